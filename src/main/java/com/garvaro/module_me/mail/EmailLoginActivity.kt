/*
 * Binds a mail account to the user's profile for one preset mail server that the launching screen
 * passes in. The server bean picks the address suffix and title, or closes the screen if it is the
 * fallback. The login tap checks the input, runs a mail connection test through MailTaskRunner and
 * shows a loading popup meanwhile. On success it saves the send and receive settings through the
 * view model, reports the bind, requests a reward, refreshes user info, then closes this screen
 * and every AddEmailActivity.
 */
package com.garvaro.module_me.mail

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.method.HideReturnsTransformationMethod
import android.text.method.PasswordTransformationMethod
import android.util.Log
import android.view.View
import android.widget.EditText
import androidx.lifecycle.lifecycleScope
import com.garlator.lib_base.R
import com.garlator.lib_base.base.BaseVMBActivity
import com.garlator.lib_base.data.bean.mailServerlistBean
import com.garlator.lib_base.ext.load
import com.garlator.lib_base.ext.singleClick
import com.garlator.lib_base.ext.textChangeFlow
import com.garlator.lib_base.ext.toJson
import com.garlator.lib_base.mailkit.MailTaskRunner
import com.garlator.lib_base.utils.ActivityStack
import com.garlator.lib_base.web.InWebViewActivity
import com.garvaro.module_me.databinding.MeActivityEmailLoginBinding
import com.hjq.bar.TitleBar
import com.hjq.toast.Toaster
import java.util.HashMap
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import com.hjq.bar.OnTitleBarListener

class EmailLoginActivity :
    BaseVMBActivity<AddMailViewModel, MeActivityEmailLoginBinding>(com.garvaro.module_me.R.layout.me_activity_email_login) {

    companion object {
        /**
         * The bean travels as a Parcelable extra under the key "model", the same key the lazy
         * model property reads back.
         */
        fun start(context: Context, model: mailServerlistBean) {
            val intent = Intent(context, EmailLoginActivity::class.java)
            intent.putExtra("model", model)
            context.startActivity(intent)
        }
    }

    /**
     * Resolved once on first access; a missing extra yields a bean whose serverName is the
     * fallback value, which initServerInfo treats as an error and finishes on.
     */
    val model: mailServerlistBean by lazy {
        intent.getParcelableExtra<mailServerlistBean>("model")
            ?: mailServerlistBean(serverName = "其他")
    }

    /**
     * Starts false so the first toggle unmasks the password; the field and the eye icon are always
     * switched together from this flag.
     */
    var eyesAffirmOpen: Boolean = false
    private fun togglePasswordVisibility(binding: MeActivityEmailLoginBinding, it: View) {
        eyesAffirmOpen = !eyesAffirmOpen
        // HideReturnsTransformationMethod shows the text as typed, while
        // PasswordTransformationMethod masks it.
        binding.emailPassword.transformationMethod =
            if (eyesAffirmOpen) HideReturnsTransformationMethod.getInstance() else PasswordTransformationMethod.getInstance()
        binding.passwordOperation.load(
            if (eyesAffirmOpen) R.drawable.icon_module_eyes_open else R.drawable.icon_module_eyes_close
        )
    }

    private fun setEditTextChange(editText: EditText) {
        editText.textChangeFlow()
            .debounce(300)
            .flowOn(Dispatchers.IO)
            .onEach { }
            .launchIn(lifecycleScope)
    }

    override fun initViews(savedInstanceState: Bundle?) {
        initToolbar(mBinding.titleBar, null)
        mBinding.titleBar.setOnTitleBarListener(object : OnTitleBarListener {
            override fun onLeftClick(titleBar: TitleBar?) {
                super.onLeftClick(titleBar)
                finish()
            }
        })
        initServerInfo()

    }
    fun initServerInfo() {
        // Only the three listed names set a suffix; any other name except the fallback falls
        // through, leaving the suffix view's text as it is.
        when (model.serverName) {
            "QQ邮箱" -> mBinding.tvModuleEmailCompanyName.text = "@qq.com"
            "126邮箱" -> mBinding.tvModuleEmailCompanyName.text = "@126.com"
            "163邮箱" -> mBinding.tvModuleEmailCompanyName.text = "@163.com"
            "其他" -> {
                Toaster.show("数据错误")
                finish()
                // Returning here skips every listener setup below, so a screen that is finishing
                // never gets a working login button.
                return
            }
        }
        mBinding.titleBar.setTitle(model.serverName)
        mBinding.btnHelpLink.singleClick {
            InWebViewActivity.start(mContext, model.helpUrl)
        }
        mBinding.rlModuleEyesAffirm.setOnClickListener {
            togglePasswordVisibility(mBinding, it)
        }

        mBinding.btnLogin.singleClick {
            //检查账号密码
            val emailName = mBinding.emailUsername.text.toString().trim()
            val password = mBinding.emailPassword.text.toString().trim()
            // Both values are trimmed first, so input made only of spaces counts as empty.
            if (password.isEmpty() || emailName.isEmpty()) {
                Toaster.show("请入账号或密码")
                return@singleClick
                }
          val config= MailTaskRunner.MailConfig { c ->
                c.host = emailName + mBinding.tvModuleEmailCompanyName.text
                c.username = password
                c.mailbox = model.configJson?.sendConfig?.host
                c.displayName = model.configJson?.receiveConfig?.host
                c.port = model.configJson?.sendConfig?.port?.toInt()
                c.timeout = model.configJson?.receiveConfig?.port?.toInt()
                c.ssl = true
                c.debug = true
            }
            // The popup is dismissed at the start of both the success and the failure callback, so
            // neither outcome leaves it on screen.
            showLoadPop("绑定中....")
            MailTaskRunner.getInstance().execute(config,
                {
                    dismissLoadingPopup()
                    // The saved JSON nests both server settings under "config" beside "emailName",
                    // each holding host, port, protocol and password taken back from the config
                    // built above.
                    val map = HashMap<String, Any?>()
                    map["emailName"] = emailName + mBinding.tvModuleEmailCompanyName.text
                    val sendConfig = HashMap<String, Any?>()
                    sendConfig["host"] = config.mailbox
                    sendConfig["port"] = config.port
                    sendConfig["protocol"] = "smtp"
                    sendConfig["password"] = config.username
                    val receiveConfig = HashMap<String, Any?>()
                    receiveConfig["host"] = config.displayName
                    receiveConfig["port"] = config.timeout
                    receiveConfig["protocol"] = "imap"
                    receiveConfig["password"] = config.username
                    val mailConfig = HashMap<String, Any?>()
                    mailConfig["receiveConfig"] = receiveConfig
                    mailConfig["sendConfig"] = sendConfig
                    map["config"] = mailConfig
                    mViewModel.bindMailSaveOrUpdate(toJson(map)){
                            // A coroutine is needed for the suspending delay, and tying it to
                            // lifecycleScope cancels the remaining steps if the activity is
                            // destroyed first.
                            lifecycleScope.launch{
                                mViewModel.report("sk_email_bind", "APP邮箱配置绑定成功后")
                                mViewModel.issueReward("1002")
                                // The account as the server keeps it is stored for the mail list, compose and chat
                                mViewModel.userInfo(""){ mViewModel.userEmailInfo("") }
                                Toaster.show("绑定成功")
                                // The two-second wait keeps the screen up while the success toast
                                // is visible before the screens close.
                                delay(2000)
                                //关闭所有的AddEmailActivity
                                ActivityStack.finishActivitiesNamed(AddEmailActivity::class.java.name)
                                finish()
                            }
                        }
                },
                {
                    dismissLoadingPopup()
                    // The failure detail is only logged; the user always sees the same generic
                    // message whatever the cause.
                    Log.e("TAG",it?.message.toString())
                    Toaster.show("密码错误或没有开启授权")
                })
        }


    }
}
