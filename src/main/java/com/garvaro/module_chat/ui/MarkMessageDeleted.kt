/*
 * Soft-deletes a stored email message by resetting its uid to 0, setting isDelete, and writing the
 * row back.
 */
package com.garvaro.module_chat.ui

import com.garlator.lib_base.base.App
import com.garlator.lib_base.db.EmailMessageBean

//修改数据标记为删除
fun markMessageDeleted(model: EmailMessageBean) {
    model.uid = 0
    model.isDelete = true
    App.database.emailMessageDao().update(model)

}
