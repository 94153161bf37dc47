/*
 * Refreshes the UI after a failed send by closing the loading popup, replacing and redrawing the
 * row at position, and showing a failure toast. It must run on the main thread.
 */
package com.garvaro.module_chat.ui

import com.garlator.lib_base.db.EmailMessageBean
import com.drake.brv.utils.bindingAdapter
import com.hjq.toast.Toaster

internal fun IMDetailsActivity.showPostMessageFailed(model: EmailMessageBean, position: Int) {
    dismissLoadingPopup()
    // If the adapter has no model list, the set is skipped; position must lie within the list.
    mBinding.recyclerView.bindingAdapter.models?.set(position, model)
    mBinding.recyclerView.bindingAdapter.notifyItemChanged(position)
    Toaster.show("发送失败")
}
