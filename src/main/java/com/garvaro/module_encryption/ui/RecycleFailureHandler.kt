package com.garvaro.module_encryption.ui

import com.garlator.lib_base.ext.toJson
import com.google.gson.JsonArray
import com.google.gson.JsonObject

// Records the moved files in the recycle bin, then refreshes the list
fun onRecycleFailed(jsonArray:JsonArray,fragment: UnEncryptedFragment){
    // The server call expects the file list under the "eeAppRecycleVos" key.
    val jsonObjectRes = JsonObject().apply {
        add("eeAppRecycleVos", jsonArray)
    }
    // The list is refreshed only in the addBin callback.
    fragment.mViewModel.addBin(jsonObjectRes.toJson()) {
        fragment.adapter.refresh()//刷新
        fragment.adapter.setSelect(false)//设置刷新后列表不是多选状态
        fragment.mBinding.recyclerView.postDelayed({
            // loadingPopup must be set before this fires one second later, or it throws.
            fragment.loadingPopup!!.dismiss()
            fragment.upUI()
            (fragment.requireActivity() as EncryptionActivity).initUI()
        }, 1000)
    }
}
