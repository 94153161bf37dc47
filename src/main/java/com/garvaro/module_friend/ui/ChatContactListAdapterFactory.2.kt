package com.garvaro.module_friend.ui

import com.garlator.lib_base.adapter.ChoicePersonContactListAdapter

internal object ChatContactListAdapterFactory : () -> ChoicePersonContactListAdapter {
    override fun invoke(): ChoicePersonContactListAdapter {
        // Each invocation returns a fresh adapter, never a shared instance.
        return ChoicePersonContactListAdapter(true)
    }
}
