package com.garvaro.module_mail.ui

import com.garlator.lib_base.base.App
import com.garlator.lib_base.db.EmailMessageBean

suspend fun EmailContentShowActivity.loadEmailMessage(): EmailMessageBean? {
    // The mail of that uid in the row's local folder (each server folder numbers its uids from 1)
    return App.database.emailMessageDao().queryByUid(intent.getLongExtra("uid", 0L), intent.getStringExtra("folderName") ?: "")
}
