// Stand-in for TagFlowLayout (com.smallmarker.tagflowlayout): built with create(list) { ... }: the view (or text)
// of each tag, which tags start checked, and what to do when a tag's check state changes.
package com.smallmarker.tagflowlayout

import android.view.View
import android.view.ViewGroup
import android.widget.TextView

class TagFlowAdapter<T>(val data: List<T>) {

    class Builder<T> {
        internal var view: ((parent: ViewGroup, position: Int, item: T) -> View)? = null
        internal var text: ((position: Int, item: T) -> CharSequence?)? = null
        internal var checked: ((position: Int, item: T) -> Boolean)? = null
        internal var checkedChanged: ((isChecked: Boolean, position: Int, view: View) -> Unit)? = null

        fun setView(block: (parent: ViewGroup, position: Int, item: T) -> View) {
            view = block
        }

        fun setText(block: (position: Int, item: T) -> CharSequence?) {
            text = block
        }

        fun setChecked(block: (position: Int, item: T) -> Boolean) {
            checked = block
        }

        fun setCheckedChanged(block: (isChecked: Boolean, position: Int, view: View) -> Unit) {
            checkedChanged = block
        }
    }

    internal lateinit var builder: Builder<T>

    internal fun createView(parent: ViewGroup, position: Int): View =
        builder.view?.invoke(parent, position, data[position])
            ?: TextView(parent.context).apply { text = builder.text?.invoke(position, data[position]) }

    companion object {
        fun <T> create(data: List<T>, block: Builder<T>.() -> Unit): TagFlowAdapter<T> =
            TagFlowAdapter(data).also { it.builder = Builder<T>().apply(block) }
    }
}
