package com.garvaro.module_chat.ui

import com.garvaro.module_chat.databinding.ChatActivityImDetailsBinding
import com.drake.brv.utils.bindingAdapter

class RefreshMessageListAction(private val activity: IMDetailsActivity) : () -> Unit {
    override fun invoke() {
        val rvContent = (activity.mBinding as ChatActivityImDetailsBinding).recyclerView
        // Rebinds every row rather than a range, since this callback carries no item positions.
        rvContent.bindingAdapter.notifyDataSetChanged()
    }
}
