/*
 * Shows a paged list of key records for one month, chosen from a date popup and starting at the
 * current month. initViews sets the month and wires the views before calling refresh, which resets
 * the page counter and sends the first request. Pull-to-refresh, picking a month and reaching the
 * list end all lead to request, which sends pageSize, page and month as JSON through the view
 * model. Replies come back through the LiveData observed in createObserve, which replaces or
 * appends rows, decides whether more pages remain and advances the counter.
 */
package com.garvaro.module_me.vipInformation

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.Gravity
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import com.garlator.lib_base.R
import com.garlator.lib_base.base.BaseVMBActivity
import com.garlator.lib_base.data.local.UserManager
import com.garlator.lib_base.ext.toJson
import com.garlator.lib_base.utils.CustomLoadMoreView
import com.garlator.lib_base.widgets.dialog.InCommonUseDialog
import com.garlator.lib_base.widgets.popup.SelectDatePop
import com.garvaro.module_me.adapter.KeyDetailsAdapter
import com.garvaro.module_me.databinding.MeActivityKeyDetailsBinding
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BasePopupView
import com.lxj.xpopup.interfaces.SimpleCallback

class KeyDetailsActivity :
    BaseVMBActivity<VipInformationViewModel, MeActivityKeyDetailsBinding>(com.garvaro.module_me.R.layout.me_activity_key_details) {

    companion object {
        fun start(context: Context) {
            context.startActivity(Intent(context, KeyDetailsActivity::class.java))
        }
    }

    /**
     * Month sent with every request. It is set in initViews before the first request and replaced
     * when a date is picked, so request can unwrap it.
     */
    private var mDate: String? = null

    /**
     * Built on the first tap of the month label and kept, so later taps only show the same popup
     * again.
     */
    private var selectDatePop: SelectDatePop? = null

    private val mAdapter by lazy {
        KeyDetailsAdapter()
    }

    /**
     * Rows asked for per page. It is also used to judge whether the last reply filled its page.
     */
    private val pageSize = 20


    private val pageInfo = PageInfo()

      /**
       * Tracks the 1-based page number to request next. It is reset to 1 on refresh, set to the
       * page a response answers when it arrives, and advanced after it.
       */
      class PageInfo {
        var page: Int = 1
        fun nextPage() {
            page++
        }
        fun reset() {
            page = 1
        }
        fun isFirstPage(): Boolean {
            return page == 1
        }
    }

    override fun initViews(savedInstanceState: Bundle?) {
        initToolbar(mBinding.titleLayout, mBinding.footerLayout)
        // This must run before initView and refresh, which display and send this value.
        mDate = SelectDatePop.formatDate(System.currentTimeMillis())
        initView()
        initRefreshLayout()
        initAdapter()
        initLoadMore()
        refresh()
    }

    fun initView() {
        mBinding.actionText.text = mDate
        // Shows empty text when there is no user data or no count.
        mBinding.footerText.text = UserManager.userData?.secretKeyCount?.toString() ?: ""
        val activity = this
        mBinding.actionText.setOnClickListener {
            // The first tap builds the popup through XPopup with a callback that shows the up
            // arrow while it is open and the down arrow once dismissed. Its date listener stores
            // the picked month, shows it and reloads from page 1.
            if (selectDatePop == null) {
                selectDatePop = SelectDatePop(this) {
                    mDate = it
                    mBinding.actionText.text = mDate
                    refresh()
                }
                XPopup.Builder(this)
                    .atView(mBinding.actionText)
                    .setPopupCallback(object: SimpleCallback(){
                        override fun onShow(popupView: BasePopupView) {
                            mBinding.actionText.setCompoundDrawablesWithIntrinsicBounds(null,null,ContextCompat.getDrawable(activity,R.drawable.icon_key_details_up),null);
                        }

                        override fun onDismiss(popupView: BasePopupView) {
                            mBinding.actionText.setCompoundDrawablesWithIntrinsicBounds(null,null,ContextCompat.getDrawable(activity,R.drawable.icon_key_details_down),null);
                        }
                    })
                    .dismissOnBackPressed(false)
                    .dismissOnTouchOutside(false)
                    .asCustom(selectDatePop)
                    .show()
            } else {
                selectDatePop!!.show()
            }
        }

        mBinding.rightText.setOnClickListener {
            val inCommonUseDialog = InCommonUseDialog(activity)
            inCommonUseDialog.setCancelShowOrHint(false)
            inCommonUseDialog.setHint("新人礼包和活动中领取的密钥长久有效，购买会员时剩余的密钥量将会保留。")
            inCommonUseDialog.setSbumitTextColor(activity.resources.getColor(R.color._16ADFF,activity.theme))
            inCommonUseDialog.setHintGravity(Gravity.LEFT)
            inCommonUseDialog.setSubmitText("好的")
            inCommonUseDialog.show()
        }
    }

    private fun initRefreshLayout() {
        setRefreshLayout(mBinding.swipeRefresh)
        val that = this
        mBinding.swipeRefresh.setOnRefreshListener {
            that.refresh()
        }
    }

    private fun refresh() {
        // Load-more stays off until the reply arrives and createObserve turns it back on, so
        // reaching the list end cannot send another request during the refresh.
        mAdapter.loadMoreModule.isEnableLoadMore = false
        pageInfo.reset()
        request()
    }

    private fun initLoadMore() {
        val that = this
        mAdapter.loadMoreModule.setOnLoadMoreListener {
            that.loadMore()
        }
        mAdapter.loadMoreModule.isAutoLoadMore = true
        mAdapter.loadMoreModule.isEnableLoadMoreIfNotFullPage = true
    }

    private fun loadMore() {
        // The page is not changed here, because the previous reply already advanced the counter.
        request()
    }

    private fun initAdapter() {
        mBinding.recyclerView.layoutManager = LinearLayoutManager(this)
        mBinding.recyclerView.adapter = mAdapter
        mAdapter.loadMoreModule.loadMoreView = CustomLoadMoreView()
        mAdapter.setEmptyView(R.layout.empty_view)
    }


    private fun request() {
        val params = hashMapOf<String, Any>()
        params["pageSize"] = pageSize
        params["pageNumber"] = pageInfo.page
        // The non-null assertion relies on initViews having set mDate before the first refresh.
        params["month"] = mDate!!
        mViewModel.secretKeyEnquiryPage(params.toJson())
    }


    override fun createObserve() {
        super.createObserve()
        //密钥
        mViewModel.secretKeyEnquiryPageBeanLiveData.observe(this) {
            // The page this reply answers, not the counter: a refresh or another month may have
            // sent page 1 again while a load-more request was still out.
            pageInfo.page = it.current
            // Stops the pull-to-refresh spinner and lifts the pause that refresh set.
            mBinding.swipeRefresh.isRefreshing = false
            mAdapter.loadMoreModule.isEnableLoadMore = true
            // Page 1 replaces the adapter data, so a refresh or a new month drops the earlier
            // rows. Other pages append.
            if (pageInfo.isFirstPage()) {
                mAdapter.setNewInstance(it.records)
            } else {
                mAdapter.addData(it.records)
            }
            // Compares the loaded rows with what full pages would hold. On page 2 with 35 rows, 35
            // < 40, so the list ends. On page 1 with exactly 20 rows load-more stays open, and an
            // empty page 2 (20 < 40) then closes it.
            if (mAdapter.data.size < pageInfo.page * pageSize) {
                mAdapter.loadMoreModule.loadMoreEnd(false)
            } else {
                mAdapter.loadMoreModule.loadMoreComplete()
            }
            // Points the counter at the page the next load-more will ask for.
            pageInfo.nextPage()
        }
    }
}
