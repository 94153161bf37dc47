/*
 * Paging callback that reports more data while its captured page was non-empty.
 */
package com.garvaro.module_mail.ui

import com.garlator.lib_base.db.EmailMessageBean
import com.drake.brv.BindingAdapter

class EmailNotEmptyCheck(private val data: List<EmailMessageBean>) : (BindingAdapter) -> Boolean  {
    override fun invoke(addData: BindingAdapter): Boolean {
        return data.isNotEmpty()
    }
}
