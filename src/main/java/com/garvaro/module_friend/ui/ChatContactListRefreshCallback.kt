package com.garvaro.module_friend.ui

import com.garlator.lib_base.data.bean.contactBeans

/**
 * Stateless singleton, so every use shares one instance and captures no fragment.
 */
internal object ChatContactListRefreshCallback : (contactBeans) -> Unit {
    /**
     * The received contacts are ignored; calling this has no effect.
     */
    override fun invoke(contacts: contactBeans) {
        // Refreshed contacts need no further handling here
    }
}
