package com.garvaro.module_friend.ui

import com.garlator.lib_base.adapter.ChoicePersonContactListAdapter

internal object ChatContactListAdapterFactory : () -> ChoicePersonContactListAdapter {
    override fun invoke(): ChoicePersonContactListAdapter {
        // Each call builds a new adapter; the true flag is fixed here.
        // Each invocation returns a fresh adapter, never a shared instance.
        return ChoicePersonContactListAdapter(true)
    }
}
