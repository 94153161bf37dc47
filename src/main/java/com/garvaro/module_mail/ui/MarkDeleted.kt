/*
 * Sets the delete flag on the in-memory bean only; nothing is saved here.
 */
package com.garvaro.module_mail.ui

import com.garlator.lib_base.db.EmailMessageBean

internal suspend fun markDeleted(bean: EmailMessageBean) {
    bean.isDelete = true
}
