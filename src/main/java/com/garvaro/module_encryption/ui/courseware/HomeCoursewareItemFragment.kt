/*
 * Lists the courseware of one classification and drives each row's download, verify, decrypt and
 * open steps. When the adapter reports a finished download, decrypt checks the file's MD5 on a
 * pool thread and then asks the view model for decryption. That request uses SubmitResultHandler
 * and DecryptErrorHandler. submitFileKdRelation takes the returned key and runs a one-item flow.
 * The flow prepares paths, decrypts through DecryptFilterCollector on the IO dispatcher and hands
 * successes to DecryptedFileCollector. isStop, isDecrypting and isDecryptCancelled are flags
 * shared between this flow, the lifecycle callbacks and the nested listeners. decodeCallback
 * reports each outcome locally or to the server.
 */
package com.garvaro.module_encryption.ui.courseware

import android.os.Bundle
import android.text.TextUtils
import androidx.core.os.bundleOf
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import app.dialog.CommonDialog
import app.util.ThreadPoolManager
import com.garlator.lib_base.base.App
import com.garlator.lib_base.base.BaseVMBFragment
import com.garlator.lib_base.data.bean.DecryptFileBean
import com.garlator.lib_base.data.bean.FileManager
import com.garlator.lib_base.data.bean.SubmitFileKdRelationRequestBean
import com.garlator.lib_base.data.local.UserManager
import com.garlator.lib_base.db.CoursewareLocalFileMd5Info
import com.garlator.lib_base.db.DecryptionCallbacksBean
import com.garlator.lib_base.ext.toJson
import com.garlator.lib_base.secretkey.CryptoUtils
import com.garlator.lib_base.secretkey.FolderUtil
import com.garlator.lib_base.secretkey.KeyDeriver
import com.garlator.lib_base.utils.LogUtil
import com.garlator.lib_base.utils.NetworkStateChecker
import com.garlator.lib_base.utils.ThreadUtils
import com.garlator.lib_base.utils.ThrottleUtil
import com.garlator.lib_base.widgets.dialog.InfoDialog
import com.garvaro.module_encryption.R
import com.garvaro.module_encryption.adapter.CoursewareAdapter
import com.garvaro.module_encryption.data.bean.CoursewareBean
import com.garvaro.module_encryption.databinding.EncryptionFragmentCoursewareBinding
import com.google.gson.JsonObject
import com.hjq.toast.Toaster
import com.jeremyliao.liveeventbus.LiveEventBus
import java.io.File
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.asFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.launch

/**
 * 课件首页的一个分类页：该分类下的课件，可按名称搜索；行上下载、校验、解密并打开课件；
 * 插着 U 盘时课件放在 U 盘上
 */
class HomeCoursewareItemFragment :
    BaseVMBFragment<CoursewareViewModel, EncryptionFragmentCoursewareBinding>(R.layout.encryption_fragment_courseware) {

    companion object {
        fun newInstance(classify: String) = HomeCoursewareItemFragment().apply {
            arguments = bundleOf("classify" to classify)
        }
    }

    private var classify = ""
    private var keyword = ""
    /**
     * Kept together with keyword, so onResume and pull-to-refresh repeat the last query.
     */
    private var type = 0
    /**
     * Set by onStop and by drive removal. While true, the decrypt flow's filter drops items.
     * submitFileKdRelation clears it when it starts.
     */
    private var isStop = false

    /** 1 once the user chose the USB drive for the courseware. */
    var usbMode = 0
    /**
     * True from the start of submitFileKdRelation until its flow completes, or until the progress
     * listener aborts.
     */
    var isDecrypting = false
    /**
     * Read on every progress update. When true, the listener throws and decryption stops partway.
     */
    var isDecryptCancelled = false

    val binding get() = mBinding
    val viewModel get() = mViewModel

    /**
     * The JvmName keeps this function from clashing on the JVM with the getter generated for the
     * viewModel property.
     */
    @JvmName("viewModelOf")
    fun getViewModel(): CoursewareViewModel = mViewModel

    /** The app-wide view model: the courseware folder chosen for every page. */
    fun getAppViewModel() = App.appViewModel

    val mAdapter: CoursewareAdapter by lazy { CoursewareAdapter() }

    /**
     * Read fresh on every access. A missing user or value counts as 0.
     */
    private val online get() = UserManager.userData?.currentTenantOnline ?: 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Read once before the view exists, so every page request from this instance uses the same
        // classification.
        classify = arguments?.getString("classify") ?: ""
    }

    override fun initData() {}

    override fun initView() {
        mAdapter.setOnline(online)
        mAdapter.setOnDownLoadListener(object : CoursewareAdapter.DownloadListener {
            override fun onDismiss() = dismissLoading()
            override fun onStart() = showLoadingPopup("请求中...")
            // Verification and decryption start here. fileSize is later compared with the record's
            // size.
            override fun onComplete(item: CoursewareBean.Record, fileSize: Long) = decrypt(item, fileSize)
            override fun onDownloadSuccess(item: CoursewareBean.Record, fileSize: Long) {}
            override fun onDownloadFailed(item: CoursewareBean.Record) = dismissLoading()
            override fun onOpen(item: CoursewareBean.Record) {
                // Both callbacks only dismiss the loading popup.
                mViewModel.getKeyInfo(hashMapOf("fileId" to item.fileId).toJson(), { dismissLoading() }, { dismissLoading() })
            }
        })
        mBinding.recyclerView.layoutManager = LinearLayoutManager(requireActivity())
        mBinding.recyclerView.adapter = mAdapter
        mAdapter.setEmptyView(com.garlator.lib_base.R.layout.empty_view)
        mBinding.swipeRefreshLayout.setOnRefreshListener { loadPage(keyword, type) }
        lifecycleScope.launch { createObserveDispatchTask(this@HomeCoursewareItemFragment) }
    }

    override fun createObserve() {
        super.createObserve()
        // Each change of the shared courseware path is pushed to the adapter, including the empty
        // path set when the drive is removed.
        getAppViewModel().coursewarePathLiveData.observe(viewLifecycleOwner) { mAdapter.setUsbPath(it) }
        LiveEventBus.get("52", Boolean::class.java).observe(viewLifecycleOwner) {
            // The event is ignored when checkAndMarkAction(3000) returns false or online is
            // non-zero.
            if (!ThrottleUtil.checkAndMarkAction(3000) || online != 0) return@observe
            if (it) {
                lifecycleScope.launch { createObserveDelayedDispatchTask(this@HomeCoursewareItemFragment) }
            } else if (usbMode == 1) {
                usbMode = 0
                isStop = true
                InfoDialog.dismiss()
                getAppViewModel().setCoursewarePath("")
            }
        }
    }

    override fun onResume() {
        super.onResume()
        loadPage(keyword, type)
    }

    override fun onStop() {
        super.onStop()
        // Stopping makes the decrypt flow's filter drop items. A new submitFileKdRelation resets
        // the flag.
        isStop = true
    }

    /** 该分类下的课件（名称含 [keyword]）；[search] 时是搜索的结果 */
    fun loadPage(keyword: String, type: Int, search: Boolean = false) {
        // Saved before the view check, so a call made before the view exists is still used by the
        // onResume reload.
        this.keyword = keyword
        this.type = type
        if (view == null) return
        // Asks for one page of up to 1000 records, so there is no load-more. The keyword is sent
        // as fileName.
        val map = hashMapOf<String, Any?>("expire" to "0", "desc" to true, "pageSize" to 1000, "pageNumber" to 1,
            "classify" to classify, "fileName" to keyword)
        mViewModel.orgPage(map.toJson(), search) {
            mBinding.swipeRefreshLayout.isRefreshing = false
            mAdapter.setList(it.records)
        }
    }

    /** The page to show: 1 is the USB drive's copy. */
    fun setTabIndex(index: Int) {
        // Only records the mode and redraws the rows; the list is not requested again.
        usbMode = index
        mAdapter.notifyDataSetChanged()
    }

    fun hideLoading() = hideLoadingPopup()

    fun hideProgress() = InfoDialog.dismiss()

    /** 校验本地课件的md5，校验通过后申请密钥 */
    fun decrypt(model: CoursewareBean.Record, fileSize: Long) {
        // Hashing a whole file runs off the main thread. Toasts and adapter updates are posted
        // back to it.
        ThreadPoolManager.getInstance().submit {
            val dao = App.coursewareDatabase.coursewareLocalFileMd5InfoDao()
            // The MD5 is recomputed only when the cached hash differs from the record's or the
            // sizes differ. A missing cache entry counts as different. Example: cached hash equals
            // model.md5 and fileSize equals model.fileSize, so hashing is skipped.
            if (dao.queryMd5Info(model.fileId)?.md5 != model.md5 || fileSize != model.fileSize) {
                val md5 = KeyDeriver.fileMd5(model.localFilePath)
                if (md5 != model.md5) {
                    Toaster.show("课件已损坏或课件已更新，请重新下载")
                    // The mismatched file is deleted before the rows redraw and the loading popup
                    // closes.
                    FolderUtil.deleteFile(requireActivity(), model.localFilePath)
                    ThreadUtils.runOnUiThread {
                        mAdapter.notifyDataSetChanged()
                        dismissLoading()
                    }
                    return@submit
                }
                // The verified hash is cached, so the next open of the same unchanged file skips
                // hashing.
                dao.insert(CoursewareLocalFileMd5Info(model.fileId, md5!!))
            }
            ThreadUtils.runOnUiThread {
                val secretFile = JsonObject().apply {
                    addProperty("fileId", model.fileId)
                    addProperty("fileName", model.fileName)
                    addProperty("filePath", model.localFilePath)
                    addProperty("courseNumber", model.courseNumber)
                }
                val json = JsonObject().apply {
                    // Coordinates are always sent as 0.
                    addProperty("longitudes", 0)
                    addProperty("latitude", 0)
                    add("secretFile", secretFile)
                }
                mViewModel.requestDecrypt(json.toJson(), SubmitResultHandler(this, model), DecryptErrorHandler(this))
            }
        }
    }

    /** 密钥到手：解密到课件目录，完成后按类型打开 */
    fun submitFileKdRelation(request: SubmitFileKdRelationRequestBean, model: CoursewareBean.Record) {
        // Holds the single record. Its size bounds the filter and appears in the progress label.
        val selectItems = ArrayList<DecryptFileBean>()
        // Counts items that reach the filter. Comparing it with selectItems.size lets through at
        // most as many items as were queued.
        val counter = Ref.IntRef()
        // Shared with the progress listener for the x/y label and with DecryptedFileCollector.
        val decrypted = Ref.IntRef()
        // Keeps the last prepared bean, so the catch block can clean up after whichever file
        // failed.
        val cacheData = Ref.ObjectRef<DecryptFileBean?>()
        isStop = false
        isDecryptCancelled = false
        isDecrypting = true
        lifecycleScope.launch {
            // A dialog that is not showing is dismissed and shown fresh. One already showing is
            // reused.
            if (!InfoDialog.isShowing()) {
                InfoDialog.dismiss()
                InfoDialog.showDialog(activity, "解密中...", null)
            }
            val original = DecryptFileBean().apply {
                fileId = model.fileId
                originalPath = model.localFilePath
                fileName = model.fileName
                fileKdRelationRequestBean = request
            }
            selectItems.add(original)
            val files: Flow<Any?> = selectItems.asFlow()
                .map { bean -> buildDecryptFile(bean).also { cacheData.element = it } }
                .filter {
                    // The increment happens before the checks, so an item counts even when it is
                    // dropped.
                    counter.element++
                    !isStop && counter.element <= selectItems.size && it.beanFile?.exists() == true
                }
            // Wraps files so that DecryptFilterCollector does the decrypting and only successfully
            // decrypted beans continue downstream.
            object : Flow<DecryptFileBean> {
                override suspend fun collect(collector: FlowCollector<DecryptFileBean>) {
                    @Suppress("UNCHECKED_CAST")
                    files.collect(DecryptFilterCollector(collector as FlowCollector<Any?>, this@HomeCoursewareItemFragment, selectItems, decrypted))
                }
            }
                .catch { e ->
                    handleDecryptedAndReadError(this@HomeCoursewareItemFragment, cacheData, e)
                    // Runs after the failed file is handled. It closes the progress dialog one
                    // second later.
                    DecryptErrorHandler(this@HomeCoursewareItemFragment).invoke(this, e)
                }
                .flowOn(Dispatchers.IO)
                .onCompletion { isDecrypting = false }
                .collect { bean ->
                    DecryptedFileCollector(decrypted, selectItems, original, model, this@HomeCoursewareItemFragment).emit(bean)
                    // Success is reported only after DecryptedFileCollector has handled the bean.
                    decodeCallback(bean, true)
                }
        }
    }

    /**
     * Only .iepf sources get target paths; any other file gets empty strings. Example:
     * lesson.mp4.iepf gives ENCYPT/lesson.mp4 and FileManager.getOldPath(8) + "/课件/lesson.mp4".
     */
    private fun buildDecryptFile(source: DecryptFileBean) = DecryptFileBean().apply {
        val file = File(source.originalPath)
        val name = file.name.replace(".iepf", "")
        path = if (file.name.endsWith(".iepf")) FileManager.ENCYPT + File.separator + name else ""
        toFileTempEncrypt = if (file.name.endsWith(".iepf")) FileManager.getOldPath(8) + "/课件/" + name else ""
        fileId = source.fileId
        fileName = source.fileName
        beanFile = file
        fileKdRelationRequestBean = source.fileKdRelationRequestBean
    }

    /** A failed copy is removed and the decode callback records the failure. */
    fun handleDecryptFailure(bean: DecryptFileBean, failed: Boolean) {
        // toFileTempEncrypt is the decrypt target, so the partial output is what gets deleted.
        FolderUtil.delete(requireActivity(), bean.toFileTempEncrypt)
        // Passing failed as true reports success as false.
        decodeCallback(bean, !failed)
    }

    /** Offline the record waits in the local database; online it is sent when it has a recordId. */
    fun decodeCallback(bean: DecryptFileBean, success: Boolean) {
        val data = DecryptionCallbacksBean()
        // A missing recordId becomes empty, which skips the online submit below.
        data.recordId = bean.fileKdRelationRequestBean?.recordId ?: ""
        data.org = success
        data.userEmail = UserManager.getUserEmailInfo()?.account
        // Only recordId is sent online; org and userEmail are used only by the offline record.
        if (!NetworkStateChecker.isNetworkAvailable(requireActivity())) {
            decodeCallbackLaunch(this, data)()
        } else if (!TextUtils.isEmpty(data.recordId)) {
            mViewModel.submitDecodeCallback(hashMapOf("recordId" to data.recordId).toJson()) { dismissLoading() }
        }
    }

    class DecryptErrorHandler(
        private val fragment: HomeCoursewareItemFragment
    ) : (String, Int?) -> Unit {
        /**
         * Receives errors from the view model's decrypt request, as passed by decrypt.
         */
        override fun invoke(errorMsg: String, errorCode: Int?) {
            // Indicators are cleared before any dialog or toast, whatever the error code.
            fragment.hideProgress()
            fragment.dismissLoading()
            // A null code falls into the else branch and shows the raw message.
            when (errorCode) {
                // The courseware is bound to another device: offer to apply for rebinding
                2021 -> {
                    val commonDialog = CommonDialog(fragment.requireActivity()).apply {
                        setTitle("温馨提示")
                        setContentText("该课件已绑定其他设备，无查看权限，请申请换绑。")
                        setConfirmColor(fragment.getResources().getColor(com.garlator.lib_base.R.color._16ADFF,fragment.requireActivity().getTheme()))
                        setCheckboxVisible(false)
                        setConfirmText("立即申请")
                        setCancelText("下次再说")
                        // Only the confirm action is wired here, and it sends the rebind
                        // application.
                        setOnDialogClickListener {
                            submitApplication(fragment)
                        }
                    }
                    commonDialog.show()
                }

                else -> {
                    Toaster.show(errorMsg)
                }
            }
        }


        /**
         * Called from the decrypt flow's catch block after the failed file has been handled.
         */
        fun invoke(
            collector: FlowCollector<DecryptFileBean>,
            throwable: Throwable
        ) {
            // Closes the dialog 1000 ms later through the root view, so it stays on screen until then.
            fragment.binding.root.postDelayed({
                InfoDialog.dismiss()
            }, 1000)
        }

        companion object {
            fun submitApplication(fragment: HomeCoursewareItemFragment) {
                // The rebind request body is built from an empty map, so no fields are sent.
                val map: MutableMap<String, Any> = HashMap()
                fragment.getViewModel().applyRebind(map.toJson(), ShowSubmittedToast)
            }
        }
    }

    /**
     * 过滤收集器：对 Any?（实际为 DecryptFileBean）执行解密，成功后 emit 下游。
     * 封装 collector.filter { ... } 的内部逻辑。
     */
    class DecryptFilterCollector(
        private val collector: FlowCollector<Any?>,
        private val fragment: HomeCoursewareItemFragment,
        private val list: List<DecryptFileBean>,
        private val count: Ref.IntRef
    ) : FlowCollector<Any?> {

        /**
         * The cast throws for anything other than a DecryptFileBean. On failure the temp output is
         * removed and the failure handled. Only successfully decrypted beans reach the downstream
         * collector.
         */
        override suspend fun emit(value: Any?) {
            val bean = value as DecryptFileBean
            val fileKey = bean.fileKdRelationRequestBean?.secretKey
            val file = bean.beanFile?.absolutePath
            val fileEncrypt = bean.toFileTempEncrypt
            // The key and the two paths may be null. The progress listener may throw to stop
            // decryption midway.
            val decrypted = CryptoUtils.decryptFile(fileKey, file, fileEncrypt, DecryptProgressListener(fragment, list, count))
            // On failure the dialog shows the error state, the temp output is removed and the
            // failure is reported. The item is then dropped and the flow goes on.
            if (!decrypted) {
                LogUtil.error("2222222222222222222222")
                InfoDialog.updateState("1.00", 2, "解密失败")
                removeTempFile(bean.toFileTempEncrypt)
                fragment.handleDecryptFailure(bean, true)
            }
            // decrypted 为 true 时 emit 到下游，false 时丢弃（模拟 filter）
            if (decrypted) {
                collector.emit(value)
            }
        }

        private fun removeTempFile(path: String?) {
            FolderUtil.delete(fragment.context, path)
        }
    }

    /**
     * 解密进度监听器。
     * 封装 FolderUtil.onprogress 的双重检查逻辑。
     */
    class DecryptProgressListener(
        private val fragment: HomeCoursewareItemFragment,
        private val list: List<DecryptFileBean>,
        private val count: Ref.IntRef
    ) : FolderUtil.onprogress {
        /**
         * Throwing here is how decryption is aborted. Cancellation or an empty list first clears
         * isDecrypting. The label counts from one, so count 0 of 3 shows 1/3.
         */
        override fun onprogress(s: String?) {
            // Checked before the list size, so a cancel aborts even while items remain.
            if (fragment.isDecryptCancelled) {
                fragment.isDecrypting = false
                throw Exception("线程被中断")
            }
            if (list.size == 0) {
                fragment.isDecrypting = false
                throw Exception("线程被中断")
            }
            // Example: count 0 with one item shows 正在解密中(1/1). s is passed through unchanged as
            // the progress value.
            InfoDialog.updateState(s, 0, "正在解密中(${count.element + 1}/${list.size})")
        }
    }
}
