/*
 * Removes the adapter item at a fixed position when invoked.
 */
package com.garvaro.module_chat.ui

class RemoveAdapterItemAction(private val fragment: ChatListFragment, private val position: Int) : () -> Unit {
    override fun invoke() {
        fragment.mAdapter.removeAt(position)
    }
}
