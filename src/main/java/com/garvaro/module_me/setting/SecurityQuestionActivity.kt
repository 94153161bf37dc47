/*
 * Screen for setting, verifying or replacing a security question and answer. initViews reads the
 * cached user data and the optional "title" extra to pick a mode: first-time setup, checking the
 * existing answer with the question locked, or entering a new question after a correct answer. In
 * the checking mode, the question fetched by the view model reaches createObserve, which installs
 * an answer-comparing click handler. Saving goes through saveOrUpdate, then marks the cached user
 * as having a question and routes by the "module_type" extra.
 */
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

    /**
     * A non-empty value marks the new-question step, reached by relaunching this screen after the
     * old answer matched.
     */
    var titles: String? = ""
    override fun initViews(savedInstanceState: Bundle?) {
        initToolbar(mBinding.titleLayout, mBinding.ivBack)
        initViews() }

    fun initViews() {
        val userData = UserManager.instance.userData
        titles = intent.getStringExtra("title")
        mBinding.title.text = if (TextUtils.isEmpty(titles)) "密保问题" else titles
        if (!TextUtils.isEmpty(titles)) {

        }
        mBinding.submitOrConfirm.text = if (userData!!.securityQuestion) "确定" else "提交"
        setEditTextChange(mBinding.question)
        setEditTextChange(mBinding.answer)
        mBinding.submitOrConfirm.singleClick {
            // Saves only when both fields are filled and either no question exists yet or this is
            // the new-question step, so in the checking mode this handler never saves.
            if (updateSubmitButtonState() && (!userData.securityQuestion || !TextUtils.isEmpty(titles))) {
                addSecurityQuestionByPhone()
            }
        }
        if (userData.securityQuestion) {
            if (TextUtils.isEmpty(titles)) {
                mBinding.bottomRe.visibility = View.VISIBLE
                // In the checking mode the question field is filled from the fetched data and must
                // not be edited.
                mBinding.question.inputType = InputType.TYPE_NULL
                mBinding.question.isEnabled = false
                mBinding.question.isFocusable = false
                mBinding.question.isFocusableInTouchMode = false
            } else {
                mBinding.bottomRe.visibility = View.GONE
            }
            if (TextUtils.isEmpty(titles)) {
                // Only the checking mode fetches the stored question; its result arrives in
                // createObserve.
                mViewModel.securityQuestionInfo("")
            }
        } else {
            mBinding.bottomRe.visibility = View.GONE
        }
        mBinding.closeSecurity.setOnClickListener {
            // Both links hand over to identity verification with different codeType values and
            // finish this screen, so back navigation does not return here.
            startActivity(Intent(this, ConfidentialityIdentityVerificationActivity::class.java).putExtra("codeType", 6))
            finish()
        }
        mBinding.forgetSecurity.setOnClickListener {
            startActivity(Intent(this, ConfidentialityIdentityVerificationActivity::class.java).putExtra("codeType", 5))
            finish()
        }
    }

    override fun createObserve() {
        super.createObserve()
        mViewModel.securityQuestionBeanLiveData.observe(this) { securityQuestionBean: SecurityQuestionBean ->
            mBinding.question.setText(securityQuestionBean.question)
            // The existing answer must match before a new question can be set
            mBinding.submitOrConfirm.setOnClickListener {
                if (updateSubmitButtonState()) {
                    // Comparison is exact after trimming the input, so " Blue " matches a stored
                    // "Blue" but "blue" does not.
                    if (mBinding.answer.text.toString().trim() == securityQuestionBean.answer) {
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
            "question" to mBinding.question.text.toString().trim(),
            "answer" to mBinding.answer.text.toString().trim())
        // The callback records locally that a question now exists, so later visits open in the
        // checking mode; the trailing empty string is its return value.
        mViewModel.saveOrUpdate(map.toJson()){
            val userData = UserManager.instance.userData
            userData?.securityQuestion = true
            UserManager.instance.setUserData(userData!!)
            // "checkDigital" opens the digital password change and "gesture" opens the gesture
            // route; any other or missing value just closes the screen.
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



     /**
      * Returns true only when both trimmed fields are non-empty, so whitespace-only input counts
      * as empty; it also swaps the button background as a side effect.
      */
     fun updateSubmitButtonState():Boolean {
        return if (
            TextUtils.isEmpty(mBinding.answer.text.toString().trim())
            || TextUtils.isEmpty(mBinding.question.text.toString().trim())) {
            mBinding.submitOrConfirm.setBackgroundResource(com.garlator.lib_base.R.drawable.login_circle_false)
            false
        } else {
            mBinding.submitOrConfirm.setBackgroundResource(com.garlator.lib_base.R.drawable.login_circle)
            true
        }
    }

    // Refreshes the submit button once typing has settled
    private fun setEditTextChange(editText: EditText) {
        // With a 300 ms debounce, typing "abc" quickly triggers one update after the last key.
        // flowOn moves only the upstream to IO, and launchIn ties collection to the activity
        // lifecycle.
        editText.textChangeFlow()
            .debounce(300)
            .flowOn(Dispatchers.IO)
            .onEach {
                updateSubmitButtonState()
            }.launchIn(lifecycleScope)
    }
}
