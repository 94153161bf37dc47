package com.garvaro.module_friend.ui

import com.garlator.lib_base.data.bean.contactBeans

/**
 * Stateless singleton, so every use shares one instance and captures no fragment.
 */
internal object ChatContactListRefreshCallback : (contactBeans) -> Unit {
    override fun invoke(it: contactBeans) {
        // Refreshed contacts need no further handling here
    }
}
