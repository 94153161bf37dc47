package com.garvaro.module_chat.ui

class RefreshListAction(private val fragment: ChatListFragment) : () -> Unit {
    /**
     * Adapts fragment.refresh() so it can be passed as a no-argument function.
     */
    override fun invoke() {
        fragment.refresh()
    }
}
