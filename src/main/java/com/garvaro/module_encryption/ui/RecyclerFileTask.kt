/*
 * Sends selected files to the recycle bin through the view model's addBin, as JSON holding an
 * "eeAppRecycleVos" array of filePath and fileId objects. A position of -1 covers every selected
 * entry in the adapter snapshot. Any other position first moves that single entry into a folder on
 * a BHThreadPool thread, then builds the request on the UI thread. In both cases the callback
 * given to addBin refreshes the adapter and clears selection, then after one second dismisses the
 * loading popup and updates both the fragment and the host activity.
 */
package com.garvaro.module_encryption.ui

import androidx.lifecycle.lifecycleScope
import com.garlator.lib_base.data.bean.FileManager
import com.garlator.lib_base.ext.toJson
import com.garlator.lib_base.utils.BHThreadPool
import com.garlator.lib_base.utils.FileUtils
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.asFlow
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onEach

internal class RecyclerFileTask(
    private var position: Int,
    private var fragment: UnEncryptedFragment
) : Runnable {
    override fun run() {
        val userArray = JsonArray()
        val userList = arrayListOf<Any>()
        // -1 selects batch mode over all selected entries rather than one row.
        if (position == -1) {
            fragment.adapter.snapshot().asFlow().filter {
                it!!.isSelect
            }.onEach {
                userList.add(it!!)
                val user = JsonObject()
                user.addProperty("filePath", it.path)
                // fileId combines the entry's name with its size.
                user.addProperty("fileId", it.name + it.size)
                userArray.add(user)
            }.flowOn(Dispatchers.Default).onCompletion {
                val jsonUid = JsonObject()
                jsonUid.add("eeAppRecycleVos", userArray)
                fragment.mViewModel.addBin(jsonUid.toJson()) {
                    //删除成功
                    fragment.adapter.refresh()
                    fragment.adapter.setSelect(false)
                    fragment.mBinding.recyclerView.postDelayed({
                        // loadingPopup must be non-null and the host must be an
                        // EncryptionActivity, or these calls throw.
                        fragment.loadingPopup!!.dismiss()
                        fragment.upUI()
                        (fragment.requireActivity() as EncryptionActivity).initUI()
                    }, 1000L)
                }
            }.launchIn(fragment.lifecycleScope)
        } else {
            BHThreadPool.getInstance().commitTask(Runnable {
                val path = fragment.adapter.snapshot()[position]?.path
                // The destination folder joins FileManager.getPath(9) and
                // FileUtils.getFolderName(9) with "/".
                val s = FileManager.getPath(9) + "/" + FileUtils.getFolderName(9)
                FileUtils.moveFileToFolder(
                    path,
                    s,
                    fragment.adapter.snapshot()[position]?.name,
                    fragment.adapter.snapshot()[position]
                )
                // The request is built only if the fragment still has an activity; the entry is
                // re-read from the snapshot at position and must still be non-null there.
                fragment.activity?.runOnUiThread {
                    userList.add(fragment.adapter.snapshot()[position]!!)
                    val user = JsonObject()
                    user.addProperty("filePath", fragment.adapter.snapshot()[position]!!.path)
                    user.addProperty(
                        "fileId",
                        fragment.adapter.snapshot()[position]!!.name + fragment.adapter.snapshot()[position]!!.size
                    )
                    userArray.add(user)
                    val jsonUid = JsonObject()
                    jsonUid.add("eeAppRecycleVos", userArray)
                    fragment.mViewModel.addBin(jsonUid.toJson()) {
                        //删除成功
                        fragment.adapter.refresh()
                        fragment.adapter.setSelect(false)
                        fragment.mBinding.recyclerView.postDelayed({
                            fragment.loadingPopup!!.dismiss()
                            fragment.upUI()
                            (fragment.requireActivity() as EncryptionActivity).initUI()
                        }, 1000L)
                    }
                }
            })
        }
    }

}
