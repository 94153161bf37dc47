/*
 * Builds the consent sentence as a SpannableString in which both bracketed agreement titles are
 * colored and clickable. toJump creates the string and passes it to two helpers. Each helper gives
 * initSpan the same literal sentence, so the offsets it finds there match the SpannableString's
 * text. Each click opens InWebViewActivity with a "url" extra built from HttpApi.AGREEMENT_URL.
 */
package com.garlator.lib_base.utils

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.view.View
import com.garlator.lib_base.R
import com.garlator.lib_base.web.InWebViewActivity

/**
 * @desc 文字部分点击
 */
class SpannableStringUtils {

    companion object {
        //跳转App
        fun toJump(mActivity: Activity): SpannableString {
            val content = "为了更好的保障您的合法权益，请您阅读并同意以下协议《用户服务协议》和《隐私保护政策》"
            val string = SpannableString(content)
            // Each call adds spans to the same SpannableString, so after both calls the two titles
            // are styled.
            toUseService(mActivity, string)
            toPrivacy(mActivity, string)
            return string
        }

        /**
         * @designFun 跳转《用户协议》
         */
        fun toPrivacy(mActivity: Activity, spannableString: SpannableString) {
            initSpan(
                "为了更好的保障您的合法权益，请您阅读并同意以下协议《用户服务协议》和《隐私保护政策》",
                "《用户服务协议》", mActivity, spannableString, object : ClickableSpan() {
                    override fun onClick(widget: View) {
                        val intent = Intent(mActivity, InWebViewActivity::class.java)
                        // Sends AGREEMENT_URL with "type=2" replaced by "type=1".
                        intent.putExtra("url", HttpApi.AGREEMENT_URL.replace("type=2", "type=1"))
                        mActivity.startActivity(intent)
                    }
                })
        }

        fun toUseService(mActivity: Activity, spannableString: SpannableString) {
            initSpan(
                "为了更好的保障您的合法权益，请您阅读并同意以下协议《用户服务协议》和《隐私保护政策》",
                "《隐私保护政策》", mActivity, spannableString, object : ClickableSpan() {
                    override fun onClick(widget: View) {
                        val intent = Intent(mActivity, InWebViewActivity::class.java)
                        // The replacement string is the same as the original, so the URL is passed
                        // unchanged.
                        intent.putExtra("url", HttpApi.AGREEMENT_URL.replace("type=2", "type=2"))
                        mActivity.startActivity(intent)
                    }
                })
        }

        fun initSpan(
            str: String, firstStr: String, mContext: Context,
            spannableString: SpannableString, click: ClickableSpan
        ) {
            // Offsets come from str, not from the span target. If firstStr is missing, firstStart
            // is -1 and setSpan throws IndexOutOfBoundsException.
            val firstStart = str.indexOf(firstStr)
            val firstEnd = firstStart + firstStr.length
            // The click span and the color span share one [start, end) range. For example,
            // 《用户服务协议》 has 8 characters and is found at index 25, so both spans cover 25 to 33.
            spannableString.setSpan(click, firstStart, firstEnd, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
            spannableString.setSpan(
                ForegroundColorSpan(
                    mContext.resources.getColor(
                        R.color.main_color,
                        mContext.theme
                    )
                ), firstStart, firstEnd, Spannable.SPAN_INCLUSIVE_EXCLUSIVE
            )
        }

    }
}
