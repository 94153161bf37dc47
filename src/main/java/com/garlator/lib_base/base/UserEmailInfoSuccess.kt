/*
 * Parses the response JSON into an EmailDispositionBean, maps its fields into an EmailInfo saved
 * through UserManager, then runs successCall.
 */
package com.garlator.lib_base.base

import android.text.TextUtils
import com.garlator.lib_base.data.bean.ApiResponse
import com.garlator.lib_base.data.bean.EmailDispositionBean
import com.garlator.lib_base.data.bean.EmailInfo
import com.garlator.lib_base.data.local.UserManager
import com.google.gson.Gson
import kotlinx.coroutines.CoroutineScope

private suspend fun CoroutineScope.userEmailInfoSuccess(
    response: ApiResponse<String>,
    successCall: () -> Any
) {
    val bean = Gson().fromJson(response.data, EmailDispositionBean::class.java)
    UserManager.setUserEmailInfo(EmailInfo.CREATOR.of { info ->
        info?.password = bean.config.receiveConfig.password
        info?.account = bean.emailName
        info?.signature = bean.signature
        // IMAP port and host come from the receive config, while the SMTP pair below comes from
        // the send config.
        info?.IMAPPort = bean.config.receiveConfig.port
        info?.IMAPHost = bean.config.receiveConfig.host
        info?.SMTPPort = bean.config.sendConfig.port
        info?.SMTPHost = bean.config.sendConfig.host
        info?.nickname = bean.emailName
        val user = UserManager.userData
        // Replaces the email-name nickname set just above: it becomes the user's nickName, or
        // userName when nickName is null or empty, so nickName "" with userName "u1" gives "u1".
        info?.nickname = if (TextUtils.isEmpty(user?.nickName)) {
            user?.userName
        } else {
            user?.nickName
        }
    })
    successCall()
}
