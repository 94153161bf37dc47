/*
 * Adds the message's uid to uidList and flags the message deleted in memory.
 */
package com.garvaro.module_mail.ui

import com.garlator.lib_base.db.EmailMessageBean

suspend fun markEmailDeleted(bean: EmailMessageBean, uidList: MutableList<Long>) {
    uidList.add(bean.uid)
    bean.isDelete = true
}
