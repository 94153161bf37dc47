package com.garlator.lib_base.widgets.popup

import android.content.Context
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentPagerAdapter
import com.garlator.lib_base.R
import com.garlator.lib_base.databinding.HideenSiKongAppCenterPopBinding
import com.garlator.lib_base.ui.fragment.HideenSiKongAppCenterPopFragment
import com.lxj.xpopup.core.CenterPopupView

/**
 * 伪装方式说明：计算器 / 翻译 / 数字密码 / 手势密码 各一页，打开时停在 [position] 那一页
 */
class NewHideenSiKongAppCenterPop(context: Context, private val position: Int) : CenterPopupView(context) {

    private val names = listOf("计算器", "翻译", "数字密码", "手势密码")
    private val icons = listOf(
        R.drawable.icon_calculator_select,
        R.drawable.icon_translate_select,
        R.drawable.icon_digital_password_select,
        R.drawable.icon_gesture_password_select
    )
    private val pages = names.indices.map { HideenSiKongAppCenterPopFragment.newInstance(names[it], icons[it]) }
    private val fragmentManager = (context as FragmentActivity).supportFragmentManager

    override fun getImplLayoutId() = R.layout.hideen_si_kong_app_center_pop

    override fun onCreate() {
        super.onCreate()
        val binding = HideenSiKongAppCenterPopBinding.bind(contentContainer.getChildAt(0))
        binding.close.setOnClickListener { dismiss() }
        // 弹窗里的 ViewPager 用独立 id，免得和页面里同 id 的容器混淆
        binding.viewPager.id = View.generateViewId()
        binding.viewPager.adapter = object : FragmentPagerAdapter(fragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
            override fun getCount() = pages.size
            override fun getItem(index: Int): Fragment = pages[index]
            override fun getPageTitle(index: Int) = names[index]
        }
        binding.tabLayout.setupWithViewPager(binding.viewPager)
        binding.viewPager.currentItem = position.coerceIn(0, pages.size - 1)
    }

    override fun onDismiss() {
        super.onDismiss()
        val transaction = fragmentManager.beginTransaction()
        pages.filter { it.isAdded }.forEach { transaction.remove(it) }
        transaction.commitAllowingStateLoss()
    }
}
