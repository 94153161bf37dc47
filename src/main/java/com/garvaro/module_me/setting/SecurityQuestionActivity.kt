package com.garvaro.module_me.setting

import android.content.Intent
import android.os.Bundle
import android.text.InputType
import android.text.TextUtils
import android.view.View
import android.widget.EditText
import androidx.lifecycle.lifecycleScope
import app.route.MeRoutes
import com.garlator.lib_base.base.BaseVMBActivity
import com.garlator.lib_base.data.bean.SecurityQuestionBean
import com.garlator.lib_base.data.local.UserManager
import com.garlator.lib_base.ext.singleClick
import com.garlator.lib_base.ext.textChangeFlow
import com.garlator.lib_base.ext.toJson
import com.garvaro.module_me.R
import com.garvaro.module_me.databinding.MeActivitySecurityQuestionBinding
import com.hjq.toast.Toaster
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

class SecurityQuestionActivity : BaseVMBActivity<SettingViewModel, MeActivitySecurityQuestionBinding>(R.layout.me_activity_security_question) {

    var titles: String? = ""
    override fun initViews(savedInstanceState: Bundle?) {
        setupTitleBar(binding.titleLayout, binding.backLayout)
        initViews() }

    fun initViews() {
        val userData = UserManager.instance.userData
        titles = intent.getStringExtra("title")
        binding.titleText.text = if (TextUtils.isEmpty(titles)) "密保问题" else titles
        if (!TextUtils.isEmpty(titles)) {

        }
        binding.submitText.text = if (userData!!.securityQuestion) "确定" else "提交"
        setEditTextChange(binding.questionEdit)
        setEditTextChange(binding.answerEdit)
        binding.submitText.singleClick {
            if (updateSubmitButtonState() && (!userData.securityQuestion || !TextUtils.isEmpty(titles))) {
                addSecurityQuestionByPhone()
            }
        }
        if (userData.securityQuestion) {
            if (TextUtils.isEmpty(titles)) {
                binding.bottomLayout.visibility = View.VISIBLE
                binding.questionEdit.inputType = InputType.TYPE_NULL
                binding.questionEdit.isEnabled = false
                binding.questionEdit.isFocusable = false
                binding.questionEdit.isFocusableInTouchMode = false
            } else {
                binding.bottomLayout.visibility = View.GONE
            }
            if (TextUtils.isEmpty(titles)) {
                viewModel.querySecurityQuestion("")
            }
        } else {
            binding.bottomLayout.visibility = View.GONE
        }
        binding.closeSecurityText.setOnClickListener {
            startActivity(Intent(this, ConfidentialityIdentityVerificationActivity::class.java).putExtra("codeType", 6))
            finish()
        }
        binding.forgetSecurityText.setOnClickListener {
            startActivity(Intent(this, ConfidentialityIdentityVerificationActivity::class.java).putExtra("codeType", 5))
            finish()
        }
    }

    override fun createObserve() {
        super.createObserve()
        viewModel.securityQuestionData.observe(this) { securityQuestionBean: SecurityQuestionBean ->
            binding.questionEdit.setText(securityQuestionBean.question)
            // The existing answer must match before a new question can be set
            binding.submitText.setOnClickListener {
                if (updateSubmitButtonState()) {
                    if (binding.answerEdit.text.toString().trim() == securityQuestionBean.answer) {
                        startActivity(Intent(this, SecurityQuestionActivity::class.java).putExtra("title", "新密保问题"))
                        finish()
                    } else
                        Toaster.showShort("您输入的答案不正确")
                }
            }
        }
    }

    private fun addSecurityQuestionByPhone() {
        val map = hashMapOf<String, String?>(
            "question" to binding.questionEdit.text.toString().trim(),
            "answer" to binding.answerEdit.text.toString().trim())
        viewModel.saveOrUpdate(map.toJson()){
            val userData = UserManager.instance.userData
            userData?.securityQuestion = true
            UserManager.instance.setUserData(userData!!)
            if (intent.getStringExtra("module_type") == "checkDigital") {
                val targetIntent = Intent(this, ChangeDigiticalPwdActivity::class.java)
                startActivity(targetIntent)
            } else if (intent.getStringExtra("module_type") == "gesture") {
                MeRoutes.openChangeGesturePwd()
            }
            finish()
            ""
        }
    }



     fun updateSubmitButtonState():Boolean {
        return if (
            TextUtils.isEmpty(binding.answerEdit.text.toString().trim())
            || TextUtils.isEmpty(binding.questionEdit.text.toString().trim())) {
            binding.submitText.setBackgroundResource(com.garlator.lib_base.R.drawable.login_circle_false)
            false
        } else {
            binding.submitText.setBackgroundResource(com.garlator.lib_base.R.drawable.login_circle)
            true
        }
    }

    // Refreshes the submit button once typing has settled
    private fun setEditTextChange(editText: EditText) {
        editText.textChangeFlow()
            .debounce(300)
            .flowOn(Dispatchers.IO)
            .onEach {
                updateSubmitButtonState()
            }.launchIn(lifecycleScope)
    }
}
