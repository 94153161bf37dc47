package com.garvaro.module_chat.ui

class RemoveItemRunnable(private val fragment: ChatListFragment, private val position: Int) : () -> Unit {
    override fun invoke() {
        // The popup is closed before the item at the stored position is removed.
        fragment.closePopup()
        fragment.mAdapter.removeAt(position)
    }
}
