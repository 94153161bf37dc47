package com.garvaro.module_chat.ui

class RemoveItemAction(private val fragment: ChatListFragment, private val position: Int) : () -> Unit {
    override fun invoke() {
        // Closes the popup first, then removes the item at the position fixed at construction.
        fragment.closePopup()
        fragment.mAdapter.removeAt(position)
    }
}
