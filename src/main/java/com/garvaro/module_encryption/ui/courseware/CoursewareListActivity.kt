/*
 * Shows one organization's courseware in a two-page ViewPager2 (directory and details) kept in
 * step with a tab bar. start passes the orgId extra, and initView uses it to load the package
 * detail first. All further setup runs inside that callback: the share button and title are set,
 * then the directory tree is requested and the fragment list is built from its result. Whether the
 * tree is empty decides between the grouped and the ordinary list fragment. Share asks for
 * confirmation, fetches an external URL and opens it in an outside browser.
 */
package com.garvaro.module_encryption.ui.courseware

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.fragment.app.Fragment
import androidx.viewpager2.widget.ViewPager2
import com.garlator.lib_base.widgets.dialog.listener.OnDialogClickListener
import com.garlator.lib_base.R
import com.garvaro.module_main.adapter.MyFragmentPagerAdapter
import com.garlator.lib_base.base.App
import com.garlator.lib_base.base.BaseVMBActivity
import com.garlator.lib_base.data.local.UserManager
import com.garlator.lib_base.ext.singleClick
import com.garlator.lib_base.ext.toJson
import com.garvaro.module_encryption.databinding.EncryptionActivityCoursewareListBinding
import com.flyco.tablayout.listener.OnTabSelectListener
import app.dialog.CommonDialog

class CoursewareListActivity : BaseVMBActivity<CoursewareViewModel, EncryptionActivityCoursewareListBinding>(
    com.garvaro.module_encryption.R.layout.encryption_activity_courseware_list) {

    /**
     * Filled only when the directory tree arrives: the list fragment is added first and the
     * details fragment second, so positions match the tab titles.
     */
    private val mFragments = arrayListOf<Fragment>()

    private lateinit var adapter: MyFragmentPagerAdapter

    companion object {
        /**
         * The orgId put here is read back in initView; if it is missing, every request sends an
         * empty string instead.
         */
        fun start(context: Context, orgId: String) {
            context.startActivity(
                Intent(context, CoursewareListActivity::class.java)
                    .putExtra("orgId", orgId)
            )
        }
    }

    override fun initViews(savedInstanceState: Bundle?) {
        initToolbar(mBinding.titleLayout, mBinding.backLayout)
        initView()

    }

    fun initView() {
        App.coursewareMode = true
        App.updateStoredValue("")
        // The share button is shown only when currentTenantOnline equals 3; otherwise it stays
        // gone, though its click handler is still attached later.
        mBinding.share.visibility =
            if (UserManager.instance.userData?.currentTenantOnline == 3) View.VISIBLE else View.GONE
        val orgId = intent.getStringExtra("orgId")
        // Everything below runs only inside this callback, so if the package detail never arrives,
        // the title, tabs and pager stay unset.
        mViewModel.getPackageDetail(hashMapOf<String, Any>().apply {
            put("orgId", orgId ?: "")
            put("orgType",
                UserManager.instance.userData?.feeType ?: 1)
        }.toJson()) { packageDetail ->
            mBinding.share.singleClick(500) {
                CommonDialog(mContext).apply {
                setConfirmColor(
                    mContext.resources.getColor(
                        R.color._16ADFF,
                        mContext.theme
                    ),
                 )
                setConfirmText("确定")
                setCheckboxVisible(false)
                setTitle("提示")
                setContentText("确定打开外部应用?")
                setOnDialogClickListener(object : OnDialogClickListener {
                    override fun setOnSubmitClickListener() {
                        // The external URL is requested only after the user confirms, not when the
                        // dialog opens.
                        mViewModel.getExternalUrl(hashMapOf<String, Any>().apply {
                            put("orgId", orgId ?: "")
                        }.toJson()) {
                            // Double quotes are stripped from the returned text, so a value
                            // delivered as a quoted JSON string becomes a bare URL before
                            // Uri.parse.
                            openInBrowser(mContext, it.replace("\"",""))
                        }
                    }
                })


            }.show()
               }
            mBinding.titleText.text = packageDetail.orgName ?: ""
            mViewModel.getDirectoryTreeList(hashMapOf<String, Any>().apply {
                put("orgId", orgId ?: "")
            }.toJson()) { data ->
                if (data.isNotEmpty()) {
                    mFragments.add(GroupCoursewareListFragment.create(orgId ?: "", packageDetail))
                } else {
                    mFragments.add(OrdinaryCoursewareListFragment.create(orgId ?: "", packageDetail))
                }
                mFragments.add(CoursewareListDetailsFragment.create(packageDetail.description ?: ""))
                adapter = MyFragmentPagerAdapter(this, mFragments)
                mBinding.viewPager.adapter = adapter
                // Keeps the tab bar on the page the user swiped to; the tab listener below moves
                // the pager in the other direction.
                mBinding.viewPager.registerOnPageChangeCallback(object :
                    ViewPager2.OnPageChangeCallback() {
                    override fun onPageSelected(position: Int) {
                        super.onPageSelected(position)
                        mBinding.tabLayout.setCurrentTab(position)
                    }
                })
                ""
            }
            mBinding.apply {
                // Exactly two titles, matching the two fragments by position.
                tabLayout.setTabData(arrayOf("目录","详情"))
                viewPager.orientation = ViewPager2.ORIENTATION_HORIZONTAL
                tabLayout.setOnTabSelectListener(object : OnTabSelectListener {
                    override fun onTabSelect(position: Int) {
                        viewPager.currentItem = position
                    }

                    override fun onTabReselect(position: Int) {

                    }
                })
            }
        }
    }

    /**
     * 使用外部浏览器打开url
     */
    fun openInBrowser(context: Context, url: String) {
        try {
            // 创建Intent
            val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url)).apply {
                // 添加标志，确保从Activity外部启动时正常工作
                addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }

            // 尝试启动Activity
            context.startActivity(intent)

        } catch (e: ActivityNotFoundException) {
            // 没有找到处理该URL的Activity
            Toast.makeText(context, "无法找到合适的浏览器应用",
                 Toast.LENGTH_SHORT).show()
            e.printStackTrace()

        } catch (e: Exception) {
            // 其他异常
            Toast.makeText(context, "打开浏览器失败",
                Toast.LENGTH_SHORT).show()
            e.printStackTrace()
        }
    }

    override fun onResume() {
        super.onResume()

    }
}
