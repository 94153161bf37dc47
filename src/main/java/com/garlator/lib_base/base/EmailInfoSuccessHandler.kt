/*
 * Parses a response's JSON into email settings, saves them through UserManager as the user's email
 * info, then runs the success callback. The receive settings supply the password, IMAP host and
 * IMAP port, and the send settings supply the SMTP host and SMTP port.
 */
package com.garlator.lib_base.base

import android.text.TextUtils
import com.garlator.lib_base.data.bean.ApiResponse
import com.garlator.lib_base.data.bean.EmailDispositionBean
import com.garlator.lib_base.data.bean.EmailInfo
import com.garlator.lib_base.data.local.UserManager
import com.google.gson.Gson
import kotlinx.coroutines.CoroutineScope

internal class EmailInfoSuccessHandler(private val successCall: () -> Unit) {
    suspend fun invoke(scope: CoroutineScope, response: ApiResponse<String>) {
        // response.data must be JSON for an EmailDispositionBean whose config holds both
        // receiveConfig and sendConfig; if parsing yields null, the field reads below throw.
        val emailDispositionEntity =
            Gson().fromJson<EmailDispositionBean>(response.data, EmailDispositionBean::class.java)
        // The builder's receiver is nullable, so each assignment is skipped when it is null.
        UserManager.setUserEmailInfo(EmailInfo.of {
            this?.password = emailDispositionEntity.config.receiveConfig.password
            this?.account = emailDispositionEntity.emailName
            this?.signature = emailDispositionEntity.signature
            this?.IMAPPort = emailDispositionEntity.config.receiveConfig.port
            this?.IMAPHost = emailDispositionEntity.config.receiveConfig.host
            this?.SMTPPort = emailDispositionEntity.config.sendConfig.port
            this?.SMTPHost = emailDispositionEntity.config.sendConfig.host
            this?.nickname = emailDispositionEntity.emailName
            val user = UserManager.userData
            // The final nickname is the user's nickName, or userName when nickName is null or
            // empty; with no user data it becomes null.
            this?.nickname = if (TextUtils.isEmpty(user?.nickName)) {
                user?.userName
            } else {
                user?.nickName
            }
        })
        // Runs only after the email info has been saved.
        successCall()
    }
}
