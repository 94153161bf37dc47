/*
 * Deletes the activity's current email from the database; a null model throws at the !!.
 */
package com.garvaro.module_mail.ui

import com.garlator.lib_base.base.App

// 删除当前邮件记录
internal suspend fun deleteEmailDaoOperationAlt(activity: EmailContentShowActivity) {
    val db = App.database
    db.emailMessageDao()
        .delete(activity.model!!)
}
