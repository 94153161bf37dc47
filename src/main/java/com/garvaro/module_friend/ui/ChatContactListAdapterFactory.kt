package com.garvaro.module_friend.ui

import com.garlator.lib_base.adapter.ChoicePersonContactListAdapter

internal object ChatContactListAdapterFactory : () -> ChoicePersonContactListAdapter {
    override fun invoke(): ChoicePersonContactListAdapter {
        // Each call builds a new adapter; the true flag is fixed here.
        return ChoicePersonContactListAdapter(true)
    }
}
