package com.garvaro.module_chat.ui

class RemoveItemRunnable(private val fragment: ChatListFragment, private val position: Int) : () -> Unit {
    override fun invoke() {
        // The popup is closed before F0 is called with the stored position.
        fragment.closePopup()
        fragment.adapter.removeAt(position)
    }
}
