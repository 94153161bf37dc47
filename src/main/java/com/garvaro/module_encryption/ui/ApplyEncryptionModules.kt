package com.garvaro.module_encryption.ui

import android.view.View
import com.garvaro.module_encryption.data.bean.EncryptionModuleBean

internal suspend fun EncryptionFragment.applyModuleList(
    listEncryptionModuleBeans: MutableList<EncryptionModuleBean>,
    usbListEncryptionModuleBeans: MutableList<EncryptionModuleBean>
) {
    // Tab 0 shows the built-in list. Every other tab value gets the USB list.
    val list: MutableList<EncryptionModuleBean> = if (currentTab == 0) {
        listEncryptionModuleBeans
    } else {
        usbListEncryptionModuleBeans
    }
    mAdapter.setList(list)
    getViewModel().setStateMessage("")
    // Only tab 1 with an empty list hides the content and shows the empty view. Otherwise the content is shown.
    if (currentTab == 1 && list.isEmpty()) {
        getBinding().tvEmptyView.visibility = View.VISIBLE
        getBinding().layoutContent.visibility = View.INVISIBLE
    } else {
        getBinding().tvEmptyView.visibility = View.GONE
        getBinding().layoutContent.visibility = View.VISIBLE
    }
}
