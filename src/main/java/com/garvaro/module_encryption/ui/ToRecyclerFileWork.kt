/*
 * Sends rows to the recycle bin as a JsonArray of filePath and fileId objects under
 * eeAppRecycleVos through mViewModel.addBin. Position -1 streams every selected row of the adapter
 * snapshot. Any other position first moves that one row's file on BHThreadPool, then builds the
 * request on the UI thread. Both paths refresh the adapter and clear selection. A second later
 * they dismiss loadingPopup and update the fragment and activity UI.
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
import kotlinx.coroutines.launch

fun EncryptedFragment.toRecyclerFileWork(mPosition: Int) {
    val getDataJsonArrays = JsonArray()
    val copyList = mutableListOf<Any>()

    if (mPosition == -1) {
        //全选
        val flow = adapter.snapshot().asFlow()

        flow
            .filter { it?.isSelect == true }
            .onEach { item ->
                //FileSnapshot
                val snackList2 = copyList
                snackList2.add(item!!)
                //getDataJsonArrays
                val fileJsonObject1 = JsonObject()
                fileJsonObject1.addProperty("filePath", item!!.path)
                // fileId is the name followed by the size with no separator. For example, a.jpg
                // with size 2048 gives a.jpg2048.
                fileJsonObject1.addProperty("fileId", "${item!!.name}${item!!.size}")
                getDataJsonArrays.add(fileJsonObject1)
            }
            .flowOn(Dispatchers.Default)
            .onCompletion {
                // onCompletion also runs on cancellation or failure, so the request may carry a
                // partial or empty array.
                lifecycleScope.launch {
                    val getDataJson = JsonObject()
                    getDataJson.add("eeAppRecycleVos", getDataJsonArrays)
                    mViewModel.addBin(getDataJson.toJson()) {
                        adapter.refresh()
                        adapter.setSelect(false)
                        mBinding.recyclerView.postDelayed(Runnable {
                            // loadingPopup is read with !!, so it must be set before this delayed
                            // block runs.
                            loadingPopup!!.dismiss()
                            upUI()
                            (requireActivity() as EncryptionActivity).initUI()
                        }, 1000)
                    }
                }
            }
            .launchIn(lifecycleScope)
    } else {
        val runnable1 = Runnable {
            FileUtils.moveFileToFolder(
                oldFilePath = adapter.snapshot()[mPosition]?.path, newFileSavePath = FileManager.getPath(9) + "/" + FileUtils.getFolderName(9),
                fileName = adapter.snapshot()[mPosition]?.name, mEntity = adapter.snapshot()[mPosition]
            )
            // The JSON and addBin run only after the move returns. The snapshot is read again
            // here, so the row at mPosition must still exist.
            activity?.runOnUiThread {
                val snackList2 = copyList
                snackList2.add(adapter.snapshot()[mPosition]!!)
                val fileJsonObject1 = JsonObject()
                fileJsonObject1.addProperty("filePath", adapter.snapshot()[mPosition]!!.path)
                fileJsonObject1.addProperty("fileId", "${adapter.snapshot()[mPosition]!!.name}${adapter.snapshot()[mPosition]!!.size}")
                getDataJsonArrays.add(fileJsonObject1)

                val getDataJson = JsonObject()
                getDataJson.add("eeAppRecycleVos", getDataJsonArrays)
                mViewModel.addBin(getDataJson.toJson()) {
                    adapter.refresh()
                    adapter.setSelect(false)
                    mBinding.recyclerView.postDelayed(Runnable {
                        loadingPopup!!.dismiss()
                        upUI()
                        (requireActivity() as EncryptionActivity).initUI()
                    }, 1000)
                }
            }
        }
        BHThreadPool.getInstance().commitTask(runnable1)
    }
}
