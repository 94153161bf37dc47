/*
 * Applies one page of refreshed courseware results. It ends the loading indicators, appends the
 * page to the PageRefreshLayout, and then shows either the empty state or the content. When
 * content is shown and a saved position exists, the grid scrolls back to that position and offset.
 */
package com.garvaro.module_encryption.ui.courseware

import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import com.garvaro.module_encryption.data.bean.TreeListBean
import com.drake.brv.PageRefreshLayout
import com.drake.brv.utils.bindingAdapter

/**
 * 刷新结果处理器
 * 处理下拉刷新后的数据并更新UI状态
 *
 * @property fragment 所属的课件首页Fragment实例
 * @property layout 刷新布局
 * @property savedPosition 保存的滚动位置，-1 表示不恢复
 * @property savedOffset 保存的滚动偏移量
 */
class RefreshResultHandler(
    private val fragment: IllustrationHomeCoursewareFragment,
    private val layout: PageRefreshLayout,
    private val savedPosition: Int,
    private val savedOffset: Int
) : (List<TreeListBean>) -> Unit {

    override fun invoke(list: List<TreeListBean>) {
        fragment.dismissLoading()
        fragment.getBinding().progressBar.visibility = View.GONE
        fragment.getBinding().refreshPage.visibility = View.VISIBLE
        // 更新刷新布局数据，数据不为空时仍可加载更多
        layout.addData(list) { !list.isEmpty() }
        // This checks the adapter's whole model list, not just this page, so an empty later page
        // still leaves content showing.
        if (fragment.getBinding().recyclerView.bindingAdapter.models!!.isEmpty()) {
            // 数据为空时显示空状态
            fragment.getBinding().stateLayout.showEmpty()
        } else {
            // 数据不为空时显示内容状态
            fragment.getBinding().stateLayout.showContent()
            // 恢复保存的滚动位置
            if (savedPosition != -1) {
                (fragment.getBinding().recyclerView.layoutManager as? GridLayoutManager)
                    ?.scrollToPositionWithOffset(savedPosition, savedOffset)
            }
        }
    }
}
