/*
 * Handles a tap on a list row of BoxTypeListAdapter. After a 500 ms debounce kept in a shared
 * Ref.LongRef, it depends on the adapter's isSelectMode: it either toggles the entity's selection
 * and rebinds the row, or forwards the tap. The holder must be a BoxTypeListOptimizeViewHolder.
 */
package com.garvaro.module_encryption.adapter

import android.view.View
import android.widget.LinearLayout

import androidx.recyclerview.widget.RecyclerView

import com.garlator.lib_base.data.bean.FileEntity
import com.garvaro.module_encryption.adapter.BoxTypeListAdapter.BoxTypeListOptimizeViewHolder

import kotlin.jvm.internal.Ref

internal class ListItemClickListener(
    private val lastClickTime: Ref.LongRef,
    private val targetView: View,
    private val adapter: BoxTypeListAdapter,
    private val entity: FileEntity?,
    private val holder: RecyclerView.ViewHolder
) : View.OnClickListener {

    override fun onClick(view: View?) {
        // Ignore clicks within 500 ms of the previous one
        val elapsed = System.currentTimeMillis() - lastClickTime.element
        // The stamp is written even when the tap is dropped. Taps 300 ms and then 400 ms apart are
        // both ignored, because each one restarts the window.
        lastClickTime.element = System.currentTimeMillis()
        if (elapsed < 500L) {
            return
        }

        val layoutView = targetView as LinearLayout
        if (adapter.isSelectMode) {
            // In select mode, click = select/unselect
            entity!!.isSelect = !entity.isSelect
            // The row is rebound before the listener runs, so the listener already sees the
            // toggled isSelect. The entity must be non-null in select mode.
            adapter.notifyItemChanged((holder as BoxTypeListOptimizeViewHolder).layoutPosition)
            adapter.itemActionListener?.onItemSelectClick((holder as BoxTypeListOptimizeViewHolder).layoutPosition)
        } else {
            // In normal mode, forward the click
            adapter.itemActionListener?.onItemClick((holder as BoxTypeListOptimizeViewHolder).layoutPosition)
        }
    }
}
