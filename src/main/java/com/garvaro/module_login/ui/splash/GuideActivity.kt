/*
 * Shows the onboarding pager with two NewGuideFragment pages. initViews builds both pages, hands
 * them to GuidePagerAdapter on the ViewPager and reports a first-launch event. Each page carries a
 * "module_img_index" argument that selects its images and buttons.
 */
package com.garvaro.module_login.ui.splash

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.fragment.app.Fragment
import com.alibaba.android.arouter.facade.annotation.Route
import com.garlator.lib_base.base.BaseVMBActivity
import com.garlator.lib_base.base.NoViewModel
import com.garvaro.module_login.R
import com.garvaro.module_login.databinding.LoginActivityGuideBinding
import com.garvaro.module_login.ui.adapter.GuidePagerAdapter

@Route(path = "/login/GuideActivity")
class GuideActivity : BaseVMBActivity<NoViewModel, LoginActivityGuideBinding>(R.layout.login_activity_guide) {

    companion object {
        fun start(context: Context) {
            val intent = Intent(context, GuideActivity::class.java)
            context.startActivity(intent)
        }
    }

    /**
     * Both are lateinit and are only assigned in setupPages, so reading either one before
     * initViews runs throws UninitializedPropertyAccessException.
     */
    lateinit var list: ArrayList<Fragment>
    lateinit var adapter: GuidePagerAdapter

    override fun initViews(savedInstanceState: Bundle?) {
        setupPages()
    }

    /** 创建并初始化Fragment、ViewPager及适配器 */
    private fun setupPages() {
        list = arrayListOf<Fragment>()

        // 创建第一个Fragment
        val one = createFragment("first")
        // 创建第二个Fragment
        val two = createFragment("second")
        // 初始化Fragment列表
        list.add(one)
        // The order of these adds sets the page order: first the "first" page with the handshake
        // image, then the "second" page with the enter button.
        list.add(two)

        // 初始化Adapter并设置给ViewPager
        adapter = GuidePagerAdapter(this, supportFragmentManager, list)
        mBinding.viewPager.adapter = adapter
        // This is sent each time setupPages runs, after the adapter has been attached.
        mViewModel.report("sk_first_start_app", "APP安装后第一次启动")
    }

    /** 根据传入的标签创建并返回一个新的NewGuideFragment实例 */
    private fun createFragment(tag: String): NewGuideFragment {
        val args = Bundle().apply {
            putString("module_img_index", tag)
        }
        // Fragment.instantiate builds the fragment with the given bundle as its arguments, which
        // is where NewGuideFragment reads its tag.
        return Fragment.instantiate(
            this, NewGuideFragment::class.java.name, args
        ) as NewGuideFragment
    }
}
