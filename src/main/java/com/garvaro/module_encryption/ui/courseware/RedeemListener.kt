/*
 * Sends the code entered in the redeem popup to the view model as a JSON map whose single key is
 * authCode.
 */
package com.garvaro.module_encryption.ui.courseware

import com.garlator.lib_base.ext.toJson
import com.garlator.lib_base.widgets.popup.RedeemCoursesPop
import com.hjq.toast.Toaster

/**
 * 课程兑换弹窗的兑换回调
 */
class RedeemListener(
    private val fragment: IllustrationHomeCoursewareFragment
) : RedeemCoursesPop.OnRedeemListener {

    override fun onRedeem(question: String, pop: RedeemCoursesPop) {
        // 创建兑换请求参数
        val params = HashMap<String, String>()
        params["authCode"] = question
        
        // 发起兑换请求
        fragment.mViewModel.redeemCourse(params.toJson()) {
            // 兑换成功后，点击刷新视图
            fragment.getBinding().refreshPage.performClick()
            Toaster.show("兑换成功") // 提示用户兑换成功
            pop.dismiss() // 关闭弹窗
        }
    }
}
