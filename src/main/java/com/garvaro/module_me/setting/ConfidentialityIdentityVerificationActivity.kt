/*
 * Screen that re-verifies the logged-in user with an SMS code sent to the stored phone before the
 * security questions are changed or switched off. initViews reads the codeType extra and wires the
 * buttons. The get-code button asks SettingViewModel for a code, and its callback starts a
 * 60-second countdown that disables the button. Debounced text changes in the code field and
 * clicks on the next button both run checkInput. The value the view model's valid call passes back
 * decides whether to open the new security-question screen or clear the saved securityQuestion
 * flag.
 */
package com.garvaro.module_me.setting

import android.content.Intent
import android.os.Bundle
import android.os.CountDownTimer
import android.view.View
import android.widget.EditText
import androidx.lifecycle.lifecycleScope
import com.garlator.lib_base.base.BaseVMBActivity
import com.garlator.lib_base.data.local.UserManager
import com.garlator.lib_base.ext.textChangeFlow
import com.garlator.lib_base.ext.toJson
import com.garlator.lib_base.utils.LogUtil
import com.garlator.lib_base.widgets.popup.CustomPop
import com.garvaro.module_me.R
import com.garvaro.module_me.databinding.MeActivityConfidentialityIdentityVerificationBinding
import com.google.gson.JsonObject
import com.hjq.toast.Toaster
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.util.XPopupUtils
import com.tencent.mm.opensdk.modelbiz.WXOpenCustomerServiceChat
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

class ConfidentialityIdentityVerificationActivity : BaseVMBActivity<SettingViewModel, MeActivityConfidentialityIdentityVerificationBinding>(R.layout.me_activity_confidentiality_identity_verification) {
    /**
     * Kept so onDestroy can stop a countdown that is still running; each startTime call replaces
     * it.
     */
    private var countDownTimer: CountDownTimer? = null

    /**
     * Read from the "codeType" intent extra, 0 when the extra is absent, and passed unchanged to
     * the view model's valid call.
     */
    var codeType: Int = 0

    override fun initViews(savedInstanceState: Bundle?) {
        initToolbar(mBinding.titleLayout, mBinding.backLayout)
        initView()
    }

    fun checkRequireCodeByCodeType() {

    }

    fun initView() {


        codeType = intent.getIntExtra("codeType", 0)
        // Shows the first 3 characters and characters 7 to 10, or as many as exist; 13812345678 shows
        // as 138****5678. A null user or phone renders as "null" in both halves.
        mBinding.tvHint.text = "为了确认您的身份，需验证手机号验证码会发送至您的手机：${UserManager.userData?.userPhone?.take(3)}****${UserManager.userData?.userPhone?.drop(7)?.take(4)}"
        // Opens a WeChat customer-service chat only when the installed WeChat reports an API level
        // at or above the required value; otherwise the click does nothing visible, and any
        // exception is only logged.
        mBinding.tvOnlineService.singleClick {
            try {
                LogUtil.d("友盟埋点*微信客服-->sk_mine_wechat_customer")
                var corpId = "YOUR_WECOM_CORP_ID"
                var url="https://work.weixin.qq.com/kfid/YOUR_KF_ID"
                val iwxapi = WXAPIFactory.createWXAPI(mContext, "YOUR_WECHAT_APP_ID")
                // 微信版本需支持打开企业微信客服
                if (iwxapi.wxAppSupportAPI >= 671090490) {
                    val req = WXOpenCustomerServiceChat.Req()
                    req.corpId = corpId // 企业ID
                    req.url = url    // URL地址
                    iwxapi.sendReq(req)
                }
            } catch (e: java.lang.Exception) {
                e.printStackTrace()
                LogUtil.d("联系微信客服 发生异常-->${e.message}")
            }
        }

        // Starts the debounced watcher, so the next button's background follows the code length
        // while the user types.
        mBinding.etCode.setEditTextChange()

        mBinding.tvNext.singleClick {
            // Runs checkInput again, so a click also refreshes the background; nothing is sent
            // unless the trimmed code is exactly six characters.
            if (checkInput()) {
                val jsonObject=JsonObject()
                jsonObject.addProperty("phone",UserManager.userData?.userPhone)
                jsonObject.addProperty("code",mBinding.etCode.text.trim().toString())
                // Sends the phone and the trimmed code as JSON with this screen's codeType. For 5
                // the callback opens the security-question screen titled for new questions and
                // forwards the module_type extra; for 6 it saves the user with securityQuestion
                // set to false. Any other value leaves the screen open.
                mViewModel.valid(jsonObject.toJson(),codeType){
                    if (it==5){
                        startActivity(
                            Intent(
                                this@ConfidentialityIdentityVerificationActivity,
                                SecurityQuestionActivity::class.java
                            ).putExtra("title", "新密保问题")
                                .putExtra(
                                    "module_type",
                                    intent.getStringExtra("module_type")
                                )
                        )
                        Toaster.show("验证成功，请重新设置密保")
                        finish()
                    }else if (it==6){
                        UserManager.saveUser(UserManager.userData?.apply {
                            securityQuestion=false
                        }!!)
                        Toaster.show("关闭密保成功")
                        finish()
                    }
                }

            }
        }
        mBinding.tvGetCode.singleClick {
            getCode()
        }
        mBinding.tvNotCode.setOnClickListener {
            XPopup.Builder(this)
                .autoFocusEditText(false)
                .popupWidth((XPopupUtils.getAppWidth(this) * 0.8f).toInt())
                .maxWidth((XPopupUtils.getAppWidth(this) * 0.8f).toInt())
                .asCustom(
                    CustomPop(
                        this,
                        com.garlator.lib_base.R.layout.not_code_pop,
                        object : CustomPop.OnPopActionListener {
                            override fun onClose() {

                            }

                            override fun onConfirm() {

                            }
                        })
                ).show()
        }
    }

    fun checkInput(): Boolean {
        // Trims before measuring, so " 123456 " passes while "12345" and "1234567" fail; the
        // background is switched either way, which is why this method also serves as typing
        // feedback.
        return if (mBinding.etCode.text.toString().trim().length == 6) {
            mBinding.tvNext.setBackgroundResource(com.garlator.lib_base.R.drawable.login_circle)
            true
        } else {
            mBinding.tvNext.setBackgroundResource(com.garlator.lib_base.R.drawable.login_circle_false)
            false
        }
    }

    /**
     * Runs checkInput 300 ms after the last change, so typing 123456 quickly triggers one check
     * rather than six. flowOn moves only the upstream, so checkInput, which touches views, runs in
     * the lifecycleScope context and stops when that scope ends.
     */
    private fun EditText.setEditTextChange() {
        textChangeFlow()
            .debounce(300L) // 输入防抖
            .flowOn(Dispatchers.IO) // 在传递数据前，执行在IO线程
            .onEach {
                this@ConfidentialityIdentityVerificationActivity.checkInput()
            }
            .launchIn(lifecycleScope)

    }

    /**
     * 获取验证码
     */
    fun getCode() {
        // Requests a code for the stored phone with codeType fixed to "1", independent of the
        // codeType field; the countdown starts only from the view model's callback.
        val jsonObject=JsonObject()
        jsonObject.addProperty("phone",UserManager.userData?.userPhone)
        jsonObject.addProperty("codeType","1")
        mViewModel.getCode(jsonObject.toJson()){ startTime() }
    }

    fun startTime() {
        mBinding.tvGetCode.isEnabled = false
        // Runs for 60 000 ms with a tick every 1 000 ms; each tick shows whole seconds left by
        // integer division, so 59 400 ms remaining shows 59.
        countDownTimer = object : CountDownTimer(1 * 60 * 1000, 1 * 1000) {
            override fun onTick(millisUntilFinished: Long) {
                mBinding.tvGetCode.text =
                    getString(com.garlator.lib_base.R.string.time, (millisUntilFinished / 1000).toString())
            }

            // Restores the label and re-enables the button so that another code can be requested.
            override fun onFinish() {
                mBinding.tvGetCode.text = "获取验证码"
                mBinding.tvGetCode.isEnabled = true
            }
        }.start()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Calls onFinish before cancel, so the label and enabled state are reset when the screen
        // goes away.
        countDownTimer?.run {
            onFinish()
            countDownTimer?.cancel()
        }
    }

    /**
     * 防止重复点击，1.5 秒内的再次点击不响应
     */
    private inline fun <T : View> T.singleClick(crossinline onClick: (T) -> Unit) {
        // Captured once per view, so each button has its own 1.5-second window.
        var lastClick = 0L
        setOnClickListener {
            val interval = System.currentTimeMillis() - lastClick
            // Updated even on ignored clicks, so taps less than 1.5 s apart keep being dropped.
            // With clicks at 0, 1.0 and 2.2 s only the first gets through, because each interval
            // is measured from the previous tap. The first click always passes because lastClick
            // starts at 0.
            lastClick = System.currentTimeMillis()
            if (interval < 1500L) {
                return@setOnClickListener
            }
            onClick(this)
        }
    }
}
