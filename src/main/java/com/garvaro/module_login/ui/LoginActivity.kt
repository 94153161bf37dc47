/*
 * Runs a phone-plus-SMS-code login screen. initViews sets up the input watchers, the device ID
 * lookup, deep-link parameter capture and the click handlers for sending a code and logging in.
 * Link parameters reach umlinkAdapter from the launch intent, from a later intent, or from install
 * parameters queried two seconds after start. They are kept in fields that the login payload
 * reads. Login results arrive on userInfoBeanLiveData, whose observer stores tokens and requests
 * user info; userLiveData then picks the next screen and closes this one.
 */
package com.garvaro.module_login.ui

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.CountDownTimer
import android.text.TextUtils
import android.view.View
import android.widget.EditText
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import com.garlator.lib_base.base.BaseVMBActivity
import com.garlator.lib_base.data.bean.UserToken
import com.garlator.lib_base.data.local.UserManager
import com.garlator.lib_base.export.ModuleMainApi
import com.garlator.lib_base.ext.textChangeFlow
import com.garlator.lib_base.ext.toJson
import com.garlator.lib_base.ui.SetPasswordActivity
import com.garlator.lib_base.ui.UnClockUtils
import com.garlator.lib_base.utils.HttpApi
import com.garlator.lib_base.utils.KeyboardUtils
import com.garlator.lib_base.utils.LogUtil
import com.garlator.lib_base.utils.SPSystemInfoUtils
import com.garlator.lib_base.web.InWebViewActivity
import com.garvaro.lib_base.widgets.UseServiceAgreementAndPrivacyDialog
import com.garvaro.module_login.R
import com.garvaro.module_login.databinding.LoginActivityLoginBinding
import com.github.gzuliyujiang.oaid.DeviceID
import com.github.gzuliyujiang.oaid.DeviceIdentifier
import com.github.gzuliyujiang.oaid.IGetter
import com.google.gson.JsonObject
import com.gyf.cactus.ext.cactusUnregister
import com.hjq.toast.Toaster
import com.umeng.umlink.MobclickLink
import com.umeng.umlink.UMLinkListener
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

/**
 * Runs [onClick] only if at least 1.5 s passed since the previous click on this view.
 */
private inline fun <T : View> T.singleClick(crossinline onClick: (T) -> Unit) {
    // Each listener keeps its own timestamp. Starting at 0 means the first click's interval is the
    // whole epoch time, so it always passes.
    var lastClick = 0L
    setOnClickListener {
        val interval = System.currentTimeMillis() - lastClick
        // The timestamp updates even for ignored clicks. With clicks at 0, 1000 and 2000 ms, the
        // second and third both see a 1000 ms interval and are dropped, even though 2000 ms
        // separate the first and third.
        lastClick = System.currentTimeMillis()
        if (interval < 1500L) return@setOnClickListener
        onClick(this)
    }
}

class LoginActivity : BaseVMBActivity<LoginViewModel, LoginActivityLoginBinding>(R.layout.login_activity_login) {
    private var countDownTimer: CountDownTimer? = null
    /**
     * The link fields start as empty or null and are overwritten by onLink. channelName and
     * invitationCode are then sent with the login request.
     */
    var channelName: String? = ""
    var acvCode: String? = null
    var invitationCode: String? = ""
    var inviteUserId: String? = null
    /**
     * Property initializers run during construction, so umlinkAdapter is already set when getData
     * and the delayed install query use it here.
     */
    override fun initViews(savedInstanceState: Bundle?) {
        cactusUnregister()
        getData(intent)
        setEditTextChange(mBinding.phone)
        setEditTextChange(mBinding.code)
        // Every callback path stores a device ID, either the returned OAID or a pseudo ID as the
        // fallback.
        DeviceID.getOAID(this, object : IGetter {
            override fun onOAIDGetComplete(result: String) {
                // 一些做了限制的处理系统，在调用API时不会弹出系统弹框，直接返回特殊值。
                if (result == "00000000000000000000000000000000") {
                    var result = DeviceIdentifier.getPseudoID()
                    UserManager.setDeviceId(result)
                } else {
                    UserManager.setDeviceId(result)
                }
            }

            override fun onOAIDGetError(error: Exception) {
                //获取oaid失败
                val result = DeviceIdentifier.getPseudoID()
                UserManager.setDeviceId(result)
            }

        })
        // Because this runs on lifecycleScope, it is cancelled and no install query happens if the
        // activity is destroyed within the 2 s delay.
        lifecycleScope.launch {
            delay(2000L)
            MobclickLink.getInstallParams(this@LoginActivity, umlinkAdapter)
        }
        mBinding.getCode.singleClick {
            // The length check uses the trimmed value. A number with surrounding spaces but 11
            // digits passes.
            if (mViewModel.phone.get().isNullOrEmpty() || mViewModel.phone.get()!!.trim().length != 11) {
                Toaster.show("请输入正确手机号")
                return@singleClick
            }
            showLoading("发送中...")
            val jsonObject = JsonObject()
            jsonObject.addProperty("phone", mViewModel.phone.get())
            jsonObject.addProperty("codeType", "0")
            // The trailing lambda hides the loading popup and starts the 60 s lockout.
            mViewModel.getCode(jsonObject.toJson()) {
                dismissLoadingPopup()
                startTime()
            }
        }
        mBinding.login.singleClick {
            // If the agreement box is unchecked, the dialog's submit ticks it and sends the same
            // payload as the else branch. Closing the dialog any other way sends nothing.
            if (!mBinding.check.isChecked) {
                val dialog = UseServiceAgreementAndPrivacyDialog(this@LoginActivity)
                dialog.setOnDialogClickListener(object : UseServiceAgreementAndPrivacyDialog.OnDialogClickListener {
                    override fun setOnSubmitClickListener() {
                        mBinding.check.isChecked = true
                        showLoading("登录中...")
                        val jsonObject = JsonObject()
                        jsonObject.addProperty("grant_type", "custom_note")
                        jsonObject.addProperty("username", mViewModel.phone.get())
                        jsonObject.addProperty("password", mViewModel.code.get())
                        // invitationCode and channelName may be null if a link arrived without
                        // those keys.
                        jsonObject.addProperty("invitationCode", invitationCode)
                        jsonObject.addProperty("channel", channelName)
                        mViewModel.login(jsonObject.toJson()) {
                            dismissLoadingPopup()
                        }
                    }

                })
                dialog.show()
            } else {
                showLoading("登录中...")
                val jsonObject = JsonObject()
                jsonObject.addProperty("grant_type", "custom_note")
                jsonObject.addProperty("username", mViewModel.phone.get())
                jsonObject.addProperty("password", mViewModel.code.get())
                jsonObject.addProperty("invitationCode", invitationCode)
                jsonObject.addProperty("channel", channelName)
                mViewModel.login(jsonObject.toJson()) {
                    dismissLoadingPopup()
                }
            }
        }
        mBinding.serverContent.singleClick {
            val intent = Intent(this@LoginActivity, InWebViewActivity::class.java)
            intent.putExtra("url", HttpApi.AGREEMENT_URL.replace("type=2", "type=1"))
            startActivity(intent)
        }
        mBinding.tvPrivide.singleClick {
            intent = Intent(this@LoginActivity, InWebViewActivity::class.java)
            intent.putExtra("url", HttpApi.AGREEMENT_URL.replace("type=2", "type=2"))
            startActivity(intent)
        }
    }

    /**
     * A link delivered to an already running instance gets the same handling as the launch intent.
     */
    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        getData(intent)
    }

    /**
     * Only the intent's data URI matters here. Without one, nothing is parsed and the link fields
     * keep their current values.
     */
    fun getData(intent: Intent) {
        val uri = intent.data
        LogUtil.d("umeng data-->${uri.toJson()}")

        if (uri != null) {
            LogUtil.d("umeng data!=null")
            MobclickLink.handleUMLinkURI(this, uri, umlinkAdapter)
        } else {
            LogUtil.d("umeng data==null")
        }

    }

    /**
     * Both entry points, getData and the install query, report here.
     */
    var umlinkAdapter: UMLinkListener = object : UMLinkListener {
        override fun onLink(path: String, query_params: HashMap<String, String>) {
            try {
                LogUtil.d("onLink-->${path} maps-->${query_params.toJson()}")
                // Keys missing from a non-empty map set their field to null, replacing the ""
                // defaults.
                if (query_params.isNotEmpty()) {
                    channelName = query_params["um_chnnl"]
                    acvCode = query_params["acvCode"]
                    invitationCode = query_params["invitationCode"]
                    inviteUserId = query_params["inviteUserId"]
                }
            } catch (e: Exception) {
                LogUtil.d("umeng u-link数据解析异常-->${e.message}")
            }
        }

        // The install URI is sent back through handleUMLinkURI with this same listener, so its
        // parameters are stored by onLink.
        override fun onInstall(install_params: HashMap<String, String>, uri: Uri) {
            try {
                val uriRes = uri.toString()
                if (uriRes.isNotEmpty()) {
                    MobclickLink.handleUMLinkURI(this@LoginActivity, uri, this)
                }
            } catch (e: Exception) {
                LogUtil.d("umeng u-link首次安装数据解析异常-->${e.message}")
            }
        }

        override fun onError(error: String) {
            LogUtil.d("umeng u-link数据解析异常-->${error}")
        }
    }

    /**
     * The two observers form a chain: tokens from the login result are saved before userInfo is
     * requested, so that request runs after the tokens are stored.
     */
    override fun createObserve() {
        super.createObserve()
        mViewModel.userInfoBeanLiveData.observe(this, Observer {
            // The gift-window flag is stored per user ID, so each account keeps its own value.
            SPSystemInfoUtils.setParam("sp_module_show_new_gif_window${it.user.userId}", it.user.showNewGiftWindow)
            UserManager.saveRefreshToken(it.refreshToken)
            UserManager.saveUserToken(UserToken(it.jti, it.accessToken))
            mViewModel.userInfo("")
        })
        mViewModel.userLiveData.observe(this) {
            userEmailInfo("")
            val user = UserManager.userData
            // The saved password is looked up under a key built from the phone of the stored user.
            // An empty result sends the user to set one first.
            val passWord = SPSystemInfoUtils.getParam("box_password_${user?.userPhone}", "") as String
            if (TextUtils.isEmpty(passWord)) {
                startActivity(Intent(this, SetPasswordActivity::class.java))
            } else {
                // With a password present, the user goes to the unlock screen if UnClockUtils
                // reports the unlock window is active, and otherwise to the main activity.
                if (UnClockUtils.getInstance().isWithinUnlockWindow()) {
                    UnClockUtils.getInstance().navigateToUnlock(this, 0, "start")
                } else {
                    ModuleMainApi.navToMainActivity()
                }
            }
            // The login screen closes whichever screen was opened.
            finish()
            Toaster.show("登录成功")
        }

    }

    private fun setEditTextChange(editText: EditText) {
        // flowOn moves only the upstream text flow and the debounce to IO. onEach still runs in
        // lifecycleScope, which is why it can touch views. It checks the ViewModel fields rather
        // than the view's text.
        editText.textChangeFlow().debounce(300).flowOn(Dispatchers.IO).onEach {
            if (editText.id == R.id.phone) {
                if (mViewModel.phone.get()
                        ?.trim()?.length == 11
                ) {
                    // When the phone number reaches 11 trimmed characters, focus jumps to the code
                    // field.
                    mBinding.code.requestFocus()
                }
            } else if (editText.id == R.id.code) {
                // When the code reaches 6 trimmed characters, the keyboard is hidden.
                if(mViewModel.code.get()?.trim()?.length == 6){
                    KeyboardUtils.hideSoftInput(this)
                }
            }
        }.launchIn(lifecycleScope)
    }

    /**
     * 获取验证码倒计时
     */
    fun startTime() {
        mBinding.getCode.setEnabled(false)
        // The timer lasts 60 000 ms and ticks every 1000 ms. A tick with 59 980 ms left shows
        // "59", because integer division drops the remainder.
        countDownTimer = object : CountDownTimer(60 * 1000, 1000) {
            override fun onTick(millisUntilFinished: Long) {
                mBinding.getCode.text = getString(R.string.time, (millisUntilFinished / 1000).toString())
            }

            override fun onFinish() {
                mBinding.getCode.text = "获取验证码"
                // The button is re-enabled only here, so a new code can be requested only after
                // the countdown ends.
                mBinding.getCode.setEnabled(true)
            }
        }
        countDownTimer!!.start()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Calling onFinish restores the button's text and enabled state before the timer is
        // cancelled.
        countDownTimer?.onFinish()
        countDownTimer?.cancel()
    }
}
