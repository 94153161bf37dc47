/*
 * Private singleton factory whose every invocation returns a fresh ChoicePersonContactListAdapter,
 * never a shared one.
 */
package com.garvaro.module_mail.ui

import com.garlator.lib_base.adapter.ChoicePersonContactListAdapter

private object ChoiceContactAdapterFactory : () -> ChoicePersonContactListAdapter {
    override fun invoke(): ChoicePersonContactListAdapter = ChoicePersonContactListAdapter()
}
