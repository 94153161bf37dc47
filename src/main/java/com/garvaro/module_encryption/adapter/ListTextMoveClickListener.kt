/*
 * Forwards a tap on a list row's move action to the adapter's itemActionListener as onMoveClick
 * with the row's layoutPosition. A 500 ms debounce, shared through a Ref.LongRef, drops taps that
 * come too quickly.
 */
package com.garvaro.module_encryption.adapter

import android.view.View

import androidx.recyclerview.widget.RecyclerView

import com.garvaro.module_encryption.adapter.BoxTypeListAdapter.BoxTypeListOptimizeViewHolder
import com.coorchice.library.SuperTextView

import kotlin.jvm.internal.Ref

internal class ListTextMoveClickListener(
    private val lastClickTime: Ref.LongRef,
    private val targetView: View,
    private val adapter: BoxTypeListAdapter,
    private val holder: RecyclerView.ViewHolder
) : View.OnClickListener {

    override fun onClick(view: View?) {
        // Ignore clicks within 500 ms of the previous one
        val elapsed = System.currentTimeMillis() - lastClickTime.element
        // Dropped taps also update the stamp. When itemActionListener is null, a tap that passes
        // does nothing.
        lastClickTime.element = System.currentTimeMillis()
        if (elapsed < 500L) {
            return
        }

        val moveTextView = targetView as SuperTextView
        adapter.itemActionListener?.onMoveClick((holder as BoxTypeListOptimizeViewHolder).layoutPosition)
    }
}
