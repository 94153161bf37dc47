package com.garvaro.module_me.vipInformation

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.garlator.lib_base.base.BaseVMBActivity
import com.garvaro.module_me.R
import com.garvaro.module_me.databinding.MeActivityGiftVipBinding

/**
 * 赠送会员: the screen the member screen's gift entry opens (start), over its layout.
 */
class GiftVipActivity :
    BaseVMBActivity<VipInformationViewModel, MeActivityGiftVipBinding>(R.layout.me_activity_gift_vip) {

    companion object {
        fun start(context: Context) {
            context.startActivity(Intent(context, GiftVipActivity::class.java))
        }
    }

    override fun initViews(savedInstanceState: Bundle?) {
        initToolbar(mBinding.titleLayout, mBinding.ivBack)
    }
}
