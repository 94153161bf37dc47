/*
 * Shows the files of one type, picked by the "mType" argument, in a paged grid or list and lets
 * the user select, open, rename, delete, move out and encrypt them. Pages flow from
 * mViewModel.getPagedFiles into BoxTypeListAdapter, and selection lives only in each
 * FileEntity.isSelect inside adapter.snapshot(). upUI recounts that selection, reports it to
 * EncryptionActivity and rebinds the bottom-bar buttons. LiveEventBus events and the activity's
 * title commands switch layout, reload or change selection. Encryption asks mViewModel.getEncode
 * for keys; fileKdsEncodeLiveData then resets the run state and launches the run, whose results
 * come back through moveToBox and encodeCallback.
 */
package com.garvaro.module_encryption.ui

import android.os.Bundle
import android.text.TextUtils
import android.view.MotionEvent
import android.view.View
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import androidx.paging.LoadState
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.garlator.lib_base.base.BaseVMBFragment
import com.garlator.lib_base.data.bean.FileEntity
import com.garlator.lib_base.data.bean.FileManager
import com.garlator.lib_base.data.local.UserManager
import com.garlator.lib_base.db.EncryptedCallbacksBean
import com.garlator.lib_base.export.ModuleEncryptionApi
import com.garlator.lib_base.ext.singleClick
import com.garlator.lib_base.ext.toJson
import com.garlator.lib_base.secretkey.FolderUtil
import com.garlator.lib_base.utils.Constant
import com.garlator.lib_base.utils.FileUtils
import com.garlator.lib_base.utils.NetworkStateChecker
import com.garlator.lib_base.utils.ScreenUtils
import com.garlator.lib_base.utils.XUtil
import com.garlator.lib_base.widgets.dialog.InCommonUseDialog
import com.garlator.lib_base.widgets.dialog.InfoDialog
import com.garlator.lib_base.widgets.dialog.RenameDialog
import com.garlator.lib_base.widgets.dialog.SimpleDialog
import com.garlator.lib_base.widgets.rv.GridSpaceItemDecoration
import com.garvaro.module_encryption.R
import com.garvaro.module_encryption.adapter.BoxTypeListAdapter
import com.garvaro.module_encryption.databinding.EncryptionFragmentUnncryptedBinding
import com.google.gson.JsonObject
import com.hjq.toast.Toaster
import com.jeremyliao.liveeventbus.LiveEventBus
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.impl.LoadingPopupView
import java.io.File
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

/**
 * One instance serves one file type; the view model and the data binding come from the base class
 * for layout encryption_fragment_unncrypted.
 */
class UnEncryptedFragment : BaseVMBFragment<UnEncryptedViewModel, EncryptionFragmentUnncryptedBinding>(R.layout.encryption_fragment_unncrypted) {

    /**
     * Built in rlModuleShowByType during initView; every method and observer below reads it, so
     * none may run before initView or the lateinit access throws.
     */
    lateinit var adapter: BoxTypeListAdapter

    /**
     * Reset to 0 each time a key response arrives, just before the encryption coroutine is
     * launched.
     */
    var indexEncryption = 0

    /**
     * Read from the arguments in onCreate (0 when absent); it picks the folder name, the display
     * method, the paged query and whether removeView is shown.
     */
    var mType = 0
    /**
     * Set only by pull-to-refresh, so only the next Loading state turns the spinner on; refreshes
     * started by events or selection changes show no spinner.
     */
    var flag = false
    /**
     * Set false when an encryption run starts and true in onStop.
     */
    var isStop = false
    /**
     * Assigned only when a key response arrives; reading it earlier throws.
     */
    private lateinit var myJob: Job
    /**
     * Created on the first delete and reused afterwards; the key response and encodeCallback both
     * dismiss it.
     */
    var loadingPopup: LoadingPopupView? = null

    /**
     *  初始化数据
     */
    fun newInstance(mType: Int): UnEncryptedFragment {

        // Returns a new fragment instead of configuring this one; the bundle it gets is the only
        // place onCreate can find the type.
        val fragment = UnEncryptedFragment()

        val args = Bundle()

        args.putInt("mType", mType)

        fragment.arguments = args

        return fragment

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // requireArguments throws when no bundle was set, so the fragment must be made through
        // newInstance or given equivalent arguments.
        mType = requireArguments().getInt("mType", 0)
    }

    /**
     * 位置
     */
    var mPosition = -1

    /**
     * 是否单个加密
     */
    var isAloneEncryption = false

    override fun initData() {}

    override fun initView() {

        // The remove button only appears for type 6; every other type hides it from the layout.
        mBinding.removeView.visibility = if (mType == 6) View.VISIBLE else View.GONE

        // Must run first, because the block below and all observers use the adapter it creates.
        rlModuleShowByType()


        // For a new user the first row is preselected to open selection mode; the 1 s delay gives
        // paging time to submit a first page, and if the list is still empty nothing happens.
        if ((requireActivity() as EncryptionActivity).isNewPerson()) {
            mBinding?.recyclerView?.postDelayed({

                val list = adapter.snapshot()

                if (adapter.snapshot().size != 0) {
                    // Posted so the selection runs after the RecyclerView's pending layout pass.
                    mBinding?.recyclerView?.post(Runnable { startChoice(0) })

                }
            }, 1000)
        }
    }

    /**
     * 选中指定位置的 item 并开始选择
     */
    fun startChoice(position: Int) {
        // Selection mode is switched on first, then only the entry at position is marked; null
        // placeholders are skipped and a position outside the snapshot marks nothing.
        adapter.setSelect(true)
        val list = adapter.snapshot()
        list.forEachIndexed { index, items ->
            if (index == position) {
                items?.isSelect = true
            }
        }
        // Every row is redrawn so the check boxes appear, then upUI recounts and rebinds the
        // buttons.
        adapter.notifyDataSetChanged()
        upUI()
    }

    /**
     * 根据不同的类型设置不同的显示样式
     */
    private fun rlModuleShowByType() {
        // For types 0, 1 and 9 the display method is read without the extra true flag; false gives
        // a 4-column grid and true a vertical list.
        val displayMethod = when (mType) {
            0, 1, 9 -> UserManager.getDisplayMethod(FileUtils.getFolderName(mType))
            else -> UserManager.getDisplayMethod(FileUtils.getFolderName(mType), true)
        }
        adapter = BoxTypeListAdapter(requireActivity(), displayMethod, mType)
        mBinding.recyclerView.adapter = adapter
        mBinding.recyclerView.layoutManager = if (!displayMethod) {
            GridLayoutManager(activity, 4)
        } else {
            LinearLayoutManager(activity)
        }
        // After this add the count is at least 1; when an older decoration was already attached
        // (count 2), the one at index 0 is removed, so 10 dp spacing over 4 spans is applied once.
        mBinding.recyclerView.addItemDecoration(
            GridSpaceItemDecoration(
                4, ScreenUtils.dpToPx(
                    requireActivity(), 10f
                )
            )
        )
        if (mBinding.recyclerView.itemDecorationCount == 0) {
            mBinding.recyclerView.addItemDecoration(
                GridSpaceItemDecoration(
                    4, ScreenUtils.dpToPx(
                        requireActivity(), 10f
                    )
                )
            )
        } else {
            if (mBinding.recyclerView.itemDecorationCount > 1) {
                mBinding.recyclerView.removeItemDecorationAt(0)
            }
        }

        // All row actions arrive through this listener with the adapter position of the tapped
        // row.
        adapter.setOnMoreClickListener(object : BoxTypeListAdapter.onMoreClickListener {
            override fun onItemLongClick(position: Int) {
                // The pressed row is marked, then the title becomes "取消全选" only when the number of
                // marked entries equals list.size; null placeholders count in the size but never
                // as selected.
                val eventEntityItem = adapter.snapshot()[position]
                eventEntityItem?.isSelect = true


                val list = adapter.snapshot()
                var count = 0
                list.forEach {
                    if (it != null && it.isSelect) {
                        count++
                    }
                }

                (requireActivity() as EncryptionActivity).setTitleText(if (count == list.size) "取消全选" else "全选")

                upUI()
            }

            override fun onDeleteClick(position: Int) {
                // Confirmation uses a red submit label; only the submit button deletes, and only
                // this row's position is passed on.
                val inCommonUseDialog = InCommonUseDialog(requireActivity())
                inCommonUseDialog.setSbumitTextColor(
                    resources.getColor(
                        com.garlator.lib_base.R.color.red_f56c6c, requireActivity().theme
                    )
                )
                inCommonUseDialog.setSubmitText("删除")
                inCommonUseDialog.setCbModuleShowOrHint(false)
                inCommonUseDialog.setHint("确认删除吗?")
                inCommonUseDialog.setDialogHintContent("删除后将放入回收站，加密后删除更安全")
                inCommonUseDialog.setOnDialogClickListener {
                    toRecyclerFile(position)
                }
                inCommonUseDialog.show()
            }

            override fun onItemClick(position: Int) {
                // Files that FileUtils.isOtherFile accepts open in a web view; anything else opens
                // the details screen with a one-path list starting at index 0, and the !! throws
                // for a placeholder or a null path or name.
                val mPath = adapter.snapshot()[position]?.path

                if (FileUtils.isOtherFile(mPath)) {
                    XUtil.openFileInWebView(mPath, requireContext())
                } else {
                    val list = arrayListOf<String>(adapter.snapshot()[position]?.path!!)

                    ModuleEncryptionApi.navToFileDetailsActivity(
                        list, 0, mType, adapter.snapshot()[position]?.name!!, "box"
                    )

                }

                // The position is cleared and all rows are redrawn after navigation starts.
                adapter.setPosition(null)
                adapter.notifyDataSetChanged()
            }

            override fun onItemSelectClick(position: Int) {
                // Only the count and the title are refreshed here; no isSelect is changed by this
                // method.
                val list = adapter.snapshot()
                var count = 0
                list.forEach {
                    if (it != null && it.isSelect) {
                        count++
                    }
                }

                (requireActivity() as EncryptionActivity).setTitleText(if (count == list.size) "取消全选" else "全选")

                upUI()
            }

            override fun onEncipherClick(position: Int) {
                // Row and single-file mode are recorded before the checks, so they stay set even
                // when the network or key check returns early.
                mPosition = position
                isAloneEncryption = true
                if (!NetworkStateChecker.isNetworkAvailable(requireActivity())) {
                    disconnectedDialog()
                    return
                }
                /**
                 * 跳转支付
                 */
                if (!XUtil.checkCanDoIt(1)) {
                    XUtil.showSecretKeyInsufficientDialog(requireActivity())
                    return
                }

                // Keys are requested for exactly one file; the response comes back through
                // fileKdsEncodeLiveData in createObserve.
                val jsonObject = JsonObject()
                jsonObject.addProperty("count", 1)
                mViewModel.getEncode(jsonObject.toJson())
            }

            override fun onRenameClick(position: Int) {
                // The dialog receives the row's path, name and type, and the !! throws for a
                // placeholder row.
                val mRenameDialog = RenameDialog(
                    requireActivity(),
                    adapter.snapshot()[position]!!.path,
                    adapter.snapshot()[position]!!.name,
                    mType
                )
                mRenameDialog.setOnDialogClickListener(RenameSelectListener(this@UnEncryptedFragment))
                mRenameDialog.show()
            }

            override fun onDecryptClick(position: Int) {

            }

            // Details, move and share are handled by the adapter itself.
            override fun onDetailClick(position: Int) = adapter.openDetails(position)
            override fun onMoveClick(position: Int) = adapter.moveFile(position)
            override fun onShareClick(position: Int) = adapter.shareFile(position)

        })


        /**
         * 加载数据
         */
        lifecycleScope.launch {
            // collectLatest lets a newer PagingData cancel the submit of the previous one; the
            // query has an empty search text and false, and it runs in the fragment's
            // lifecycleScope, which ends at onDestroy.
            mViewModel.getPagedFiles(requireContext(), mType, "", false).collectLatest {
                adapter.submitData(it)
            }
        }


        /**
         * 刷新
         */
        mBinding.swipeRefreshLayout.setOnRefreshListener {

            // Reloads from the first page, leaves selection mode and recounts; flag makes the
            // Loading state below show the spinner.
            adapter.refresh()
            adapter.setSelect(false)
            upUI()
            flag = true
        }

        /**
         * 加载状态监听
         */
        adapter.addLoadStateListener { combinedLoadStates ->
            when (combinedLoadStates.refresh) {
                is LoadState.Loading -> {
                    // The spinner is shown once per pull, and the flag is cleared so later loads
                    // don't show it again.
                    if (flag) {
                        mBinding.swipeRefreshLayout.isRefreshing = true
                        flag = false
                    }
                }
                is LoadState.NotLoading -> {
                    // When a refresh settles, the spinner is hidden and the empty view is shown
                    // only if the adapter has no items.
                    mBinding.swipeRefreshLayout.isRefreshing = false

                    mBinding.emptyView.visibility = if (adapter.itemCount != 0) View.GONE
                    else
                        View.VISIBLE
                }
                is LoadState.Error -> {

                }

            }
        }
    }

    /**
     * Starts another collection of the same query next to the one begun in rlModuleShowByType,
     * each in its own coroutine.
     */
    fun getData() {
        lifecycleScope.launch {
            mViewModel.getPagedFiles(requireContext(), mType, "", false).collectLatest {
                adapter.submitData(it)
            }
        }
    }


    override fun createObserve() {
        super.createObserve()
        // "033" leaves selection mode, recounts and scrolls to the top, posted so it runs after
        // pending layout.
        LiveEventBus.get("033", String::class.java).observe(viewLifecycleOwner) { flag ->
            mBinding.recyclerView.post {
                adapter.setSelect(false)
                upUI()
                mBinding.recyclerView.scrollToPosition(0)
            }
        }

        LiveEventBus.get("035", String::class.java).observe(viewLifecycleOwner) {
            // "035" re-reads the display method, switches the adapter and layout manager, repeats
            // the single-decoration trim from rlModuleShowByType, then leaves selection mode.
            val displayMethod = when (mType) {
                0, 1, 9 -> UserManager.getDisplayMethod(FileUtils.getFolderName(mType))
                else -> UserManager.getDisplayMethod(FileUtils.getFolderName(mType), true)
            }

            adapter.setisVertical(displayMethod)
            mBinding.recyclerView.layoutManager = if (!displayMethod) {
                GridLayoutManager(activity, 4)
            } else {
                LinearLayoutManager(activity)
            }

            mBinding.recyclerView.addItemDecoration(
                GridSpaceItemDecoration(
                    4, ScreenUtils.dpToPx(
                        requireActivity(), 10f
                    )
                )
            )

            if (mBinding.recyclerView.itemDecorationCount == 0) {
                mBinding.recyclerView.addItemDecoration(
                    GridSpaceItemDecoration(
                        4, ScreenUtils.dpToPx(
                            requireActivity(), 10f
                        )
                    )
                )
            } else {
                if (mBinding.recyclerView.itemDecorationCount > 1) {
                    mBinding.recyclerView.removeItemDecorationAt(0)
                }
            }

            mBinding.recyclerView.post {
                adapter.setSelect(false)
                upUI()
                mBinding.recyclerView.scrollToPosition(0)
            }
        }

        LiveEventBus.get("039", String::class.java).observe(viewLifecycleOwner) {

            // "039" shows its text as a toast only when it is non-empty, then reloads and leaves
            // selection mode.
            if (!TextUtils.isEmpty(it)) {
                Toaster.show(it)
            }
            adapter.refresh()
            adapter.setSelect(false)


            // The 1 s delay gives the refresh time to land before upUI counts and the activity
            // rebuilds its bar.
            mBinding.recyclerView.postDelayed({
                upUI()
                (requireActivity() as EncryptionActivity).initUI()
            }, 1000)
        }

        // Observed with the fragment as owner rather than the view's; the string is the activity's
        // title command, so its three texts must match the titles set in this class.
        LiveEventBus.get("032", String::class.java).observe(this) {
            when (it) {
                "取消全选" -> {
                    // Every loaded entry is unmarked; the count sent here is replaced by the real
                    // count when upUI runs at the end of this block.
                    val list = adapter.snapshot()
                    (adapter.snapshot()).forEachIndexed { index, fileEntity ->
                        fileEntity?.isSelect = false
                    }

                    (requireActivity() as EncryptionActivity).updateSelectedCount(list.size)
                    adapter.isSelect(true)
                }
                "全选" -> {
                    // Selection mode is switched on, every loaded entry is marked and every row
                    // redrawn, so the count becomes the number of non-null entries.
                    adapter.setSelect(true)
                    val list = adapter.snapshot()
                    (adapter.snapshot()).forEachIndexed { index, fileEntity ->
                        fileEntity?.isSelect = true
                    }
                    (requireActivity() as EncryptionActivity).updateSelectedCount(list.size)
                    adapter.notifyDataSetChanged()

                }
                "选择" -> {
                    adapter.isSelect(true)
                }
            }
            upUI()
        }

        LiveEventBus.get("034", String::class.java).observe(this) {
            // Waits 500 ms, then passes the event string to collectPagedFiles.
            lifecycleScope.launch {

                val hashMap = hashMapOf<String, Any>()
                hashMap["type"] = it
                val jsonObject = JsonObject()
                jsonObject.addProperty("type", it)
                delay(500)
                collectPagedFiles(it)
            }
        }

        /**加密申请密钥 获取状态*/
        mViewModel.fileKdsEncodeLiveData.observe(viewLifecycleOwner) {
            // Loader dismissed and run state reset before launch: counter 0, isStop false so a
            // stop left by an earlier onStop doesn't end the new run, newpath empty. The response
            // and its size go to createObserveBlock with an empty list and an empty ObjectRef.
            loadingPopup?.dismiss()
            indexEncryption = 0
            isStop = false
            newpath = ""
            myJob = lifecycleScope.launch {
                createObserveBlock(this@UnEncryptedFragment, mutableListOf(), it, Ref.ObjectRef(), it.size)
            }
        }

    }

    /**
     * 把 ENCYPT 下带文件头的密文移到本类型的保险箱目录（newpath，重名时改名）；进度到 "1.00" 才算成功。
     */
    internal fun moveToBox(entity: FileEntity, size: Int): Boolean {
        // Source is FileManager.ENCYPT/name plus IMAGE_SUFFIX; the target is the type's box folder
        // under the same file name, and it is kept in newpath so NewPathListener can replace it on
        // a clash.
        val encrypted = FileManager.ENCYPT + "/" + entity.name + Constant.IMAGE_SUFFIX
        newpath = File("${FileManager.getPath(mType)}/${FileUtils.getFolderName(mType)}", FileUtils.getFileName(encrypted)).absolutePath
        val schedule = Ref.ObjectRef<String>().apply { element = "" }
        // Cases: copy true and progress "0.50" deletes the target, shows the failed state and
        // returns false; copy false leaves the target alone and returns false unless the listener
        // reported "1.00".
        if (FileUtils.copyFileAndDeleteOldFileTest(encrypted, newpath, "", SchedulingProgressListener(this, size, schedule), NewPathListener(this))
            && schedule.element != "1.00"
        ) {
            FolderUtil.delete(context, newpath)
            InfoDialog.updateState("1.00", 2, "加密失败")
        }
        return schedule.element == "1.00"
    }

    /**
     * Stops a running encryption: the progress listeners and encryptEntity read isStop.
     */
    override fun onStop() {
        // lifecycleScope is cancelled only at destroy, so the cleanup coroutine can still finish
        // after a stop.
        super.onStop()
        isStop = true
        // The temporary files of the box (FileManager.ENCYPT) go when the list stops.
        lifecycleScope.launch(block = OnStopCleanup())

    }

    /**
     * 勾选后更新UI
     */
    fun upUI() {
        // Counts only non-null selected entries; the buttons below are rebound on every call and
        // capture this count, so any change in selection has to call upUI again or the buttons act
        // on the old count.
        val list = adapter.snapshot()
        var count = 0
        list.forEach {
            if (it != null && it.isSelect) {
                count++
            }
        }
        (requireActivity() as EncryptionActivity).updateSelectedCount(count)

        // With nothing selected the tap does nothing; otherwise batch mode is set and keys are
        // requested for the counted files.
        mBinding.encryptionView.singleClick {
            if (count == 0) return@singleClick
            isAloneEncryption = false
            /**
             * 判断是否可以申请密钥
             */
            val list = adapter.snapshot()
            val listInfo = arrayListOf<FileEntity>()
            var fileCount = 0
            list.forEach {
                // Only selected entries that are not yet encrypted are counted. A file adds 1. A
                // folder adds FileUtils.lastFileCount as left by the size walk just before it. For
                // example, two files plus a folder whose walk leaves lastFileCount at 5 give
                // fileCount 7.
                if (it != null && it.isSelect && it.encryption == 0) {
                    listInfo.add(it)
                    if (!File(it.path!!).isDirectory) {
                        fileCount++
                    } else {
                        FileUtils.getFileOrFilesSize(File(it.path!!))
                        fileCount += FileUtils.lastFileCount
                    }
                }
            }

            // The network check comes after the selection walk, so folders are sized even when
            // offline.
            if (!NetworkStateChecker.isNetworkAvailable(requireActivity())) {
                disconnectedDialog()
                return@singleClick
            }
            /**
             * 跳转支付
             */
            if (!XUtil.checkCanDoIt(fileCount)) {
                XUtil.showSecretKeyInsufficientDialog(requireActivity())
                return@singleClick
            }
            val jsonObject = JsonObject()

            jsonObject.addProperty("count", fileCount)
            mViewModel.getEncode(jsonObject.toJson())

        }
        // Each icon and text switches between grey and black on the same count, grey meaning
        // nothing is selected.
        mBinding.removeView.setCompoundDrawablesWithIntrinsicBounds(
            null,
            ContextCompat.getDrawable(requireActivity(), if (count == 0) com.garlator.lib_base.R.drawable.icon_module_encryption_remove else com.garlator.lib_base.R.drawable.icon_module_encryption_remove_black),
            null,
            null
        )
        mBinding.deleteView.setCompoundDrawablesWithIntrinsicBounds(
            null,
            ContextCompat.getDrawable(requireActivity(), if (count == 0) com.garlator.lib_base.R.drawable.icon_module_encryption_deldte_grey else com.garlator.lib_base.R.drawable.icon_module_encryption_deldte_black),
            null,
            null
        )
        // Batch delete: the confirmation calls toRecyclerFile with the default -1, so every
        // selected entry is deleted.
        mBinding.deleteView.singleClick {
            if (count == 0) return@singleClick
            val inCommonUseDialog = InCommonUseDialog(requireActivity())
            inCommonUseDialog.setSbumitTextColor(
                resources.getColor(
                    com.garlator.lib_base.R.color.red_f56c6c, requireActivity().theme
                )
            )
            inCommonUseDialog.setSubmitText("删除")
            inCommonUseDialog.setCbModuleShowOrHint(false)
            inCommonUseDialog.setHint("确认删除吗?")
            inCommonUseDialog.setDialogHintContent("删除后将放入回收站，加密后删除更安全")
            inCommonUseDialog.setOnDialogClickListener {
                toRecyclerFile()
            }
            inCommonUseDialog.show()
        }

        mBinding.encryptionView.setCompoundDrawablesWithIntrinsicBounds(
            null,
            ContextCompat.getDrawable(requireActivity(), if (count == 0) com.garlator.lib_base.R.drawable.icon_module_encryption_clock_grey else com.garlator.lib_base.R.drawable.icon_module_encryption_clock_black),
            null,
            null
        )
        mBinding.encryptionView.setTextColor(
            ContextCompat.getColor(
                requireActivity(), if (count == 0) com.garlator.lib_base.R.color.black_999999 else com.garlator.lib_base.R.color.black_333333
            )
        )

        // 移出: the selected files, all of one type, go to RemoveFileActivity with that type, whose folder list takes them.
        mBinding.removeView.setOnClickListener(MoveClickListener(Ref.LongRef(), mBinding.removeView, Ref.IntRef().apply { element = count }, this))

        mBinding.removeView.setTextColor(
            ContextCompat.getColor(
                requireActivity(), if (count == 0) com.garlator.lib_base.R.color.black_999999 else com.garlator.lib_base.R.color.black_333333
            )
        )
        mBinding.deleteView.setTextColor(
            ContextCompat.getColor(
                requireActivity(), if (count == 0) com.garlator.lib_base.R.color.black_999999 else com.garlator.lib_base.R.color.black_333333
            )
        )
    }

    /**
     * 删除文件到回收站，mPosition 为 -1 时删除所有选中的文件
     */
    fun toRecyclerFile(mPosition: Int = -1) {
        // One loading popup is made on the first call and re-titled and reshown later; it is
        // dismissed once the task below has finished.
        if (loadingPopup == null) {
            loadingPopup = XPopup.Builder(context).dismissOnBackPressed(true).dismissOnTouchOutside(false).isLightNavigationBar(true)
                .asLoading("删除中").show() as LoadingPopupView
        } else {
            loadingPopup?.setTitle("删除中")
            loadingPopup?.show()
        }

        lifecycleScope.launch {
            // The parameter hides the field of the same name: a row index deletes just that row,
            // while -1 collects the path of every selected entry.
            if (mPosition != -1) {
                val list = arrayListOf<String>()
                list.add(adapter.snapshot()[mPosition]!!.path!!)
                FileUtils.isBandRecyclerBin(mType, list)
            } else {
                val list = arrayListOf<String>()
                adapter.snapshot().forEach {
                    if (it != null && it.isSelect) {
                        list.add(it.path!!)
                    }
                }
                FileUtils.isBandRecyclerBin(mType, list)
            }


            // The moved files are recorded in the server's recycle bin (their old paths, for
            // restoring); then the list reloads, leaves selection mode and hides the loader.
            RecyclerFileTask(mPosition, this@UnEncryptedFragment).run()
        }
    }

    /**
     * Written by moveToBox and reset to an empty string before each encryption run.
     */
    var newpath: String? = null
    /**
     * Replaced on every disconnectedDialog call.
     */
    var simpleDialog: SimpleDialog? = null

    /**
     * Reports one file's result. When fileKdRelationRequestBean is null the fileId becomes an
     * empty string, vip false, and keyId and secretKey null. The body is
     * {"secretFile":[bean],"org":false}.
     */
    fun encodeCallback(fileEntity: FileEntity, success: Boolean) {
        val list = arrayListOf<EncryptedCallbacksBean>()
        val encryptedCallbacksBean = EncryptedCallbacksBean()
        encryptedCallbacksBean.fileId = fileEntity.fileKdRelationRequestBean?.fileId ?: ""
        encryptedCallbacksBean.userEmail = UserManager.getUserEmailInfo()?.account
        encryptedCallbacksBean.keyId = fileEntity.fileKdRelationRequestBean?.keyId
        encryptedCallbacksBean.fileName = fileEntity.name
        encryptedCallbacksBean.filePath = fileEntity.path
        encryptedCallbacksBean.secretKeyType = "2"
        encryptedCallbacksBean.secretKey = fileEntity.fileKdRelationRequestBean?.secretKey
        encryptedCallbacksBean.success = success
        encryptedCallbacksBean.vip = fileEntity.fileKdRelationRequestBean?.vip ?: false
        encryptedCallbacksBean.org = false
        list.add(encryptedCallbacksBean)

        val map = hashMapOf<String, Any>()
        map["secretFile"] = list
        map["org"] = false


        lifecycleScope.launch {
            // On reply the loader is dismissed; only a success reloads the list, and each outcome
            // shows its own toast.
            mViewModel.encodeCallback(map.toJson()) {
                loadingPopup?.dismiss()
                if (encryptedCallbacksBean.success) {
                    adapter.refresh()
                    Toaster.show("加密成功")
                } else {
                    Toaster.show("加密失败")
                }
            }
        }
    }

    fun isSelect(): Boolean {
        // Reports whether the adapter is in selection mode, not whether any entry is marked.
        return adapter.getSelect()
    }

    fun setSelect(isSelect: Boolean) {
        // Reloads first, then switches the mode; the recount waits 1 s so it sees the reloaded
        // data.
        adapter.refresh()
        adapter.setSelect(isSelect)
        mBinding.recyclerView.postDelayed({
            upUI()
            (requireActivity() as EncryptionActivity).initUI()
        }, 1000)

    }

    /**
     * 模拟鼠标点击事件
     */
    fun setMouseClick(x: Int, y: Int) {
        // Sends a down then an up event at the same window point to the activity, each event timed
        // 100 ms after its own start; both are recycled once dispatched.
        val IntervalTime = 100L
        val downTime: Long = System.currentTimeMillis()
        val eventTime: Long = System.currentTimeMillis() + IntervalTime
        val metaState = 0
        val downEvent = MotionEvent.obtain(
            downTime,
            eventTime,
            MotionEvent.ACTION_DOWN,
            x.toFloat(),
            y.toFloat(),
            metaState
        )
        requireActivity().dispatchTouchEvent(downEvent)
        val upEvent = MotionEvent.obtain(
            System.currentTimeMillis(),
            System.currentTimeMillis() + IntervalTime,
            MotionEvent.ACTION_UP,
            x.toFloat(),
            y.toFloat(),
            metaState
        )
        requireActivity().dispatchTouchEvent(upEvent)

        downEvent.recycle()
        upEvent.recycle()
    }

    /**
     * 没网弹窗
     */
    fun disconnectedDialog() {
        // A new dialog is built on every call, so isShowing checks that new instance, not an
        // earlier one.
        simpleDialog = SimpleDialog(requireActivity()).apply {
            setSimpleDialogTitle("")
            setSimpleDialogContent("网络断开了,请重试")
            setSimpleDialogCancelStr("")
            setSimpleDialogSubmitStr("确定")
            if (!isShowing) show()
        }
    }


}
