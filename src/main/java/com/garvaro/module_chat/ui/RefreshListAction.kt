package com.garvaro.module_chat.ui

class RefreshListAction(private val fragment: ChatListFragment) : () -> Unit {
    /**
     * Adapts fragment.refreshList() so it can be passed as a no-argument function.
     */
    override fun invoke() {
        fragment.refreshList()
    }
}
