/*
 * Adds the message's uid to uidList and flags the message starred in memory.
 */
package com.garvaro.module_mail.ui

import com.garlator.lib_base.db.EmailMessageBean

suspend fun markEmailStarred(bean: EmailMessageBean, uidList: MutableList<Long>) {
    uidList.add(bean.uid)
    bean.isStar = true
}
