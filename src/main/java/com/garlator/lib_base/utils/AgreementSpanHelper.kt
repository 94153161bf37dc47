/*
 * Builds the consent sentence for the user service agreement and privacy policy, turning each
 * bracketed title into a tinted, clickable link. createAgreementText wraps the fixed sentence in a
 * SpannableString and passes it to showPrivacyPolicy and showUserAgreement. Each of those calls
 * applySpan with its title and a ClickableSpan that opens InWebViewActivity with a URL. applySpan
 * finds the title in its own copy of the sentence and marks that range on the SpannableString, so
 * every copy of the sentence must stay identical.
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
 * desc   : 用户服务协议和隐私政策
 */
class AgreementSpanHelper {

    companion object {
        fun applySpan(
            str: String,
            firstStr: String,
            mContext: Context,
            spannableString: SpannableString,
            click: ClickableSpan,
        ) {

            // 计算协议文字所在位置
            val startIndex = str.indexOf(firstStr)
            // For 《用户服务协议》 in this sentence, startIndex is 25 and endIndex is 33; for 《隐私保护政策》
            // they are 34 and 42. If firstStr is absent, indexOf returns -1 and the range is
            // invalid.
            val endIndex = startIndex + firstStr.length

            // 点击
            spannableString.setSpan(click, startIndex, endIndex, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)

            // 设置字体颜色
            val foregroundColorSpan =
                ForegroundColorSpan(mContext.resources.getColor(R.color.main_color, mContext.theme))
            spannableString.setSpan(
                foregroundColorSpan, startIndex, endIndex, Spannable.SPAN_INCLUSIVE_EXCLUSIVE
            )
        }

        fun createAgreementText(mActivity: Activity): SpannableString {
            val agreementStr = SpannableString("为了更好的保障您的合法权益，请您阅读并同意以下协议《用户服务协议》和《隐私保护政策》")

            //隐私政策
            showPrivacyPolicy(mActivity, agreementStr)

            //用户协议
            showUserAgreement(mActivity, agreementStr)
            return agreementStr
        }

        /**
         * 用户协议
         */
        fun showUserAgreement(mActivity: Activity, spannableString: SpannableString) {
            val agreementStr = "为了更好的保障您的合法权益，请您阅读并同意以下协议《用户服务协议》和《隐私保护政策》"
            applySpan(agreementStr,
                "《用户服务协议》",
                mActivity,
                spannableString,
                object : ClickableSpan() {
                    override fun onClick(widget: View) {
                        val intent = Intent(mActivity, InWebViewActivity::class.java)
                        // The user agreement link replaces type=2 in the shared URL with type=1; a
                        // URL without type=2 is passed on unchanged.
                        val url = ServerUrls.AGREEMENT_H5_URL.replace("type=2", "type=1")
                        intent.putExtra("url", url)
                        mActivity.startActivity(intent)
                    }
                })
        }

        /**
         * 隐私政策
         */
        fun showPrivacyPolicy(mActivity: Activity, spannableString: SpannableString) {
            val agreementStr = "为了更好的保障您的合法权益，请您阅读并同意以下协议《用户服务协议》和《隐私保护政策》"


            applySpan(agreementStr,
                "《隐私保护政策》",
                mActivity,
                spannableString,
                object : ClickableSpan() {
                    override fun onClick(widget: View) {
                        val intent = Intent(mActivity, InWebViewActivity::class.java)
                        val url = ServerUrls.AGREEMENT_H5_URL.replace("type=2", "type=2")
                        intent.putExtra("url", url)
                        mActivity.startActivity(intent)
                    }
                })
        }
    }
}
