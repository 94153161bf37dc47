package com.garvaro.module_mail.ui

import com.garlator.lib_base.base.App
import com.garlator.lib_base.db.EmailMessageBean

suspend fun EmailContentShowActivity.loadEmailMessage(): EmailMessageBean? {
    // Without a "uid" extra, the query runs with uid 0.
    return App.database.emailMessageDao().queryByUid1(intent.getLongExtra("uid", 0L))
}
