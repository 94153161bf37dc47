/*
 * Shows purchase and gift records as two swipeable pages with matching tabs under a title bar.
 * initViews wires the title bar's back action, then setupViewPager builds one
 * PurchaseAndGiftRecordFragment per tab and hands them to an EncryptionPageAdapter.
 */
package com.garvaro.module_me.vipInformation

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.fragment.app.Fragment
import com.garlator.lib_base.adapter.EncryptionPageAdapter
import com.garlator.lib_base.base.BaseVMBActivity
import com.garlator.lib_base.base.NoViewModel
import com.garvaro.module_me.R
import com.garvaro.module_me.databinding.MeActivityPurchaseAndGiftRecordBinding
import com.hjq.bar.OnTitleBarListener
import com.hjq.bar.TitleBar

class PurchaseAndGiftRecordActivity :
    BaseVMBActivity<NoViewModel, MeActivityPurchaseAndGiftRecordBinding>(R.layout.me_activity_purchase_and_gift_record) {
    
    /**
     * Assigned only in setupViewPager; reading it before initViews runs throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var pagerAdapter: EncryptionPageAdapter
    
    companion object {
        fun start(context: Context) {
            Intent(context, PurchaseAndGiftRecordActivity::class.java).apply {
                context.startActivity(this)
            }
        }
    }

    override fun initViews(savedInstanceState: Bundle?) {

        initToolbar(mBinding.titleBar, null)
        mBinding.titleBar.setOnTitleBarListener(object : OnTitleBarListener {
            override fun onLeftClick(titleBar: TitleBar?) {
                finish()
            }
        })

        setupViewPager()

    }

    fun setupViewPager() {
        val fragments = ArrayList<Fragment>()
        val titles = ArrayList<String>()
        fragments.apply {
            // Fragments and titles pair up by list position, so argument 1 is the first tab and
            // argument 2 the second.
            add(PurchaseAndGiftRecordFragment.newInstance(1))
            add(PurchaseAndGiftRecordFragment.newInstance(2))
        }
        titles.apply {
            add("我购买的")
            add("我收到的")
        }

        with(mBinding){
            // The adapter is attached afterwards; passing false means later adapter data changes
            // won't rebuild the tabs.
            tabLayout.setupWithViewPager(viewPager, false)
            pagerAdapter = EncryptionPageAdapter(
                supportFragmentManager,
                fragments
            )
            pagerAdapter.setTitles(titles)
            // With exactly two pages, a limit of 2 keeps both fragments alive, so switching tabs
            // doesn't recreate them.
            viewPager.offscreenPageLimit = 2
            viewPager.adapter = pagerAdapter
        }
    }

}
