/*
 * Shows the current tenant's courseware tree in a pull-to-refresh list and lets the user switch
 * tenants from a popup anchored under the title. Each refresh asks the view model for the tree
 * list. When it arrives, the fragment reapplies the layout chosen by mType, adds the data and
 * scrolls back to where the grid was. The view model's user-data stream switches between the
 * content view and the empty layout, depending on whether a current tenant name exists. Changing
 * the layout mode only stores the value, which takes effect on the next refresh or on an explicit
 * updateHomeLayoutMode call.
 */
package com.garvaro.module_encryption.ui.courseware

import android.graphics.Color
import android.graphics.Paint
import android.graphics.Rect
import android.view.View
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import coil.load
import com.alibaba.android.arouter.facade.annotation.Route
import com.garlator.lib_base.base.App
import com.garlator.lib_base.base.BaseVMBFragment
import com.garlator.lib_base.data.local.UserManager
import com.garlator.lib_base.ext.toJson
import com.garlator.lib_base.utils.ScreenUtils
import com.garlator.lib_base.widgets.popup.SpeedPop
import com.garvaro.module_encryption.R
import com.garvaro.module_encryption.data.bean.TreeListBean
import com.garvaro.module_encryption.databinding.EncryptionFragmentIllustrationHomeCoursewareBinding
import com.garvaro.module_encryption.databinding.EncryptionItemIllustrationCoursewareTreeListBinding
import com.drake.brv.utils.linear
import com.drake.brv.utils.setup
import com.lxj.xpopup.XPopup
import kotlin.jvm.internal.Ref

@Route(path = "/encryption/courseware/me/IllustrationHomeCoursewareFragment")
class IllustrationHomeCoursewareFragment :
    BaseVMBFragment<CoursewareViewModel, EncryptionFragmentIllustrationHomeCoursewareBinding>(R.layout.encryption_fragment_illustration_home_courseware) {

    /**
     * Layout mode read by setHomeLayoutMode: 0 is linear (a 2-column grid on pad), 1 is a grid,
     * and any other value is the compact mode.
     */
    private var mType = 0

    /**
     * This single LongRef is passed to both the customer-service and change-mode listeners, so
     * they read and update one shared value. The other listeners in initView each get their own
     * fresh LongRef.
     */
    private val lastClickTime = Ref.LongRef()

    /** 0 线性，1 宫格，其他 简洁 */
    var layoutMode: Int
        get() = mType
        set(value) {
            mType = value
        }

    /**
     * JvmName keeps these JVM signatures from clashing with the getter and setter that the
     * layoutMode property already generates under the same names.
     */
    @JvmName("layoutModeOf")
    fun getLayoutMode() = mType

    @JvmName("changeLayoutMode")
    fun setLayoutMode(mode: Int) {
        mType = mode
    }

    fun getBinding() = mBinding

    /**
     * Rebuilds only the layout manager and item decoration; no data is reloaded.
     */
    fun updateHomeLayoutMode() = setHomeLayoutMode()

    override fun initData() {}

    override fun onResume() {
        super.onResume()
        // The global flag is cleared only inside the getUserInfo callback, so if that callback
        // never runs, the check repeats on the next resume. A refresh happens only when the tenant
        // id has actually changed; a null tenant id is stored as "".
        if (App.isRefreshTenant) {
            mViewModel.getUserInfo("") {
                App.isRefreshTenant = false
                if (UserManager.userData?.currentTenantId != App.tenantId) {
                    App.tenantId = UserManager.userData?.currentTenantId ?: ""
                    mBinding.pageRefreshLayout.refresh()
                }
            }
        }
    }

    override fun createObserve() {
        // Every emission builds a new popup of tenant names. currentPosition is -1 when no entry
        // matches the user's current tenant id.
        mViewModel.getOrgListData().observe(this) {
            val list = it.map { it.tenantName }
            val currentPosition = it.indexOfFirst { it.tenantId == UserManager.userData?.currentTenantId }
            XPopup.Builder(context).hasShadowBg(false).isTouchThrough(true).isRequestFocus(false)
                .isDestroyOnDismiss(true).isCenterHorizontal(true).hasStatusBar(true).hasNavigationBar(true)
                .navigationBarColor(requireActivity().resources.getColor(android.R.color.black))
                .atView(mBinding.titleText)
                .asCustom(SpeedPop(requireActivity(), { index ->
                    val params = hashMapOf("sysTenantId" to it[index].tenantId)
                    // Here `it` is still the emitted tenant list, so index selects the chosen
                    // tenant. Its id is sent as JSON under the key sysTenantId, and the page
                    // reloads once the switch succeeds.
                    mViewModel.switchTenant(toJson(params)) {
                        mBinding.pageRefreshLayout.refresh()
                    }
                }, list, Color.parseColor("#ffffff"), currentPosition)).show()
        }
        mViewModel.getUserData().observe(this) {
            // A non-empty tenant name shows the content with a down-arrow icon next to the title.
            // Otherwise the title falls back to the default text, the empty layout is shown and
            // the icon is removed.
            if (!it.currentTenantName.isNullOrEmpty()) {
                mBinding.dataScrollView.visibility = View.VISIBLE
                mBinding.emptyDataLayout.visibility = View.GONE
                mBinding.titleText.text = it.currentTenantName
                mBinding.titleText.setCompoundDrawablesWithIntrinsicBounds(
                    null,
                    null,
                    ContextCompat.getDrawable(requireActivity(), com.garlator.lib_base.R.drawable.icon_courseware_down), null
                )
            } else {
                mBinding.titleText.text = "课件"
                mBinding.dataScrollView.visibility = View.GONE
                mBinding.emptyDataLayout.visibility = View.VISIBLE
                mBinding.titleText.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null)
            }
        }
    }

    override fun initView() {
        initTitleBar(mBinding.titleLayout, null)
        initAdapter()
        mBinding.refreshIcon.setOnClickListener(ShowPanelClickListener(Ref.LongRef(), mBinding.refreshIcon, this))
        mBinding.refreshPage.setOnClickListener(ForwardClickListener(Ref.LongRef(), mBinding.refreshPage, this))
        // The binding field is nullable, so the listener is attached only when this view is
        // present in the inflated layout.
        mBinding.redeemCourses?.setOnClickListener(RedeemPopupClickListener(Ref.LongRef(), mBinding.redeemCourses, this))
        // Sets the title from cached user data right away, before the user-data observer delivers
        // anything.
        mBinding.titleText.text = if (UserManager.userData?.currentTenantName?.isNotEmpty() == true)
            UserManager.userData?.currentTenantName
        else "课件"
        mBinding.titleText.setOnClickListener {
            mViewModel.getOrgList("")
        }

        // OR-ing in the underline flag keeps the paint flags that are already set.
        mBinding.onlineCustomerService.paint.flags = mBinding.onlineCustomerService.paint.flags or Paint.UNDERLINE_TEXT_FLAG
        mBinding.onlineCustomerService.setOnClickListener(UtilActionClickListener(lastClickTime, mBinding.onlineCustomerService, this))
        mBinding.changeModeButton.setOnClickListener(DebounceClickListener(lastClickTime, mBinding.changeModeButton, this))
        mBinding.pageRefreshLayout.run {
            setDragRate(0.7f)
            // With up-fetch and load-more both disabled, each refresh loads the whole tree as a
            // single page.
            upFetchEnabled = false
            setEnableLoadMore(false)
            onRefresh {
                val layoutManager = mBinding.recyclerView.layoutManager
                val gridLayoutManager = layoutManager as? GridLayoutManager
                // The scroll position is captured only when the current manager is a
                // GridLayoutManager. After linear(), the cast yields null, so the position is -1
                // and the offset 0. The offset is the first child's top minus the top padding; for
                // example, top 40 and padding 16 give 24.
                val firstVisibleItemPosition =
                    gridLayoutManager?.findFirstVisibleItemPosition() ?: -1
                val firstVisibleItemViewOffset = if (firstVisibleItemPosition != -1) {
                    (gridLayoutManager?.getChildAt(0)?.top?.minus(gridLayoutManager.paddingTop))
                        ?: 0
                } else 0
                mViewModel.getTreeList(
                    "", { data ->
                        setHomeLayoutMode()
                        addData(data)
                        // 刷新后恢复之前的滚动位置
                        (mBinding.recyclerView.layoutManager as? GridLayoutManager)
                            ?.scrollToPositionWithOffset(firstVisibleItemPosition, firstVisibleItemViewOffset)
                    },
                    {
                        // A failed load switches the refresh layout into its error state.
                        mBinding.pageRefreshLayout.showError()
                    }
                )
            }
        }.refresh()
    }

    /**
     * Builds spacing that splits the gap evenly across columns. For example, with spanCount 2 and
     * a 30 px divider, column 0 gets left 0 and right 15, and column 1 gets left 15 and right 0.
     * Every cell is reduced by 15 px, leaving a 30 px gap between columns. The column is the
     * adapter position modulo spanCount, which assumes each item takes one span.
     */
    private fun getGridItemDecoration(dividerDp: Float, spanCount: Int): RecyclerView.ItemDecoration {
        val divider = ScreenUtils.dpToPx(requireActivity(), dividerDp)
        return object : RecyclerView.ItemDecoration() {
            override fun getItemOffsets(
                outRect: Rect,
                view: View,
                parent: RecyclerView,
                state: RecyclerView.State
            ) {
                // 按列均分左右间距
                val column = parent.getChildAdapterPosition(view) % spanCount
                outRect.left = divider * column / spanCount
                outRect.right = divider - divider * (column + 1) / spanCount
                outRect.bottom = divider
            }
        }
    }

    /**
     * Registers a single TreeListBean item type. The same placeholder is shown while the icon
     * loads and again if loading fails. Clicks on R.id.itemView are routed to OnItemClickLambda.
     */
    fun initAdapter() {
        mBinding.recyclerView.setup {
            addType<TreeListBean> { R.layout.encryption_item_illustration_courseware_tree_list }
            onClick(R.id.itemView, block = OnItemClickLambda)
            onBind {
                val binding = getBinding<EncryptionItemIllustrationCoursewareTreeListBinding>()
                binding.itemImage.load(getModel<TreeListBean>().resourceIcon) {
                    placeholder(com.garlator.lib_base.R.drawable.icon_courseware_place)
                    error(com.garlator.lib_base.R.drawable.icon_courseware_place)
                }
                binding.itemTitle.text = getModel<TreeListBean>().resourceName
            }
        }
    }

    /**
     * 设置首页的布局展示模式
     */
    private fun setHomeLayoutMode() {
        // The recycler keeps at most one decoration: whenever one exists, index 0 is removed
        // before the new one is added, because adding on every refresh would stack offsets. This
        // relies on index 0 being the only decoration, added here. isPad() == true treats a null
        // result as a phone.
        when (mType) {
            0 -> {
                if (UserManager.isPad() == true) {
                    mBinding.recyclerView.layoutManager = GridLayoutManager(activity, 2)
                    val gridItemDecoration = getGridItemDecoration(11F, 2)
                    if (mBinding.recyclerView.itemDecorationCount == 0) {
                        mBinding.recyclerView.addItemDecoration(gridItemDecoration)
                    } else {
                        mBinding.recyclerView.removeItemDecorationAt(0)
                        mBinding.recyclerView.addItemDecoration(gridItemDecoration)
                    }
                } else {
                    // The phone linear mode uses no spacing, so any grid decoration left from an
                    // earlier mode is removed.
                    mBinding.recyclerView.linear()
                    if (mBinding.recyclerView.itemDecorationCount != 0) {
                        mBinding.recyclerView.removeItemDecorationAt(0)
                    }
                }
            }

            // Grid mode uses 4 columns on pad and 2 on phone, with a matching span count for the
            // spacing.
            1 -> {
                mBinding.recyclerView.layoutManager =
                    GridLayoutManager(activity, if (UserManager.isPad() == true) 4 else 2)
                val gridItemDecoration = getGridItemDecoration(11F, if (UserManager.isPad() == true) 4 else 2)
                if (mBinding.recyclerView.itemDecorationCount == 0) {
                    mBinding.recyclerView.addItemDecoration(gridItemDecoration)
                } else {
                    mBinding.recyclerView.removeItemDecorationAt(0)
                    mBinding.recyclerView.addItemDecoration(gridItemDecoration)
                }
            }

            else -> {
                if (UserManager.isPad() == true) {
                    mBinding.recyclerView.layoutManager =
                        GridLayoutManager(activity, 2)
                    val gridItemDecoration = getGridItemDecoration(11F, 2)
                    if (mBinding.recyclerView.itemDecorationCount == 0) {
                        mBinding.recyclerView.addItemDecoration(gridItemDecoration)
                    } else {
                        mBinding.recyclerView.removeItemDecorationAt(0)
                        mBinding.recyclerView.addItemDecoration(gridItemDecoration)
                    }
                } else {
                    // A one-column GridLayoutManager is used instead of linear(), so the
                    // GridLayoutManager cast in onRefresh still succeeds and the scroll position
                    // is restored after a refresh.
                    mBinding.recyclerView.layoutManager =
                        GridLayoutManager(activity, 1)
                    val divider = ScreenUtils.dpToPx(requireActivity(), 11F)
                    val gridItemDecoration = object : RecyclerView.ItemDecoration() {
                        override fun getItemOffsets(
                            outRect: Rect,
                            view: View,
                            parent: RecyclerView,
                            state: RecyclerView.State
                        ) {
                            // A single column needs no horizontal offsets, only the bottom gap
                            // between rows.
                            outRect.bottom = divider
                        }
                    }
                    if (mBinding.recyclerView.itemDecorationCount == 0) {
                        mBinding.recyclerView.addItemDecoration(gridItemDecoration)
                    } else {
                        mBinding.recyclerView.removeItemDecorationAt(0)
                        mBinding.recyclerView.addItemDecoration(gridItemDecoration)
                    }
                }
            }
        }
    }


}
