/*
 * Lets the signed-in user request a verification code for their stored phone number, then checks a
 * six-digit code before opening the confirmation screen. The phone number is read from UserManager
 * during setup and is sent with both server requests. The code field's watcher sets inputSecond,
 * which gates the next button and sets its colour. A successful code request starts a 60-second
 * countdown that keeps the code button disabled. onDestroy dismisses any help popup and stops the
 * countdown.
 */
package com.garvaro.module_me.accountInformation

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.CountDownTimer
import android.text.Editable
import android.text.TextWatcher
import android.view.Gravity
import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.PopupWindow
import android.widget.TextView
import com.garlator.lib_base.base.BaseVMBActivity
import com.garlator.lib_base.data.local.UserManager
import com.garlator.lib_base.ext.toJson
import com.garvaro.module_me.MeFragmentViewModel
import com.garvaro.module_me.R
import com.garvaro.module_me.databinding.MeActivityUnsubscribeBinding
import com.google.gson.JsonObject
import com.hjq.bar.OnTitleBarListener
import com.hjq.bar.TitleBar

class UnsubscribeActivity :
    BaseVMBActivity<MeFragmentViewModel, MeActivityUnsubscribeBinding>(R.layout.me_activity_unsubscribe) {

    companion object {
        fun start(context: Context) {
            context.startActivity(Intent(context, UnsubscribeActivity::class.java))
        }
    }

    private var countDownTimer: CountDownTimer? = null
    private lateinit var mPopupWindow: PopupWindow
    /**
     * True only while the code field holds exactly six characters; the next button does nothing
     * while it is false.
     */
    var inputSecond = false
    /**
     * Set from UserManager in initViews and sent in both the code request and the validation
     * request.
     */
    var phone: String? = null
    override fun initViews(savedInstanceState: Bundle?) {
        initToolbar(mBinding.titleBar, null)
        mBinding.titleBar.setOnTitleBarListener(object : OnTitleBarListener {
            override fun onLeftClick(titleBar: TitleBar) {
                super.onLeftClick(titleBar)
                finish()
            }
        })

        // Each click restarts the 1.5 s window; clicks inside it are ignored
        var lastClickHelp = 0L


        mBinding.tvHelp.setOnClickListener {
            val intervalHelp = System.currentTimeMillis() - lastClickHelp
            lastClickHelp = System.currentTimeMillis()
            if (intervalHelp < 1500) {
                return@setOnClickListener
            }
            helppopwind()

        }

        // Each button has its own timestamp, so clicks on one button never throttle the others.
        var lastClickNext = 0L
        mBinding.nextBt.setOnClickListener {
            val intervalNext = System.currentTimeMillis() - lastClickNext
            lastClickNext = System.currentTimeMillis()
            if (intervalNext < 1500) {
                return@setOnClickListener
            }
            // The entered code is trimmed before it is sent with the phone number.
            if (inputSecond) {
                val jsonObject = JsonObject()
                jsonObject.addProperty("phone", phone)
                jsonObject.addProperty("code", mBinding.etGetCode.text.trim().toString())
                // On success the confirmation screen is opened on top of this one; this activity
                // is not finished.
                mViewModel.valid(jsonObject.toJson()) {
                    ConfirmUnsubscribeActivity.start(this)
                }

            }
        }
        phone = UserManager.userData?.userPhone
        // Keeps the first three characters and the characters at indices 7 to 10; for example,
        // 13812345678 becomes 138****5678.
        mBinding.etGetPhone.text = "${phone?.substring(0, 3)}****${phone?.substring(7, 11)}"

        mBinding.etGetCode.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {


            }

            override fun afterTextChanged(s: Editable?) {
                // Any length other than six clears the flag: five digits give false, six give true
                // and seven give false again.
                inputSecond = s.toString().length == 6
                checkInputStatus()

            }


        })


        var lastClickCode = 0L
        mBinding.tvGetCode.setOnClickListener {
            val intervalCode = System.currentTimeMillis() - lastClickCode
            lastClickCode = System.currentTimeMillis()
            if (intervalCode < 1500) {
                return@setOnClickListener
            }
            // The loading dialog is dismissed inside the getCode callback, just before the
            // countdown starts.
            showLoading("发送中...")

            val jsonObject = JsonObject()
            jsonObject.addProperty("phone", this.phone)
            jsonObject.addProperty("codeType", "1")
            mViewModel.getCode(jsonObject.toJson()) {
                dismissLoadPop()
                startTime()

            }
        }
    }

    @SuppressLint("InflateParams")
    fun helppopwind() {
        val contentView =
            LayoutInflater.from(this).inflate(com.garlator.lib_base.R.layout.layout_writeuserhelp, null)
        val tv_suer = contentView.findViewById<TextView>(com.garlator.lib_base.R.id.tv_suer)

        // Any earlier popup is closed before the field is replaced, so only one help popup is on
        // screen at a time.
        if (::mPopupWindow.isInitialized) mPopupWindow.dismiss()
        mPopupWindow = PopupWindow(
            contentView,
            ViewGroup.LayoutParams.WRAP_CONTENT,
            ViewGroup.LayoutParams.WRAP_CONTENT,
            true
        )
        // This overrides the focusable flag passed to the constructor; because outside touches are
        // also ignored, the tv_suer button is the way to close the popup.
        mPopupWindow.isFocusable = false
        mPopupWindow.isOutsideTouchable = false
        mPopupWindow.isTouchable = true
        mPopupWindow.showAtLocation(mBinding.tvHelp, Gravity.CENTER, 0, 0)
        tv_suer.setOnClickListener {
            // Restores full window opacity before closing the popup.
            setWindowBg(1.0f)
            mPopupWindow.dismiss()

        }
    }

    private fun setWindowBg(bgAlpha: Float) {
        val windowBg: WindowManager.LayoutParams = window.attributes
        windowBg.alpha = bgAlpha
        window.attributes = windowBg
    }

    /**
     * Returns the current flag and recolours the next button with one of two colour resources,
     * depending on whether the code is complete.
     */
    fun checkInputStatus(): Boolean {
        val nextBt: TextView = findViewById(R.id.next_bt)
        if (inputSecond) {
            nextBt.setTextColor(resources.getColor(com.garlator.lib_base.R.color._16ADFF))
            return true
        } else {
            nextBt.setTextColor(resources.getColor(com.garlator.lib_base.R.color._50_16ADFF))

            return false
        }

    }

    fun startTime() {
        mBinding.tvGetCode.isEnabled = false
        // Runs for 60,000 ms with a tick every 1,000 ms; each tick shows the whole seconds left,
        // so 59,999 ms shows 59.
        countDownTimer = object : CountDownTimer(1000 * 60, 1000) {
            override fun onTick(millisUntilFinished: Long) {
                mBinding.tvGetCode.text =
                    getString(com.garlator.lib_base.R.string.time, (millisUntilFinished / 1000).toString())
            }

            override fun onFinish() {
                // Puts back the button label and re-enables the button so a new code can be
                // requested.
                mBinding.tvGetCode.text = "获取验证码"
                mBinding.tvGetCode.isEnabled = true
            }
        }
        countDownTimer?.start()

    }

    override fun onDestroy() {
        super.onDestroy()
        if (::mPopupWindow.isInitialized) mPopupWindow.dismiss()
        // Calls onFinish directly to reset the label and enabled state, then cancels any further
        // ticks.
        countDownTimer?.apply {
            this.onFinish()
            this.cancel()
        }
    }
}
