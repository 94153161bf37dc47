/*
 * Runs a phone-number and SMS-code sign-in screen: the user enters a number, requests a code, then
 * submits both. Submitting posts the number and code to codeAccountList. The accountListData
 * observer then logs in with the first returned account's userId. Next, userInfoBeanLiveData
 * stores tokens and requests user info, and userLiveData routes to the main screen or an unlock
 * screen. Channel, activation, invitation and inviter values arrive as Intent extras, and
 * initViews forwards them to registration or into the login request. The chosen area code is held
 * both in the areaCode label and in countryCode.
 */
package com.garvaro.module_login.ui

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.CountDownTimer
import android.text.TextUtils
import android.widget.EditText
import androidx.lifecycle.lifecycleScope
import com.garlator.lib_base.base.App
import com.garlator.lib_base.base.AppConstants
import com.garlator.lib_base.base.BaseVMBActivity
import com.garlator.lib_base.data.bean.ManufacturerPushBean
import com.garlator.lib_base.data.bean.UserToken
import com.garlator.lib_base.data.local.UserManager
import com.garlator.lib_base.ext.singleClick
import com.garlator.lib_base.ext.textChangeFlow
import com.garlator.lib_base.ext.toJson
import com.garlator.lib_base.ui.CountryCodeActivity
import com.garlator.lib_base.ui.UnClockUtils
import com.garlator.lib_base.utils.KeyboardUtils
import com.garlator.lib_base.utils.HttpApi.AGREEMENT_URL
import com.garlator.lib_base.utils.SPSystemInfoUtils
import com.garlator.lib_base.web.InWebViewActivity
import com.garvaro.module_login.R
import com.garvaro.module_login.databinding.LoginActivityLoginCodeBinding
import com.google.gson.JsonObject
import com.gyf.cactus.ext.cactusUnregister
import com.hjq.toast.Toaster
import com.jeremyliao.liveeventbus.LiveEventBus
import com.garvaro.lib_base.widgets.UseServiceAgreementAndPrivacyDialog
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import app.route.MainRoutes

/**
 * 代码登录活动类，提供代码登陆功能
 * 该类负责处理用户登陆流程，包括输入验证、界面交互、登陆逻辑等
 */
class CodeLoginActivity :
    BaseVMBActivity<LoginViewModel, LoginActivityLoginCodeBinding>(R.layout.login_activity_login_code) {
    // 伴生对象，提供类级别的访问和配置
    companion object {

        /**
         * 配置启动活动，允许外部参数传入
         */
        fun start(
            context: Context,
            channelName: String,
            acvCode: String,
            invitationCode: String,
            inviteUserId: String
        ) {
            // Extras use plain string keys; initViews reads back exactly these four keys, so
            // renaming one here means renaming it there too.
            val intent = Intent(context, CodeLoginActivity::class.java)
                .putExtra("channelName", channelName)
                .putExtra("acvCode", acvCode)
                .putExtra("invitationCode", invitationCode)
                .putExtra("inviteUserId", inviteUserId)
            context.startActivity(intent)
        }
    }


    // 渠道名称，默认为空字符串
    var channelName: String? = ""
    
    // 激活码，默认为null
    var acvCode: String? = null
    
    // 邀请码，默认为空字符串
    var invitationCode: String? = ""
    
    // 邀请用户ID，默认为null
    var inviteUserId: String? = null

    /**
     * Sent as countryCode in the login request; replaced only when the area-code picker returns a
     * non-null code.
     */
    var countryCode: String = "86"

    /**
     * 监听输入框的内容变化，并在内容满足条件时执行相应操作
     * @param editText 要监听的EditText控件
     */
    private fun setEditTextChange(editText: EditText) {
        // Each text change is debounced by 300 ms, so fast typing triggers one check rather than
        // one per keystroke. flowOn only moves the upstream part; onEach runs in lifecycleScope,
        // so the focus and keyboard calls touch views on the main dispatcher and stop with the
        // activity.
        editText.textChangeFlow()
            .debounce(300)
            .flowOn(Dispatchers.IO)
            .onEach {
                // One flow per EditText, and the view id picks the rule. The checks read the view
                // model's account and password values rather than the emitted text; for example,
                // "12345678901" trims to 11 characters and moves focus to the code field.
                when (editText.id) {
                    R.id.accountEdit -> {
                        // 当手机号码输入满11位时，将焦点移到验证码输入框
                        if (mViewModel.account.get()?.trim()?.length == 11) {
                            mBinding.passwordEdit.requestFocus()
                        }
                    }

                    R.id.passwordEdit -> {
                        // 当验证码输入框内容长度为6时，隐藏软件盘
                        if (mViewModel.password.get()?.trim()?.length == 6) {
                            KeyboardUtils.hideSoftInput(this@CodeLoginActivity)
                        }
                    }
                }
            }
            .launchIn(lifecycleScope)
    }

    /**
     * 视图初始化
     * @param savedInstanceState 保存的实例状态
     */
    override fun initViews(savedInstanceState: Bundle?) {
        cactusUnregister()
        //setEditTextChange：确保手机号和验证码输入框的变化能够被实时监控，同时减少不必要的执行次数
        with(mBinding) {
            setEditTextChange(accountEdit)
            setEditTextChange(passwordEdit)
        }

        // 从Intent中获取传递的参数
        channelName = intent.getStringExtra("channelName") ?: ""
        // acvCode and inviteUserId stay null when absent, while channelName and invitationCode
        // fall back to empty strings; the register click maps all four to empty strings before
        // forwarding.
        acvCode = intent.getStringExtra("acvCode")
        invitationCode = intent.getStringExtra("invitationCode") ?: ""
        inviteUserId = intent.getStringExtra("inviteUserId")

        // 点击事件，跳转到注册页面
        mBinding.register.singleClick {
            RegisterActivity.start(
                mContext,
                channelName ?: "",
                acvCode ?: "",
                invitationCode ?: "",
                inviteUserId ?: ""
            )
        }

        // 区号选择按钮点击事件，跳转到国家区号选择页面
        mBinding.areaCode.singleClick {
            val intent = Intent(this@CodeLoginActivity, CountryCodeActivity::class.java)
            // AppConstants.buildNumber doubles as the request code, and onActivityResult matches
            // it to recognise the picker's reply.
            startActivityForResult(intent, AppConstants.buildNumber)
        }

        // 分割线点击事件，跳转到登陆页面
        mBinding.pwdLogin.singleClick {
            startActivity(Intent(mContext, LoginActivity::class.java))
            // finish removes this screen, so going back from the password login screen does not
            // return here.
            finish()
        }

        // 获取验证码按钮点击事件
        mBinding.getCode.singleClick {
            // 验证手机号码是否符合规则
            if (mViewModel.account.get().isNullOrEmpty() ||
                (mViewModel.account.get()?.trim()?.length ?: 0) < 7
            ) {
                // Reached for a null or empty account, or one under 7 trimmed characters: "12345"
                // is rejected while "1234567" passes. No upper length bound is checked here.
                Toaster.show("请输入正确手机号")
                return@singleClick
            }

            // The loading popup shown here is dismissed in the callback passed to getCode, which
            // also starts the countdown.
            showLoading("发送中...")
            // 发送验证码，成功后开始60秒倒计时
            val params = JsonObject()
            params.addProperty("phone", mViewModel.account.get())
            params.addProperty("codeType", "0")
            // The area code comes from the label text, so "+44" becomes "44"; it therefore follows
            // the picker result written in onActivityResult.
            params.addProperty("code",  mBinding.areaCode.text.toString().replace("+", ""))
            // The countdown starts only from this callback, so the button stays enabled unless
            // getCode invokes it.
            mViewModel.getCode(params.toJson()) {
                dismissLoadingPopup()
                startCountdown()

            }

        }

        // 注册/登陆按钮点击事件
        mBinding.loginButton.singleClick {
            // Both branches send the same username/password payload. The unchecked branch first
            // shows the agreement dialog and submits only from its confirm callback, which also
            // ticks the checkbox.
            if (!mBinding.check.isChecked) {
                // 如果未选中用户协议，显示隐私协议对话框
                UseServiceAgreementAndPrivacyDialog(this@CodeLoginActivity)
                    .apply {
                        setOnDialogClickListener(object : UseServiceAgreementAndPrivacyDialog.OnDialogClickListener {
                            override fun setOnSubmitClickListener() {
                                mBinding.check.isChecked = true
                                showLoading("登录中...")
                                // 使用 JsonObject 创建参数对象
                                val params = JsonObject()
                                // password is the value the passwordEdit rule checks for 6
                                // characters, so it carries the typed code, and username carries
                                // the phone number.
                                params.addProperty("password", mViewModel.password.get())
                                params.addProperty("username", mViewModel.account.get())
                                // The result arrives through accountListData, whose observer in
                                // createObserve continues the login chain.
                                mViewModel.codeAccountList(
                                    params.toJson()
                                )
                            }
                        })
                    }.show()
            } else {
                // 如果已选中用户协议，直接执行登陆逻辑
                showLoading("登录中...")
                // 使用 JsonObject 创建参数对象
                val params = JsonObject()
                params.addProperty("password", mViewModel.password.get())
                params.addProperty("username", mViewModel.account.get())
                mViewModel.codeAccountList(
                    params.toJson()
                )
            }
        }

        // 用户协议点击事件，打开用户协议网页
        mBinding.serverContent.singleClick {
            (Intent(
                mContext,
                InWebViewActivity::class.java
            ).apply {
                // Both agreement links start from AGREEMENT_URL and differ only in the type query
                // value written into it.
                putExtra("url", AGREEMENT_URL.replace("type=2", "type=1"))
            }).apply { startActivity(this) }
        }
        
        // 隐私政策点击事件，打开隐私政策网页
        mBinding.tvPrivide.singleClick {
            setIntent(Intent(mContext, InWebViewActivity::class.java))
            intent.putExtra("url", AGREEMENT_URL.replace("type=2", "type=2"))
            startActivity(intent)
        }

    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // A cancelled picker or another request code leaves the area code unchanged, and a missing
        // code extra is ignored as well.
        if (requestCode == AppConstants.buildNumber && resultCode == Activity.RESULT_OK) {
            val code = data?.getStringExtra("code")
            if (code != null) {
                // Label and field are set together: code "44" shows "+44" and stores "44". getCode
                // and UserManager.setAreaCode read the label, while login reads countryCode.
                mBinding.areaCode.text = "+$code"
                countryCode = code;
            }
        }
    }

    // 定义倒计时器
    private var countDownTimer: CountDownTimer? = null


    @SuppressLint("SetTextI18n")
    fun startCountdown() {
        // The button is disabled first so no second code can be requested during the 60 seconds;
        // onFinish re-enables it.
        mBinding.getCode.isEnabled = false // 禁用按钮

        // 创建 CountDownTimer 实例
        countDownTimer = object : CountDownTimer(60 * 1000L, 1000L) {
            // 每次倒计时更新时调用
            override fun onTick(millisUntilFinished: Long) {
                // Integer division floors the value, so 59,600 ms remaining shows 59.
                val secondsRemaining = millisUntilFinished / 1000
                mBinding.getCode.text =
                    getString(R.string.time, secondsRemaining.toString()) // 更新按钮文本为剩余秒数
            }

            // 倒计时结束时调用
            override fun onFinish() {
                mBinding.getCode.text = "获取验证码"
                mBinding.getCode.isEnabled = true // 启用按钮
            }
        }
        // Each call creates a new timer and overwrites the field, so onDestroy cancels only the
        // most recent one.
        countDownTimer?.start() // 启动倒计时
    }


    // 页面销毁时结束并取消倒计时
    override fun onDestroy() {
        super.onDestroy()
        // This block runs only if startCountdown ran at least once. The LiveEventBus
        // removeObserver call sits inside it too, so it is likewise skipped when no timer exists.
        if (countDownTimer != null) {
            countDownTimer?.onFinish() // 恢复按钮状态
            countDownTimer?.cancel()

            LiveEventBus.get("54", ManufacturerPushBean::class.java)
                .removeObserver { }
        }
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
    }

    override fun onResume() {
        super.onResume()
        App.updateStoredValue("")
    }

    override fun createObserve() {
        super.createObserve()
        // Second login step: the first account's userId becomes the username for the custom_acc
        // grant. A null list or null first entry gives a null username property.
        mViewModel.accountListData.observe(this) {
            // 使用 JsonObject 创建参数对象
            val params = JsonObject()
            params.addProperty("grant_type", "custom_acc")
            params.addProperty("username", it?.get(0)?.userId)
            params.addProperty("invitationCode", invitationCode)
            params.addProperty("channel", channelName)
            params.addProperty("countryCode", countryCode)
            // The success callback reports the cold-start event and dismisses the popup shown when
            // the login button was pressed; tokens are handled by the userInfoBeanLiveData
            // observer.
            mViewModel.login(params.toJson(), successCall = {
                App.appViewModel.report("sk_start_app", "用户登录后,每次冷启动app")
                dismissLoadingPopup()
            })
        }
        // Third step: the window flags are stored under keys suffixed with the userId, so each
        // account keeps its own values. Tokens are saved before userInfo is requested, because
        // that request leads to userLiveData.
        mViewModel.userInfoBeanLiveData.observe(this) { user ->
            SPSystemInfoUtils.setParam("sp_module_show_new_gif_window" + user.user.userId,user.user.showNewGiftWindow)
            SPSystemInfoUtils.setParam("sp_module_new_gif_task_shou" + user.user.userId,user.user.showTaskWindow)
            UserManager.setAreaCode(mBinding.areaCode.text.toString().replace("+", ""))
            UserManager.setRefreshToken(user.refreshToken)
            UserManager.setUserToken(UserToken(user.jti, user.accessToken))
            mViewModel.userInfo("")
        }

        mViewModel.userLiveData.observe(this) { user ->
            // Now logged in: the push account is bound to this user.
            App.instance.onPushRegistered()
            val userPhone = UserManager.userData?.userPhone
            // Both lookups are keyed on the stored user's phone; a null userData or phone gives
            // keys ending in "null".
            val password = SPSystemInfoUtils.getParam("box_password_$userPhone", "") as String
            val gesturePassword = SPSystemInfoUtils.getParam("sp_module_setting_gestrue_cipher_" + UserManager.userData?.userPhone, "") as String

            // With neither a box password nor a gesture password, the main screen opens directly.
            // With either one set, the unlock screen opens only inside the unlock window, and the
            // main screen opens otherwise.
            if (TextUtils.isEmpty(password) && TextUtils.isEmpty(gesturePassword)) {
                MainRoutes.openMain()
                finish()
            } else {
                if (UnClockUtils.getInstance().isWithinUnlockWindow()) {
                    UnClockUtils.getInstance().navigateToUnlock(
                        this@CodeLoginActivity, 0, "start"
                    )
                } else {
                    MainRoutes.openMain()
                    finish()
                }
            }
            // finish and the success toast run on every path, after whichever screen was opened
            // above.
            finish()
            Toaster.show("登录成功")
        }
    }
}
