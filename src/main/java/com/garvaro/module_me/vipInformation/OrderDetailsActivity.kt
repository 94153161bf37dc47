/*
 * Fills the order detail screen from the OrderPageItemBean passed in the "data" extra. If the
 * extra is missing, the layout stays as inflated. The vipType decides which rows become visible
 * and which dates fill the start and end fields.
 */
package com.garvaro.module_me.vipInformation

import android.os.Bundle
import android.view.View
import com.garlator.lib_base.base.BaseVMBActivity
import com.garlator.lib_base.base.NoViewModel
import com.garlator.lib_base.data.bean.OrderPageItemBean
import com.garvaro.module_me.R
import com.garvaro.module_me.databinding.MeActivityOrderDetailsBinding

/**
 * @description 订单详情
 */
class OrderDetailsActivity :
    BaseVMBActivity<NoViewModel, MeActivityOrderDetailsBinding>(R.layout.me_activity_order_details) {
    override fun initViews(savedInstanceState: Bundle?) {
        initToolbar(mBinding.titleLayout, mBinding.ivBack)
        initView()
    }

    fun initView() {
        val bean = intent.getParcelableExtra<OrderPageItemBean>("data") ?: return
        mBinding.outTradeNo.text = bean.orderId
        mBinding.totalFee.text = "¥${bean.totalFee}"
        mBinding.paymentTime.text = bean.paymentTime
        // Any paymentType other than 1 or 2 falls through to the last label.
        when (bean.paymentType) {
            1 -> mBinding.payMethod.text = "微信"
            2 -> mBinding.payMethod.text = "支付宝"
            else -> mBinding.payMethod.text = "ApplePay"
        }
        // For type 9 the start time shows the payment time and the end-time row keeps its layout
        // visibility. Every other type shows the member rows with the VIP begin and end times.
        if (bean.vipType == 9) {
            mBinding.keyPackageLin.visibility = View.VISIBLE
            mBinding.keyPackageSubjectName.text = bean.subjectBody
            mBinding.startTime.text = bean.paymentTime
        } else {
            mBinding.endTimeLin.visibility = View.VISIBLE
            mBinding.memberSubjectName.text = bean.subjectBody
            mBinding.packageNameLin.visibility = View.VISIBLE
            mBinding.endTime.text = bean.vipEndTime
            mBinding.startTime.text = bean.vipBeginTime
        }

    }

}
