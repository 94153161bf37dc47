/*
 * Hosts the account settings screen, whose rows open sub-screens or dialogs depending on the
 * signed-in user's state in UserManager. Clicks are wired once in initViews, while onResume
 * rewrites the phone, security-question and player-engine labels on every return so changes made
 * on other screens show up. With no phone bound, the phone row opens a BindingPhonePop kept in a
 * field, so the ViewModel callbacks and onActivityResult can reach it. Password, security-question
 * and module-password rows stay blocked until a phone is bound.
 */
package com.garvaro.module_me.setting

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextUtils
import android.text.style.AbsoluteSizeSpan
import android.text.style.ForegroundColorSpan
import androidx.lifecycle.lifecycleScope
import app.dialog.CommonDialog
import app.route.LoginRouter
import com.garlator.lib_base.R
import com.garlator.lib_base.base.AppConstants
import com.garlator.lib_base.base.BaseVMBActivity
import com.garlator.lib_base.base.NoViewModel
import com.garlator.lib_base.data.local.UserManager
import com.garlator.lib_base.ext.singleClick
import com.garlator.lib_base.ext.toJson
import com.garlator.lib_base.ui.CountryCodeActivity
import com.garlator.lib_base.utils.PhoneUtil.PhoneNumberHelper
import com.garlator.lib_base.utils.ScreenUtils
import com.garlator.lib_base.widgets.popup.BindingPhonePop
import com.garvaro.module_me.databinding.MeActivitySettingBinding
import com.garvaro.module_me.mail.AddEmailActivity
import com.garvaro.module_me.mail.EmailSettingActivity
import com.google.gson.JsonObject
import com.hjq.bar.TitleBar
import com.hjq.toast.Toaster
import com.lxj.xpopup.util.XPopupUtils
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import com.lxj.xpopup.XPopup
import com.hjq.bar.OnTitleBarListener

class SettingActivity :
    BaseVMBActivity<NoViewModel, MeActivitySettingBinding>(com.garvaro.module_me.R.layout.me_activity_setting)  {

    companion object {
        fun start(context: Context) {
            val starter = Intent(context, SettingActivity::class.java)
            context.startActivity(starter)
        }
    }

    /**
     * Non-null only after the phone row is tapped with no phone bound. It is the link between the
     * area-code picker result and the open popup.
     */
    private var bindingPhonePop: BindingPhonePop? = null

    override fun initViews(savedInstanceState: Bundle?) {
        initToolbar(mBinding.titleBar, null)
        mBinding.titleBar.setOnTitleBarListener(object : OnTitleBarListener {
            override fun onLeftClick(bar: TitleBar?) {
                finish()
            }
        })
        initClickListeners()
    }

    fun initClickListeners() {
        //绑定手机号
        mBinding.phoneLayout.singleClick {
            // TextUtils.isEmpty is true for both null and "", so a missing user record also leads
            // to the binding flow. The else branch therefore runs only with a non-empty userPhone,
            // which is what makes the later !! dereference hold.
            if (TextUtils.isEmpty(UserManager.userData?.userPhone)) {
                dismissLoadPop()
                dismissLoadingPopup()
                bindingPhonePop = BindingPhonePop(mContext, object : BindingPhonePop.OnBindingListener {
                    override fun getCode(areaCode: String, phone: String) {
                        showLoading("发送中...")
                        // Here the "code" key carries the area code with codeType "0". In
                        // bindPhone the same key carries the verification code the user typed.
                        mViewModel.getCode(JsonObject().apply {
                            addProperty("phone", phone)
                            addProperty("codeType", "0")
                            addProperty("code", areaCode)
                        }.toJson()) {
                            dismissLoadPop()
                            // Only after the send request returns does the popup get onCodeSent.
                            bindingPhonePop?.onCodeSent()
                        }
                    }

                    override fun binding(phone: String, code: String) {
                        mViewModel.bindPhone(JsonObject().apply {
                            addProperty("phone", phone)
                            addProperty("code", code)
                        }.toJson()) {
                            Toaster.show("绑定成功")
                            // Binding success triggers a fresh user-info fetch, and the masked
                            // number is read from UserManager.userData inside its callback. The
                            // popup is dismissed in the outer callback without waiting for that
                            // fetch.
                            mViewModel.userInfo("") {
                                mBinding.phone.text =
                                    PhoneNumberHelper.maskPhoneNumber(UserManager.userData!!.userPhone)
                            }
                            bindingPhonePop?.dismiss()
                        }
                    }

                    override fun selectAreaCode() {
                        val intent = Intent(mContext, CountryCodeActivity::class.java)
                        // This request code is the one onActivityResult matches before passing the
                        // picked code to bindingPhonePop.
                        startActivityForResult(intent, AppConstants.buildNumber)
                    }
                })
                // On a pad the popup is 300 dp wide; otherwise it is 90% of XPopupUtils.getAppWidth, e.g. 1080 gives
                // 972 px.
                val width =
                    if (UserManager.isPad() == true) ScreenUtils.dpToPx(mContext, 300f) else (XPopupUtils.getAppWidth(
                        mContext
                    ) * 0.9f).toInt()
                // With isDestroyOnDismiss(true) the popup is torn down on close. The next tap
                // builds a new one and overwrites the field.
                XPopup.Builder(mContext).isDestroyOnDismiss(true).popupWidth(width)
                    .asCustom(bindingPhonePop).show()
            } else {
                //更换手机号
                val builder = SpannableStringBuilder()
                val maskedNumber = PhoneNumberHelper.maskPhoneNumber(UserManager.userData!!.userPhone)
                val prompt = SpannableString("当前已绑定的手机号码为")
                // The prompt has 11 characters, so the range 0..11 covers all of it. The true flag
                // makes 14 a dp size, not px.
                prompt.setSpan(AbsoluteSizeSpan(14, true), 0, 11, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                prompt.setSpan(
                    ForegroundColorSpan(resources.getColor(R.color._323233)),
                    0,
                    11,
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                )
                builder.append(prompt)

                val maskedPhone = SpannableString(maskedNumber)
                // The masked number uses 12 dp and an accent colour across its full length. In the
                // dialog it reads smaller than the 14 dp prompt.
                maskedPhone.setSpan(AbsoluteSizeSpan(12, true), 0, maskedNumber.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                maskedPhone.setSpan(
                    ForegroundColorSpan(resources.getColor(R.color._16ADFF)),
                    0,
                    maskedNumber.length,
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                )
                builder.append(maskedPhone)

                CommonDialog(mContext).apply {
                    setOnDialogClickListener {
                        // Confirming opens identity verification with a fixed title and forwards
                        // any "module_type" extra. When that extra is absent, null is passed
                        // along.
                        startActivity(Intent(mContext,IdentityAuthenticationActivity::class.java).apply {
                            putExtra("title","身份验证")
                            putExtra("module_type",intent.getStringExtra("module_type"))
                        })
                    }
                }.apply {
                    setTitle("更换已绑定的手机号？")
                    setContentSpannable(builder)
                    setConfirmText("更换")
                    setConfirmColor(resources.getColor(R.color._16ADFF))
                }.show()
            }
        }

        //密码设置
        mBinding.rlModulePwdSet.singleClick {
            // Password setup is gated on a bound phone, with the same empty-or-null check as the
            // phone row.
            if (TextUtils.isEmpty(UserManager.userData?.userPhone)) {
                Toaster.show("请先绑定手机号")
            } else {
                ChangePwdActivity.start(mContext)
            }
        }

        //关于我们
        mBinding.rlModuleAboutUs.singleClick {
            AboutUsActivity.start(mContext)
        }

        //登出
        mBinding.tvLogout.singleClick {
            showLogoutDialog()
        }

        //安全问题
        mBinding.securityQuestionLin.singleClick {
            // The security-question screen requires a bound phone.
            if (TextUtils.isEmpty(UserManager.userData?.userPhone)) {
                Toaster.show("请先绑定手机号")
            } else {
                val intent = Intent(this, SecurityQuestionActivity::class.java)
                startActivity(intent)
            }
        }

        //模块密码
        mBinding.modulePwdLayout.singleClick {
            // The module-password screen requires a bound phone.
            if (TextUtils.isEmpty(UserManager.userData?.userPhone)) {
                Toaster.show("请先绑定手机号")
            } else {
                val intent = Intent(this, PasswordSettingActivity::class.java)
                startActivity(intent)
            }
        }

        //邮箱配置
        mBinding.emailSetting.singleClick {
            // Only an explicit false opens AddEmailActivity. A null userData makes the comparison
            // null, not false, so that case goes to EmailSettingActivity.
            if (UserManager.userData?.bindEmail == false) {
                startActivity(Intent(mContext, AddEmailActivity::class.java))
            } else {
                EmailSettingActivity.start(mContext)
            }
        }

        //安全中心
        mBinding.safetyCenter.singleClick {
            SafetyCenterActivity.start(mContext)
        }
    }

    /**
     * Requests with other codes, cancelled results or a missing "code" extra are ignored. If no
     * popup was created, the safe call does nothing.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // The country picked in CountryCodeActivity goes into the open binding popup.
        if (requestCode == AppConstants.buildNumber && resultCode == RESULT_OK) {
            val code = data?.getStringExtra("code")
            if (code != null) {
                bindingPhonePop?.setAreaCode(code)
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // The security-question label changes only when a phone is bound. Otherwise it keeps its
        // previous text.
        if (UserManager.isLoggedIn()) {
            if (!TextUtils.isEmpty(UserManager.userData?.userPhone)) {
                mBinding.phone.text =
                    PhoneNumberHelper.maskPhoneNumber(UserManager.userData!!.userPhone)
                mBinding.isSecurityQuestion.text =
                    if (UserManager.userData!!.securityQuestion) "修改密保" else "设置密保"
            } else {
                mBinding.phone.text = "绑定手机号"
            }
        } else {
            mBinding.phone.text = "绑定手机号"
        }
        // Values 0 to 3 map to engine names. Any other value leaves engineNameText as it was.
        when (UserManager.getSwitchEngine()) {
            0 -> mBinding.engineNameText.text = "原生系统"
            1 -> mBinding.engineNameText.text = "ijkplayer"
            2 -> mBinding.engineNameText.text = "ExoPlayer"
            3 -> mBinding.engineNameText.text = "AliyunPlayer"
        }
        // Runs on every resume and replaces the previous listener, so only one handler is active
        // at a time.
        mBinding.engineLayout.singleClick {
            SwitchEngineActivity.start(mContext)
        }
    }

    private fun showLogoutDialog() {
        CommonDialog(this).apply {
            setTitle("退出后将无法接收消息，是否确认退出登录？")
            // Unlike the other getColor calls in this class, this one passes the activity theme.
            setConfirmColor(resources.getColor(R.color.red_f56c6c, theme))
            setConfirmText("退出登录")
            setOnDialogClickListener {
                // Confirming only starts the logout sequence. The dialog itself does nothing else.
                logOut()
            }
            show()
        }
    }

    /**
     * Shows a loading popup, then in lifecycleScope reports the logout event, waits 2000 ms, and
     * only then clears the session and routes to login. Because the coroutine is tied to this
     * activity's lifecycle, destroying the activity during the wait cancels the remaining steps.
     */
    fun logOut() {
        showLoadPop("退出登录中...")
        lifecycleScope.launch {
            mViewModel.report("sk_mine_logout", "APP我的点击退出登录")
            delay(2000L)
            UserManager.logout()
            dismissLoadingPopup()
            LoginRouter.instance.navigateToLogin()
        }
    }
}
