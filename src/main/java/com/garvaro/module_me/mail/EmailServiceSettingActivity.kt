/*
 * Lets the user enter or edit a mail account (account, authorization code, incoming IMAP host and
 * port, outgoing SMTP host and port), prefilled from the locally saved email info. Tapping the
 * login view checks the fields in a fixed order, packs them into a MailTaskRunner.MailConfig and
 * runs it. On success the same config becomes a nested JSON map sent through the view model's
 * bindMailSaveOrUpdate. A confirmed bind reports the event, requests a reward, refreshes stored
 * user and email info, and closes any AddEmailActivity and then itself after two seconds.
 */
package com.garvaro.module_me.mail

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.text.method.HideReturnsTransformationMethod
import android.text.method.PasswordTransformationMethod
import android.util.Log
import android.view.View
import android.widget.TextView
import androidx.lifecycle.lifecycleScope
import com.garlator.lib_base.base.BaseVMBActivity
import com.garlator.lib_base.data.local.UserManager
import com.garlator.lib_base.ext.load
import com.garlator.lib_base.ext.toJson
import com.garlator.lib_base.mailkit.MailTaskRunner
import com.garlator.lib_base.utils.ActivityStack
import com.garvaro.module_me.R
import com.garvaro.module_me.databinding.MeActivityEmailServiceSettingBinding
import com.hjq.bar.TitleBar
import com.hjq.toast.Toaster
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import com.hjq.bar.OnTitleBarListener
import java.util.HashMap
import java.util.function.Consumer

/**
 * 设置邮箱配置
 */
class EmailServiceSettingActivity :
    BaseVMBActivity<AddMailViewModel, MeActivityEmailServiceSettingBinding>(R.layout.me_activity_email_service_setting) {
    companion object{

        fun start(context: Context){
            val intent = Intent(context,EmailServiceSettingActivity::class.java)
            context.startActivity(intent)
        }

    }
    /**
     * Read once, on first access in fillForm. Null means nothing is saved: the title becomes
     * "邮箱设置" and every field gets null or an empty string.
     */
    val model by lazy {  UserManager.getUserEmailInfo() }
    override fun initViews(savedInstanceState: Bundle?) {
        initToolbar(mBinding.titleBar, null)
        mBinding.titleBar.setOnTitleBarListener(object : OnTitleBarListener {
            override fun onLeftClick(titleBar: TitleBar?) {
                super.onLeftClick(titleBar)
                finish()
            }
        })
        fillForm()
    }
    /**
     * Starts true, but this code only applies it to the field on the first toggle, so the initial
     * look comes from the layout.
     */
    var isHide = true
    /**
     * Each tap flips isHide and then applies it. True sets HideReturnsTransformationMethod (text
     * shown as typed) with the open-eye icon; false sets PasswordTransformationMethod (masked)
     * with the closed-eye icon. From the initial true, the first tap therefore masks the field.
     */
    private fun togglePasswordVisibility(binding: MeActivityEmailServiceSettingBinding,v:View){
        isHide = !isHide
        val type = if (isHide) {
            HideReturnsTransformationMethod.getInstance()
        } else {
            PasswordTransformationMethod.getInstance()
        }
        binding.tvEmailCountPassword.transformationMethod = type
        binding.passwordOperation.load(if (isHide) com.garlator.lib_base.R.drawable.icon_module_eyes_open else com.garlator.lib_base.R.drawable.icon_module_eyes_close)
    }
    /**
     * Called once from initViews; besides filling the fields it sends the settings-page report and
     * wires both click listeners.
     */
    fun fillForm() {
        mBinding.apply {
            mViewModel.report("sk_email_setting","APP点击邮箱设置")
            titleBar.setTitle(if (model == null) "邮箱设置" else "服务器设置")
            tvEmailCount.setText(model?.account)
            tvEmailCountPassword.setText(model?.password)
            tvServer.setText(model?.IMAPHost)
            // Ports are numeric on the model, so a missing value becomes an empty string rather
            // than the text "null".
            tvPort.setText(model?.IMAPPort?.toString() ?: "")
            tvSendServer.setText(model?.SMTPHost)
            tvSendPort.setText(model?.SMTPPort?.toString() ?: "")
            passwordOperation.setOnClickListener {
                togglePasswordVisibility(mBinding,it)
            }
            tvModuleLogin.setOnClickListener(object : View.OnClickListener {
                // Kept per listener instance and starting at 0, so the first tap always passes the
                // check.
                private var lastClickTime = 0L
                override fun onClick(v: View?) {
                    //500毫秒内重复点击不处理
                    val elapsed = System.currentTimeMillis() - lastClickTime
                    // Updated before the check, even for ignored taps, so a run of taps each under
                    // 500 ms apart is dropped entirely, not just the second tap.
                    lastClickTime = System.currentTimeMillis()
                    if (elapsed < 500) return
                    val view = v as TextView
                    val accountNumber = tvEmailCount.text.toString().trim()
                    val authorization = tvEmailCountPassword.text.toString().trim()
                    val incomingServer = tvServer.text.toString().trim()
                    val incomingPort = tvPort.text.toString().trim()
                    val sendPort = tvSendPort.text.toString().trim()
                    val sendServer = tvSendServer.text.toString().trim()
                    // Checks run in order and stop at the first failure, each showing its own
                    // toast.
                    if (TextUtils.isEmpty(accountNumber)) {
                        Toaster.show( "请输入您的邮箱账号")
                        return
                    }
                    if (TextUtils.isEmpty(authorization)) {
                        Toaster.show( "请输入授权码")
                        return
                    }
                    if (TextUtils.isEmpty(incomingServer)) {
                        Toaster.show( "请输入收件服务器地址")
                        return
                    }
                    if (TextUtils.isEmpty(incomingPort)) {
                        Toaster.show( "请输入收件服务器端口号")
                        return
                    }
                    // A non-numeric port maps to -1 and is rejected. For example, "70000" parses
                    // but exceeds 65535, while "8080" passes both tests.
                    if ((incomingPort.toIntOrNull() ?: -1) < 0 || (incomingPort.toIntOrNull() ?: 65536) > 65535) {
                        Toaster.show( "端口号范围0-65535")
                        return
                    }
                    // The send port is range-checked only when non-empty, and before the send
                    // server. An empty send port passes here and is caught by the empty check
                    // below, so which toast appears depends on this order.
                    if (sendPort.isNotEmpty() && ((sendPort.toIntOrNull() ?: -1) < 0 || (sendPort.toIntOrNull() ?: 65536) > 65535)) {
                        Toaster.show( "端口号范围0-65535")
                        return
                    }
                    if (TextUtils.isEmpty(sendServer)) {
                        Toaster.show("请输入发件服务器地址")
                        return
                    }
                    if (TextUtils.isEmpty(sendPort)) {
                        Toaster.show( "请输入发件服务器端口号")
                        return
                    }

                    // Fields are filled by position, not by name: host holds the account, username
                    // the authorization code, mailbox and port the outgoing server and port,
                    // displayName and timeout the incoming server and port. The success callback
                    // reads them back through the same fields, so both sides must change together.
                    // toInt cannot throw here because both ports passed the checks above.
                    val config = MailTaskRunner.MailConfig {
                        it.host = accountNumber
                        it.username = authorization
                        it.mailbox = sendServer
                        it.port = sendPort.toInt()
                        it.displayName = incomingServer
                        it.timeout = incomingPort.toInt()
                        it.ssl =true //ssl加密连接
                        it.debug = true //是否开启debug
                    }
                    showLoadPop( "绑定中....")

                    // Both outcomes first dismiss the popup opened just before.
                    MailTaskRunner.execute(config,Runnable {
                        dismissLoadingPopup()

                            //已授权发送邮箱
                            val sendBean = HashMap<String,Any?>()
                            sendBean["host"] = config.mailbox
                            sendBean["port"]=config.port
                            sendBean["protocol"]="smtp"

                            // The same authorization code also goes into the receive map below, so
                            // both servers share one password.
                            sendBean["password"]=config.username //发送授权码
                            //接收邮箱服务器
                            val receiveMap = HashMap<String,Any?>()
                            receiveMap["host"]=config.displayName
                            receiveMap["port"]=config.timeout
                            receiveMap["protocol"] = "imap"

                            receiveMap["password"] = config.username //发送授权码

                            val commonBean = HashMap<String,Any?>()
                            commonBean["receiveConfig"]=receiveMap
                            commonBean["sendConfig"]=sendBean

                            // Resulting shape: emailName holds the account, and config holds
                            // receiveConfig (imap) and sendConfig (smtp).
                            val bean = HashMap<String,Any?>()
                            bean["emailName"]=config.host

                            bean["config"]=commonBean
                            val json = bean.toJson()
                            mViewModel.bindMailSaveOrUpdate(json) {
                               // Runs in lifecycleScope, so if the activity is destroyed during
                               // the two-second delay the coroutine is cancelled and the finishing
                               // steps never run.
                               lifecycleScope.launch {
                                   mViewModel.report("sk_email_bind","APP邮箱配置绑定成功后")
                                   mViewModel.issueReward("1002")
                                   // The account as the server keeps it is stored for the mail list, compose and chat
                                   mViewModel.userInfo(""){
                                       mViewModel.userEmailInfo("")
                                   }
                                   Toaster.show("绑定成功")
                                   delay(2000)
                                   //关闭添加邮箱页面
                                   ActivityStack.finishActivitiesNamed(AddEmailActivity::class.java.name)
                                   finish()
                               }
                            }
                        }, Consumer<Exception> {
                            // The exception message is only logged; the user sees the same toast
                            // whatever the cause.
                            dismissLoadingPopup()
                            Log.e("TAG", it?.message.toString())
                            Toaster.show( "密码错误或没有开启授权")

                        })

                }
            })
        }
    }


}
