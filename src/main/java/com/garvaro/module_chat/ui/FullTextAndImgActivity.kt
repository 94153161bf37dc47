/*
 * Shows one stored message full screen, either as an image or as scrollable text, depending on its
 * type. Callers open it through start, which puts the EmailMessageBean under the "data" extra.
 * initViews reads that extra back, compares emailType with MessageType ordinals to choose which
 * views to show, and routes taps on the text to onTextClick.
 */
package com.garvaro.module_chat.ui

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import com.garlator.lib_base.base.BaseVMBActivity
import com.garlator.lib_base.base.NoViewModel
import com.garlator.lib_base.data.bean.IMessage
import com.garlator.lib_base.db.EmailMessageBean
import com.garlator.lib_base.utils.FileUtils
import com.garlator.lib_base.utils.TextUtil
import com.garlator.lib_base.web.InWebViewActivity
import com.bumptech.glide.Glide
import com.garvaro.module_chat.R
import com.garvaro.module_chat.databinding.ChatActivityFullTextAndImgBinding
import com.hjq.bar.TitleBar
import com.hjq.bar.OnTitleBarListener

/**
 * 阅后即焚消息的文本/图片详情页
 */
class FullTextAndImgActivity :
    BaseVMBActivity<NoViewModel, ChatActivityFullTextAndImgBinding>(R.layout.chat_activity_full_text_and_img) {

    companion object {
        /**
         * The bean must go under the key "data", because initViews reads that exact key and
         * asserts it is non-null.
         */
        fun start(activity: Activity, data: EmailMessageBean) {
            activity.startActivity(
                Intent(
                    activity,
                    FullTextAndImgActivity::class.java
                ).putExtra("data", data)
            )
        }
    }

    override fun initViews(savedInstanceState: Bundle?) {
        initToolbar(mBinding.tabLayout, null)
        mBinding.tabLayout.setOnTitleBarListener(object : OnTitleBarListener {
            override fun onLeftClick(titleBar: TitleBar) {
                super.onLeftClick(titleBar)
                finish()
            }
        })

        // If the activity is launched without a "data" extra, the !! throws a NullPointerException
        // here, before any content is shown.
        val data = intent.getParcelableExtra<EmailMessageBean>("data")!!
        // If emailType matches none of the four types below, no view visibility is changed and no
        // content is loaded.
        mBinding.run {
            // 阅后即焚图片
            if (data.emailType == IMessage.MessageType.RECEIVE_DESTROY_IMAGE.ordinal
                || data.emailType == IMessage.MessageType.SEND_DESTROY_IMAGE.ordinal
            ) {
                // The image branch hides both the text view and its scroll container, so only
                // ivContent is left on screen.
                ivContent.visibility = View.VISIBLE
                tvContent.visibility = View.GONE
                nsvContent.visibility = View.GONE
                Glide.with(this@FullTextAndImgActivity)
                    .load(data.mediaFilePath)
                    .into(ivContent)
                // The title is set from the file name only when a path exists; otherwise the title
                // bar keeps what initToolbar gave it.
                if (!TextUtils.isEmpty(data.mediaFilePath)) {
                    mBinding.tabLayout.setTitle(FileUtils.getFileName(data.mediaFilePath))
                }
            } else if (data.emailType == IMessage.MessageType.RECEIVE_DESTROY.ordinal
                    || data.emailType == IMessage.MessageType.SEND_DESTROY.ordinal
            ) {
                // The text branch shows the scroll container and the text view together, and hides
                // the image.
                nsvContent.visibility = View.VISIBLE
                tvContent.visibility = View.VISIBLE
                ivContent.visibility = View.GONE
                tvContent.text = data.text
                tvContent.setOnClickListener {
                    onTextClick(data, this@FullTextAndImgActivity, it)
                }
            }
        }
    }

    // 文本为链接时用内置浏览器打开
    fun onTextClick(messageBean: EmailMessageBean, activity: FullTextAndImgActivity, it: View?) {
            // Taps on empty text, or on text that TextUtil.isUrl rejects, do nothing.
            if (!TextUtils.isEmpty(messageBean?.text)) {
                if (TextUtil.isUrl(messageBean?.text)) {
                    val intent = Intent(activity, InWebViewActivity::class.java)
                    intent.putExtra("url", messageBean.text)
                    // The web page gets the fixed title "聊天", whatever the URL is.
                    intent.putExtra("title", "聊天")
                    activity.startActivity(intent)
                }
            }
    }


}
