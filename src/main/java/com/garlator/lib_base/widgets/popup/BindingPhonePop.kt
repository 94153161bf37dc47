package com.garlator.lib_base.widgets.popup

import android.content.Context
import android.os.CountDownTimer
import com.garlator.lib_base.R
import com.garlator.lib_base.databinding.BindingPhonePopBinding
import com.hjq.toast.Toaster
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
            val phone = binding.phoneInput.text.toString().trim()
            if (phone.length < 7) {
                Toaster.show("请输入正确手机号")
                return@setOnClickListener
            }
            listener.getCode(areaCode, phone)
        }
        binding.bindButton.setOnClickListener {
            val phone = binding.phoneInput.text.toString().trim()
            val code = binding.codeInput.text.toString().trim()
            if (phone.length < 7) {
                Toaster.show("请输入正确手机号")
                return@setOnClickListener
            }
            if (code.isEmpty()) {
                Toaster.show("请输入验证码")
                return@setOnClickListener
            }
            listener.binding(phone, code)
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
