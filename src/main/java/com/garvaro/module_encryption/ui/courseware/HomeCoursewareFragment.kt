/*
 * Hosts the courseware home screen. It shows one tab per classification from the view model, each
 * a HomeCoursewareItemFragment in a ViewPager. The title and the data or empty layout depend on
 * whether the user has a current tenant name. Each time the classification observer fires, it
 * rebuilds the pages, the custom tab labels and the classify popup listener, then selects page 0.
 * Helper listeners get this fragment and use currentTabIndex, coursewareType, setPageIndex and
 * loadCourseware to steer the visible page. All throttled click listeners share one lastClickTime
 * holder.
 */
package com.garvaro.module_encryption.ui.courseware

import android.graphics.Color
import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.core.widget.doAfterTextChanged
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import app.route.EncryptionRoutes
import com.alibaba.android.arouter.facade.annotation.Route
import com.garlator.lib_base.adapter.EncryptionPageAdapter
import com.garlator.lib_base.base.BaseVMBFragment
import com.garlator.lib_base.data.local.UserManager
import com.garvaro.module_encryption.R
import com.garvaro.module_encryption.databinding.EncryptionFragmentHomeCoursewareBinding
import com.jeremyliao.liveeventbus.LiveEventBus
import com.noober.background.drawable.DrawableCreator
import kotlinx.coroutines.launch
import kotlin.jvm.internal.Ref

/**
 * 课件首页：当前机构的课件按分类分页，可搜索、按状态（授权中/已失效）查看、隐藏已下载；没有机构时联系客服
 */
@Route(path = EncryptionRoutes.homeCoursewareFragmentPath)
class HomeCoursewareFragment :
    BaseVMBFragment<CoursewareViewModel, EncryptionFragmentHomeCoursewareBinding>(R.layout.encryption_fragment_home_courseware) {

    val viewModel get() = mViewModel

    var currentTabIndex = 0

    /** 0 下载课件，1 校验课件 */
    var coursewareType = 0

    /**
     * Rebuilt on each classification update. It is empty until the first update arrives, which is
     * why the search listener checks it.
     */
    val pageFragments = arrayListOf<Fragment>()

    val selectedTabBackground: Drawable by lazy {
        DrawableCreator.Builder().setCornersRadius(40f).setSolidColor(Color.parseColor("#16ADFF")).build()
    }

    val unselectedTabBackground: Drawable by lazy {
        DrawableCreator.Builder().setCornersRadius(40f).setSolidColor(Color.parseColor("#F5F6F7")).build()
    }

    /**
     * One timestamp holder shared by the refresh, state, customer service and classify listeners.
     */
    private val lastClickTime = Ref.LongRef()

    override fun initData() {}

    override fun initView() {
        initTitleBar(mBinding.titleLayout, null)
        mBinding.refreshIcon.setOnClickListener(ViewModelRefreshClickListener(lastClickTime, mBinding.refreshIcon, this))
        mBinding.stateText.setOnClickListener(ThrottledSpeedPopClickListener(lastClickTime, mBinding.stateText, this))
        mBinding.onlineCustomerService.setOnClickListener(ThrottledTextClickListener(lastClickTime, mBinding.onlineCustomerService, this))
        mBinding.tabLayout.addOnTabSelectedListener(CoursewareTabSelectedListener(this))
        mBinding.tabLayout.setupWithViewPager(mBinding.viewPager, false)
        // Each text change launches a search with the whole current text. Changes before any page
        // exists are ignored.
        mBinding.searchEditText.doAfterTextChanged { text ->
            if (pageFragments.isNotEmpty()) lifecycleScope.launch { SearchKeywordSuspendLambda(this@HomeCoursewareFragment)(text.toString()) }
        }
        mBinding.moduleCancelText.setOnClickListener { mBinding.searchEditText.setText("") }
        // Posts the switch state on LiveEventBus key "51"; this fragment itself does not observe
        // that key.
        mBinding.swLocal.setOnCheckedChangeListener { _, checked -> LiveEventBus.get("51", Boolean::class.java).post(checked) }
    }

    override fun createObserve() {
        super.createObserve()
        mViewModel.classifyData.observe(viewLifecycleOwner) { names ->
            val titles = names.ifEmpty { listOf("全部") }
            pageFragments.clear()
            // With no classifications, a single "全部" tab is made and its page gets an empty
            // classify string rather than the title.
            titles.forEach { pageFragments.add(HomeCoursewareItemFragment.newInstance(if (names.isEmpty()) "" else it)) }
            mBinding.viewPager.adapter = EncryptionPageAdapter(childFragmentManager, pageFragments).apply { setTitles(titles) }
            for (i in titles.indices) {
                // Tabs that setupWithViewPager has not created are skipped instead of failing.
                val tab = mBinding.tabLayout.getTabAt(i) ?: continue
                val label = LayoutInflater.from(requireActivity()).inflate(R.layout.encryption_courseware_tablayout_coustom_item, null) as TextView
                label.text = titles[i]
                tab.customView = label
            }
            mBinding.classifyText.setOnClickListener(ClassifyPopClickListener(lastClickTime, mBinding.classifyText, this, titles))
            // Returns to the first tab after every rebuild, because the old index may point past
            // the new pages.
            setPageIndex(0)
        }
        mViewModel.getUserData().observe(viewLifecycleOwner) {
            // A null or empty tenant name counts as no tenant. The data layout is hidden and the
            // empty layout is shown.
            val hasTenant = !it.currentTenantName.isNullOrEmpty()
            mBinding.title.text = if (hasTenant) it.currentTenantName else "课件"
            mBinding.currentTenantName.text = it.currentTenantName ?: ""
            mBinding.dataLayout.visibility = if (hasTenant) View.VISIBLE else View.GONE
            mBinding.emptyDataLayout.visibility = if (hasTenant) View.GONE else View.VISIBLE
        }
        LiveEventBus.get("56", Int::class.java).observe(viewLifecycleOwner) { mBinding.coursewareNumber.text = it.toString() }
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, not only the first, so coming back to this screen reloads.
        ReloadCoursewareLambda(this)()
    }

    fun setPageIndex(index: Int) {
        currentTabIndex = index
        // The index is stored even when out of range; loadCourseware then finds no page and only
        // records the type.
        if (index < pageFragments.size) mBinding.viewPager.currentItem = index
    }

    /** The current page loads its courseware again for [type]. */
    fun loadCourseware(type: Int) {
        // Stored first so later calls keep the type. The page reload reuses the current search box
        // text. If the index has no HomeCoursewareItemFragment, nothing is loaded.
        coursewareType = type
        (pageFragments.getOrNull(currentTabIndex) as? HomeCoursewareItemFragment)?.loadPage(mBinding.searchEditText.text.toString(), type)
    }
}
