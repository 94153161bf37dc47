package com.garvaro.module_chat.ui

import com.drake.brv.utils.bindingAdapter

/**
 * Callable action that makes the activity's message list rebind every row without changing its
 * data.
 */
class RefreshMessageListAction(private val activity: IMDetailsActivity) : () -> Unit {
    override fun invoke() {
        val rvContent = activity.mBinding.recyclerView
        rvContent.bindingAdapter.notifyDataSetChanged()
    }
}
