// Stand-in for BRV (com.drake.brv): a model that can open and close its sub-list under itself.
package com.drake.brv.item

interface ItemExpand {
    var itemExpand: Boolean
    val itemSublist: List<Any?>?
}
