/*
 * Lists the files of one encryption box in a paged RecyclerView and handles the actions on them:
 * selecting, deleting, renaming, sharing for backup, authorizing and decrypting. Taps and long
 * presses arrive through the adapter's listener, and every change of selection must be followed by
 * upUI, which recounts the selected items and rebinds the bottom buttons to that count. Decryption
 * takes two steps: a request goes to the view model, and the answer comes back through
 * fileKdsDecodeLiveData for a batch or fileAccreditLiveData for a single decrypt-and-read. Chained
 * flows then write the plain files on the IO dispatcher. mPosition, isAloneDecryption and isStop
 * carry state from the tap, through the view model's answer, into that pipeline. Events on
 * LiveEventBus keys refresh the list, switch between grid and list, and change the selection.
 */
package com.garvaro.module_encryption.ui

import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import androidx.paging.LoadState
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.azhon.appupdate.util.DensityUtil
import com.garlator.lib_base.R
import com.garlator.lib_base.base.BaseVMBFragment
import com.garlator.lib_base.data.bean.DecryptFileBean
import com.garlator.lib_base.data.bean.FileEntity
import com.garlator.lib_base.data.bean.FileManager
import com.garlator.lib_base.data.bean.SubmitFileKdRelationRequestBean
import com.garlator.lib_base.data.local.UserManager
import com.garlator.lib_base.db.DecryptionCallbacksBean
import com.garlator.lib_base.export.ModuleEncryptionApi
import com.garlator.lib_base.ext.singleClick
import com.garlator.lib_base.ext.toJson
import com.garlator.lib_base.secretkey.FolderUtil
import com.garlator.lib_base.utils.FileUtils
import com.garlator.lib_base.utils.LogUtil
import com.garlator.lib_base.utils.NetworkStateChecker
import com.garlator.lib_base.utils.ScreenUtils
import com.garlator.lib_base.utils.ShareUtils
import com.garlator.lib_base.utils.XUtil
import com.garlator.lib_base.widgets.dialog.FileDetailDialog
import com.garlator.lib_base.widgets.dialog.InCommonUseDialog
import com.garlator.lib_base.widgets.dialog.InfoDialog
import com.garlator.lib_base.widgets.dialog.RenameDialog
import com.garlator.lib_base.widgets.dialog.SimpleDialog
import com.garlator.lib_base.widgets.popup.EncryptionMorePopwindow
import com.garlator.lib_base.widgets.rv.GridSpaceItemDecoration
import com.garvaro.module_encryption.adapter.BoxTypeListAdapter
import com.garvaro.module_encryption.databinding.EncryptionFragmentEncryptedBinding
import com.garvaro.module_encryption.ui.authorized.EncryptionAuthActivity
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.hjq.toast.Toaster
import com.jeremyliao.liveeventbus.LiveEventBus
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.impl.LoadingPopupView
import java.io.File
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.asFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onEach

/**
 * Requires an EncryptionActivity host: several handlers cast requireActivity() to it with as,
 * which throws ClassCastException under any other activity.
 */
class EncryptedFragment :
    BaseVMBFragment<EncryptedViewModel, EncryptionFragmentEncryptedBinding>(com.garvaro.module_encryption.R.layout.encryption_fragment_encrypted) {
    //which is this Fragment.
    var mType = 0

    //Current selected index
    var mPosition = -1

    //items of the "more" popup menu
    var listMores: MutableList<String> = ArrayList()

    //prompt dialog
    var simpleDialog: SimpleDialog? = null

    //file name
    var newpathName: String? = null

    //File path
    var newpath: String? = null

    /**
     * Reset to 0 at the start of each decryption run and again in onStop.
     */
    var indexEncryption = 0

    //loading popup
    var loadingPopup: LoadingPopupView? = null

    //Single-file decryption identification
    var isAloneDecryption: Boolean = false

    private var isAuthDecryption = false
    /**
     * Created in rlModuleShowByType during initView; every listener, observer and upUI reads it,
     * so none of them may run before initView.
     */
    lateinit var adapter: BoxTypeListAdapter


    var encryptionMorePopwindow: EncryptionMorePopwindow? = null //弹窗框
    /**
     * Set by pull-to-refresh so that the next Loading state of a refresh turns the spinner on
     * once; the load-state listener clears it again. upUI declares its own local flag, which
     * shadows this field.
     */
    var flag: Boolean = false
    /**
     * Set in onStop and cleared at the start of each decryption run; the filter stage of both
     * decryption pipelines passes no further file once it is true.
     */
    var isStop = false

    /**
     * return EncryptedFragment
     *
     * @param mType which encryption page this is.
     * @return
     */
    fun newInstance(mType: Int): EncryptedFragment {
        // Can be called on any instance, even a bare one, and returns a fresh fragment whose only
        // argument is mType, which onCreate reads back.
        val fragment = EncryptedFragment()
        val bundle = Bundle()
        bundle.putInt("mType", mType)
        fragment.arguments = bundle
        return fragment
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // requireArguments throws IllegalStateException when the fragment has no arguments, so
        // instances must come from newInstance or carry a Bundle; a Bundle without the key yields
        // type 0.
        val arguments: Bundle = requireArguments()
        mType = arguments.getInt("mType", 0)
    }

    override fun initData() {}

    override fun initView() {
        // Only when mType is 6 does the bottom bar show the more button instead of delete;
        // deleting is then reached through the menu built in buildMoreContentView.
        if (mType == 6) {
            mBinding.more.visibility = View.VISIBLE
            mBinding.delete.visibility = View.GONE
        } else {
            mBinding.more.visibility = View.GONE
            mBinding.delete.visibility = View.VISIBLE
        }
        rlModuleShowByType()
        initRefreshLayout(mBinding.swipeRefreshLayout)
    }

    /**
     * Reads the stored display choice for this box: false gives a four-column grid and true a
     * vertical list. Types 0, 1 and 9 look it up by folder name alone, and all other types pass
     * the extra true argument.
     */
    private fun rlModuleShowByType() {
        //获取当前显示的类型
        val type: Boolean = if (mType == 0 || mType == 1 || mType == 9) {
            UserManager.getDisplayMethod(FileUtils.getFolderName(mType))
        } else {
            val folderName: String = FileUtils.getFolderName(mType)
            UserManager.getDisplayMethod(folderName, true)
        }
        // The adapter receives the same display flag as the layout manager below; the 035 observer
        // later updates both together through setisVertical.
        adapter =
            BoxTypeListAdapter(requireActivity(), type, mType)
        mBinding.recyclerView.adapter = adapter
        mBinding.recyclerView.layoutManager =
            if (!type) GridLayoutManager(activity, 4) else LinearLayoutManager(activity)
        // Decoration bookkeeping, traced: on a fresh RecyclerView this add makes the count 1, so
        // the when takes else and keeps it. When the 035 observer repeats the block, the count
        // goes from 1 to 2 and removeItemDecorationAt(0) drops the older one. Exactly one spacing
        // decoration, the newest, remains.
        mBinding.recyclerView.addItemDecoration(
            GridSpaceItemDecoration(
                4, ScreenUtils.dpToPx(
                    requireActivity(), 10F
                )
            )
        )
        when (mBinding.recyclerView.itemDecorationCount) {
            0 -> {
                mBinding.recyclerView.addItemDecoration(
                    GridSpaceItemDecoration(
                        4, ScreenUtils.dpToPx(
                            requireActivity(), 10F
                        )
                    )
                )
            }

            else -> {
                if (mBinding.recyclerView.itemDecorationCount > 1) mBinding.recyclerView.removeItemDecorationAt(0)
            }
        }
        // Each handler receives an adapter position that also indexes adapter.snapshot(). The
        // snapshot holds only loaded items, with null for placeholders, so the !! reads throw on a
        // position that is not loaded.
        adapter.setOnMoreClickListener(object : BoxTypeListAdapter.onMoreClickListener {


            override fun onDecryptClick(position: Int) {
                // The checks run in order, network first and then XUtil.checkCanDoIt; the item's
                // encryption state is looked at only when both pass.
                if (!NetworkStateChecker.isNetworkAvailable(requireActivity())) {
                    disconnectedDialog()
                } else if (!XUtil.checkCanDoIt()) {   //是否有权限
                    XUtil.showSecretKeyInsufficientDialog(requireActivity())
                } else {
                    adapter.setPosition(null)
                    mPosition = position
                    // An item with propertyBean takes the decrypt-and-read route when
                    // isHaveSpecialFile is set and otherwise only gets the expired-authorization
                    // dialog; an item without propertyBean is decrypted directly.
                    if (adapter.snapshot()[position]?.propertyBean != null) {
                        //查询是否存在
                        if (adapter.snapshot()[position]?.propertyBean!!.isHaveSpecialFile) {
                            decryptAndReadDialog(mPosition)
                        } else {
                            timeOutDialog()
                        }
                    } else {
                        // Marks a single-item run: the fileKdsDecodeLiveData observer then
                        // decrypts only the item at mPosition instead of the selection, and the
                        // 034 observer may open the read dialog for it.
                        isAloneDecryption = true
                        //单个解密
                        val secretFile = JsonArray()
                        var secretFileInsideJsonObject = JsonObject()
                        secretFileInsideJsonObject.addProperty(
                            "fileId", FolderUtil.getFileIdByEncryptionFile(
                                File(adapter.snapshot()[position]!!.path)
                            )
                        )
                        secretFileInsideJsonObject.addProperty(
                            "fileName",
                            adapter.snapshot()[position]!!.name
                        )
                        secretFileInsideJsonObject.addProperty(
                            "filePath",
                            adapter.snapshot()[position]!!.path
                        )
                        //合并
                        secretFile.add(secretFileInsideJsonObject)

                        // Request body, for example with mType 6: secretKeyType 2, filePosition
                        // "1", and secretFile as a one-element array of fileId, fileName and
                        // filePath; every other mType sends filePosition "0". The decrypt button
                        // in upUI sends the same shape with all selected items.
                        val jsonObject = JsonObject()
                        jsonObject.addProperty("secretKeyType", 2)
                        jsonObject.addProperty("filePosition", if (mType == 6) "1" else "0")
                        jsonObject.add("secretFile", secretFile)

                        // The lambda only dismisses loadingPopup; the files themselves are
                        // decrypted in the fileKdsDecodeLiveData observer, not here.
                        mViewModel.decode(jsonObject.toJson()) {
                            loadingPopup?.dismiss()
                        }
                    }
                }
            }

            override fun onRenameClick(position: Int) {
                adapter.setPosition(null)
                var rd = RenameDialog(
                    requireActivity(),
                    adapter.snapshot()[position]!!.path,
                    adapter.snapshot()[position]!!.name, mType
                )
                rd.setOnDialogClickListener(object : RenameDialog.OnDialogSelectListener {
                    override fun setOnCabcelClickListener() {}
                    override fun setOnSubmitClickListener(newName: String) {
                        // On submit, stores filePath + newName + RenameDialog.tail and the bare
                        // new name, then reloads the pages through refresh.
                        newpath = rd.filePath + newName + RenameDialog.tail
                        newpathName = newName
                        adapter.refresh()
                    }
                })
                rd.show()
            }

            override fun onDeleteClick(position: Int) {
                adapter.setPosition(null)
                val dialog = InCommonUseDialog(requireActivity())
                dialog.setSbumitTextColor(resources.getColor(R.color.red_f56c6c, requireActivity().theme))
                dialog.setSubmitText("删除")
                dialog.setCbModuleShowOrHint(false)
                dialog.setHint("确认删除吗?")
                dialog.setDialogHintContent("删除后将放入回收站，加密后删除更安全")
                // Deletion runs only after the dialog's submit, and toRecyclerFile with this
                // position removes only this row's file, whatever else is selected.
                dialog.setOnDialogClickListener {
                    toRecyclerFile(position)

                }
                dialog.show()
            }


            override fun onItemClick(position: Int) {
                // A tap on an item with propertyBean goes through the same isHaveSpecialFile check
                // as the decrypt action, but skips the network and key checks.
                if (adapter.snapshot()[position]?.propertyBean != null) { //已加密数据
                    mPosition = position
                    //查询是否存在
                    if (adapter.snapshot()[position]?.propertyBean!!.isHaveSpecialFile) { //解密并阅览
                        decryptAndReadDialog(mPosition)
                    } else {
                        timeOutDialog()
                    }
                } else {  //未加密数据
                    val imagePath = adapter.snapshot()[position]?.path
                    // Files for which FileUtils.isOtherFile holds open in a WebView; all others
                    // open the details screen with a one-element path list, starting at index 0.
                    if (FileUtils.isOtherFile(imagePath)) {
                        XUtil.openFileInWebView(imagePath, requireContext())
                    } else {
                        val fileList = ArrayList<FileEntity>()
                        adapter.snapshot()
                            .asFlow()
                            .onEach { listItem ->
                                if (listItem?.isSelect == true) {
                                    fileList.add(listItem)
                                }
                            }.launchIn(lifecycleScope)

                        val pathList: ArrayList<String> = ArrayList()
                        pathList.add(adapter.snapshot()[position]?.path!!)
                        ModuleEncryptionApi.navToFileDetailsActivity(
                            pathList, 0, mType,
                            adapter.snapshot()[position]?.name!!, "box"
                        )
                    }

                }
                // Runs after every branch; notifyDataSetChanged rebinds all rows after the
                // position is cleared.
                adapter.setPosition(null)
                adapter.notifyDataSetChanged()
            }

            override fun onItemLongClick(position: Int) {
                // The pressed item is selected before counting, so the count includes it. Example:
                // with 5 loaded items of which 4 were already selected, the count becomes 5 and
                // the title switches to 取消全选; any lower count shows 全选.
                adapter.snapshot()[position]?.isSelect = true
                var selectedCount = 0 //选择数量
                // return@forEach ends only the current lambda call, like continue, so every loaded
                // item is visited and counted.
                adapter.snapshot().forEach { item ->
                    if (item?.isSelect == true) {
                        selectedCount++
                        return@forEach
                    }
                }
                (requireActivity() as EncryptionActivity).setTitleText(if (selectedCount == adapter.snapshot().size) "取消全选" else "全选")
                // upUI must follow so the bottom buttons are rebound to the new selection.
                upUI()
            }

            // Sets no isSelect flag itself; it only recounts the flags as they stand and updates
            // the title and buttons.
            override fun onItemSelectClick(position: Int) {
                var selectedCount = 0 //选择数量
                adapter.snapshot().forEach { item ->
                    if (item?.isSelect == true) {
                        selectedCount++
                        return@forEach

                    }
                }
                (requireActivity() as EncryptionActivity).setTitleText(if (selectedCount == adapter.snapshot().size) "取消全选" else "全选")
                upUI()
            }

            override fun onEncipherClick(position: Int) {

            }

            // Detail, move and share are handled inside the adapter.
            override fun onDetailClick(position: Int) = adapter.openDetails(position)
            override fun onMoveClick(position: Int) = adapter.moveFile(position)
            override fun onShareClick(position: Int) = adapter.shareFile(position)

        })
        //获取数据
        lifecycleScope.launch {
            // Loads with an empty search string. collectLatest hands each new PagingData to
            // submitData and cancels a previous submitData that is still running.
            mViewModel.getData(requireContext(), mType, "", true)
                .collectLatest {
                    adapter.submitData(it)
                }
        }
        //下拉刷新
        mBinding.swipeRefreshLayout.setOnRefreshListener {
            // Pull-to-refresh reloads the pages and leaves selection mode; flag is set so that the
            // coming Loading state keeps the spinner visible.
            adapter.refresh()
            adapter.setSelect(false)
            upUI()
            flag = true
        }
        //监听刷新
        adapter.addLoadStateListener { combinedLoadStates ->
            when (combinedLoadStates.refresh) {
                is LoadState.Loading -> {
                    // Only a refresh started by pull-to-refresh turns the spinner on; refreshes
                    // after a rename, delete or event load without it.
                    if (flag) {
                        mBinding.swipeRefreshLayout.isRefreshing = true
                        flag = false
                    }
                }

                is LoadState.NotLoading -> {
                    // When loading ends, the spinner stops and the empty view shows exactly when
                    // the adapter has 0 items. An Error state changes nothing, so the spinner
                    // keeps whatever state it had.
                    mBinding.swipeRefreshLayout.isRefreshing = false
                    mBinding.emptyView.visibility =
                        if (adapter.itemCount != 0) View.GONE else View.VISIBLE
                }

                is LoadState.Error -> {

                }
            }
        }
    }

    override fun createObserve() {
        super.createObserve()
        // Observers bound to viewLifecycleOwner stop with the view; those at keys 036 and 034 and
        // on fileAccreditLiveData use the fragment itself as owner.
        LiveEventBus.get("033", String::class.java).observe(viewLifecycleOwner) {
            // Posted to run after the current UI message: stop the spinner, leave selection mode,
            // recount, and scroll to the top.
            mBinding.recyclerView.post {
                mBinding.swipeRefreshLayout.isRefreshing = false
                adapter.setSelect(false)
                upUI()
                mBinding.recyclerView.scrollToPosition(0)
            }
        }
        //列表与网格显示方式切换
        LiveEventBus.get(
            "035",
            String::class.java
        ).observe(viewLifecycleOwner) {
            // Re-reads the display choice with the same rule as rlModuleShowByType, then swaps the
            // adapter mode and the layout manager together.
            val type = if (mType == 0 || mType == 1 || mType == 9) {
                UserManager.getDisplayMethod(FileUtils.getFolderName(mType))
            } else {
                val folderName: String = FileUtils.getFolderName(mType)
                UserManager.getDisplayMethod(folderName, true)
            }
            adapter.setisVertical(type)
            mBinding.recyclerView.layoutManager =
                if (!type) GridLayoutManager(activity, 4) else LinearLayoutManager(activity)
            mBinding.recyclerView.addItemDecoration(
                GridSpaceItemDecoration(
                    4, ScreenUtils.dpToPx(
                        requireActivity(), 10F
                    )
                )
            )
            // Same bookkeeping as in rlModuleShowByType: the add above raises the count from 1 to
            // 2, so the older decoration is removed and one remains.
            when (mBinding.recyclerView.itemDecorationCount) {
                0 -> {
                    mBinding.recyclerView.addItemDecoration(
                        GridSpaceItemDecoration(
                            4, ScreenUtils.dpToPx(
                                requireActivity(), 10F
                            )
                        )
                    )
                }

                else -> {
                    if (mBinding.recyclerView.itemDecorationCount > 1) mBinding.recyclerView.removeItemDecorationAt(0)
                }
            }
            // Switching layout also ends selection mode and returns to the first item.
            mBinding.recyclerView.post {
                adapter.setSelect(false)
                upUI()
                mBinding.recyclerView.scrollToPosition(0)
            }

        }
        LiveEventBus.get("036", String::class.java).observe(this) {
            // The event text picks the action: 选择 enters selection mode, 全选 selects every loaded
            // item, and 取消全选 clears every flag. Any other text only runs upUI.
            when (it) {
                "选择" -> adapter.isSelect(true)
                "全选" -> {
                    // Select-all marks only items already in the snapshot; pages not yet loaded
                    // stay unselected.
                    adapter.setSelect(true)
                    adapter.snapshot().forEach { itBoxTypeListAdapter ->
                        itBoxTypeListAdapter?.isSelect = true
                    }
                    (requireActivity() as EncryptionActivity).updateSelectedCount(
                        adapter.snapshot().size
                    )
                    adapter.notifyDataSetChanged()
                }

                "取消全选" -> {
                    // Clears every loaded item's flag but keeps selection mode on through
                    // isSelect(true); upUI below then recounts the selection.
                    adapter.snapshot().forEach { itResult ->
                        itResult?.isSelect = false
                    }
                    (requireActivity() as EncryptionActivity).updateSelectedCount(adapter.snapshot().size)
                    adapter.isSelect(true)
                }
            }
            upUI()
        }
        LiveEventBus
            .get("039", String::class.java)
            .observe(viewLifecycleOwner) {
                // Reloads the pages and leaves selection mode. upUI and the activity's initUI run
                // one second later, not when the reload finishes.
                adapter.refresh()
                adapter.setSelect(false)
                mBinding.recyclerView.postDelayed({
                    upUI()
                    (requireActivity() as EncryptionActivity).initUI()
                }, 1000)
            }
        LiveEventBus
            .get("034", String::class.java)
            .observe(this) {
                lifecycleScope.launch {
                    //单个是否存在
                    if (isAloneDecryption) {
                        // Opens the dialog only when the item at mPosition has a path containing
                        // .epf. getOrNull skips a stale index or placeholder instead of throwing,
                        // and isAloneDecryption then stays set.
                        if (adapter.snapshot().getOrNull(mPosition)?.path?.contains(".epf") == true) {
                            decryptAndReadDialog(mPosition)
                            isAloneDecryption = false
                        }
                    }
                    // The event carries the search text (empty after an encrypt or decrypt run):
                    // the list is loaded again with it.
                    EncryptedFragmentDataLoader(this@EncryptedFragment, it).load()
                }
            }
        // fileKdsMap is keyed by file id; each value is the key-relation bean that is copied into
        // a DecryptFileBean and from which decodeCallback later reads the recordId.
        mViewModel.fileKdsDecodeLiveData.observe(viewLifecycleOwner) { fileKdsMap ->
            loadingPopup?.dismiss()
            val selectItems = ArrayList<DecryptFileBean>()
            // Per-run state is reset before the coroutine starts: the counter, the last-seen item
            // used by catch, and isStop, so a stop from an earlier onStop does not end this run.
            indexEncryption = 0
            // The filter writes each converted item into cacheData, so when any later stage
            // throws, catch reports failure for the item most recently let through.
            val cacheData = Ref.ObjectRef<DecryptFileBean?>()
            isStop = false
            lifecycleScope.launch {
                // Shows the shared progress dialog only when it is not already open.
                if (!InfoDialog.isShowing()) {
                    InfoDialog.dismiss()
                    InfoDialog.showDialog(activity, "解密中...", null)
                }
                // A row's own 解密 (onDecryptClick) decrypts only the item at mPosition.
                val single = if (isAloneDecryption) adapter.snapshot().getOrNull(mPosition) else null
                // Cleared before the loop so that a later batch from the bottom bar uses the
                // selection again; single has already been read.
                isAloneDecryption = false
                // Example: three selected items, two of whose ids are in fileKdsMap, give two
                // beans. With single set, only that one entity is taken, even if it is not
                // selected.
                adapter.snapshot().forEach { entity ->
                    if (if (single != null) entity === single else entity?.isSelect == true) {
                        val path = entity!!.path ?: return@forEach
                        // Only selected items whose file id has an entry in fileKdsMap are
                        // decrypted. The others are skipped without a callback.
                        val requestBean = fileKdsMap[entity.fileId] ?: return@forEach
                        val bean = DecryptFileBean()
                        bean.fileId = entity.fileId
                        bean.originalPath = path
                        bean.fileKdRelationRequestBean = requestBean
                        selectItems.add(bean)
                    }
                }
                // flowOn(Dispatchers.IO) moves map, filter, the decrypt stages, onEach and catch to
                // IO. The later flowOn(Dispatchers.Main) covers only onCompletion, which reloads
                // the list on the main thread whether the flow finished, failed or was cut short
                // by isStop. Each stage passes on only the files it handled: the header is
                // stripped into ENCYPT, the rest decrypted, and the plain file copied back into
                // the box folder, after which the encrypted file is removed.
                val progress = EncryptedFragmentDecryptProgressCollector(this@EncryptedFragment, selectItems)
                // The wrappers nest innermost first: DecryptFileFlow, then DecryptStageFlow, then
                // RestoreCopyFlow, each given this fragment and selectItems.
                RestoreCopyFlow(
                    DecryptStageFlow(
                        DecryptFileFlow(
                            selectItems.asFlow()
                                .map { bean -> dataConversion(bean) }
                                .filter { bean ->
                                    cacheData.element = bean
                                    !isStop
                                }, cacheData, this@EncryptedFragment, selectItems
                        ), this@EncryptedFragment, selectItems
                    ), this@EncryptedFragment, selectItems
                )
                    .onEach { DecryptedFileCleaner(this@EncryptedFragment)(it) }
                    .catch { cacheData.element?.let { bean -> decodeCallback(bean, null) } }
                    .flowOn(Dispatchers.IO)
                    .onCompletion { EncryptedFragmentDecryptDoneHandler(this@EncryptedFragment, cacheData).handle(it) }
                    .flowOn(Dispatchers.Main)
                    .collect { bean ->
                        progress.emit(bean)
                        // Each file that reaches collect is reported as a success after progress
                        // has seen it; a failure is reported only through catch, with null.
                        decodeCallback(bean, true)
                    }
            }
        }


        //单个文件的授权信息
        mViewModel.fileAccreditLiveData.observe(this) {
            // Each single-file answer starts decryptedAndRead for the item at mPosition.
            decryptedAndRead(it)
        }


    }

    /**
     * Recounts the selection from the snapshot and rebinds decrypt, authorize, backup, delete and
     * more to it. Each call replaces the click listeners, which capture this call's count and
     * request array, so the buttons act on the selection as of the last upUI call.
     */
    fun upUI() {
        var selectedCount = 0 //选择数量
        val targetList = adapter.snapshot()
        // mPosition ends as the index of the last selected item that has propertyBean, or -1 if
        // there is none.
        mPosition = -1
        val requestDataArray = JsonArray()

        var flag = false
        // Loop through the adapter snapshot and collect necessary data
        targetList.forEachIndexed { index, listItem ->
            if (listItem?.isSelect == true) {
                selectedCount++
                // Process the selected listItem
                if (selectedCount > 1) {
                    // flag is written only from the second selected item on, and then holds
                    // whether the latest selected item has propertyBean. A single selection always
                    // leaves it false, so decrypt stays available.
                    flag = listItem.propertyBean != null
                }
                if (listItem.propertyBean != null) {
                    listItem.propertyBean?.transpond = true
                    mPosition = index
                }
                // Each selected item adds one entry with fileId, fileName and filePath, the same
                // shape as in a single decrypt request.
                val fileInsideJsonObject = JsonObject()
                fileInsideJsonObject.addProperty(
                    "fileId", FolderUtil.getFileIdByEncryptionFile(
                        File(
                            listItem.path
                        )
                    )
                )
                fileInsideJsonObject.addProperty(
                    "fileName", listItem.name
                )
                fileInsideJsonObject.addProperty(
                    "filePath", listItem.path
                )
                //合并
                requestDataArray.add(fileInsideJsonObject)
            }
        }
        (requireActivity() as EncryptionActivity).updateSelectedCount(selectedCount)
        mBinding.decrypt.singleClick {
            // Decrypt works only with at least one selected item and flag false; the icon and text
            // colour below use the same test.
            if (selectedCount != 0 && !flag) {
                val jsonObject = JsonObject()
                jsonObject.addProperty("secretKeyType", 2)
                jsonObject.addProperty("filePosition", if (mType == 6) "1" else "0")
                jsonObject.add("secretFile", requestDataArray)
                mViewModel.decode(jsonObject.toJson()) {
                    loadingPopup?.dismiss()
                }
            }
        }
        mBinding.decrypt.setCompoundDrawablesWithIntrinsicBounds(
            null, ContextCompat.getDrawable(
                requireActivity(),
                if (selectedCount != 0 && !flag) R.drawable.icon_module_encryption_clock_black else R.drawable.icon_module_encryption_clock_grey
            ), null, null
        )
        mBinding.decrypt.setTextColor(
            ContextCompat.getColor(
                requireActivity(),
                if (selectedCount != 0 && !flag) R.color.black_333333 else R.color.black_999999
            )
        )

        // Authorize is active for 1 to 10 selected items. With 11 or more, it is greyed out and
        // the click does nothing.
        mBinding.accredit.setCompoundDrawablesWithIntrinsicBounds(
            null, ContextCompat.getDrawable(
                requireActivity(),
                if (selectedCount != 0 && selectedCount <= 10) R.drawable.icon_module_encrypt_action_auth_select else R.drawable.icon_module_encrypt_action_auth_unselect
            ), null, null
        )
        mBinding.accredit.setTextColor(
            ContextCompat.getColor(
                requireActivity(),
                if (selectedCount != 0 && selectedCount <= 10) R.color.black_333333 else R.color.black_999999
            )
        )
        mBinding.accredit.singleClick {
            if (selectedCount != 0 && selectedCount <= 10) {
                Auth()
            }
        }
        mBinding.backups.setCompoundDrawablesWithIntrinsicBounds(
            null, ContextCompat.getDrawable(
                requireActivity(),
                if (selectedCount != 0) R.drawable.icon_module_encryption_upload_to_cloud else R.drawable.icon_upload_to_cloud_grey
            ), null, null
        )
        mBinding.backups.setTextColor(
            ContextCompat.getColor(
                requireActivity(),
                if (selectedCount != 0) R.color.black_333333 else R.color.black_999999
            )
        )
        // There is no count check here; backupFile returns early when nothing is selected.
        mBinding.backups.singleClick {
            backupFile()
        }

        mBinding.delete.setCompoundDrawablesWithIntrinsicBounds(
            null, ContextCompat.getDrawable(
                requireActivity(),
                if (selectedCount != 0) R.drawable.icon_module_encryption_deldte_black else R.drawable.icon_module_encryption_deldte_grey
            ), null, null
        )
        mBinding.delete.setTextColor(
            ContextCompat.getColor(
                requireActivity(),
                if (selectedCount != 0) R.color.black_333333 else R.color.black_999999
            )
        )
        // Deletes every selected item through the default position -1 of toRecyclerFile.
        mBinding.delete.singleClick {
            if (selectedCount != 0) {
                toRecyclerFile()
            }
        }

        mBinding.more.setCompoundDrawablesWithIntrinsicBounds(
            null, ContextCompat.getDrawable(
                requireActivity(),
                if (selectedCount != 0) R.drawable.icon_more else R.drawable.icon_more_grey
            ), null, null
        )
        mBinding.more.setTextColor(
            ContextCompat.getColor(
                requireActivity(),
                if (selectedCount != 0) R.color.black_333333 else R.color.black_999999
            )
        )
        // The more menu is built on each click from the current selection; with nothing selected,
        // nothing is shown.
        mBinding.more.singleClick {
            buildMoreContentView()
        }


    }

    override fun onStop() {
        super.onStop()
        // Running decryption pipelines pass no further file after this; a file already past the
        // filter still goes through the remaining stages.
        isStop = true
        lifecycleScope.launch {
            withContext(Dispatchers.Default) {
                indexEncryption = 0
            }
        }

    }


    /**
     * Reports one decryption result under its recordId. b is true on success and null on failure
     * and is stored in callBack.org, while the map always carries org false. Nothing is sent when
     * the recordId is null or empty.
     */
    fun decodeCallback(fileObject: DecryptFileBean, b: Boolean?) {
        val callBack = DecryptionCallbacksBean()
        callBack.recordId = fileObject.fileKdRelationRequestBean?.recordId ?: ""
        callBack.org = b
        callBack.userEmail = UserManager.getUserEmailInfo()?.account
        // The view-model call runs in its own coroutine, so this returns at once, also when called
        // from collect or catch.
        if (!TextUtils.isEmpty(fileObject.fileKdRelationRequestBean?.recordId)) {
            val listData = ArrayList<String>()
            val map = HashMap<String, Any>()
            listData.add(fileObject.fileKdRelationRequestBean?.recordId ?: "")
            map["org"] = false
            if (b != null) {
                //解密成功
                lifecycleScope.launch {
                    mViewModel.decryptionCallbacks(map, listData, callBack)
                }
            } else {
                //解密失败
                lifecycleScope.launch {
                    mViewModel.decryptionCallbacks(
                        map,
                        arrayListOf(fileObject.fileKdRelationRequestBean?.recordId ?: ""),
                        callBack
                    )
                }
            }
        }
    }

    /**
     * Maps an encrypted file to its working paths inside FileManager.ENCYPT. Example: a.pdf.epf
     * gives path ENCYPT/a.pdf and toFileTempEncrypt ENCYPT/a.pdf.decrypt, and a.pdf.epf..bin gives
     * the same pair. Any other name yields empty strings for both, which decryptedAndRead filters
     * out. The original file is kept as beanFile, and fileId and the key bean are copied.
     */
    fun dataConversion(value: DecryptFileBean): DecryptFileBean {
        val fileDepend = File(value.originalPath)
        val fullEncodeSuffixPath =
            if (fileDepend.name.endsWith(".epf..bin")) FileManager.ENCYPT + File.separator + fileDepend.name.replace(
                ".epf..bin", ""
            ) else if (fileDepend.name.endsWith(".epf")) FileManager.ENCYPT + File.separator + fileDepend.name.replace(
                ".epf", ""
            ) else ""
        val encodeSuffix = if (fileDepend.name.endsWith(".epf..bin")) FileManager.ENCYPT + File.separator + fileDepend.name.replace(
            ".epf..bin", ".decrypt"
        ) else if (fileDepend.name.endsWith(".epf")) FileManager.ENCYPT + File.separator + fileDepend.name.replace(
            ".epf", ".decrypt"
        ) else ""
        val decryptFileBean = DecryptFileBean()
        decryptFileBean.path = fullEncodeSuffixPath
        decryptFileBean.fileId = value.fileId
        decryptFileBean.beanFile = fileDepend
        decryptFileBean.toFileTempEncrypt = encodeSuffix
        decryptFileBean.fileKdRelationRequestBean = value.fileKdRelationRequestBean
        LogUtil.e("解密文件路径：$fullEncodeSuffixPath")
        return decryptFileBean
    }


    /**
     * Shows a loading popup, hands the files to mViewModel.toRecyclerFile, and reloads the list
     * once that suspend call returns.
     */
    fun toRecyclerFile(position: Int = -1) {
        if (loadingPopup == null) {
            val build = XPopup.Builder(context)
                .dismissOnBackPressed(true)
                .dismissOnTouchOutside(false)
                .isLightNavigationBar(true)
            // Back press may dismiss the popup, but touching outside may not; the same instance is
            // retitled and shown again on later calls.
            loadingPopup = build.asLoading("删除中").show() as LoadingPopupView
        } else {
            loadingPopup!!.setTitle("删除中")
            loadingPopup!!.show()
        }
        // Position -1 deletes every selected item; any other position deletes only that item.
        // The selection is read here, on the main thread outside a coroutine, where
        // getSelectFileList fills its list before returning.
        val files = if (position == -1) getSelectFileList() else arrayListOf(adapter.snapshot()[position]!!)
        lifecycleScope.launch {
            mViewModel.toRecyclerFile(files)
            loadingPopup?.dismiss()
            adapter.refresh()
        }
    }

    /**
     * Builds the menu from the selection: 删除 for any selection, plus 重命名 and 详细信息 when exactly one
     * item is selected. The popup is anchored at the more button, shifted 12 dp left, lets touches
     * pass through, and is kept after dismissal.
     */
    fun buildMoreContentView() {
        listMores.clear()
        if (getSelectFileList().isNotEmpty()) {
            listMores.add("删除")
            if (getSelectFileList().size == 1) {
                listMores.add("重命名")
                listMores.add("详细信息")
            }
            encryptionMorePopwindow = EncryptionMorePopwindow(
                activity, mBinding.more, listMores
            ) { tag, _ ->
                when (tag) {
                    "删除" -> {
                        val dialog = InCommonUseDialog(requireActivity())
                        dialog.setSbumitTextColor(resources.getColor(R.color.red_f56c6c, requireActivity().theme))
                        dialog.setSubmitText("删除")
                        dialog.setCbModuleShowOrHint(false)
                        dialog.setHint("确认删除吗?")
                        dialog.setDialogHintContent("删除后将放入回收站，加密后删除更安全")
                        dialog.setOnDialogClickListener { //提示
                            toRecyclerFile()
                        }
                        dialog.show()
                    }

                    "重命名" -> {
                        // Rename uses the single selected item, which is the only case in which
                        // this menu offers it.
                        val rd = RenameDialog(
                            requireActivity(),
                            getSelectFileList()[0].path,
                            getSelectFileList()[0].name,
                            mType
                        )
                        rd.setOnDialogClickListener(object : RenameDialog.OnDialogSelectListener {
                            override fun setOnCabcelClickListener() {}
                            override fun setOnSubmitClickListener(newName: String) {
                                newpath = rd.filePath + newName + RenameDialog.tail
                                newpathName = newName
                                adapter.refresh()
                            }
                        })
                        rd.show()
                    }

                    "详细信息" -> {
                        showDetailInfoPop()
                    }
                }
            }
            XPopup.Builder(requireActivity())
                .hasShadowBg(false) // 去掉半透明背景
                .isTouchThrough(true)
                .isDestroyOnDismiss(false)
                .offsetX(DensityUtil.dip2px(requireActivity(), -12f).toInt())
                .atView(mBinding.more)
                .asCustom(encryptionMorePopwindow).show()
        }
    }

    /**
     * Returns a new list of the selected, non-placeholder items of the loaded snapshot in order,
     * so every call scans the snapshot again.
     */
    fun getSelectFileList(): ArrayList<FileEntity> {
        val selectedFileList = ArrayList<FileEntity>()
        lifecycleScope.launch {
            adapter.snapshot().asFlow()
                .filter { it?.isSelect == true }
                .collect { selectedItem ->
                    selectedFileList.add(selectedItem!!)
                }
        }

        return selectedFileList
    }

    /**
     * With several selections, lists the count and the sum of File.length, where a missing file
     * adds 0. With one, lists the name, creation time, encryption status, size and path.
     */
    private fun showDetailInfoPop() {
        if (getSelectFileList().isEmpty()) return
        val listData = ArrayList<String>()
        if (getSelectFileList().size > 1) {
            listData.add("数量：${getSelectFileList().size}")
            var size: Long = 0
            getSelectFileList().forEach {
                size += File(it.path).length()
            }
            listData.add("大小：${FileUtils.byteTransitionMb(size)}")
        } else {
            val fileBean = getSelectFileList()[0]
            val fileDetails = File(fileBean.path)
            listData.add("名称：${fileDetails.name}")
            listData.add("时间：${FileUtils.getCreateTime(fileDetails.absolutePath)}")
            listData.add("状态：${if (fileBean.encryption != 0) "已加密" else "未加密"}")
            listData.add("大小：" + FileUtils.getFileSize(fileBean.path))
            listData.add("地址：${fileBean.path}")
            // Width and height come from getPhotoSize only when mType is 0 and the file's
            // encryption value is 0.
            if (mType == 0 && fileBean.encryption == 0) {
                //获取图片的尺寸
                val size = FileUtils.getPhotoSize(fileBean.path)
                listData.add("宽度：${size[0]}")
                listData.add("高度：${size[1]}")
            }
        }
        val dialog = FileDetailDialog(requireContext())
        dialog.setListContent(listData, null)
        dialog.show()
    }

    /**
     * After the user confirms the notice, the selection is shared through ShareUtils and a reward
     * is requested from the view model with its event code.
     */
    fun backupFile() {
        if (getSelectFileList().isEmpty()) {
            return
        }
        val dialog = InCommonUseDialog(requireActivity())
        dialog.setOnDialogClickListener {
            ShareUtils.shareMsg(requireActivity(), getSelectFileList())
            //奖励积分
            mViewModel.issueReward("1003")
        }
        dialog.setOnDialogCheckboxSelectListener { }
        dialog.showDialogFirst(
            "温馨提示", "司空不提供存储空间，建议将数据备份到用户自己的云盘。如：百度网盘，阿里云盘，夸克网盘，360安全云盘等。"
        )
        dialog.setSubmitText("去备份")
        dialog.show()
    }

    /**
     * Every selected item must have isAuthorization; otherwise only a toast is shown. Through upUI
     * it is reached with 1 to 10 selected items. It then reports the action and opens
     * EncryptionAuthActivity with the selected FileEntity list, which must be Parcelable, and
     * mType.
     */
    fun Auth() {
        if (getSelectFileList().all { it.isAuthorization }.not()) {
            Toaster.show("您没有授权权限")
        } else {
            val fileList = ArrayList<FileEntity>()
            adapter.snapshot().asFlow().filter { it?.isSelect == true }
                .onEach { fileList.add(it!!) }
                .launchIn(lifecycleScope)
            mViewModel.report("sk_e_local_data_auth", "本地 所有数据的触发“授权”按钮的 数量统计")
            startActivity(
                Intent(activity, EncryptionAuthActivity::class.java)
                    .putParcelableArrayListExtra("module_filebean", getSelectFileList())
                    .putExtra("mType", mType)
            )
        }
    }

    /**
     * Decrypts the item at mPosition for reading with the key bean it receives; mPosition must
     * index a loaded item, or the !! reads throw.
     */
    fun decryptedAndRead(it: SubmitFileKdRelationRequestBean) {
        val decryptedFileBeanList = ArrayList<DecryptFileBean>()
        indexEncryption = 0
        val cacheData = Ref.ObjectRef<DecryptFileBean?>()
        isStop = false
        lifecycleScope.launch {
            if (!InfoDialog.isShowing()) {
                InfoDialog.dismiss()
                InfoDialog.showDialog(activity, "解密中...", null)
            }
            val decryptFileBean = DecryptFileBean()
            decryptFileBean.fileId = adapter.snapshot()[mPosition]!!.fileId
            decryptFileBean.originalPath = adapter.snapshot()[mPosition]!!.path
            decryptedFileBeanList.add(decryptFileBean)

            val decryptBeans: MutableList<DecryptFileBean> = ArrayList()
            for (item in decryptedFileBeanList) {
                item.fileKdRelationRequestBean = it
                decryptBeans.add(item)
            }
            // The header is stripped into ENCYPT (DecryptFileFlow) and the rest decrypted into the
            // temporary copy (DecryptAndReadFilterFlow2), which DecryptFlowCollector counts (更新UI)
            // and opens for reading.
            val reader = DecryptFlowCollector(this@EncryptedFragment, decryptBeans)
            // A reader who never encrypted here has no ENCYPT folder yet; the header strip writes into it.
            File(FileManager.ENCYPT).mkdirs()
            // The filters run in order: the stop check, then whether the encrypted file exists,
            // then a non-empty converted path. An item dropped by a later filter is still the one
            // held in cacheData.
            DecryptAndReadFilterFlow2(DecryptFileFlow(decryptBeans.asFlow()
                .map { decryptFileBeanMap -> dataConversion(decryptFileBeanMap) }
                .filter { convertedItem ->
                    cacheData.element = convertedItem
                    !isStop
                }
                .filter { existingItem ->
                    existingItem.beanFile?.exists() == true
                }
                .filter { pathItem ->
                    !TextUtils.isEmpty(pathItem.path)
                }, cacheData, this@EncryptedFragment, decryptBeans), this@EncryptedFragment, decryptBeans)
                .catch {
                    cacheData.element?.let { failedItem -> decodeCallback(failedItem, null) }
                }
                .flowOn(Dispatchers.IO)
                .onCompletion {
                    // The progress dialog closes on completion, whether the flow ended normally,
                    // failed or was stopped.
                    InfoDialog.dismiss()
                }.flowOn(Dispatchers.Main)
                .collect { decryptedItem ->
                    reader.emit(decryptedItem)
                    decodeCallback(decryptedItem, true)
                }


        }
    }

    fun isSelect(): Boolean {
        return adapter.getSelect()
    }

    /**
     * Reloads the list and sets selection mode; one second later, upUI recounts and the activity
     * refreshes its own UI.
     */
    fun setSelect(isSelect: Boolean) {

        adapter.refresh()
        adapter.setSelect(isSelect)
        mBinding.recyclerView.postDelayed({
            upUI()
            (requireActivity() as EncryptionActivity).initUI()
        }, 1000)
    }


    /**
     * 断网Dialog
     */
    fun disconnectedDialog() {
        // Each call creates a new SimpleDialog and replaces simpleDialog, with an empty title and
        // empty cancel text.
        simpleDialog = SimpleDialog(requireActivity())
        simpleDialog!!.setSimpleDialogTitle("")
        simpleDialog!!.setSimpleDialogContent("网络断开了,请重试")
        simpleDialog!!.setSimpleDialogCancelStr("")
        simpleDialog!!.setSimpleDialogSubmitStr("确定")
        if (!simpleDialog!!.isShowing) {
            simpleDialog!!.show()
        }
    }

    /**
     * Shown when an encrypted item's propertyBean lacks isHaveSpecialFile, both from the decrypt
     * action and from a plain tap.
     */
    fun timeOutDialog() {
        simpleDialog = SimpleDialog(requireActivity())
        simpleDialog!!.setSimpleDialogTitle("")
        simpleDialog!!.setSimpleDialogContent("密钥授权已超期，请向授权方申请!")
        simpleDialog!!.setSimpleDialogCancelStr("")
        simpleDialog!!.setSimpleDialogSubmitStr("确认")
        if (!simpleDialog!!.isShowing) {
            simpleDialog!!.show()
        }
    }

    /**
     * 解密并阅览
     */
    fun decryptAndReadDialog(mPosition: Int) {
        // The parameter shadows the field mPosition, and callers pass the field's value.
        // decryptedAndRead runs when fileAccreditLiveData delivers the answer to the request sent
        // below.
        simpleDialog = SimpleDialog(requireActivity())
        simpleDialog!!.setSimpleDialogTitle("")
        simpleDialog!!.setSimpleDialogContent("解密并阅览")
        simpleDialog!!.setSimpleDialogCancelStr("取消")
        simpleDialog!!.setSimpleDialogSubmitStr("确认")
        if (!simpleDialog!!.isShowing) {
            simpleDialog!!.show()
        }
        // The listener is set after show and reads the snapshot at confirm time, so the request
        // uses whichever row is at mPosition then.
        simpleDialog!!.setOnDialogClickListener {
            val secretFileInsideJsonObject = JsonObject()
            secretFileInsideJsonObject.addProperty(
                "fileId", FolderUtil.getFileIdByEncryptionFile(
                    File(adapter.snapshot()[mPosition]!!.path)
                )
            )
            secretFileInsideJsonObject.addProperty(
                "fileName",
                adapter.snapshot()[mPosition]!!.name
            )
            secretFileInsideJsonObject.addProperty(
                "filePath",
                adapter.snapshot()[mPosition]!!.path
            )

            // Here secretFile is a single object, not the array that decode receives, and the body
            // goes to applyDecode.
            val requestDataArray = JsonObject()
            requestDataArray.add("secretFile", secretFileInsideJsonObject)

            mViewModel.applyDecode(requestDataArray.toJson())
        }
    }
}
