/*
 * Handles a successful email info response by parsing its JSON data into an EmailDispositionBean.
 * It copies the account name, signature, chat inbox and the receive (IMAP) and send (SMTP) host,
 * port and password into an EmailInfo, and stores that through UserManager. The success callback
 * runs only after that store call returns.
 */
package com.garlator.lib_base.base

import android.text.TextUtils
import com.garlator.lib_base.data.bean.ApiResponse
import com.garlator.lib_base.data.bean.EmailDispositionBean
import com.garlator.lib_base.data.bean.EmailInfo
import com.garlator.lib_base.data.bean.User
import com.garlator.lib_base.data.local.UserManager
import com.google.gson.Gson
import kotlinx.coroutines.CoroutineScope

class UserEmailInfoSuccessHandler(private val successCall: () -> Any) {

    suspend operator fun invoke(scope: CoroutineScope, response: ApiResponse<String>) {
        val mEmailDisposition =
            Gson().fromJson(response.data, EmailDispositionBean::class.java)
        UserManager.setUserEmailInfo(EmailInfo.of {
            this?.password = mEmailDisposition.config.receiveConfig.password
            this?.account = mEmailDisposition.emailName
            this?.signature = mEmailDisposition.signature
            this?.IMAPPort = mEmailDisposition.config.receiveConfig.port
            this?.IMAPHost = mEmailDisposition.config.receiveConfig.host
            this?.SMTPPort = mEmailDisposition.config.sendConfig.port
            this?.SMTPHost = mEmailDisposition.config.sendConfig.host
            // Overwritten below by the user's nickname or user name, so the email name never ends
            // up as the stored nickname.
            this?.nickname = mEmailDisposition.emailName

            this?.chatInbox = mEmailDisposition.chatInbox

            // Prefer the user's nickname, falling back to the user name
            val mUser: User? = UserManager.userData
            this?.nickname =
                if (TextUtils.isEmpty(mUser?.nickName)) mUser?.userName else mUser?.nickName
        })
        successCall.invoke()
    }
}
