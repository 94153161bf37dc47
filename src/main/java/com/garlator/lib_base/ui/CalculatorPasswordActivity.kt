/*
 * Runs a calculator screen that doubles as a lock: each key press updates the expression text, and
 * when setResultWithScroll shows a value equal to the stored password, the page closes. onResume
 * loads that password from SPSystemInfoUtils before input is checked. The key depends on whether a
 * user is logged in. Equals evaluates the expression as a string: it rewrites subtraction and
 * percent, then reduces multiply and divide pairs, then addition pairs, by regex. Pressing % twice
 * within two seconds shows the forgot-password link, which leads to login, a box-password check,
 * or a security-question popup.
 */
package com.garlator.lib_base.ui

import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.KeyEvent
import android.view.View
import android.widget.TextView
import android.widget.Toast
import com.garlator.lib_base.R
import com.garlator.lib_base.base.BaseVMBActivity
import com.garlator.lib_base.base.NoViewModel
import com.garlator.lib_base.data.local.UserManager
import com.garlator.lib_base.databinding.ActivityCalculatorPasswordBinding
import com.garlator.lib_base.export.ModuleLoginApi
import com.garlator.lib_base.export.ModuleMainApi
import com.garlator.lib_base.export.ModuleMeApi
import com.garlator.lib_base.utils.ActivityStack
import com.garlator.lib_base.utils.SPSystemInfoUtils
import com.garlator.lib_base.widgets.popup.SecurityQuestionPop
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.util.XPopupUtils
import java.text.NumberFormat
import java.util.Locale

/**
 * 类描述：计算器密码页
 */
class CalculatorPasswordActivity :
        BaseVMBActivity<NoViewModel, ActivityCalculatorPasswordBinding>(R.layout.activity_calculator_password) {
    override fun initViews(savedInstanceState: Bundle?) {
        initToolbar(mBinding.forgotPassword, null)
        //事件
        initView()
    }


    /**
     * lastClick is captured by the click lambda, so it keeps its value between clicks. It starts
     * at 0, so the first click always passes the 1.5 s check.
     */
    fun initView(){
        initClickListener()
        var lastClick = 0L
        mBinding.forgotPassword.setOnClickListener {
            val interval = System.currentTimeMillis() - lastClick
            lastClick = System.currentTimeMillis()
            // ignore repeated clicks within 1.5 s
            if (interval < 1500L) return@setOnClickListener
            //忘记密码
            if (UserManager.isLoggedIn()) {
                // The security-question path does not navigate here; it asks the view model, and
                // createObserve shows the popup when securityQuestionBeanLiveData emits. userData
                // is assumed non-null whenever isLoggedIn is true.
                if(UserManager.userData!!.securityQuestion){
                   mViewModel.securityQuestionInfo("")
                }else{
                    ModuleMeApi.navToValidateBoxPassActivity("digital",-1)
                }
            } else {
                ModuleLoginApi.navToLoginActivity()
            }
        }
    }

    override fun createObserve() {
        super.createObserve()
        // Each emission builds and shows a new popup at 90% of the app width. Only a confirmed
        // answer (isSure true) opens SetPasswordActivity.
        mViewModel.securityQuestionBeanLiveData.observe(this) {
            XPopup.Builder(mContext)
                    .autoFocusEditText(false)
                    .popupWidth((XPopupUtils.getAppWidth(mContext) * 0.9f).toInt())
                    .maxWidth((XPopupUtils.getAppWidth(mContext) * 0.9f).toInt())
                    .asCustom(SecurityQuestionPop(mContext,it){ isSure->
                        if(!isSure)return@SecurityQuestionPop
                        startActivity(Intent(mContext, SetPasswordActivity::class.java))
                    }).show()
        }
    }

    /**
     * The stored password that setResultWithScroll compares against the displayed text. While it
     * is empty, nothing matches.
     */
    var gesturePassword = ""
    override fun onResume() {
        super.onResume()
        // The password is reloaded on every resume, so a value stored while this page was in the
        // background is picked up when it returns. The link label tells the user whether it leads
        // to recovery or to login.
        if (UserManager.userData != null) {
            gesturePassword = SPSystemInfoUtils.getParam(
                    "box_password_" + UserManager.userData!!.userPhone,
                    ""
            ) as String
            mBinding.forgotPassword.text = "忘记密码?"
        } else {
            gesturePassword = SPSystemInfoUtils.getParam("not_login_box_password_", "") as String
            mBinding.forgotPassword.text = "重新登录?"
        }
    }


    /**
     * lastClickTime holds the time of the last % press, or 0 after any other key, for the
     * double-press check in onClick.
     */
    private var lastClickTime: Long = 0
    private val CLICK_INTERVAL = 2000
    /**
     * Every key shares onClick, which tells them apart by view identity and appends the key's own
     * text as its character.
     */
    private fun initClickListener(){
        mBinding.textClear.setOnClickListener{ v-> onClick(v) }
        mBinding.textBack.setOnClickListener{ v-> onClick(v) }
        mBinding.textDivide.setOnClickListener{ v-> onClick(v) }
        mBinding.textMultiply.setOnClickListener{ v-> onClick(v) }
        mBinding.textMinus.setOnClickListener{ v-> onClick(v) }
        mBinding.textAdd.setOnClickListener{ v-> onClick(v) }
        mBinding.textEqual.setOnClickListener{ v-> onClick(v) }
        mBinding.textPercent.setOnClickListener{ v-> onClick(v) }
        mBinding.textDot.setOnClickListener{ v-> onClick(v) }
        mBinding.text0.setOnClickListener{ v-> onClick(v) }
        mBinding.text1.setOnClickListener{ v-> onClick(v) }
        mBinding.text2.setOnClickListener{ v-> onClick(v) }
        mBinding.text3.setOnClickListener{ v-> onClick(v) }
        mBinding.text4.setOnClickListener{ v-> onClick(v) }
        mBinding.text5.setOnClickListener{ v-> onClick(v) }
        mBinding.text6.setOnClickListener{ v-> onClick(v) }
        mBinding.text7.setOnClickListener{ v-> onClick(v) }
        mBinding.text8.setOnClickListener{ v-> onClick(v) }
        mBinding.text9.setOnClickListener{ v-> onClick(v) }
    }

    private fun onClick(v: View) {
        val tv = v as TextView
        var saveState = true
        //实现双击事件
        var currentTime = System.currentTimeMillis()
        // Example: % at 10,000 ms and again at 11,200 ms gives 1,200 < 2,000, so forgotPassword
        // takes the % key's visibility, which is visible since it was just tapped. Any other key
        // resets lastClickTime to 0, so the two % presses must be back to back.
        if (tv.text == "%") {
            if (currentTime - lastClickTime < CLICK_INTERVAL) {
                mBinding.forgotPassword.visibility = tv.visibility
            }
        } else {
            currentTime = 0
        }
        lastClickTime = currentTime

        // saveState decides whether the key's text is appended after this branch. Clear, backspace
        // and equals change the display themselves and set it to false.
        when (v) {
            mBinding.textClear -> {//清除
                mBinding.historyText.text = ""
                mBinding.resultText.text = ""
                saveState = false
            }
            mBinding.textBack -> {//退格
                onBackspaceClick()
                saveState = false
            }
            mBinding.textAdd, mBinding.textMinus, mBinding.textMultiply, mBinding.textDivide -> {//加减乘除
                saveState = onOperatorClick(tv)
            }
            mBinding.textPercent -> {//百分点
                saveState = onPercentClick()
            }
            mBinding.textDot -> {//点
                saveState = onDotClick()
            }
            mBinding.textEqual -> {//计算
                onEqualClick()
                saveState = false
            }
            else -> {//数字
            }
        }

        // Example: "12" followed by + becomes "12+" through setResultWithScroll. On an empty
        // display a digit or minus replaces the text directly, which skips the password check in
        // setResultWithScroll; later keys go through it.
        if (saveState) {
            val numberText = tv.text
            val result = mBinding.resultText.text

            // if cleared and the input is not a point then start a new expression
            if (isCleared && numberText != ".") {
                mBinding.resultText.text = numberText
            } else {
                setResultWithScroll("$result$numberText")
            }
        }
    }

    /**
     * Removes one character, or two when the last digit follows a grouping comma left by
     * formatResult. For example, "1,234" becomes "1,23".
     */
    private fun onBackspaceClick() {
        // return if expression is already cleared
        if (isCleared) {
            return
        }

        val resultText = mBinding.resultText
        val result = resultText.text
        val text = when {
            result.length == 1 -> {
                // delete the last one char, set empty string
                ""
            }
            ',' == result[result.length - 2] -> {
                // delete the last digit together with the separator before it
                result.subSequence(0, result.length - 2).toString()
            }
            else -> {
                // delete the last char
                result.subSequence(0, result.length - 1).toString()
            }
        }
        resultText.text = text
    }

    /**
     * Returns whether the operator may be appended. Only minus may start an expression, and no
     * operator may follow another operator or a dot. So "5+" followed by × is rejected, while "5"
     * followed by × gives "5×".
     */
    private fun onOperatorClick(view: TextView): Boolean {
        //return if expression is cleared and operator(without minus) is clicked first
        if (isCleared && view.text != "-") {
            return false
        }

        val result = mBinding.resultText.text.toString()
        //return if expression end with . or operator
        return !result.matches(".*[-+×÷.]".toRegex())
    }

    /**
     * Percent is accepted only right after a digit. For example, "50%" is later evaluated as
     * "50÷100" = 0.5.
     */
    private fun onPercentClick(): Boolean {
        // return if expression is cleared
        if (isCleared) {
            return false
        }

        val result = mBinding.resultText.text
        return result.matches(".*[0-9]$".toRegex())
    }

    /**
     * A dot needs a digit right before it, so it is rejected on an empty display and after an
     * operator or another dot.
     */
    private fun onDotClick(): Boolean {
        // return if expression end with . or operator
        val result = mBinding.resultText.text
        return result.matches(".*[0-9]$".toRegex())
    }

    /**
     * Derived from the result text on each read, so there is no separate flag to keep in sync.
     */
    private val isCleared: Boolean

        get() {
            val result = mBinding.resultText.text
            return result.length == 0
        }

    private fun onEqualClick() {
        //return if expression is cleared
        if (isCleared) {
            return
        }
        //return and show error if last character is a operator
        if (mBinding.resultText.text.last().toString().matches(("[-+×÷.]".toRegex()))) {
            Toast.makeText(this,"Expression error!",Toast.LENGTH_SHORT).show()
            return
        }

        // The history line is set before evaluation, so it stays even if evaluation fails.
        mBinding.historyText.text = mBinding.resultText.text.toString() + "="

        // Turning each minus into "+-" lets subtraction run as addition of a negative number.
        // Removing commas lets a formatted earlier result be reused. Example: "8-3" becomes
        // "8+-3", the addition pass reduces it to "5.0", and formatResult shows "5".
        val resultString = mBinding.resultText.text.toString()
                .replace("%", "÷100")
                .replace("-", "+-")
                .replace(",", "")

        var expression = resultString
        // An expression that starts with minus would begin "+-"; dropping the plus leaves, for
        // example, "-3×2", so the multiply pattern takes the sign with the number.
        if (expression.startsWith("+")) {
            expression = expression.substring(1, expression.length)
        }
        // Finishing all multiply and divide pairs before addition gives the usual precedence.
        // Example: "2-3×4" becomes "2+-3×4", then "2+-12.0", then "-10.0".
        var numberExpression = performMultiplyAndDivide(expression)
        numberExpression = performAdd(numberExpression)

        // formatResult throws when the reduced string is not a single number; the toast reports it
        // and the display keeps the expression.
        try {
            setResultWithScroll(formatResult(numberExpression))
        } catch (exception: Exception) {//显示错误
            Toast.makeText(this,"Expression error!",Toast.LENGTH_SHORT).show()
        }
    }

    private fun setResultWithScroll(result: String) {
        mBinding.resultText.text = result
        // The check is posted, so it runs after the text update. On a match, if this is the only
        // activity, main (logged in) or login is opened first, because finishing alone would leave
        // no activity. Otherwise this page just finishes.
        mBinding.forgotPassword.post {
            if (!TextUtils.isEmpty(gesturePassword) && gesturePassword == result) {
                if (ActivityStack.getActivityCount() <= 1) {
                    if (UserManager.userData != null) {
                        ModuleMainApi.navToMainActivity()
                    } else {
                        ModuleLoginApi.navToLoginActivity()
                    }
                    finish()
                } else {
                    finish()//结束
                }
            }
        }
        // Scrolls after layout so the end of a long expression stays in view.
        mBinding.scrollView.post {
            mBinding.scrollView?.fullScroll(View.FOCUS_DOWN)
        }
    }

    /**
     * 数字 乘除法计算
     */
    private fun performMultiplyAndDivide(expression: String): String {
        return performCalculation(expression, "-?(\\d+)(\\.?\\d*)[×÷]-?(\\d+)(\\.?\\d*)")
    }

    /**
     * 数字 加法计算
     */
    private fun performAdd(expression: String): String {
        return performCalculation(expression, "-?(\\d+)(\\.?\\d*)\\+-?(\\d+)(\\.?\\d*)")
    }

    /**
     * Each pass replaces the leftmost matching pair with its result. The loop ends once find
     * returns null.
     */
    private fun performCalculation(expression: String, findRegex: String): String {
        var match = findRegex.toRegex().find(expression)
        var calculationResult = expression
        while (match != null) {
            // replaceRange() rewrites only the matched pair, then the loop rescans until no
            // pair is left. For example "2×3×4" becomes "6.0×4" and then "24.0".
            calculationResult = calculationResult.replaceRange(match.range, performSingleCalculation(match.value))
            match = findRegex.toRegex().find(calculationResult)
        }
        return calculationResult
    }

    /** 单个计算 */
    private fun performSingleCalculation(singleExpression: String): String {
        // If none of the three forms matches, the result stays "0.0". Splitting on the operator
        // sign keeps minus signs with their numbers, so "-2+-3" splits into "-2" and "-3", giving
        // "-5.0".
        var singleCalculationResult = 0.0
        when {
            // 加计算
            singleExpression.matches("-?(\\d+)(\\.?\\d*)\\+-?(\\d+)(\\.?\\d*)".toRegex()) -> {
                val numberStringArray = singleExpression.split("+")
                singleCalculationResult = numberStringArray[0].toDouble() + numberStringArray[1].toDouble()
            }
            // 乘计算
            singleExpression.matches("-?(\\d+)(\\.?\\d*)×-?(\\d+)(\\.?\\d*)".toRegex()) -> {
                val numberStringArray = singleExpression.split("×")
                singleCalculationResult = numberStringArray[0].toDouble() * numberStringArray[1].toDouble()
            }
            // 除计算
            singleExpression.matches("-?(\\d+)(\\.?\\d*)÷-?(\\d+)(\\.?\\d*)".toRegex()) -> {
                val numberStringArray = singleExpression.split("÷")
                singleCalculationResult = numberStringArray[0].toDouble() / numberStringArray[1].toDouble()
            }
        }
        return singleCalculationResult.toString()
    }

    private fun formatResult(resultString: String): String{
        val format = NumberFormat.getInstance(Locale.US)
        // Uses a comma grouping separator and allows up to 16 fraction digits. For example,
        // 1234.5 shows as "1,234.5", which is why backspace and equals deal with
        // commas.
        format.maximumFractionDigits = 16
        // The Double string is parsed and reformatted, so "24.0" shows as "24" and "0.5" as "0.5".
        return format.format(resultString.toDouble()).toString()
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        // The back key is consumed, so it never closes this page; other keys get the default
        // handling.
        if(keyCode == KeyEvent.KEYCODE_BACK){
            return true
        }
        return super.onKeyDown(keyCode, event)
    }
}
