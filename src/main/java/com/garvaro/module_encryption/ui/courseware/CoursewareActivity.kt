/*
 * Shows two tabs of CoursewareFragment instances in a pager, labelled by the strings in titles.
 * initViews sets up the toolbar, then initView builds the lists, links the tab layout to the pager
 * and installs the adapter.
 */
package com.garvaro.module_encryption.ui.courseware

import android.content.Context
import android.content.Intent
import android.os.Bundle

import androidx.fragment.app.Fragment

import com.garlator.lib_base.adapter.EncryptionPageAdapter
import com.garlator.lib_base.base.BaseVMBActivity
import com.garvaro.module_encryption.R
import com.garvaro.module_encryption.databinding.EncryptionActivityCoursewareBinding

class CoursewareActivity :
    BaseVMBActivity<CoursewareViewModel, EncryptionActivityCoursewareBinding>(R.layout.encryption_activity_courseware) {
    private var mPosition = 0
    private var pagerAdapter: EncryptionPageAdapter? = null
    private val titles = ArrayList<String>()
    override fun initViews(savedInstanceState: Bundle?) {
        initToolbar(mBinding.titleLayout, mBinding.ivBack)

        initView()
    }
    private val fragments: ArrayList<Fragment> = ArrayList()
    fun initView() {
        titles.add("授权中")
        titles.add("已失效")
        // Argument "0" goes to the first tab and "1" to the second, in the same order as titles,
        // so each title labels the matching fragment.
        fragments.add(CoursewareFragment.newInstance("0"))
        fragments.add(CoursewareFragment.newInstance("1"))
        // Passing false means later data-set changes in the adapter do not refresh the tabs.
        mBinding.tabLayout.setupWithViewPager(mBinding.viewPager, false)

        pagerAdapter = EncryptionPageAdapter(supportFragmentManager, fragments)

        pagerAdapter?.setTitles(titles)
        // ViewPager raises any value below 1 to 1, so neighbouring pages are still kept.
        mBinding.viewPager.offscreenPageLimit = 0
        mBinding.viewPager.adapter = pagerAdapter
    }

    /** Extras set by InstitutionListActivity; both are 0 when opened without them. */
    fun getMode(): Int = intent.getIntExtra("type", 0)

    fun getStatus(): Int = intent.getIntExtra("online", 0)

    /** No search box or hide switch on this screen: the list is queried unfiltered, downloaded files shown. */
    fun getSearchKey(): String = ""

    fun isHideDownloaded(): Boolean = false

    companion object {
        /**
         * No extras are added here, so getMode and getStatus return 0.
         */
        fun start(context: Context) {
            context.startActivity(Intent(context, CoursewareActivity::class.java))
        }
    }
}
