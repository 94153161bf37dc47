/*
 * Shows a paged list of courseware records for one expire value and lets the user open, delete and
 * decrypt the downloaded files. Pages come from the view model's orgPage call, and the observer in
 * createObserve fills the adapter and advances PageInfo, so refreshList has to reset the page
 * before it queries. The adapter's download callbacks branch on the host activity's status: at 0 a
 * finished download goes straight to decrypt, otherwise it is first reported with submitDownload.
 * decrypt checks the file's md5 on a pool thread, then asks the app view model for a key relation
 * and passes it to decryptedAndRead. That flow builds the target paths, runs DecryptFilterFlow,
 * reports the outcome through decodeCallback and redraws the row, while isStop (set by onStop and
 * by the event keyed "52") drops files still waiting.
 */
package com.garvaro.module_encryption.ui.courseware

import android.os.Bundle
import android.text.TextUtils
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.garlator.lib_base.base.App
import com.garlator.lib_base.base.BaseVMBFragment
import com.garvaro.module_encryption.data.bean.CoursewareBean
import com.garlator.lib_base.data.bean.DecryptFileBean
import com.garlator.lib_base.data.bean.FileManager
import com.garlator.lib_base.data.bean.SubmitFileKdRelationRequestBean
import com.garlator.lib_base.data.local.UserManager
import com.garlator.lib_base.db.CoursewareLocalFileMd5Info
import com.garlator.lib_base.db.DecryptionCallbacksBean
import com.garlator.lib_base.ext.toJson
import com.liulishuo.okdownload.DownloadTask
import com.garlator.lib_base.utils.LogUtil
import com.garlator.lib_base.utils.CustomLoadMoreView
import com.garlator.lib_base.utils.ThreadUtils
import com.garlator.lib_base.utils.NetworkStateChecker
import app.util.ThreadPoolManager
import com.garlator.lib_base.utils.ThrottleUtil
import com.garlator.lib_base.widgets.dialog.InfoDialog
import com.garlator.lib_base.widgets.popup.CoursewareUpDataPop
import com.garvaro.module_encryption.R
import com.garvaro.module_encryption.adapter.CoursewareAdapter
import com.garvaro.module_encryption.databinding.EncryptionFragmentCoursewareBinding
import com.google.gson.JsonObject
import com.hjq.toast.Toaster
import com.jeremyliao.liveeventbus.LiveEventBus
import app.dialog.CommonDialog
import com.garlator.lib_base.secretkey.KeyDeriver
import com.garlator.lib_base.secretkey.FolderUtil
import java.io.File
import java.io.IOException
import java.io.RandomAccessFile
import java.util.ArrayList
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.asFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.launch

class CoursewareFragment :
    BaseVMBFragment<CoursewareViewModel, EncryptionFragmentCoursewareBinding>(
        R.layout.encryption_fragment_courseware
    ) {

    /**
     * Sent as the orgId query field, as "" when null.
     */
    private var orgId: String? = ""
    private var  orderLock: Int?=0
    internal var isStop: Boolean = false
    private var task: DownloadTask? = null
    /**
     * Updated from fileConfig on every onResume and whenever the fragment is shown again.
     */
    var is_cdn: Int = 0
    /**
     * Used both as the request size and, with pageNumber, to detect the last page.
     */
    private val pageSize = 20
    private val pageInfo = PageInfo()
    var coursewareUpDataPop: CoursewareUpDataPop? = null
    /**
     * Replaced in onCreate by the "orgId" argument, which must be non-null because initAdapter and
     * queryCourseware read it with !!.
     */
    private var expire: String? = "0"
    /**
     * Written by buildDecryptFile as a side effect: the source file name with a trailing ".iepf"
     * removed.
     */
    var newpathName: String? = null

    companion object {
        /**
         * The argument is stored under the "orgId" key, but onCreate reads it back into expire,
         * not into orgId.
         */
        @JvmStatic
        fun newInstance(expire: String) =
            CoursewareFragment().apply {
                arguments = Bundle().apply {
                    putString("orgId", expire)
                }
            }
    }
    internal val mAdapter: CoursewareAdapter by lazy {
        CoursewareAdapter()
    }


    override fun initData() {
        initAdapter()
        initRefresh()
        initLoadMore()
        // A USB drive already mounted takes the courseware folder (usbPathSelected).
        lifecycleScope.launch { scanUsbPathInBackground() }
    }

    /** 1 once the user chose the USB drive (confirmUsbCopy): its removal then closes the screen. */
    private var usbState = 0

    fun hideLoading() = hideLoadingPopup()

    fun updateState(state: Int) {
        usbState = state
    }

    /**
     * Returns 0 when the fragment is detached or the activity is destroyed. The cast requires the
     * host to be CoursewareActivity. Mode 1 makes the list auto-open a local file and makes a
     * false "52" event close the screen.
     */
    private fun getActivityMode(): Int {
        return if (activity == null || requireActivity().isDestroyed) {
            0
        } else {
            (requireActivity() as CoursewareActivity).getMode()
        }
    }

    /**
     * Every download callback first asks getActivityStatus. Status 0 decrypts directly, while any
     * other status reports the download with submitDownload and decrypts only from its success
     * callback.
     */
    private fun initAdapter() {
        mAdapter.setExpire(expire!!)
        mAdapter.setOnline(getActivityStatus())
        mAdapter.setOnDownLoadListener(object : CoursewareAdapter.DownloadListener {
            override fun onDismiss() {
                if (getActivityStatus() == 0)
                    dismissLoading()
            }

            override fun onStart() {
                showLoadingPopup("请求中...")
            }

            // At status 0 no submitDownload call is made; decryption starts at once with the
            // reported length.
            override fun onComplete(model: CoursewareBean.Record, length: Long) {
                if (getActivityStatus() == 0)
                    decrypt(model, length)

            }

            // Decryption waits for the server to accept the download report, and a failed report
            // only hides the loading popup.
            override fun onDownloadSuccess(model: CoursewareBean.Record, fileSize: Long) {
                if (getActivityStatus() != 0){
                    val map = hashMapOf<String, Any>()
                    map["fileId"] = model.fileId
                    map["fileName"] = model.fileName
                    map["fileSize"] = model.fileSize
                    mViewModel.submitDownload(
                        map.toJson(),
                        {
                            decrypt(model, fileSize)
                        },
                        {
                            dismissLoading()
                        }
                    )
                }
            }

            // Failures are reported only at status 0, and both callbacks are empty, so the result
            // of the report is ignored.
            override fun onDownloadFailed(model: CoursewareBean.Record) {
                if (getActivityStatus() != 0){
                    return
                }
                val map = hashMapOf<String, Any>()
                map["fileId"] = model.fileId
                map["fileName"] = model.fileName
                map["fileSize"] = model.fileSize
                mViewModel.submitDownload(
                    map.toJson(),
                    { },
                    { }
                )
            }

            // Only redraws the row after the play URL request succeeds; the row is looked up again
            // by identity because the list may have changed meanwhile.
            override fun onOpen(model: CoursewareBean.Record) {
                val map = hashMapOf<String, Any>()
                map["fileId"] = model.fileId
                mViewModel.getPlayUrl(
                    map.toJson(),
                    {
                        dismissLoading()
                        mAdapter.notifyItemChanged(mAdapter.data.indexOf(model))
                    },
                    {
                        dismissLoading()
                    }
                )
            }
        })
        mBinding.recyclerView.layoutManager = LinearLayoutManager(requireActivity())
        mBinding.recyclerView.adapter = mAdapter
        mAdapter.loadMoreModule.loadMoreView = CustomLoadMoreView()
        mAdapter.setEmptyView(com.garlator.lib_base.R.layout.empty_view)
        mAdapter.addChildClickViewIds(R.id.delete)
        // The local file is deleted before the server record. If the file exists but delete()
        // returns false, nothing further happens and the row stays. The server call is made when
        // deletion succeeds or when the file is already missing. The click position is reused
        // inside the callback.
        mAdapter.setOnItemChildClickListener { _, view, position ->
            if (view.id == R.id.delete)
                CommonDialog(requireActivity()).apply {
                    setConfirmColor(this@CoursewareFragment.resources.getColor(com.garlator.lib_base.R.color.red_f56c6c, requireActivity().theme))
                    setConfirmText("删除")
                    setCheckboxVisible(false)
                    setTitle("确认删除吗?")
                    setOnDialogClickListener {
                        val file = File(mAdapter.data[position].localFilePath)
                        if (file.exists()) {
                            if (file.delete()) {
                                val map = hashMapOf<String, Any>()
                                map["accreditId"] = mAdapter.data[position].accreditId
                                mViewModel.deleteFile(
                                    map.toJson(),
                                    {
                                        mAdapter.data.removeAt(position)
                                        mAdapter.notifyDataSetChanged()
                                    }
                                )
                            }
                        } else {
                            val map = hashMapOf<String, Any>()
                            map["accreditId"] = mAdapter.data[position].accreditId
                            mViewModel.deleteFile(
                                map.toJson(),
                                {
                                    mAdapter.data.removeAt(position)
                                    mAdapter.notifyDataSetChanged()
                                }
                            )
                        }
                    }
                    show()
                }
        }
    }

    /**
     * Pages load automatically on scroll, even when the first page does not fill the screen.
     */
    private fun initLoadMore() {
        mAdapter.loadMoreModule.setOnLoadMoreListener { loadNextPage() }
        mAdapter.loadMoreModule.isAutoLoadMore = true
        mAdapter.loadMoreModule.isEnableLoadMoreIfNotFullPage = true
    }

    private fun initRefresh() {
        initRefreshLayout(mBinding.swipeRefreshLayout)//初始化
        // Pull-to-refresh keeps the activity's current search key and falls back to "" when
        // detached.
        mBinding.swipeRefreshLayout.setOnRefreshListener {
            val name = if (activity == null) {
                ""
            } else {
                (requireActivity() as CoursewareActivity).getSearchKey()
            }
            refreshList(name)
        }
    }

    private fun loadNextPage() {
        queryCourseware()
    }

    /**
     * Load-more stays disabled until the observer re-enables it, so a scroll cannot request the
     * next page while page 1 is still loading.
     */
    fun refreshList(fileName: String = "") {
        mAdapter.loadMoreModule.isEnableLoadMore = false
        pageInfo.reset()
        queryCourseware(fileName)
    }

    /**
     * Only sends the request; the response arrives in the coursewareBeanLiveData observer. A null
     * or empty fileName is sent as it is.
     */
    fun queryCourseware(fileName: String? = "") {
        val map = hashMapOf<String, Any?>()
        map["expire"] = expire!!
        map["desc"] = true
        map["pageSize"] = pageSize
        map["pageNumber"] = pageInfo.pageNumber
        map["orgId"] = orgId ?: ""
        map["fileName"] = fileName

        mViewModel.orgPage(
            map.toJson()
        )
    }

    override fun createObserve() {
        super.createObserve()
        mViewModel.coursewareBeanLiveData.observe(this) {
            mBinding.swipeRefreshLayout.isRefreshing = false
            mAdapter.loadMoreModule.isEnableLoadMore = true
            // Page 1 replaces the list and later pages append to it.
            if (pageInfo.isFirstPage()) {
                mAdapter.setList(it.records)
            } else {
                mAdapter.addData(it.records)
            }
            // pageNumber still refers to the page just loaded here, because nextPage runs last.
            // With pageSize 20 on page 2, 35 items is fewer than 40 and ends paging, while exactly
            // 40 leaves more to load.
            if (mAdapter.data.size < (pageInfo.pageNumber * pageSize)) {
                mAdapter.loadMoreModule.loadMoreEnd()
            } else {
                mAdapter.loadMoreModule.loadMoreComplete()
            }
            // Auto-play runs only in mode 1 at status 0, and only for a record whose local file is
            // already on disk.
            if (getActivityMode() == 1 && getActivityStatus()==0) {
                lifecycleScope.launch {
                    // auto play: open the first courseware whose local file exists
                    val record = mAdapter.data.firstOrNull { data -> File(data.localFilePath).exists() }
                    if (record != null) {
                        decrypt(record, File(record.localFilePath).length())
                    }
                }
            }
            mAdapter.setGong((activity as CoursewareActivity).isHideDownloaded())
            pageInfo.nextPage()
        }
        // The Boolean from event "51" is passed straight to the adapter's setGong, the same call
        // made after each page.
        LiveEventBus.get("51", Boolean::class.java).observe(viewLifecycleOwner) {
            mAdapter.setGong(it)
        }
        LiveEventBus.get("52", Boolean::class.java).observe(viewLifecycleOwner) {
            if (!ThrottleUtil.checkAndMarkAction(3000)) {
                return@observe
            }
            // At any nonzero status, events that pass the throttle are ignored.
            if (getActivityStatus() != 0) {
                return@observe
            }
            // On true the list refreshes only if the fragment is not stopped, and the USB scan is
            // scheduled either way. On false, in mode 1 or after usbState became 1, isStop makes
            // the decryption filter drop waiting files, and the dialog, activity and task are
            // closed.
            if (it) {
                lifecycleScope.launch {
                    if (!isStop) {
                        refreshList()
                    }
                    scheduleUsbScan()
                }
            } else {
                if (getActivityMode() == 1 || usbState == 1) {
                    isStop = true
                    InfoDialog.dismiss()
                    activity?.finish()
                    task?.cancel()
                }

            }
        }
    }

    /**
     * Returns 0 when detached or destroyed, so callbacks that arrive after detaching take the
     * status-0 paths.
     */
    private fun getActivityStatus(): Int {
        if (activity == null || requireActivity().isDestroyed) {
            return 0
        } else {
            val coursewareActivity = requireActivity() as CoursewareActivity
            return coursewareActivity.getStatus()
        }
    }

    /**
     * pageNumber is the next page to request: reset sets it to 1 and each response moves it on, so
     * the first response leaves 2.
     */
    class PageInfo {
        var pageNumber: Int = 1

        fun isFirstPage() = pageNumber == 1

        fun nextPage() {
            pageNumber++
        }

        fun reset() {
            pageNumber = 1
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            expire = it.getString("orgId")
        }
    }


    /**
     * For "lesson.mp4.iepf", path becomes FileManager.ENCYPT/lesson.mp4 and newpathName becomes
     * lesson.mp4. toFileTempEncrypt becomes getOldPath(8)/课件/lesson.mp4. Without ".iepf" in the
     * name, path and toFileTempEncrypt are "" but newpathName keeps the whole name. path removes
     * every ".iepf" occurrence, while newpathName strips only a trailing one.
     */
    internal fun buildDecryptFile(source: DecryptFileBean) = DecryptFileBean().apply {
        val file = File(source.originalPath)
        path = if (file.name.contains(".iepf")) {
            FileManager.ENCYPT + File.separator + file.name.replace(".iepf", "")
        } else {
            ""
        }
        newpathName = file.name.replace("\\.iepf$".toRegex(), "")
        toFileTempEncrypt = if (file.name.contains(".iepf")) {
            "${FileManager.getOldPath(8) + "/课件"}/$newpathName"
        } else {
            ""
        }
        fileId = source.fileId
        beanFile = file
        fileKdRelationRequestBean = source.fileKdRelationRequestBean
        LogUtil.log("解密文件路径：$path")
    }

    /**
     * Opening with "rw" creates the file if it is missing, and setLength then truncates it or pads
     * it to size.
     */
    @Throws(IOException::class)
    fun setFileLength(filePath: String, size: Long) {
        RandomAccessFile(filePath, "rw").use {
            it.setLength(size)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    override fun onStart() {
        super.onStart()
    }

    /**
     * Every resume reloads page 1 without a search key and refreshes is_cdn; the lambda's "" is
     * only its return value.
     */
    override fun onResume() {
        super.onResume()
        refreshList()
        mViewModel.fileConfig(""){
            is_cdn = it.is_cdn
            ""
        }
    }

    override fun onPause() {
        super.onPause()
    }

    /**
     * Showing the fragment again does the same reload as onResume; hiding it does nothing.
     */
    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        if (!hidden) {
            refreshList()
            mViewModel.fileConfig(""){
                is_cdn = it.is_cdn
                ""
            }
        }
    }

    /**
     * Offline, the result is stored as a row in the decryption database with the recordId, the
     * success flag and the user's account. Online, a request is sent only for a non-empty recordId
     * and carries just that id, so the success flag is kept only in the stored row.
     */
    fun decodeCallback(
        decryptFileBean: DecryptFileBean,
        success: Boolean
    ) {
        val recordId = decryptFileBean.fileKdRelationRequestBean?.recordId ?: ""
        val decryptionCallbacksBean = DecryptionCallbacksBean()
        decryptionCallbacksBean.recordId = recordId
        decryptionCallbacksBean.org = success
        decryptionCallbacksBean.userEmail = UserManager.getUserEmailInfo()?.account
        if (!NetworkStateChecker.isNetworkAvailable(requireActivity())) {
            lifecycleScope.launch {
                App.decryptionDatabase.decryptionCallbacksDao().insert(decryptionCallbacksBean)
            }
        } else {
            if (!TextUtils.isEmpty(decryptFileBean.fileKdRelationRequestBean?.recordId)) {
                val params = hashMapOf<String, Any?>()
                params["recordId"] = decryptFileBean.fileKdRelationRequestBean?.recordId
                lifecycleScope.launch {
                    mViewModel.coursewareCallback(
                        params.toJson(),
                        {
                            dismissLoading()
                        }
                    )
                }
            }
        }
    }

    /**
     * The md5 check and database access run on a pool thread, and the apply request runs back on
     * the UI thread. A file whose hash differs from model.md5 is deleted and the flow stops there.
     * Otherwise the hash is cached and coursewareApply is sent with zero coordinates, and its
     * result feeds decryptedAndRead.
     */
    fun decrypt(model: CoursewareBean.Record, fileSize: Long) {
        // The activity is captured before the work is queued, so the deletion uses the host from
        // the moment of the call.
        val hostActivity = activity
        val runnable = Runnable {
            val coursewareLocalFileMd5Info =
                App.coursewareDatabase.coursewareLocalFileMd5InfoDao().queryMd5Info(model.fileId)
            // Hashing is skipped only when the cached md5 equals model.md5 and fileSize equals
            // model.fileSize; any other case hashes the whole file.
            if (coursewareLocalFileMd5Info?.md5 != model.md5 || fileSize != model.fileSize) {
                val md5ByFile = KeyDeriver.fileMd5(model.localFilePath)
                if (md5ByFile != model.md5) {
                    if (getActivityStatus() == 0){
                        Toaster.show("课件已损坏或课件已更新，请重新下载")
                    }
                    hostActivity?.let { FolderUtil.deleteFile(it, model.localFilePath) }
                    ThreadUtils.runOnUiThread {
                        mAdapter.notifyDataSetChanged()
                        dismissLoading()
                    }
                    return@Runnable
                }
                // Reached only when the computed hash matched model.md5, so the cached value is
                // the verified one.
                App.coursewareDatabase.coursewareLocalFileMd5InfoDao().insert(CoursewareLocalFileMd5Info(model.fileId,md5ByFile!!))
            }
            ThreadUtils.runOnUiThread {
                val secretFile = JsonObject().apply {
                    addProperty("fileId", model.fileId)
                    addProperty("fileName", model.fileName)
                    addProperty("filePath", model.localFilePath)
                    addProperty("courseNumber", model.courseNumber)
                }

                val location = JsonObject().apply {
                    addProperty("longitudes", 0)
                    addProperty("latitude", 0)
                    add("secretFile", secretFile)
                }
                App.appViewModel.coursewareApply(
                    location.toJson(),
                    {
                        decryptedAndRead(it, model)
                    },
                    {
                        dismissLoading()
                    }
                )
            }
        }
        ThreadPoolManager.getInstance().submit(runnable)
    }

    /**
     * Leaving the foreground marks the fragment stopped, which both the decryption filter and the
     * "52" refresh check.
     */
    override fun onStop() {
        super.onStop()
        isStop = true
    }

    /**
     * The list always holds this one record. indexEncryption counts the files that reach the
     * filter, and collect acts only once that count reaches the list size. With one file, the
     * filter raises it to 1 and passes if the file exists and the fragment is not stopped, so
     * collect sees 1 >= 1.
     */
    fun decryptedAndRead(relation: SubmitFileKdRelationRequestBean, model: CoursewareBean.Record) {
        val selectItems = ArrayList<DecryptFileBean>()
        var indexEncryption: Int = 0
        // Files decrypted so far; the progress label and the reader count on it.
        val decrypted = Ref.IntRef()
        var cacheData: DecryptFileBean? = null
        // Clears a stop left over from an earlier onStop, so a new decryption is not dropped at
        // once.
        isStop = false
        lifecycleScope.launch {
            // The dialog is shown only if one is not already showing, so repeated calls do not
            // stack dialogs.
            if (InfoDialog.isShowing().not()) {
                InfoDialog.dismiss()
                InfoDialog.showDialog(activity, "解密中...", null)
            }
            val decryptFileBean = DecryptFileBean().apply {
                fileId = model.fileId
                originalPath = model.localFilePath
                fileName = model.fileName
            }
            selectItems.add(decryptFileBean)

            val processedList = ArrayList<DecryptFileBean>()
            for (decryptFile in selectItems) {
                decryptFile.fileKdRelationRequestBean = relation
                processedList.add(decryptFile)
            }
            // map, filter, DecryptFilterFlow and catch run on IO because of the first flowOn, and
            // onCompletion runs on Main. The collector runs in the launching lifecycleScope.
            // cacheData always holds the last built file, so catch can report that file as failed.
            processedList.asFlow()
                .map { buildDecryptFile(it).also { built -> cacheData = built } }
                .filter { decryptFile ->
                    indexEncryption++
                    !isStop && indexEncryption <= selectItems.size && decryptFile.beanFile?.exists() == true
                }
                .let { DecryptFilterFlow(it, this@CoursewareFragment, selectItems, decrypted) }
                .catch { throwable ->
                    throwable.printStackTrace()
                    // An error reports the last built file as a failure and clears it, so it is
                    // not reported twice.
                    cacheData?.let { decodeCallback(it, false) }
                    cacheData = null
                }
                .flowOn(Dispatchers.IO)
                .onCompletion {
                    // When stopped, the dialog is left to whoever set isStop; the "52" handler
                    // dismisses it itself.
                    if (!isStop) {
                        InfoDialog.dismiss()
                    }
                }
                .flowOn(Dispatchers.Main)
                .collect { result ->
                    if (indexEncryption >= selectItems.size) {
                        // Opens the decrypted copy once the last file is done.
                        DecryptedAndReadCollector(decrypted, selectItems, this@CoursewareFragment, model).emit(result)
                        // The file is removed only after the collector has used it, then success
                        // is reported and the row is redrawn.
                        selectItems.remove(decryptFileBean)
                        decodeCallback(result, true)
                        mAdapter.notifyItemChanged(mAdapter.data.indexOf(model))
                    }
                }
        }
    }

}
