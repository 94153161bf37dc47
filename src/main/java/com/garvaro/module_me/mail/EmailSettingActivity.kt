/*
 * Shows the email account's settings and opens sub-screens for server, signature and pull
 * settings. Labels are filled from UserManager: the chat inbox once in initViews, and the
 * signature and pull duration on every resume. Choosing the chat folder takes two steps: the click
 * shows a loading popup and asks the view model for the inbox list, then the observer in
 * createObserve closes the loader, opens a selection popup and sends the chosen name back.
 * Deleting the account first asks for confirmation in a dialog.
 */
package com.garvaro.module_me.mail

import android.content.Context
import android.content.Intent
import android.os.Bundle
import app.dialog.CommonDialog
import com.garlator.lib_base.R
import com.garlator.lib_base.base.BaseVMBActivity
import com.garlator.lib_base.data.local.UserManager
import com.garlator.lib_base.ext.singleClick
import com.garlator.lib_base.ext.toJson
import com.garlator.lib_base.utils.ScreenUtils
import com.garlator.lib_base.widgets.dialog.listener.OnDialogClickListener
import com.garlator.lib_base.widgets.popup.SelectLocationPop
import com.garvaro.module_me.databinding.MeActivityEmailSettingBinding
import com.hjq.bar.TitleBar
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.util.XPopupUtils

class EmailSettingActivity: BaseVMBActivity<AddMailViewModel,
        MeActivityEmailSettingBinding>(com.garvaro.module_me.R.layout.me_activity_email_setting) {

    companion object{
        /**
         * Starts the screen with no extras, since all shown data is read from UserManager.
         */
        fun start(context: Context){
            val intent = Intent(context,EmailSettingActivity::class.java)
            context.startActivity(intent)
        }
    }

    override fun initViews(savedInstanceState: Bundle?) {
        initToolbar(mBinding.titleBar, null)
        // A left click on the title bar closes the screen.
        mBinding.titleBar.setOnTitleBarListener(object : com.hjq.bar.OnTitleBarListener {
            override fun onLeftClick(bar: TitleBar?) {
                super.onLeftClick(bar)
                finish()
            }

        })
        initClickListeners()
        mBinding.fileName.text= UserManager.getUserEmailInfo()?.chatInbox
    }

    fun initClickListeners(){
        mBinding.apply {
            llServerSetting.singleClick {
                EmailServiceSettingActivity.start(mContext)
            }
            llAutograph.singleClick {
                SignatureActivity.start(mContext)
            }
            pullSettings.singleClick {
                val intent = Intent(mContext,PullSettingsActivity::class.java)
                startActivity(intent)
            }
            // The binding field may be null, and then no listener is attached.
            llFileSetting?.singleClick {
                // The loading popup stays up until chatInboxListLiveData emits, because only its
                // observer dismisses it.
                showLoadPop()
                mViewModel.chatInboxList()
            }
            tvModuleDeleteEmailAccount.singleClick {
                val dialog = CommonDialog(mContext)
                dialog.setCheckboxVisible(false)
                dialog.setTitle("账号删除后将无法使用聊天和邮件功能，是否确认删除邮箱账户？")
                dialog.setConfirmText("确认删除")
                dialog.setConfirmColor(resources.getColor(R.color.red_f56c6c, theme))
                dialog.setOnDialogClickListener(object : OnDialogClickListener {
                    override fun setOnSubmitClickListener() {
                        // Local email info is cleared, user info is reloaded and the screen
                        // closes only inside the callback passed to bindMailDelete.
                        mViewModel.bindMailDelete("") {
                            UserManager.clearUserEmailInfo()
                            mViewModel.userInfo("")
                            finish()
                        }
                    }
                })
                dialog.show()
            }
        }
    }


    override fun onResume() {
        super.onResume()
        // These are refreshed on each resume, so values saved on another screen appear on return.
        mBinding.signature.text = UserManager.getUserEmailInfo()?.signature
        // A stored -1 shows a fixed label instead of a day count; for example, 7 shows as "7天".
        mBinding.pullTime.text = if (UserManager.getPullMailboxDuration()==-1) "全部" else "${UserManager.getPullMailboxDuration()}"+"天"
    }

    override fun createObserve() {
        super.createObserve()
        // Each emission opens a new selection popup, anchored at the title bar and fed the emitted
        // list.
        mViewModel.chatInboxListLiveData.observe(this){
            dismissLoadingPopup()
            // popup width: fixed 300dp on pads, 90% of the screen width otherwise
            XPopup.Builder(this@EmailSettingActivity)
                .maxWidth(if (UserManager.isPad() == true) ScreenUtils.dpToPx(mContext, 300f) else (XPopupUtils.getAppWidth(mContext) * 0.9f).toInt())
                .dismissOnTouchOutside(true)
                .atView(mBinding.titleBar)
                .asCustom(SelectLocationPop(this@EmailSettingActivity,{ s: String ->
                    mBinding.fileName.text = s
                    // The label is updated before the request is sent; for example, choosing
                    // "Inbox" sends the body {"chatInbox":"Inbox"}.
                    var s = toJson(mapOf("chatInbox" to s))
                    mViewModel.chatinbox(s){

                    }

                },it))
                .show()
        }
    }

}
