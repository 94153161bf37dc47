// Stand-in for BRV (com.drake.brv): the data-binding variable id BindingAdapter sets the model under (-1: none,
// the binding's own setter for the model type is used).
package com.drake.brv

object BRV {
    @JvmField
    var modelId: Int = -1
}
