/*
 * Shows the recycle-bin items for the file type in mType as a paged list, either detail rows or a
 * 4-column grid depending on a stored display setting. Selection lives on the item objects in the
 * adapter's loaded snapshot. Item toggles, event-bus commands and upUI keep the host activity's
 * selected count and the recover and delete buttons in step with that state. Recover sends keys of
 * the selected items to the view model, and the records it publishes through appRecyclePathLists
 * are moved back on a pool thread. Delete removes the selected files on the IO dispatcher and then
 * reloads the list.
 */
package com.garvaro.module_encryption.ui.recycleBin

import android.graphics.Color
import android.view.View
import android.view.View.GONE
import android.view.View.VISIBLE
import androidx.lifecycle.lifecycleScope
import androidx.paging.LoadState
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.garlator.lib_base.base.BaseVMBFragment
import com.garlator.lib_base.data.local.UserManager
import com.garlator.lib_base.ext.toJson
import com.garlator.lib_base.secretkey.FolderUtil
import com.garlator.lib_base.utils.BHThreadPool
import com.garlator.lib_base.utils.FileUtils
import com.garlator.lib_base.utils.ScreenUtils
import com.garlator.lib_base.utils.ThreadUtils
import com.garlator.lib_base.widgets.rv.GridSpaceItemDecoration
import com.garlator.lib_base.widgets.dialog.InCommonUseDialog
import com.garlator.lib_base.widgets.dialog.listener.OnDialogClickListener
import com.garvaro.module_encryption.R
import com.garvaro.module_encryption.adapter.RecyclerBinAdapter
import com.garvaro.module_encryption.databinding.EncryptionFragmentUnEncryptionRecycleBinBinding
import com.garvaro.module_encryption.ui.UnEncryptedViewModel
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.hjq.toast.Toaster
import com.jeremyliao.liveeventbus.LiveEventBus
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.impl.LoadingPopupView
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.asFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onEach

class UnEncryptionRecycleBinFragment :
    BaseVMBFragment<UnEncryptedViewModel, EncryptionFragmentUnEncryptionRecycleBinBinding>(R.layout.encryption_fragment_un_encryption_recycle_bin) {
    /**
     * Replaced by a new instance on every rlModuleShowByType call; upUI and the event handlers
     * always act on whichever adapter is current, and using it before initView throws.
     */
    lateinit var adapter: RecyclerBinAdapter

    private var indexEncryption = 0
    private var mPosition = -1
    /**
     * Shared by recover and delete: created on first use, then retitled and shown again; it is
     * dismissed by the appRecyclePathLists observer or by delete's completion.
     */
    var loadingPopup: LoadingPopupView? = null
    private var isAloneEncryption: Boolean = false
    /**
     * Passed to the folder-name lookup, the adapter and getPagedFiles, so it decides which stored
     * items and which display setting this fragment uses.
     */
    var mType = 9    // 类型

    private var isStop: Boolean = false
    private var newpath: String? = null
    /**
     * Kept so that a rebuild can cancel the previous collection before starting a new one.
     */
    private var pagingJob: Job? = null


    override fun initData() {}

    override fun initView() {
         rlModuleShowByType()

    }


    /**
     * Builds the adapter, layout, listeners and paging collection from scratch; initView calls it
     * once and the "035" event calls it again.
     */
    private fun rlModuleShowByType() {
        // A true setting selects detail rows in a LinearLayoutManager; false selects a 4-column
        // grid.
        val isDeatilsVisibility = UserManager.getDisplayMethod(FileUtils.getFolderName(mType))
        adapter = RecyclerBinAdapter(requireActivity(), isDeatilsVisibility,mType)
        mBinding.recyclerView.adapter = adapter

        mBinding.recyclerView.layoutManager = if (isDeatilsVisibility) LinearLayoutManager(activity)
        else GridLayoutManager(activity, 4)
        mBinding.recyclerView.addItemDecoration(
            GridSpaceItemDecoration(
                4,
                ScreenUtils.dpToPx(requireActivity(), 10f)
            )
        )
        // The add above always runs, so the count is at least one here. On a rebuild the previous
        // call has already left one, so the count is two and the oldest decoration at index 0 is
        // removed, leaving a single spacing decoration.
        if (mBinding.recyclerView.itemDecorationCount == 0) {
            mBinding.recyclerView.addItemDecoration(
                GridSpaceItemDecoration(
                    4,
                    ScreenUtils.dpToPx(requireActivity(), 10f)
                )
            )
        } else if (mBinding.recyclerView.itemDecorationCount > 1) {
            mBinding.recyclerView.removeItemDecorationAt(0);
        }

        // Restore, share, delete and menu callbacks do nothing; only long click, selection toggle
        // and plain click react.
        adapter.setOnMoreClickListener(object :RecyclerBinAdapter.OnItemActionListener{

            override fun onItemRestore(position: Int) {
            }

            override fun onItemShare(position: Int) {
            }

            override fun onItemDelete(position: Int) {
            }

            override fun onItemMenuClick(position: Int) {
            }

            // Every cast of requireActivity() to RecycleBinActivity requires this fragment to be
            // hosted by that activity, otherwise it throws ClassCastException.
            override fun onItemLongClick(position: Int) {
                (requireActivity() as RecycleBinActivity).setCompileText()
            }

            override fun onItemSelectToggle(position: Int) {
                // 更改已选数量和view状态
                val snapshot = adapter.snapshot()
                // Counts selected items among the loaded items only; for example, 3 of 5 selected
                // gives the label "全选" (select all), and 5 of 5 gives "取消全选" (deselect all).
                var count = 0
                snapshot.forEach {
                    if (it?.isSelect == true) {
                        count++
                    }
                }
                (requireActivity() as RecycleBinActivity).setCompileText(if (count==snapshot.size)"取消全选" else "全选")
                upUI()
            }

            override fun onItemClick(position: Int) {
                // Items here cannot be opened; a click only shows a toast.
                Toaster.show("文件已删除,请恢复后查看")
            }

        })



        // Without the cancel, the old collection would keep submitting pages to an adapter that is
        // no longer attached.
        pagingJob?.cancel()
        pagingJob = lifecycleScope.launch {
            mViewModel.getPagedFiles(requireContext(), mType, "", false)
                .collectLatest { adapter.submitData(it) }
        }

        initRefreshLayout(mBinding.swipeRefreshLayout)
        // A pull-to-refresh reloads the pages and clears selection, then recounts.
        mBinding.swipeRefreshLayout.setOnRefreshListener {
            adapter.refresh()
            adapter.resetSelectMode(false)
            upUI()
        }
        // Only the refresh state drives the spinner; append and prepend states are ignored.
        adapter.addLoadStateListener { loadState ->
            when (val refresh = loadState.refresh) {
                is LoadState.Loading -> {
                    mBinding.swipeRefreshLayout.isRefreshing = true
                }
                is LoadState.NotLoading -> {
                    mBinding.swipeRefreshLayout.isRefreshing = false
                    // The empty view changes only once a refresh finishes; an error stops the
                    // spinner but leaves it as it was.
                    mBinding.emptyView.visibility = if (adapter.itemCount == 0) VISIBLE else GONE
                }
                is LoadState.Error -> {
                    mBinding.swipeRefreshLayout.isRefreshing = false
                }
            }
        }
    }

    override fun createObserve() {
        super.createObserve()


        // This handler and the "035" one are bound to the activity's lifecycle, while "032" and
        // "034" are bound to the fragment's.
        LiveEventBus
            .get("033", String::class.java)
            .observe(requireActivity(), {
                // Clears selection and recounts.
                adapter.resetSelectMode(false)
                upUI()
            })
        LiveEventBus
            .get("035", String::class.java)
            .observe(requireActivity(), {
                // Rebuilds the list, which re-reads the display setting and switches between rows
                // and grid.
                rlModuleShowByType()
            })
        LiveEventBus
            .get("032", String::class.java)
            .observe(this, {
                // Unknown command strings change nothing but still reach the upUI call below.
                when (it) {
                    "选择" -> {
                        adapter.setSelectMode(true)
                    }
                    "全选" -> {
                        // Sets every loaded item's flag and redraws everything with
                        // notifyDataSetChanged, since the flags are changed directly on the items
                        // rather than through a new PagingData.
                        adapter.resetSelectMode(true)
                        val snapshot = adapter.snapshot()
                        snapshot.forEach {entity->
                            entity?.isSelect =true
                        }
                        (requireActivity() as RecycleBinActivity).setSelectQuantity(snapshot.size)
                        adapter.notifyDataSetChanged()
                    }
                    "取消全选" -> {
                        // Clears every loaded item's flag while keeping select mode on.
                        val snapshot = adapter.snapshot()
                        snapshot.forEach {entity->
                            entity?.isSelect =false
                        }
                        (requireActivity() as RecycleBinActivity).setSelectQuantity(snapshot.size)
                        adapter.setSelectMode(true)
                    }
                }
                // Recounts the flags, so the activity ends up with the true selected count, which
                // is 0 after "取消全选".
                upUI()
            })
        LiveEventBus
            .get("034", String::class.java)
            .observe(this, {
                // The collection runs in lifecycleScope and is cancelled when the fragment is
                // destroyed.
                lifecycleScope.launch {
                    ObserveEventCollector(this@UnEncryptionRecycleBinFragment, it).collect()
                }
            })
        // Empty lists are ignored; otherwise every matching file is moved on a pool thread and the
        // list is reloaded afterwards.
        mViewModel.appRecyclePathLists.observe(this@UnEncryptionRecycleBinFragment){
            if (it.isEmpty())return@observe
            // The snapshot is taken on the main thread before the work is handed to the pool.
            val loadedItems = adapter.snapshot()
            val runnable = Runnable {
                //把文件复制回原目录，删除旧的文件
                it.forEach { bean ->
                     loadedItems.forEach {
                        // The key is name followed by size, as recover builds it; for example,
                        // name "a.jpg" and size 1024 give "a.jpg1024".
                        if ("${it?.name}${it?.size}"  == bean.fileId){
                            val file = File(bean.filePath)
                            // Moves the file into the directory that holds the record's filePath,
                            // keeping the item's name.
                            val copyOldFileToNewFile = FileUtils.moveFileToFolder(
                                it?.path, file.parent, it?.name, null
                            )
                            if (copyOldFileToNewFile) {
                                // Only a successful move sends a delete request, as
                                // {"uuid":[uuid]}, with one request for each moved file.
                                val jsonArray = JsonArray()
                                jsonArray.add(bean.uuid)
                                val jsonObject = JsonObject()
                                jsonObject.add("uuid" , jsonArray)
                                mViewModel.appRecyclePathDelete(jsonObject.toJson() )
                            }
                        }
                    }
                }
                // Adapter and view changes must run on the main thread, so they are posted back.
                ThreadUtils.runOnUiThread {
                    loadingPopup?.dismiss()
                    adapter.refresh()
                    adapter.resetSelectMode(false)
                    // upUI and the activity's initUI run 1000 ms after the refresh is requested,
                    // not when it completes.
                    mBinding.recyclerView.postDelayed({
                        upUI()
                        (requireActivity() as RecycleBinActivity).initUI()
                    },1000)
                }
            }
            BHThreadPool.getInstance().commitTask(runnable)
        }
    }

    /**
     * Counts the selected loaded items, reports the count to the activity, and re-wires both
     * buttons to match it.
     */
    fun upUI() {
        val snapshot = adapter.snapshot()
        val jsonArray = JsonArray()
        var count = 0
        snapshot.forEach {
            if (it?.isSelect == true) {
                count++
                jsonArray.add(FolderUtil.getFileIdByEncryptionFile(File(it.path)))

            }
        }

        (requireActivity() as RecycleBinActivity).setSelectQuantity(count)
        // With nothing selected, both listeners are removed, so the buttons ignore clicks.
        if (count == 0) {
            mBinding.recoverButton.setTextColor(Color.parseColor("#FF969799"))
            mBinding.recoverButton.setOnClickListener(null)
            mBinding.deleteButton.setTextColor(Color.parseColor("#ffffb1ac"))
            mBinding.deleteButton.setOnClickListener(null)
        } else {
            mBinding.recoverButton.setTextColor(Color.parseColor("#323233"))
            // A new listener is made on every upUI call, capturing the current count for the
            // dialog text and starting with a fresh click timestamp.
            mBinding.recoverButton.setOnClickListener (object : View.OnClickListener {
                var mLastClickTime:Long =0
                override fun onClick(view: View) {
                    // The timestamp is updated even for ignored clicks. Clicks at 0, 1000 and 2000
                    // ms each fall within 1500 ms of the previous one, so only the first opens a
                    // dialog.
                    val diffTime = System.currentTimeMillis() - mLastClickTime
                    mLastClickTime = System.currentTimeMillis()
                    if (diffTime < 1500) {
                        return
                    }
                    mViewModel.report("sk_mine_recycle_recover", "我的，进入“回收站”，点击“恢复”按钮后的数量统计")
                    val inCommonUseDialog = InCommonUseDialog(requireActivity())
                    inCommonUseDialog.setHint("恢复" + count + "项")
                    inCommonUseDialog.setSbumitTextColor(Color.parseColor("#007EFF"))
                    inCommonUseDialog.setSubmitText("确认")
                    inCommonUseDialog.setOnDialogClickListener(object :OnDialogClickListener{
                        override fun setOnSubmitClickListener() {
                            // Recovery starts only after the dialog's confirm button is pressed.
                            recover()
                        }

                    })
                    inCommonUseDialog.show()
                }

            })
            mBinding.deleteButton.setTextColor(Color.parseColor("#FF3B30"))
            // Uses the same 1500 ms click guard as the recover button.
            mBinding.deleteButton.setOnClickListener (object  : View.OnClickListener {
                var mLastClickTime:Long =0
                override fun onClick(view: View) {
                    val diffTime = System.currentTimeMillis() - mLastClickTime
                    mLastClickTime = System.currentTimeMillis()
                    if (diffTime < 1500) {
                        return
                    }
                    val inCommonUseDialog = InCommonUseDialog(requireActivity())
                    inCommonUseDialog.setHint("彻底删除" + count + "项，无法再恢复")
                    inCommonUseDialog.setDialogHintContent("加密后删除更安全")
                    inCommonUseDialog.setSbumitTextColor(resources.getColor(com.garlator.lib_base.R.color.red_f56c6c,requireActivity().theme))
                    inCommonUseDialog.setSubmitText("确认")
                    inCommonUseDialog.setCbModuleShowOrHint(false)
                    inCommonUseDialog.setTvModuleTitle(resources.getColor(com.garlator.lib_base.R.color.red_f56c6c,requireActivity().theme))
                    inCommonUseDialog.setOnDialogClickListener(object :OnDialogClickListener{
                        override fun setOnSubmitClickListener() {
                            // Deletion starts only after confirmation in the dialog.
                            delete()
                        }

                    })
                    inCommonUseDialog.show()
                }

            })
        }
    }


    fun recover() {
        // The first call builds and shows the loading popup; later calls reuse it with a new
        // title.
        if (loadingPopup == null) {
            loadingPopup = XPopup.Builder(requireActivity())
                .dismissOnBackPressed(true)
                .dismissOnTouchOutside(false)
                .dismissOnBackPressed(false)
                .isLightNavigationBar(true)
                .asLoading("恢复中")
                .show() as LoadingPopupView
        } else {
            loadingPopup?.setTitle("恢复中")
            loadingPopup!!.show()
        }
        lifecycleScope.launch {
            val jsonArray = JsonArray()
            // flowOn moves the snapshot iteration and the filter to IO, while the collect block,
            // which fills jsonArray, stays on the main thread.
            adapter.snapshot().asFlow()
                .filter {(it?.isSelect==true) }
                .flowOn(Dispatchers.IO)
                .collect{ entity ->
                    jsonArray.add("${entity?.name}${entity?.size}")
                }

            val jsonObject = JsonObject()
            jsonObject.add("fileIds" , jsonArray)
            // Sends {"fileIds":[...]}; the returned records are handled by the appRecyclePathLists
            // observer, which matches them using the same name-plus-size key.
            mViewModel.appRecyclePathList(jsonObject.toJson(), loadingPopup) {  }


        }
    }

    fun delete() {
        if (loadingPopup == null) {
            loadingPopup = XPopup.Builder(requireActivity())
                .dismissOnBackPressed(true)
                .dismissOnTouchOutside(false)
                .dismissOnBackPressed(false)
                .isLightNavigationBar(true)
                .asLoading("删除中")
                .show() as LoadingPopupView
        } else {
            loadingPopup?.setTitle("删除中")
            loadingPopup!!.show()
        }
        lifecycleScope.launch {
            // Because flowOn sits after onEach, each FolderUtil.deleteFile call runs on IO.
            adapter.snapshot().asFlow()
                .filter{it!!.isSelect}
                .onEach { entity ->
                    FolderUtil.deleteFile(requireActivity(), entity?.path)
                }.flowOn(Dispatchers.IO)
                .onCompletion {
                    // onCompletion runs downstream of flowOn, on the main thread, after the last
                    // deletion; it runs even if the flow fails or is cancelled.
                    adapter.refresh()
                    adapter.resetSelectMode(false)
                    mBinding.recyclerView.postDelayed({
                        // The popup is dismissed together with the recount, 1000 ms after the
                        // refresh is requested.
                        loadingPopup!!.dismiss()
                        upUI()
                        (requireActivity() as RecycleBinActivity).initUI()
                    },1000)
                }
                .collect { }
        }
    }

}
