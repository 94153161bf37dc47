/*
 * Lists an organisation's courseware records and takes a tapped record through a local file check,
 * a key request, decryption and opening. The adapter calls back through OnDownLoadListener.
 * decrypt hashes the local file off the main thread against the record's md5, caches a match in
 * the courseware database, then hands over to DecryptSubmitAction on the main thread.
 * onSubmitSuccess decrypts on Dispatchers.IO in a flow whose collector, DecryptedFileCollector,
 * builds the viewer request once the last file arrives, and every result is reported through
 * decodeCallback. mOnline is read once and decides which callbacks act; onStop sets the shared
 * isStop flag, which the decryption flow checks.
 */
package com.garvaro.module_encryption.ui.courseware

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.core.os.bundleOf
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import app.dialog.CommonDialog
import app.util.ThreadPoolManager
import com.garlator.lib_base.base.App
import com.garlator.lib_base.base.AppConstants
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
import com.garlator.lib_base.ui.CountryCodeActivity
import com.garlator.lib_base.utils.FileUtils
import com.garlator.lib_base.utils.LogUtil
import com.garlator.lib_base.utils.NetworkStateChecker
import com.garlator.lib_base.utils.ScreenUtils
import com.garlator.lib_base.utils.ThreadUtils
import com.garlator.lib_base.utils.ThrottleUtil
import com.garlator.lib_base.widgets.dialog.InfoDialog
import com.garlator.lib_base.widgets.popup.BindingPhonePop
import com.garvaro.module_encryption.R
import com.garvaro.module_encryption.adapter.OrdinaryCoursewareListAdapter
import com.garvaro.module_encryption.data.bean.CoursewareBean
import com.garvaro.module_encryption.data.bean.TreeListBean
import com.garvaro.module_encryption.databinding.EncryptionFragmentOrdinaryCoursewareListBinding
import com.google.gson.JsonObject
import com.hjq.toast.Toaster
import com.jeremyliao.liveeventbus.LiveEventBus
import com.luck.picture.lib.utils.DensityUtil
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.util.XPopupUtils
import java.io.File
import java.util.HashMap
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.asFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * 普通课件列表（课程包不分目录时，课件列表页的第一个页签）：下拉刷新课件记录，行上下载、校验并解密课件，
 * 解密后按类型打开；插着 U 盘时课件放在 U 盘上
 */
class OrdinaryCoursewareListFragment :
    BaseVMBFragment<CoursewareViewModel, EncryptionFragmentOrdinaryCoursewareListBinding>(R.layout.encryption_fragment_ordinary_courseware_list),
    OrdinaryCoursewareListAdapter.OnDownLoadListener {

    companion object {
        /**
         * Both values travel in the arguments bundle, with the TreeListBean as a Parcelable, and
         * onCreate reads them back under the same keys.
         */
        fun create(orgId: String, treeListBean: TreeListBean) = OrdinaryCoursewareListFragment().apply {
            arguments = bundleOf("orgId" to orgId, "treeListBean" to treeListBean)
        }

        /** The phone-binding popup this list has open, if any. */
        fun findPopup(fragment: OrdinaryCoursewareListFragment): BindingPhonePop? = fragment.bindingPopup
    }

    private var orgId: String = ""
    private var treeListBean: TreeListBean? = null
    /**
     * Set by onStop and cleared at the start of each onSubmitSuccess. The decryption flow drops
     * files and throws from its progress callback while it is true.
     */
    private var isStop = false
    /**
     * Written by buildDecryptFile with the source name minus ".iepf", so it holds the most
     * recently built name.
     */
    private var newpathName: String? = null

    /** 0 下载课件，1 校验课件，3 百度网盘（读一次，与分组列表相同） */
    private val mOnline = UserManager.userData?.currentTenantOnline ?: 0

    /** 0 本机，1 U 盘 */
    var selectedIndex = 0

    /** 机构配置的断网播放设置，打开课件时带给查看页 */
    var playMode = 0

    var bindingPopup: BindingPhonePop? = null

    /**
     * Built on first access by the factory; presenter and the other accessors below all return
     * this same instance.
     */
    val mAdapter: OrdinaryCoursewareListAdapter by lazy { OrdinaryCoursewareListFragmentAdapterFactory() }

    /** The list's rows and where they keep their files (the adapter answers setUsbPath/selectPosition). */
    val presenter get() = mAdapter

    /**
     * The viewModel property, viewModel() and mViewModel all give the same object; bindingPopOf
     * gives the same popup as findPopup.
     */
    val viewModel get() = mViewModel

    fun viewModel() = mViewModel

    fun bindingPopOf() = bindingPopup

    /**
     * True only for mOnline 0; modes 1 and 3 both count as not offline.
     */
    fun isOffline() = mOnline == 0

    /** The row of the courseware being opened. */
    private var openedPosition = 0

    /**
     * Holds -1 when the last opened record was not found in the adapter's data.
     */
    fun currentPosition() = openedPosition

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Missing arguments leave orgId empty and treeListBean null; a null bean makes the order
        // lock below false.
        arguments?.let {
            orgId = it.getString("orgId") ?: ""
            treeListBean = it.getParcelable("treeListBean")
        }
    }

    override fun initData() {}

    override fun initView() {
        mAdapter.setOnline(mOnline)
        // Only the exact string "1" turns the order lock on.
        mAdapter.setOrderLock(treeListBean?.orderLock == "1")
        mAdapter.setOnDownLoadListener(this)
        mBinding.recyclerView.layoutManager = LinearLayoutManager(requireActivity())
        mBinding.recyclerView.adapter = mAdapter
        mAdapter.setEmptyView(com.garlator.lib_base.R.layout.empty_view)
        mBinding.refreshLayout.setOnRefreshListener { refreshList() }
        // A USB drive already mounted takes the courseware folder.
        lifecycleScope.launch { scanUsbPathsInBackground() }
    }

    override fun onResume() {
        super.onResume()
        // The file config arrives through fileConfigData, whose observer copies net_error into
        // playMode.
        mViewModel.fetchFileConfig("")
        refreshList()
    }

    override fun onStop() {
        super.onStop()
        // Any decryption still running sees the flag at its next progress callback or filter step.
        isStop = true
    }

    override fun onDestroyView() {
        // The adapter's scope is cancelled before the view goes, so its work does not outlive the
        // list.
        mAdapter.cancelAdapterScope()
        super.onDestroyView()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only a successful CountryCodeActivity result with the same request code reaches the open
        // popup; no popup means the code is dropped.
        if (requestCode == AppConstants.buildNumber && resultCode == Activity.RESULT_OK) {
            data?.getStringExtra("code")?.let { bindingPopup?.setAreaCode(it) }
        }
    }

    override fun createObserve() {
        super.createObserve()
        mViewModel.coursewareData.observe(this) {
            mBinding.refreshLayout.isRefreshing = false
            // The record total is posted on the "56" channel before the rows replace the adapter's
            // data.
            LiveEventBus.get("56", Int::class.java).post(it.total)
            mAdapter.setList(it.records)
        }
        mViewModel.fileConfigData.observe(this) {
            playMode = it.net_error
        }
        LiveEventBus.get("51", Boolean::class.java).observe(viewLifecycleOwner) {
            // The Boolean from the "51" channel goes to the adapter as it stands.
            mAdapter.setGong(it)
        }
        // A drive plugged in while the list shows is offered for the courseware.
        LiveEventBus.get("52", Boolean::class.java).observe(viewLifecycleOwner) {
            // An event is dropped when ThrottleUtil.checkAndMarkAction(3000) refuses it, and in
            // every mode except mOnline 0.
            if (!ThrottleUtil.checkAndMarkAction(3000) || mOnline != 0) return@observe
            if (it) {
                lifecycleScope.launch { showUsbPromptAfterDelay() }
            } else if (selectedIndex == 1) {
                selectedIndex = 0
                presenter.setUsbPath("")
            }
        }
    }

    /** 课件列表的第一页（课程包下全部课件） */
    fun refreshList() {
        // One page of up to 1000 records in descending order with expire "-1", so records past the
        // thousandth are not listed.
        val map = hashMapOf<String, Any?>()
        map["expire"] = "-1"
        map["desc"] = true
        map["pageSize"] = 1000
        map["pageNumber"] = 1
        map["orgId"] = orgId
        mViewModel.getCoursewareList(map.toJson())
    }

    fun reloadList() = refreshList()

    fun refreshTab(index: Int) {
        // Switches storage between local (0) and USB (1) and redraws every row so each one shows
        // the file state for that location.
        selectedIndex = index
        mAdapter.notifyDataSetChanged()
    }

    fun hideDialog() = dismissLoading()

    fun hideLoading() = hideLoadingPopup()

    fun hideProgress() = InfoDialog.dismiss()

    override fun decryptOffline(bean: CoursewareBean.Record, totalSize: Long) {
        // Acts in modes 0 and 3; in mode 1 the call is ignored.
        if (mOnline != 1) decrypt(bean, totalSize)
    }

    override fun decryptOnline(bean: CoursewareBean.Record, totalSize: Long) {
        // Acts in modes 1 and 3, so in mode 3 both entry points reach decrypt.
        if (mOnline != 0) decrypt(bean, totalSize)
    }

    override fun onMoreClick(bean: CoursewareBean.Record, view: View) {}

    override fun onDismiss() {
        // Only mode 0 clears loading when the adapter's dialog closes.
        if (mOnline == 0) dismissLoading()
    }

    override fun firstClick(bean: CoursewareBean.Record) {
        // Reported only in mode 0; both result callbacks are empty, so failure is silent.
        if (mOnline != 0) return
        val map = HashMap<String, Any?>()
        map["fileId"] = bean.fileId
        map["fileName"] = bean.fileName
        map["fileSize"] = bean.fileSize
        mViewModel.submitFirstClick(map.toJson(), {}, {})
    }

    override fun hideRequestLoading() = dismissLoading()

    override fun showRequestLoading() = showLoadingPopup("请求中...")

    override fun playPPT(bean: CoursewareBean.Record) {
        if (needsPhone()) return
        showLoadingPopup("请求中...")
        // A phone check comes first, so without a bound phone no request or loading view is
        // started.
        mViewModel.openSecretFile(secretFileOf(bean), PlayPptRequestCallback(bean, this)::invoke, PlayPptErrorCallback(this))
    }

    override fun playM3u8(bean: CoursewareBean.Record) {
        if (needsPhone()) return
        showLoadingPopup("请求中...")
        val params = mutableMapOf<String, Any>("fileId" to bean.fileId)
        // The fileId map goes with the record into SubmitRelationCallback, which receives the
        // openSecretFile result.
        mViewModel.openSecretFile(secretFileOf(bean), SubmitRelationCallback(this, params, bean), PlayM3u8ErrorCallback(this))
    }

    private fun secretFileOf(bean: CoursewareBean.Record): String {
        val file = JsonObject()
        file.addProperty("fileId", bean.fileId)
        file.addProperty("fileName", bean.fileName)
        file.addProperty("filePath", bean.localFilePath)
        file.addProperty("courseNumber", bean.courseNumber)
        val json = JsonObject()
        // Location is always sent as 0,0; the secretFile object carries the record's local path
        // and course number.
        json.addProperty("longitudes", 0)
        json.addProperty("latitude", 0)
        json.add("secretFile", file)
        return json.toJson()
    }

    /** Users without a phone (and not allowed to skip it) bind one first; true while the popup shows. */
    private fun needsPhone(): Boolean {
        // A null userData makes the phone empty and skipPhone not true, so the popup shows.
        if (!UserManager.userData?.userPhone.isNullOrEmpty() || UserManager.userData?.skipPhone == true) return false
        hideLoadingPopup()
        dismissLoading()
        // The popup is kept in bindingPopup so onActivityResult and the listener classes can reach
        // it later.
        bindingPopup = BindingPhonePop(requireActivity(), CoursewarePhoneListener(this))
        XPopup.Builder(requireActivity())
            .isDestroyOnDismiss(true)
            .popupWidth(
                (if (UserManager.isPad() == true) ScreenUtils.dpToPx(requireActivity(), 300f).toFloat()
                else XPopupUtils.getAppWidth(requireActivity()) * 0.9f).toInt()
            )
            .asCustom(bindingPopup)
            .show()
        return true
    }

    /** 校验本地课件的md5，校验通过后申请密钥并解密 */
    fun decrypt(bean: CoursewareBean.Record, totalSize: Long) {
        if (needsPhone()) return
        // Remembered before the background work so currentPosition can name the row being opened.
        openedPosition = mAdapter.data.indexOf(bean)
        val hostActivity = requireActivity()
        ThreadPoolManager.getInstance().execute {
            val fileDao = App.coursewareDatabase.coursewareLocalFileMd5InfoDao()
            val fileInfo = fileDao.queryMd5Info(bean.fileId)
            // Hashing is skipped only when the cached md5 equals the record's md5 and totalSize
            // equals fileSize; any mismatch or a missing cache entry rehashes the whole file.
            if (fileInfo?.md5 != bean.md5 || totalSize != bean.fileSize) {
                val md5 = KeyDeriver.fileMd5(bean.localFilePath)
                if (md5 != bean.md5) {
                    if (mOnline == 0) Toaster.show("课件已损坏或课件已更新，请重新下载")
                    // A file whose hash differs from the record is deleted, and the rows are
                    // redrawn on the main thread so they show it as not downloaded.
                    FolderUtil.deleteFile(hostActivity, bean.localFilePath)
                    ThreadUtils.runOnUiThread {
                        mAdapter.notifyDataSetChanged()
                        dismissLoading()
                    }
                    return@execute
                }
                // The verified hash is cached, so the next open with matching size skips hashing.
                fileDao.insert(CoursewareLocalFileMd5Info(bean.fileId, md5!!))
            }
            // The fragment may have been detached while the pool thread hashed, so the submit step
            // runs only while it is added.
            ThreadUtils.runOnUiThread { if (isAdded) DecryptSubmitAction(bean, this)() }
        }
    }

    /** 密钥到手：解密到课件目录，完成后按类型打开 */
    fun onSubmitSuccess(relation: SubmitFileKdRelationRequestBean, model: CoursewareBean.Record) {
        val selectItems = ArrayList<DecryptFileBean>()
        // counter counts files entering the filter and decrypted counts files collected; decrypted
        // is shared with DecryptedFileCollector, which opens the viewer when it reaches
        // selectItems.size.
        val counter = Ref.IntRef()
        val decrypted = Ref.IntRef()
        // Cleared here so a stop from an earlier session does not cancel this decryption.
        isStop = false
        lifecycleScope.launch {
            // A dialog that is already showing is left as it is, so progress keeps its place in
            // the same dialog.
            if (!InfoDialog.isShowing()) {
                InfoDialog.dismiss()
                InfoDialog.showDialog(activity, "解密中...", null)
            }
            val cacheBean = DecryptFileBean().apply {
                fileId = model.fileId
                originalPath = model.localFilePath
                fileName = model.fileName
                fileKdRelationRequestBean = relation
            }
            // The list holds exactly one bean, so the counts below compare against 1.
            selectItems.add(cacheBean)
            selectItems.asFlow()
                .map { buildDecryptFile(it) }
                .filter {
                    // A file passes only when not stopped, within the list size and present on
                    // disk; for one file counter becomes 1 and 1 <= 1 holds.
                    counter.element++
                    !isStop && counter.element <= selectItems.size && it.beanFile?.exists() == true
                }
                .map { bean ->
                    val ok = CryptoUtils.decryptFile(bean.fileKdRelationRequestBean?.secretKey, bean.beanFile?.absolutePath,
                        bean.toFileTempEncrypt, object : FolderUtil.onprogress {
                            override fun onprogress(s: String?) {
                                if (isStop) throw Exception("线程被中断")
                                // The label counts from the collected total, so the single file
                                // shows "(1/1)" throughout.
                                InfoDialog.updateState(s, 0, "正在解密中(${decrypted.element + 1}/${selectItems.size})")
                            }
                        })
                    // A failed decryption updates the dialog, deletes the partial copy and reports
                    // failure before the pair is dropped by the next filter.
                    if (!ok) {
                        InfoDialog.updateState("1.00", 2, "解密失败")
                        handleDecryptFailure(bean, true)
                    }
                    // The Boolean travels with the bean so only successful files reach collection.
                    bean to ok
                }
                .filter { it.second }
                .map { it.first }
                .catch { e ->
                    LogUtil.error(e.message.toString())
                    // Errors thrown while building or decrypting end the flow here; errors thrown
                    // inside collect are not caught by this operator. onCompletion still runs
                    // either way.
                    InfoDialog.dismiss()
                }
                .flowOn(Dispatchers.IO)
                .onCompletion { DismissDelayAction(this@OrdinaryCoursewareListFragment)() }
                .collect { bean ->
                    DecryptedFileCollector(decrypted, selectItems, cacheBean, this@OrdinaryCoursewareListFragment, model).emit(bean)
                    decodeCallback(bean, true)
                }
        }
    }

    /** For "a.pdf.iepf" the copy goes to getOldPath(8)/课件/a.pdf. */
    private fun buildDecryptFile(source: DecryptFileBean) = DecryptFileBean().apply {
        val file = File(source.originalPath)
        // Both derived paths stay empty for names without the ".iepf" ending, which leaves an
        // empty decryption target.
        path = if (file.name.endsWith(".iepf")) FileManager.ENCYPT + File.separator + file.name.replace(".iepf", "") else ""
        // replace removes every ".iepf", so "x.iepf.iepf" becomes "x".
        newpathName = file.name.replace(".iepf", "")
        toFileTempEncrypt = if (file.name.endsWith(".iepf")) FileManager.getOldPath(8) + "/课件/" + newpathName else ""
        fileId = source.fileId
        fileName = source.fileName
        beanFile = file
        fileKdRelationRequestBean = source.fileKdRelationRequestBean
    }

    /** A failed copy is removed and the decode callback records the failure. */
    fun handleDecryptFailure(bean: DecryptFileBean, failed: Boolean) {
        // The partial decrypted copy is removed before the result is recorded.
        FolderUtil.delete(requireActivity(), bean.toFileTempEncrypt)
        // The flag is inverted for the report: passing true here records success as false.
        decodeCallback(bean, !failed)
    }

    /** Offline the record waits in the local database; online it is sent when it has a recordId. */
    fun decodeCallback(decryptFileBean: DecryptFileBean, success: Boolean) {
        val data = DecryptionCallbacksBean()
        // An empty recordId is stored when no key relation came back, and such a record is not
        // sent online.
        data.recordId = decryptFileBean.fileKdRelationRequestBean?.recordId ?: ""
        data.org = success
        data.userEmail = UserManager.getUserEmailInfo()?.account
        // Without network the record goes to the local decryption database through
        // DecodeCallbackLauncher and nothing is sent.
        if (!NetworkStateChecker.isNetworkAvailable(requireActivity())) {
            DecodeCallbackLauncher(this, data)()
            return
        }
        if (!TextUtils.isEmpty(data.recordId)) {
            // Only the server's success callback clears the loading view.
            mViewModel.submitDecodeCallback(hashMapOf("recordId" to data.recordId).toJson()) { dismissLoading() }
        }
    }


    /**
     * Answers the phone-binding popup's three actions through the fragment's view model and
     * helpers, reaching the open popup through bindingPopOf.
     */
    class BindingPhoneListener(private val fragment: OrdinaryCoursewareListFragment) : BindingPhonePop.OnBindingPhoneListener {
        override fun getCode(
            areaCode: String,
            phone: String
        ) {
            // The loading shown here is cleared by hideDialog in the success callback.
            fragment.showLoading("发送中...")
            //发送验证码
            val map: JsonObject = JsonObject().apply {
                addProperty("phone", phone)
                // codeType goes as the string "0". The area code is sent under the key "code", not a
                // verification code.
                addProperty("codeType", "0")
                addProperty("code", areaCode)
            }
            fragment.viewModel.sendCode(
                map.toJson()
            ) {
                // Loading is only cleared here, on success.
                fragment.hideDialog()
                // The popup may be gone by the time sending finishes. If so, the call is skipped.
                fragment.bindingPopOf()?.onCodeSent()
            }
        }

        override fun binding(phone: String, code: String) {
            //绑定手机号
            val map: JsonObject = JsonObject().apply {
                addProperty("phone", phone)
                addProperty("code", code)
            }
            fragment.viewModel.bindPhone(map.toJson()) {
                // The popup closes after the user info refresh request is made.
                Toaster.show("绑定成功")
                // User info is reloaded only after a successful bind.
                fragment.viewModel.refreshUserInfo("")
                fragment.bindingPopOf()?.dismiss()
            }
        }

        override fun selectCountryCode() {
            val intent = Intent(fragment.requireActivity(), CountryCodeActivity::class.java)
            // AppConstants.buildNumber is the request code, so the result must be matched against that
            // same value.
            fragment.startActivityForResult(intent, AppConstants.buildNumber)
        }
    }

    /**
     * Launches a coroutine in the fragment's lifecycle scope that stores the
     * decryption callback record on the default dispatcher.
     */
    class DecodeCallbackLauncher(
        private val fragment: OrdinaryCoursewareListFragment,
        private val data: DecryptionCallbacksBean
    ) : () -> Job {
        /**
         * The Job belongs to the fragment's lifecycle scope. If the fragment is destroyed before the
         * coroutine starts, it is cancelled and the record may never be inserted.
         */
        override fun invoke(): Job = fragment.lifecycleScope.launch {
            // The insert runs on Dispatchers.Default, off the main thread.
            withContext(Dispatchers.Default) {
                App.decryptionDatabase.decryptionCallbacksDao().insert(data)
            }
        }
    }

    /**
     * 解密完成后的文件收集回调
     */
    class DecryptedFileCollector(
        private val counter: Ref.IntRef,
        private val decryptFiles: List<DecryptFileBean>,
        private val cacheBean: DecryptFileBean,
        private val fragment: OrdinaryCoursewareListFragment,
        private val model: CoursewareBean.Record,
    ) : FlowCollector<DecryptFileBean> {

        /**
         * This runs once per decrypted file. The counter persists across calls, so the viewer opens
         * only when the last file of decryptFiles arrives, using that bean's path.
         */
        suspend fun handleDecryptedFile(bean: DecryptFileBean) {
            counter.element++
            if (counter.element == decryptFiles.size) {
                InfoDialog.updateState("1.00", 1, "解密已完成")

                var intervalUrl = bean.toFileTempEncrypt
                val fileName = cacheBean.fileName ?: ""
                // The key relation's recordId is passed to MarketInfoAction as the course record
                // number, and is null when there is no relation.
                val courseRecordNum = bean.fileKdRelationRequestBean?.recordId
                val viewPlan = bean.fileKdRelationRequestBean?.viewPlan

                // Always holds exactly one entry; a null path becomes "".
                val realUrls = arrayListOf<String>().apply { add(intervalUrl ?: "") }

                // 计算屏幕信息
                val screenWidth = ScreenUtils.getScreenWidth(fragment.requireActivity())
                val screenHeight = ScreenUtils.getScreenHeight(fragment.requireActivity())

                val jsonRoot = JsonObject().apply {
                    addProperty("orgId", model.orgId)
                    addProperty("accreditId", model.accreditId)

                    // An empty path or an .m3u8 stream gets the video layout with doc 0: height =
                    // (screenWidth − 100dp)/3.3. For example, screenWidth 1080 and 100dp = 300px give
                    // 236.4. Documents use screenWidth minus 44dp and the status bar, with doc 1.
                    if (FileUtils.isEmptyPath(intervalUrl) || intervalUrl?.endsWith(".m3u8") == true) {
                        addProperty("height", (screenWidth - DensityUtil.dip2px(fragment.requireActivity(), 100F)) / 3.3f)
                        addProperty("doc", 0)
                    } else {
                        addProperty(
                            "height",
                            screenWidth - DensityUtil.dip2px(
                                fragment.requireActivity(), 44F
                            ) - DensityUtil.getStatusBarHeight(fragment.requireActivity())
                        )
                        addProperty("doc", 1)
                    }

                    // The width field is filled from the screen height, while wx and hy carry the
                    // raw screen width and height.
                    addProperty("width", screenHeight)
                    addProperty("wx", screenWidth)
                    addProperty("hy", screenHeight)
                }

                // The request JSON goes to queryFileInfo, and MarketInfoAction receives the
                // decrypted path, the one-entry URL list, the file name, the record and the record
                // id.
                fragment.viewModel
                    .queryFileInfo(jsonRoot.toJson(), MarketInfoAction(intervalUrl, realUrls, fileName, model, courseRecordNum, fragment))
            } else if (decryptFiles.size==0){
                // An empty decryptFiles list is reported as a decrypt failure.
                InfoDialog.updateState("1.00", 2, "解密失败")
                // The failure is reported with the received bean, which deletes its decrypted copy
                // and records a failed result.
                fragment.handleDecryptFailure(bean, true)
                LogUtil.error("55555555555555555")
            }
        }

        /**
         * Every emitted bean goes through the counting above.
         */
        override suspend fun emit(value: DecryptFileBean) = handleDecryptedFile(value)
    }

    class PlayM3u8ErrorCallback(private val fragment: OrdinaryCoursewareListFragment) : Function2<String, Int?, Unit> {
        override fun invoke(errorMsg: String, errorCode: Int?) {
            // Both the loading view and the dialog are hidden first, whichever of them was shown.
            fragment.hideLoading()
            fragment.hideDialog()
            // Only code 2021 gets the rebinding dialog. Any other code, or a null one, shows the
            // server message as a toast.
            if (errorCode == 2021) {
                // The dialog's confirm action sends the rebinding application, and the cancel
                // button adds nothing more.
                val dialog = CommonDialog(fragment.requireActivity())
                dialog.setTitle("温馨提示")
                dialog.setContentText("该课件已绑定其他设备，无查看权限，请申请换绑。")
                dialog.setConfirmColor(fragment.resources.getColor(com.garlator.lib_base.R.color._16ADFF, fragment.requireActivity().theme))
                dialog.setCheckboxVisible(false)
                dialog.setConfirmText("立即申请")
                dialog.setCancelText("下次再说")
                dialog.setOnDialogClickListener {
                    submitRequest(fragment)
                }
                dialog.show()
            } else {
                Toaster.show(errorMsg)
            }
        }

        private fun submitRequest(fragment: OrdinaryCoursewareListFragment) {
            // The application is sent with an empty map, so the body has no fields.
            fragment.viewModel.submitApplication(HashMap<String, Any>().toJson()){
                Toaster.show("您的申请已提交,请耐心等待")
            }
        }
    }
}
