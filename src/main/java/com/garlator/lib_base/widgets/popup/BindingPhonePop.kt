package com.garlator.lib_base.widgets.popup

import android.content.Context
import android.os.CountDownTimer
import com.garlator.lib_base.R
import com.garlator.lib_base.databinding.BindingPhonePopBinding
import com.lxj.xpopup.core.CenterPopupView

/**
 * 绑定手机号弹窗：区号、手机号、验证码；发送验证码、绑定和选区号交给 [listener]
 */
class BindingPhonePop(context: Context, private val listener: OnBindingListener) : CenterPopupView(context) {

    interface OnBindingListener {
        fun getCode(areaCode: String, phone: String)
        fun binding(phone: String, code: String)
        fun selectAreaCode()
    }

    /** The course lists' listener under their names for the same three actions. */
    interface Listener : OnBindingListener {
        fun onSendCode(areaCode: String, phone: String) = onRequestCode(areaCode, phone)
        fun onRequestCode(areaCode: String, phone: String) {}
        fun onBindPhone(phone: String, code: String) = onBind(phone, code)
        fun onBind(phone: String, code: String) {}
        fun onOpenCountryList() = onSelectCountryCode()
        fun onSelectCountryCode() {}
        override fun getCode(areaCode: String, phone: String) = onSendCode(areaCode, phone)
        override fun binding(phone: String, code: String) = onBindPhone(phone, code)
        override fun selectAreaCode() = onOpenCountryList()
    }

    interface OnBindingPhoneListener : OnBindingListener {
        fun selectCountryCode()
        override fun selectAreaCode() = selectCountryCode()
    }

    private lateinit var binding: BindingPhonePopBinding
    private var areaCode = "86"
    private var countDownTimer: CountDownTimer? = null

    override fun getImplLayoutId() = R.layout.binding_phone_pop

    override fun onCreate() {
        super.onCreate()
        binding = BindingPhonePopBinding.bindView(contentContainer.getChildAt(0))
        binding.areaCodeText.text = "+$areaCode"
        binding.closeIcon.setOnClickListener { dismiss() }
        binding.areaCodeText.setOnClickListener { listener.selectAreaCode() }
        binding.getCodeButton.setOnClickListener {
            listener.getCode(areaCode, binding.phoneInput.text.toString().trim())
        }
        binding.bindButton.setOnClickListener {
            listener.binding(binding.phoneInput.text.toString().trim(), binding.codeInput.text.toString().trim())
        }
    }

    /** 选好的区号（不带 +） */
    fun setAreaCode(code: String) {
        areaCode = code
        if (::binding.isInitialized) binding.areaCodeText.text = "+$code"
    }

    /** 验证码已发出：60 秒内不能再发 */
    fun onCodeSent() {
        binding.getCodeButton.isEnabled = false
        countDownTimer?.cancel()
        countDownTimer = object : CountDownTimer(60 * 1000L, 1000L) {
            override fun onTick(millisUntilFinished: Long) {
                binding.getCodeButton.text = context.getString(R.string.time, (millisUntilFinished / 1000).toString())
            }

            override fun onFinish() {
                binding.getCodeButton.text = "获取验证码"
                binding.getCodeButton.isEnabled = true
            }
        }.start()
    }

    override fun onDismiss() {
        super.onDismiss()
        countDownTimer?.cancel()
    }
}
