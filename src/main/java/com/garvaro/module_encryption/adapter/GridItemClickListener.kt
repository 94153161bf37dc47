/*
 * Handles a tap on a grid cell of BoxTypeListAdapter. After a 500 ms debounce kept in a shared
 * Ref.LongRef, it depends on the adapter's isSelectMode: it either toggles the entity's selection
 * and rebinds the cell, or forwards the tap. The holder must be a BoxTypeGridOptimizeViewHolder.
 */
package com.garvaro.module_encryption.adapter

import android.view.View
import android.widget.ImageView

import androidx.recyclerview.widget.RecyclerView

import com.garlator.lib_base.data.bean.FileEntity
import com.garvaro.module_encryption.adapter.BoxTypeListAdapter.BoxTypeGridOptimizeViewHolder

import kotlin.jvm.internal.Ref

internal class GridItemClickListener(
    private val lastClickTime: Ref.LongRef,
    private val targetView: View,
    private val adapter: BoxTypeListAdapter,
    private val entity: FileEntity?,
    private val holder: RecyclerView.ViewHolder
) : View.OnClickListener {

    override fun onClick(view: View?) {
        // Ignore clicks within 500 ms of the previous one
        val elapsed = System.currentTimeMillis() - lastClickTime.element
        // The stamp is written before the check, so ignored taps also restart the window. For
        // example, taps at 1000, 1300 and 1700 ms give gaps of 300 and 400, so both later taps are
        // dropped.
        lastClickTime.element = System.currentTimeMillis()
        if (elapsed < 500L) {
            return
        }

        val thumbIconView = targetView as ImageView
        if (adapter.isSelectMode) {
            // In select mode, click = select/unselect
            entity!!.isSelect = !entity.isSelect
            // The cell is rebound before the listener runs, so the listener already sees the
            // toggled isSelect. The entity must be non-null in select mode.
            adapter.notifyItemChanged((holder as BoxTypeGridOptimizeViewHolder).layoutPosition)
            adapter.itemActionListener?.onItemSelectClick((holder as BoxTypeGridOptimizeViewHolder).layoutPosition)
        } else {
            // In normal mode, forward the click
            adapter.itemActionListener?.onItemClick((holder as BoxTypeGridOptimizeViewHolder).layoutPosition)
        }
    }
}
