/*
 * Shows the recycle bin's deleted files of one type in a paged list or grid, and lets the user
 * restore them or delete them for good. rlModuleShowByType builds the adapter and starts
 * collecting the view model's paged data, while createObserve wires up event-bus messages and the
 * restore result. Selection lives in each item's isSelect flag in the adapter snapshot, and upUI
 * recounts it to update the host activity and to turn the recover and delete buttons on or off.
 * Restore sends name+size keys through the view model, then copies files back on a pool thread
 * when the matching records arrive; delete removes files on the IO dispatcher. Both paths share
 * loadingPopup and end with a refresh followed by a delayed upUI.
 */
package com.garvaro.module_encryption.ui.recycleBin

import android.graphics.Color
import android.view.View
import androidx.lifecycle.lifecycleScope
import androidx.paging.LoadState
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.garlator.lib_base.R
import com.garlator.lib_base.base.BaseVMBFragment
import com.garlator.lib_base.data.local.UserManager
import com.garlator.lib_base.ext.toJson
import com.garlator.lib_base.secretkey.FolderUtil
import com.garlator.lib_base.utils.BHThreadPool
import com.garlator.lib_base.utils.FileUtils
import com.garlator.lib_base.utils.ScreenUtils
import com.garlator.lib_base.utils.ThreadUtils
import com.garlator.lib_base.widgets.dialog.InCommonUseDialog
import com.garlator.lib_base.widgets.dialog.listener.OnDialogClickListener
import com.garlator.lib_base.widgets.rv.GridSpaceItemDecoration
import com.garvaro.module_encryption.adapter.RecyclerBinAdapter
import com.garvaro.module_encryption.databinding.EncryptionFragmentEncryptionRecycleBinBinding
import com.garvaro.module_encryption.ui.EncryptedViewModel
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.hjq.toast.Toaster
import com.jeremyliao.liveeventbus.LiveEventBus
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.impl.LoadingPopupView
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.asFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

class EncryptionRecycleBinFragment : BaseVMBFragment<EncryptedViewModel, EncryptionFragmentEncryptionRecycleBinBinding>(com.garvaro.module_encryption.R.layout.encryption_fragment_encryption_recycle_bin) {

    lateinit var adapter: RecyclerBinAdapter
    /**
     * Shared by recover and delete: it is created on first use and reused afterwards, with only
     * its title changed.
     */
    var loadingPopup: LoadingPopupView? = null

    var newpath: String? = null

    var mType = 9

    private var isStop = false

    /**
     * Holds the collector started by rlModuleShowByType, so a rebuild cancels the old collector
     * instead of leaving two of them submitting data to adapters.
     */
    private var dataJob: Job? = null

    private var indexEncryption = 0

    override fun initData() {}

    override fun initView() {
        rlModuleShowByType()
    }

    /**
     * Set when a single item is restored from its own menu; mPosition keeps that item's index in
     * the adapter snapshot.
     */
    private var isAloneDecryption = false
    private var mPosition = -1
    /**
     * Builds a new adapter and paging collector each time it runs, so the "035" event can call it
     * again to reload the whole list.
     */
    private fun rlModuleShowByType() {
        val folderName: String = FileUtils.getFolderName(mType)
        val gridMode = UserManager.getDisplayMethod(folderName)
        adapter = RecyclerBinAdapter(requireActivity(), gridMode, mType)
        mBinding.recyclerView.adapter = adapter
        // A false display method gives a 4-column grid and true gives a single-column list, the
        // same flag the adapter receives.
        mBinding.recyclerView.layoutManager = if (!gridMode) GridLayoutManager(activity, 4) else LinearLayoutManager(activity)
        mBinding.recyclerView.addItemDecoration(GridSpaceItemDecoration(4, ScreenUtils.dpToPx(requireActivity(), 10f)))

        // A decoration has just been added, so after a rebuild there can be two; the oldest one is
        // removed so spacing is applied once.
        if (mBinding.recyclerView.itemDecorationCount == 0) {
            mBinding.recyclerView.addItemDecoration(GridSpaceItemDecoration(4, ScreenUtils.dpToPx(requireActivity(), 10f)))
        } else if (mBinding.recyclerView.itemDecorationCount > 1) {
            mBinding.recyclerView.removeItemDecorationAt(0)
        }

        adapter.setOnMoreClickListener(object : RecyclerBinAdapter.OnItemActionListener {
            /**
             * 删除
             */
            override fun onItemDelete(position: Int) {
            }

            /**
             * 重命名
             */
            override fun onItemMenuClick(position: Int) {
            }

            /**
             * 加密
             */
            override fun onItemShare(position: Int) {
            }

            /**
             * 单独解密
             */
            override fun onItemRestore(position: Int) {
                isAloneDecryption = true
                mPosition = position
                val jsonArray = JsonArray()
                // The !! needs the item at this position to be loaded, because a snapshot slot
                // that is still a placeholder is null.
                jsonArray.add(FolderUtil.getFileIdByEncryptionFile(File(adapter.snapshot()[mPosition]!!.path)))

                val jsonObject = JsonObject()
                jsonObject.addProperty("secretKeyType", 2)
                // filePosition is "1" only for type 6 and "0" for every other type.
                jsonObject.addProperty("filePosition", if (mType == 6) "1" else "0")
                jsonObject.add("fileId", jsonArray)
                mViewModel.decode(jsonObject.toJson())
            }

            /**
             * 点击
             */
            override fun onItemClick(position: Int) {
                Toaster.show("文件已删除,请恢复后查看")
            }

            /**
             * 长点击
             */
            override fun onItemLongClick(position: Int) {
                // A long press only asks the host activity to switch its title text into edit
                // mode; selection itself comes through onItemSelectToggle.
                val activity = (requireActivity() as RecycleBinActivity)
                activity.setCompileText()
            }

            /**
             * 选择
             */
            override fun onItemSelectToggle(position: Int) {
                val moduleByType = adapter.snapshot()
                // The count is compared with the snapshot size, which includes null placeholders,
                // so the label becomes "取消全选" only when every slot is selected; with 3 loaded
                // items all selected it reads "取消全选", and with 2 of 3 it reads "全选".
                var selectedCount = 0
                for (item in moduleByType) {
                    if (item != null) {
                        if (item.isSelect) {
                            selectedCount++
                        }
                    }
                }

                val activity = (requireActivity() as RecycleBinActivity)
                activity.setCompileText(if (selectedCount == moduleByType.size) "取消全选" else "全选")
                upUI()
            }
        })


        dataJob?.cancel()
        // The empty string is the search argument; the "034" event reloads with its own text in
        // this slot.
        dataJob = lifecycleScope.launch {

            mViewModel.getData(requireContext(), mType, "", true).collectLatest {
                adapter.submitData(it)
            }
        }

        mBinding.swipeRefreshLayout.setOnRefreshListener {
            adapter.refresh()
            // Pulling to refresh also leaves selection mode, so no stale checked state survives
            // the reload.
            adapter.resetSelectMode(false)
        }

        adapter.addLoadStateListener { loadState ->
            when (loadState.refresh) {
                is LoadState.Loading -> {
                    // 正在进行第一次加载或刷新数据
                    mBinding.swipeRefreshLayout.isRefreshing = true
                }

                is LoadState.NotLoading -> {
                    // 第一次加载或刷新已完成，或者分页加载已完成
                    mBinding.swipeRefreshLayout.isRefreshing = false
                    // The empty view is checked only after a refresh finishes, so it reflects the
                    // loaded result and not the brief empty state while loading.
                    mBinding.emptyView.visibility = if (adapter.itemCount == 0) View.VISIBLE else View.GONE
                }

                is LoadState.Error -> {
                    // 加载数据出错
                }
            }
        }
    }

    override fun createObserve() {
        super.createObserve()
        // Leaves selection mode and recounts, which clears the host's selected count and disables
        // both buttons.
        LiveEventBus.get("033", String::class.java).observe(requireActivity()) {
            adapter.resetSelectMode(false)
            upUI()
        }

        //刷新页面
        LiveEventBus.get("035", String::class.java).observe(requireActivity()) {
            rlModuleShowByType()
        }

        //全选、取消全选、选择
        LiveEventBus.get("036", String::class.java).observe(this) {
            // Commands come in as the same label text the activity shows, so the strings must
            // match exactly.
            when (it) {
                "选择" -> {
                    adapter.setSelectMode(true)
                }

                "全选" -> {
                    adapter.resetSelectMode(true)
                    val moduleByType = adapter.snapshot()
                    for (item in moduleByType) {
                        if (item != null) {
                            item.isSelect = true
                        }
                    }

                    val activity = (requireActivity() as RecycleBinActivity)
                    // This count includes null placeholders, but the upUI call after the when
                    // replaces it with the number of items that are really selected.
                    activity.setSelectQuantity(moduleByType.size)
                    adapter.notifyDataSetChanged()
                }

                "取消全选" -> {
                    val moduleByType = adapter.snapshot()
                    for (item in moduleByType) {
                        if (item != null) {
                            item.isSelect = false
                        }
                    }

                    val activity = (requireActivity() as RecycleBinActivity)
                    // The size set here is short-lived: upUI below recounts and sets the count to
                    // 0.
                    activity.setSelectQuantity(moduleByType.size)

                    adapter.setSelectMode(true)
                }
            }

            upUI()
        }

        //按事件内容重新加载数据
        LiveEventBus.get("034", String::class.java).observe(this) {
            // Each event starts a new collector that submits the filtered data and scrolls back to
            // the top.
            lifecycleScope.launch {
                mViewModel.getData(requireContext(), mType, it, true).collectLatest {
                    adapter.submitData(it)
                    mBinding.recyclerView.scrollToPosition(0)
                }
            }
        }

        // Receives the records that recover asked for. Each record is matched to snapshot items by
        // the same name+size key that recover sent, for example name "a.jpg" and size 1024 give
        // "a.jpg1024".
        mViewModel.appRecyclePathLists.observe(this) { it ->
                val moduleByType = adapter.snapshot()
                val runnable = Runnable {
                    // This runs on a BHThreadPool thread, so the file copies do not block the main
                    // thread. It uses the snapshot taken on the main thread for every returned record.
                    for (item in it) {
                        for (module in moduleByType) {
                            if (module?.name + module?.size == item.fileId) {
                                val file = File(item.filePath)
                                // The file is moved back into the record's parent folder under its
                                // own name; only a successful move lets the record be removed by
                                // its uuid.
                                val b: Boolean = FileUtils.copyOldFileAndDeleteOldFileAndNotifyNewFile(module?.path, file.parent, module?.name)
                                if (b) {
                                    val jsonArray = JsonArray()
                                    jsonArray.add(item.uuid)

                                    val jsonObject = JsonObject()
                                    jsonObject.add("uuid", jsonArray)
                                    mViewModel.appRecyclePathDelete(jsonObject.toJson())
                                }
                            }
                        }
                    }

                    ThreadUtils.runOnUiThread {
                        loadingPopup?.dismiss()
                        adapter.refresh()
                        adapter.resetSelectMode(false)
                        // The 1000 ms delay gives the paging refresh time to land before upUI
                        // counts selection, and isAdded guards against the fragment being detached
                        // meanwhile.
                        mBinding.recyclerView.postDelayed({
                            if (isAdded) {
                                upUI()
                                (requireActivity() as RecycleBinActivity).initUI()
                            }
                        }, 1000)
                    }
                }

                BHThreadPool.getInstance().commitTask(runnable)
            }


    }

    /**
     * 刷新选中数量及恢复、删除按钮状态
     */
    fun upUI() {
        val moduleByType = adapter.snapshot()
        val jsonArray = JsonArray()
        var fileCount = 0
        for (item in moduleByType) {
            if (item != null) {
                if (item.isSelect) {
                    fileCount += 1
                    jsonArray.add(FolderUtil.getFileIdByEncryptionFile(File(item.path)))
                }
            }
        }

        val activity = (requireActivity() as RecycleBinActivity)
        activity.setSelectQuantity(fileCount)

        // With nothing selected, both buttons get muted colours and lose their listeners, so taps
        // do nothing.
        if (fileCount == 0) {
            mBinding.recover.setTextColor(Color.parseColor("#FF969799"))
            mBinding.recover.setOnClickListener(null)

            mBinding.delete.setTextColor(Color.parseColor("#ffffb1ac"))
            mBinding.delete.setOnClickListener(null)
        } else {
            mBinding.recover.setTextColor(Color.parseColor("#323233"))
            // 1.5 秒内的重复点击忽略
            var recoverLastClick = 0L
            mBinding.recover.setOnClickListener {
                val interval = System.currentTimeMillis() - recoverLastClick
                recoverLastClick = System.currentTimeMillis()
                if (interval < 1500L) {
                    return@setOnClickListener
                }
                mViewModel.report("sk_mine_recycle_recover", "我的，进入“回收站”，点击“恢复”按钮后的数量统计")
                val inCommonUseDialog = InCommonUseDialog(requireActivity())
                // fileCount is captured when upUI runs, so the dialog shows the count from the
                // last recount.
                inCommonUseDialog.setHint("恢复" + "$fileCount" + "项")
                inCommonUseDialog.setSbumitTextColor(Color.parseColor("#007EFF"))
                inCommonUseDialog.setSubmitText("确认")
                inCommonUseDialog.setOnDialogClickListener(object : OnDialogClickListener {
                    override fun setOnSubmitClickListener() {
                        recover()
                    }
                })
                inCommonUseDialog.show()
            }

            mBinding.delete.setTextColor(Color.parseColor("#FF3B30"))
            // Same 1.5 second debounce as the recover button, with its own timestamp.
            var deleteLastClick = 0L
            mBinding.delete.setOnClickListener {
                val interval = System.currentTimeMillis() - deleteLastClick
                deleteLastClick = System.currentTimeMillis()
                if (interval < 1500L) {
                    return@setOnClickListener
                }
                val inCommonUseDialog = InCommonUseDialog(requireActivity())
                inCommonUseDialog.setHint("彻底删除" + "$fileCount" + "项，无法再恢复")
                inCommonUseDialog.setDialogHintContent("加密后删除更安全")
                inCommonUseDialog.setSbumitTextColor(resources.getColor(R.color.red_f56c6c, requireActivity().theme))
                inCommonUseDialog.setSubmitText("确认")
                inCommonUseDialog.setCbModuleShowOrHint(false)
                inCommonUseDialog.setTvModuleTitle(resources.getColor(R.color.red_f56c6c, requireActivity().theme))
                inCommonUseDialog.setOnDialogClickListener(object : OnDialogClickListener {
                    override fun setOnSubmitClickListener() {
                        delete()
                    }
                })
                inCommonUseDialog.show()
            }
        }
    }

    /**
     * 恢复
     */
    fun recover() {
        if (loadingPopup == null) {
            loadingPopup = XPopup.Builder(requireActivity()).dismissOnBackPressed(true).dismissOnTouchOutside(false).dismissOnBackPressed(false).isLightNavigationBar(true).asLoading("恢复中").show() as LoadingPopupView
        } else {
            loadingPopup!!.setTitle("恢复中")
            loadingPopup!!.show()
        }

        lifecycleScope.launch {
            val jsonArray = JsonArray()
            adapter.snapshot().asFlow().filter {
                it != null && it.isSelect
            }.flowOn(Dispatchers.IO).collect {
                // The key is name followed by size, and it must match the fileId check in the
                // appRecyclePathLists observer.
                jsonArray.add(it?.name + it?.size)
            }

            val jsonObject = JsonObject()
            jsonObject.add("fileIds", jsonArray)

            mViewModel.appRecyclePathList(jsonObject.toJson(), loadingPopup) {
            }
        }
    }

    /**
     * 删除
     */
    fun delete() {
        if (loadingPopup == null) {
            loadingPopup = XPopup.Builder(requireActivity()).dismissOnBackPressed(true).isLightNavigationBar(true).dismissOnTouchOutside(false).dismissOnBackPressed(false).asLoading("删除中").show() as LoadingPopupView
        } else {
            loadingPopup!!.setTitle("删除中")
            loadingPopup!!.show()
        }
        lifecycleScope.launch {
            // flowOn applies only upstream, so the filter and the deletes in onEach run on the IO
            // dispatcher, while onCompletion runs back in lifecycleScope's main context, where
            // touching the adapter and views is allowed.
            adapter.snapshot().asFlow().filter {
                it != null && it.isSelect
            }.onEach {
                FolderUtil.deleteFile(requireActivity(), it?.path)
            }.flowOn(Dispatchers.IO).onCompletion {
                adapter.refresh()
                adapter.resetSelectMode(false)
                // After a 1000 ms wait the popup is dismissed and the count is redone, once the
                // refreshed data has had time to arrive.
                mBinding.recyclerView.postDelayed({
                    loadingPopup!!.dismiss()
                    upUI()
                    (requireActivity() as RecycleBinActivity).initUI()
                }, 1000)
            }.collect {}
        }
    }
}
