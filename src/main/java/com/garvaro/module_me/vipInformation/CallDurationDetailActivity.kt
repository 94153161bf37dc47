package com.garvaro.module_me.vipInformation

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.garlator.lib_base.base.BaseVMBActivity
import com.garvaro.module_me.R
import com.garvaro.module_me.databinding.MeActivityCallDurationDetailBinding

/**
 * 通话时长明细, opened from the VIP screen; its layout binds no views.
 */
class CallDurationDetailActivity :
    BaseVMBActivity<VipInformationViewModel, MeActivityCallDurationDetailBinding>(R.layout.me_activity_call_duration_detail) {

    companion object {
        fun start(context: Context) {
            context.startActivity(Intent(context, CallDurationDetailActivity::class.java))
        }
    }

    override fun initViews(savedInstanceState: Bundle?) {
    }
}
