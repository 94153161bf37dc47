/*
 * Opens a list row's action panel after a 500 ms debounce. It records the row's layoutPosition as
 * the adapter's openPosition and makes the panel llMore visible.
 */
package com.garvaro.module_encryption.adapter

import android.view.View
import android.widget.ImageView

import androidx.recyclerview.widget.RecyclerView

import com.garvaro.module_encryption.adapter.BoxTypeListAdapter.BoxTypeListOptimizeViewHolder

import kotlin.jvm.internal.Ref

internal class ShowLayoutClickListener(
    private val lastClickTime: Ref.LongRef,
    private val targetView: View,
    private val adapter: BoxTypeListAdapter,
    private val holder: RecyclerView.ViewHolder
) : View.OnClickListener {

    override fun onClick(view: View?) {
        // Ignore clicks within 500 ms of the previous one
        val elapsed = System.currentTimeMillis() - lastClickTime.element
        lastClickTime.element = System.currentTimeMillis()
        if (elapsed < 500L) {
            return
        }

        val moreImageView = targetView as ImageView
        // openPosition is set before rebinding, so every row bound afterwards sees the new value.
        adapter.openPosition = (holder as BoxTypeListOptimizeViewHolder).layoutPosition
        (holder as BoxTypeListOptimizeViewHolder).binding.llMore.visibility = View.VISIBLE
        // This rebinds every row, not only this one, so any row state the adapter derives from
        // openPosition is reapplied across the list.
        adapter.notifyDataSetChanged()
    }
}
