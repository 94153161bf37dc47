// Stand-in for BRV's PageRefreshLayout (com.drake.brv): pull-to-refresh around a RecyclerView with a
// BindingAdapter; counts pages in `index` (from startIndex), loads the next page when the list is scrolled to
// its end, puts each page into the adapter (addData) and shows the content / empty / error / loading state.
package com.drake.brv

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.drake.statelayout.StateLayout

class PageRefreshLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : SwipeRefreshLayout(context, attrs) {

    companion object {
        /**
         * Pages count from 0 in this stub, while BRV's PageRefreshLayout starts at 1 unless the
         * app changes startIndex.
         */
        @JvmField
        var startIndex = 0
    }

    var index = startIndex
    var upFetchEnabled = false
    var loaded = false
        private set
    private var enableLoadMore = true
    private var dragRate = 0.5f
    private var hasMore = true
    private var loading = false
    private var onRefresh: (PageRefreshLayout.() -> Unit)? = null
    private var onLoadMore: (PageRefreshLayout.() -> Unit)? = null

    val rv: RecyclerView? get() = findRecycler(this)

    val stateLayout: StateLayout? get() = findState(this)

    init {
        setOnRefreshListener { refresh() }
    }

    override fun onFinishInflate() {
        super.onFinishInflate()
        rv?.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                if (enableLoadMore && hasMore && !loading && dy > 0 && !recyclerView.canScrollVertically(1)) loadMore()
            }
        })
    }

    fun onRefresh(block: PageRefreshLayout.() -> Unit): PageRefreshLayout {
        onRefresh = block
        return this
    }

    fun onLoadMore(block: PageRefreshLayout.() -> Unit): PageRefreshLayout {
        onLoadMore = block
        return this
    }

    /** Starts again from the first page. */
    fun refresh() {
        index = startIndex
        hasMore = true
        loading = true
        onRefresh?.invoke(this)
    }

    private fun loadMore() {
        index++
        loading = true
        (onLoadMore ?: onRefresh)?.invoke(this)
    }

    fun setEnableLoadMore(enabled: Boolean): PageRefreshLayout {
        enableLoadMore = enabled
        return this
    }

    /**
     * The rate is stored, but nothing here reads it, so it does not change how far a pull moves.
     * In BRV the layout inherits SmartRefreshLayout's setDragRate, which scales the pull.
     */
    fun setDragRate(rate: Float): PageRefreshLayout {
        dragRate = rate
        return this
    }

    fun addData(
        data: List<Any?>?,
        adapter: BindingAdapter? = null,
        isEmpty: () -> Boolean = { data.isNullOrEmpty() },
        hasMore: BindingAdapter.() -> Boolean = { true },
    ) {
        val target = adapter ?: rv?.adapter as? BindingAdapter
            ?: throw NullPointerException("PageRefreshLayout has no RecyclerView with a BindingAdapter")
        if (index == startIndex) {
            target.models = data ?: emptyList<Any?>()
            if (isEmpty()) showEmpty() else showContent()
        } else {
            target.addModels(data)
        }
        finish(true, target.hasMore())
    }

    fun finish(success: Boolean = true, hasMore: Boolean = true) {
        if (!success && index > startIndex) index--
        this.hasMore = hasMore
        loading = false
        loaded = true
        isRefreshing = false
    }

    fun finishRefresh() {
        loading = false
        isRefreshing = false
    }

    fun showContent() {
        stateLayout?.showContent()
        finishRefresh()
    }

    fun showEmpty() {
        stateLayout?.showEmpty()
        finishRefresh()
    }

    fun showError() {
        stateLayout?.showError()
        finish(false)
    }

    fun showLoading() {
        stateLayout?.showLoading()
        refresh()
    }

    private fun findRecycler(view: View): RecyclerView? {
        if (view is RecyclerView) return view
        if (view is ViewGroup) for (i in 0 until view.childCount) findRecycler(view.getChildAt(i))?.let { return it }
        return null
    }

    private fun findState(view: View): StateLayout? {
        if (view is StateLayout) return view
        if (view is ViewGroup) for (i in 0 until view.childCount) findState(view.getChildAt(i))?.let { return it }
        return null
    }
}
