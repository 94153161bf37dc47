/*
 * Finds the intent's mail uid in any folder. A missing extra means uid 0, and no match gives null.
 */
package com.garvaro.module_mail.ui

import com.garlator.lib_base.base.App
import com.garlator.lib_base.db.EmailMessageBean

internal suspend fun EmailContentShowActivity.queryEmailByUid(): EmailMessageBean? {
    val uid = intent.getLongExtra("uid", 0L)
    return App.database.emailMessageDao().queryByUidInAnyFolder(uid)
}
