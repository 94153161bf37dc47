// Stand-in for StateLayout (com.drake.statelayout): shows either its own children (content) or one state view
// (empty, error, loading). State views come from the layout ids set here; loading falls back to a spinner.
package com.drake.statelayout

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.ProgressBar

class StateLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : FrameLayout(context, attrs, defStyleAttr) {

    var emptyLayout: Int = View.NO_ID
    var errorLayout: Int = View.NO_ID
    var loadingLayout: Int = View.NO_ID
    var status: String = "content"
        private set
    private val stateViews = mutableMapOf<String, View>()

    fun showContent() = show("content", View.NO_ID)

    fun showEmpty() = show("empty", emptyLayout)

    fun showError() = show("error", errorLayout)

    fun showLoading() = show("loading", loadingLayout)

    private fun show(state: String, layout: Int) {
        status = state
        val stateView = if (state == "content") null else stateViews.getOrPut(state) {
            val view = if (layout != View.NO_ID) LayoutInflater.from(context).inflate(layout, this, false)
            else if (state == "loading") ProgressBar(context) else View(context)
            addView(view, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
            view
        }
        for (i in 0 until childCount) {
            val child = getChildAt(i)
            val isState = stateViews.containsValue(child)
            child.visibility = when {
                stateView == null -> if (isState) View.GONE else View.VISIBLE
                child === stateView -> View.VISIBLE
                else -> View.GONE
            }
        }
    }
}
