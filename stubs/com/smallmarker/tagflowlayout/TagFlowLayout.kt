// Stand-in for TagFlowLayout (com.smallmarker.tagflowlayout): a wrapping row of the adapter's tags with one
// checked tag at a time; a tap checks the tapped tag and reports each changed state to the adapter.
package com.smallmarker.tagflowlayout

import android.content.Context
import android.util.AttributeSet
import android.view.View
import com.zhy.view.flowlayout.FlowLayout

class TagFlowLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : FlowLayout(context, attrs) {

    private var adapter: TagFlowAdapter<*>? = null
    private var checkedPosition = -1

    fun setAdapter(adapter: TagFlowAdapter<*>) {
        this.adapter = adapter
        removeAllViews()
        checkedPosition = -1
        for (position in adapter.data.indices) {
            val view = adapter.createView(this, position)
            view.setOnClickListener { check(position) }
            addView(view)
        }
        for (position in adapter.data.indices) {
            @Suppress("UNCHECKED_CAST")
            val builder = adapter.builder as TagFlowAdapter.Builder<Any?>
            val checked = builder.checked?.invoke(position, adapter.data[position]) == true
            if (checked && checkedPosition == -1) check(position) else report(position, false)
        }
    }

    private fun check(position: Int) {
        if (position == checkedPosition) return
        val previous = checkedPosition
        checkedPosition = position
        if (previous != -1) report(previous, false)
        report(position, true)
    }

    private fun report(position: Int, checked: Boolean) {
        val view: View = getChildAt(position)
        view.isSelected = checked
        adapter?.builder?.checkedChanged?.invoke(checked, position, view)
    }
}
