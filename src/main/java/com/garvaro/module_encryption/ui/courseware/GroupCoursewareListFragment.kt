/*
 * Shows one organisation's courseware package as directory groups with courseware rows beneath
 * them, and takes a chosen row through download, MD5 check, key request and decryption before it
 * is opened. onCreate reads orgId and the package from the arguments, initView's pull-to-refresh
 * loads the directory tree, and the adapter's binder and click listener reach back into the
 * fragment through its public accessors and the OnDownLoadListener installed by initUI. A decrypt
 * request first requires a bound phone or skipPhone, then prepareDownload checks the MD5 on a pool
 * thread, startDecrypt asks for the key through DecryptRecordAction, and decryptedAndRead decrypts
 * the file and reports through decodeCallback. Changes to mType, mUsbPath and isGong are each
 * followed by notifyDataSetChanged, so every bound row is drawn again.
 */
package com.garvaro.module_encryption.ui.courseware

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.TextView
import androidx.lifecycle.lifecycleScope
import com.garlator.lib_base.base.App
import com.garlator.lib_base.base.AppConstants
import com.garlator.lib_base.base.BaseVMBFragment
import com.garvaro.module_encryption.data.bean.CoursewareBean
import com.garlator.lib_base.data.bean.DecryptFileBean
import com.garlator.lib_base.data.bean.FileManager
import com.garlator.lib_base.data.bean.SubmitFileKdRelationRequestBean
import com.garlator.lib_base.data.local.UserManager
import com.garlator.lib_base.db.CoursewareLocalFileMd5Info
import com.garlator.lib_base.db.DecryptionCallbacksBean
import com.garlator.lib_base.ext.toJson
import com.garlator.lib_base.okdown.kotlin.enqueueDownload
import com.liulishuo.okdownload.DownloadTask
import com.liulishuo.okdownload.StatusUtil
import com.garlator.lib_base.ui.CountryCodeActivity
import com.garlator.lib_base.utils.LogUtil
import com.garlator.lib_base.utils.BaiduNetdiskUtils
import com.garlator.lib_base.utils.FileUtils
import com.garlator.lib_base.utils.ThreadUtils
import com.garlator.lib_base.utils.NetworkStateChecker
import com.garlator.lib_base.utils.ScreenUtils
import app.util.ThreadPoolManager
import com.garlator.lib_base.utils.ThrottleUtil
import com.garlator.lib_base.widgets.dialog.InfoDialog
import com.garlator.lib_base.widgets.popup.BindingPhonePop
import com.garvaro.module_encryption.R
import com.garvaro.module_encryption.adapter.OrdinaryCoursewareListAdapter
import com.garvaro.module_encryption.data.bean.DirectoryTreeListBean
import com.garvaro.module_encryption.data.bean.TreeListBean
import com.garvaro.module_encryption.databinding.EncryptionFragmentGroupCoursewareListBinding
import com.drake.brv.utils.bindingAdapter
import com.drake.brv.utils.linear
import com.drake.brv.utils.setup
import com.google.gson.JsonObject
import com.hjq.toast.Toaster
import com.jeremyliao.liveeventbus.LiveEventBus
import com.luck.picture.lib.utils.DensityUtil
import com.lxj.xpopup.util.XPopupUtils
import com.garlator.lib_base.secretkey.CryptoUtils
import com.garlator.lib_base.secretkey.FolderUtil
import com.garlator.lib_base.secretkey.KeyDeriver
import app.dialog.CommonDialog
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.asFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.launch
import com.lxj.xpopup.XPopup
import java.io.File
import kotlin.jvm.internal.Ref

/**
 * 集合课件列表
 */
class GroupCoursewareListFragment :
    BaseVMBFragment<CoursewareViewModel, EncryptionFragmentGroupCoursewareListBinding>(R.layout.encryption_fragment_group_courseware_list) {
    /**
     * Set only by the "51" event in createObserve, which then redraws the whole list.
     */
    private var isGong = false
    /**
     * Copied from fileConfigData together with pdf_screen, net_error and pdf_down each time a file
     * config arrives; all four keep their defaults until the first fetchFileConfig result
     * requested in onResume is observed.
     */
    private var is_cdn: Int = 0
    /**
     * Set true in onStop and reset to false at the start of each decryptedAndRead; while it is
     * true, the decryption flow drops its item in the first filter and the progress callback
     * throws.
     */
    private var isStop = false
    /**
     * The courseware file's name with a trailing ".iepf" removed, written by every
     * prepareDecryptFile call.
     */
    private var newpathName: String? = null
    /**
     * Becomes 1 on a true "52" event while mOnline is 0 and goes back to 0 on a false one; with 1
     * and mOnline 0, a fresh courseware load keeps mUsbPath instead of clearing it.
     */
    internal var mType = 0
    private var flag = false
    /**
     * Kept so that onActivityResult can hand the area code chosen in CountryCodeActivity to the
     * popup that asked for it; each phone-binding prompt replaces it with a new popup.
     */
    var bindingPhonePop: BindingPhonePop? = null
    /**
     * True only when treeListBean.orderLock converts to 1; a missing bean or field leaves it
     * false. Computed in onCreate from the arguments and again from each package detail fetched in
     * onResume.
     */
    private var orderLock = false
    var treeListBean: TreeListBean? = null
    private var pdf_screen = false
    var net_error = 0
    var pdf_down = false

    companion object {

        /**
         * Same as newInstance; the arguments it stores are what onCreate reads back.
         */
        fun create(orgId: String, treeListBean: TreeListBean) = newInstance(orgId, treeListBean)

        /** Whether the organisation lets PDF courseware turn to landscape. */
        fun isPdfScreen(fragment: GroupCoursewareListFragment) = fragment.pdf_screen

        /**
         * Passes orgId and the package through the arguments bundle, under the "orgId" and
         * "treeListBean" keys that onCreate reads, so the fragment system keeps them when it
         * recreates the fragment.
         */
        @JvmStatic
        fun newInstance(orgId: String, treeListBean: TreeListBean): GroupCoursewareListFragment {
            val fragment = GroupCoursewareListFragment()
            val bundle = Bundle()
            bundle.putString("orgId", orgId)
            bundle.putParcelable("treeListBean", treeListBean)
            fragment.arguments = bundle
            return fragment
        }
    }

    /**
     * Installed by initUI and handed out through downLoadListener; null until initUI has run.
     */
    private var mOnDownLoadListener: OrdinaryCoursewareListAdapter.OnDownLoadListener? = null
    private var orgId: String? = null
    private var expire = "0"
    /**
     * setUsbPath changes it, and a false "52" event or a courseware load outside the mType 1
     * offline case clears it again.
     */
    private var mUsbPath: String = ""
    /**
     * Read once, when the fragment is constructed, from the current user's currentTenantOnline,
     * with 0 when there is no user data; nothing in this class assigns it afterwards.
     */
    private var mOnline =
        UserManager.userData?.currentTenantOnline ?: 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            orgId = it.getString("orgId")
            treeListBean = it.getParcelable("treeListBean")
            // The same test onResume repeats for each fetched package detail.
            orderLock = treeListBean?.orderLock?.toInt() == 1
        }
    }

    /**
     * The single polling coroutine shared by all watched rows; watchRunningProgress starts a new
     * one only when this one is missing or finished.
     */
    private var runningProgressJob: Job? = null
    /**
     * Rows whose download is polled; a LinkedHashSet ignores a row added twice and keeps the order
     * rows were added in.
     */
    private val watchedRunningItems = LinkedHashSet<CoursewareBean.Record>()
    /**
     * Download URL for each watched row, keyed by fileId; a later call for the same fileId
     * replaces the earlier URL.
     */
    private val watchedDownloadUrls = HashMap<String?, String>()
    /**
     * Cancels polling and empties both collections so that a recreated view starts with nothing
     * watched and the next watchRunningProgress launches a fresh job in the new view's lifecycle
     * scope.
     */
    override fun onDestroyView() {
        runningProgressJob?.cancel()
        watchedRunningItems.clear()
        watchedDownloadUrls.clear()
        super.onDestroyView()
    }

    /**
     * Gives code outside the class the shared view model.
     */
    fun vm() = mViewModel

    val downLoadListener get() = mOnDownLoadListener

    /** 0 下载课件，1 校验课件，3 百度网盘 */
    val onlineState get() = mOnline

    val usbPath get() = mUsbPath

    /** Downloaded rows hidden ("51"). */
    fun isGong() = isGong

    /** The package unlocks its courseware in order (orderLock 1). */
    val isOrderLock get() = orderLock

    val netError get() = net_error

    fun getBinding() = mBinding

    /** The courseware of the list lives on this USB drive ("": the app's own folder). */
    fun setUsbPath(usbPath: String) {
        // notifyDataSetChanged rebinds every row, so each is bound again with the new path.
        mUsbPath = usbPath
        mBinding.recyclerView.bindingAdapter.notifyDataSetChanged()
    }

    fun setOnDownLoadListener(mOnDownLoadListener: OrdinaryCoursewareListAdapter.OnDownLoadListener) {
        this.mOnDownLoadListener = mOnDownLoadListener
    }

    /**
     * Linear scan of the adapter's current models: directory group rows are skipped by the type
     * check and the first Record with an equal fileId wins. Returns null for a null or empty id,
     * for no models, or when no row matches.
     */
    fun findRecord(fileId: String?): CoursewareBean.Record? {
        if (fileId.isNullOrEmpty()) return null
        val models = mBinding.recyclerView.bindingAdapter.models ?: return null
        for (model in models) {
            if (model is CoursewareBean.Record && model.fileId == fileId) {
                return model
            }
        }
        return null
    }

    /**
     * 每秒查询一次下载状态，直到观察集合中没有正在下载的课件
     */
    fun watchRunningProgress(item: CoursewareBean.Record, downloadUrl: String) {
        // The row and its URL are recorded before the active-job check, so a call made while
        // polling runs only joins the existing loop.
        watchedRunningItems.add(item)
        watchedDownloadUrls[item.fileId] = downloadUrl
        if (runningProgressJob?.isActive == true) return
        // Runs in the view's lifecycle scope, so it ends with the view; the loop also ends once no
        // rows are left, and the job completes.
        runningProgressJob =
            viewLifecycleOwner.lifecycleScope.launch {
                while (watchedRunningItems.isNotEmpty()) {
                    // The first check comes one second after the call, then one per second.
                    delay(1000)
                    var finished = false
                    // Iterates over a copy because the loop removes and adds rows of the set
                    // itself.
                    for (record in watchedRunningItems.toList()) {
                        val current = findRecord(record.fileId)
                        // A row no longer in the list stops being watched.
                        if (current == null) {
                            watchedRunningItems.remove(record)
                            continue
                        }
                        // 列表刷新后换成新的条目对象
                        if (current !== record) {
                            watchedRunningItems.remove(record)
                            watchedRunningItems.add(current)
                        }
                        // Falls back to the URL of the call that started this job when the row's
                        // fileId has no entry.
                        val itemUrl = watchedDownloadUrls[current.fileId] ?: downloadUrl
                        // The status is looked up by URL plus the parent folder and file name
                        // taken from the row's localFilePath.
                        val status = StatusUtil.getStatus(
                            itemUrl,
                            File(current.localFilePath).parentFile.absolutePath,
                            File(current.localFilePath).name,
                        )
                        // Any state other than RUNNING or PENDING, such as completed or idle, ends
                        // watching that row and marks the pass, so the whole list is redrawn once
                        // after it.
                        if (status != StatusUtil.Status.RUNNING && status != StatusUtil.Status.PENDING) {
                            watchedRunningItems.remove(current)
                            finished = true
                            continue
                        }
                        // With no download info yet, the row is skipped this pass but stays
                        // watched.
                        val info = StatusUtil.getCurrentInfo(
                            itemUrl,
                            File(current.localFilePath).parentFile.absolutePath,
                            File(current.localFilePath).name,
                        ) ?: continue
                        // Percent of bytes written, truncated: 2,500,000 of 10,000,000 bytes gives
                        // 25.
                        val progress = (info.totalOffset.toFloat() / info.totalLength * 100).toInt()
                        // Only a changed value notifies the row, so a stalled download does not
                        // rebind it every second.
                        if (progress != current.progress) {
                            current.progress = progress
                            current.notifyChange()
                        }
                    }
                    // isAdded is checked because the loop resumes after a delay, when the fragment
                    // may already be detached.
                    if (finished && isAdded) {
                        mBinding.recyclerView.bindingAdapter.notifyDataSetChanged()
                    }
                }
            }
    }

    /**
     * Only the area-code pick started by selectAreaCode with request code AppConstants.buildNumber
     * is handled; a cancelled pick or a result without a "code" extra leaves the popup unchanged.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == AppConstants.buildNumber && resultCode == Activity.RESULT_OK) {
            val code = data?.getStringExtra("code")
            if (code != null) {
                bindingPhonePop?.setAreaCode(code)
            }
        }
    }

    /**
     * Every resume refetches the file config, the user info and the package detail; the detail
     * replaces treeListBean and recomputes orderLock. orgType falls back to 1 when the user has no
     * feeType.
     */
    override fun onResume() {
        super.onResume()
        mViewModel.fetchFileConfig("")
        mViewModel.fetchUserInfo("")
        val map = HashMap<String, Any?>()
        map["orgId"] = orgId ?: ""
        map["orgType"] = UserManager.userData?.feeType ?: 1
        mViewModel.getPackageDetail(map.toJson()) { packageDetail ->
            treeListBean = packageDetail
            orderLock = treeListBean?.orderLock?.toInt() == 1
        }
    }

    /**
     * Sets isStop so that a decryption still running stops at its next progress callback.
     */
    override fun onStop() {
        super.onStop()
        isStop = true
    }

    override fun createObserve() {
        super.createObserve()
        // Each courseware load posts its total on the "56" event before the list is redrawn.
        mViewModel.coursewareData.observe(this) {
            LiveEventBus.get("56", Int::class.java).post(it.total)
            // In the mType 1 offline case mUsbPath is kept and the list is also redrawn from a
            // launched coroutine; otherwise mUsbPath returns to "" before the redraw below.
            if (mType == 1 && mOnline == 0) {
                lifecycleScope.launch {
                    mBinding.recyclerView.bindingAdapter.notifyDataSetChanged()
                }
            } else {
                mUsbPath = ""
            }
            mBinding.recyclerView.bindingAdapter.notifyDataSetChanged()
        }
        // The values are only stored here, with no redraw, and take effect wherever they are next
        // read.
        mViewModel.fileConfigData.observe(this) {
            is_cdn = it.is_cdn
            pdf_screen = it.pdf_screen
            net_error = it.net_error
            pdf_down = it.pdf_down
        }
        LiveEventBus.get("51", Boolean::class.java)
            .observe(viewLifecycleOwner) {
                // The !! assumes every "51" event carries a value.
                isGong = it!!
                mBinding.recyclerView.bindingAdapter.notifyDataSetChanged()
            }
        LiveEventBus.get("52", Boolean::class.java)
            .observe(viewLifecycleOwner) {
                // An event for which ThrottleUtil.checkAndMarkAction(3000) returns false is
                // ignored, before the online check.
                if (!ThrottleUtil.checkAndMarkAction(3000)) return@observe
                //如果在线的话不执行下载后的监听
                if (mOnline != 0) {
                    return@observe
                }
                // A true event switches to mType 1; a false one resets mType and mUsbPath only
                // when mType was 1, so repeated false events do not redraw the list.
                if (it) {
                    lifecycleScope.launch {
                        mType = 1
                        mBinding.recyclerView.bindingAdapter.notifyDataSetChanged()
                    }

                } else {
                    if (mType == 1) {
                        mType = 0
                        mUsbPath = ""
                        mBinding.recyclerView.bindingAdapter.notifyDataSetChanged()
                    }
                }
            }
    }

    override fun initData() {}

    /**
     * Upward fetch and load-more are turned off, leaving pull-to-refresh as the only way the list
     * loads; refresh() at the end of the chain starts the first load at once.
     */
    override fun initView() {
        mBinding.refreshLayout.upFetchEnabled = false
        mBinding.refreshLayout.setEnableLoadMore(false)
        // Each pull-to-refresh requests the package's directories for orgId; RefreshCallback fills the
        // first one with its courseware and ends the refresh.
        mBinding.refreshLayout.onRefresh {
            val map = HashMap<String, Any?>()
            map["orgId"] = orgId ?: ""
            mViewModel.getDirectoryTreeList(map.toJson(), RefreshCallback(this@GroupCoursewareListFragment, this))
        }.refresh()
        initAdapter()
        initUI()
    }

    /**
     * Installs the row listener; which actions go through depends on mOnline.
     */
    fun initUI() {

        setOnDownLoadListener(object : OrdinaryCoursewareListAdapter.OnDownLoadListener {
            // Offline decryption is refused only in mode 1, so modes 0 and 3 both reach decrypt.
            override fun decryptOffline(bean: CoursewareBean.Record, totalSize: Long) {
                if (mOnline != 1) {
                    decrypt(bean, totalSize)
                }
            }

            override fun onMoreClick(bean: CoursewareBean.Record, view: View) {
            }

            // Only mode 0 hides the loading indicator on dismiss.
            override fun onDismiss() {
                if (mOnline == 0) {
                    dismissLoading()
                }
            }

            // Online decryption is refused only in mode 0.
            override fun decryptOnline(bean: CoursewareBean.Record, totalSize: Long) {
                if (mOnline != 0) {
                    decrypt(bean, totalSize)
                }
            }

            // Reports a courseware's first click only in mode 0, sending its fileId, fileName and
            // fileSize; both the success and the error result are ignored.
            override fun firstClick(bean: CoursewareBean.Record) {
                if (mOnline != 0) return
                val map = HashMap<String, Any?>()
                map["fileId"] = bean.fileId
                map["fileName"] = bean.fileName
                map["fileSize"] = bean.fileSize
                mViewModel.submitFirstClick(
                    map.toJson(),
                    { response ->
                        // 请求成功
                    },
                    { error ->
                    },
                )
            }

            override fun hideRequestLoading() {
                dismissLoading()
            }

            // Opens a courseware through openSecretFile once a phone is bound or skipPhone is
            // true; otherwise it shows the phone-binding popup and returns without opening
            // anything.
            override fun playPPT(bean: CoursewareBean.Record) {
                // The prompt appears when userPhone is null or empty and skipPhone is not true, so
                // a null skipPhone counts as not skipped.
                if (UserManager.userData?.userPhone.isNullOrEmpty() && UserManager.userData?.skipPhone != true) {
                    // Both loading indicators are closed first so that they do not cover the
                    // popup.
                    hideLoadingPopup()
                    dismissLoading()
                    bindingPhonePop = BindingPhonePop(
                        requireActivity(),
                        object : BindingPhonePop.OnBindingListener {
                            // Sends a verification code with codeType "0"; the area code travels
                            // under the "code" key.
                            override fun getCode(areaCode: String, phone: String) {
                                //发送验证码
                                showLoading("发送中...")
                                val map = JsonObject()
                                map.addProperty("phone", phone)
                                map.addProperty("codeType", "0")
                                map.addProperty("code", areaCode)
                                mViewModel.sendVerifyCode(map.toJson()) {
                                    dismissLoading()
                                }
                            }

                            override fun binding(phone: String, code: String) {
                                //绑定手机号
                                val map = JsonObject()
                                map.addProperty("phone", phone)
                                map.addProperty("code", code)
                                mViewModel.bindPhone(map.toJson()) {
                                    dismissLoading()
                                }
                            }

                            override fun selectAreaCode() {
                                //区号
                                val intent =
                                    Intent(requireActivity(), CountryCodeActivity::class.java)
                                // The chosen area code comes back through onActivityResult.
                                startActivityForResult(
                                    intent,
                                    AppConstants.buildNumber,
                                )
                            }
                        },
                    )
                    // The popup is 300dp wide on pads, and otherwise 0.9 of what XPopupUtils.getAppWidth
                    // returns.
                    XPopup.Builder(requireActivity())
                        .isDestroyOnDismiss(true)
                        .popupWidth(
                            (if (UserManager.isPad() == true) {
                                (ScreenUtils.dpToPx(
                                    requireActivity(),
                                    300f,
                                ))
                            } else {
                                (XPopupUtils.getAppWidth(
                                    requireActivity(),
                                ) * 0.9f)
                            }).toInt(),
                        )
                        .asCustom(bindingPhonePop)
                        .show()
                    return
                }
                // The loading popup stays up until either openSecretFile callback calls
                // dismissLoading.
                showLoadingPopup("请求中...")
                val secretFile = JsonObject()
                secretFile.addProperty("fileId", bean.fileId)
                secretFile.addProperty("fileName", bean.fileName)
                secretFile.addProperty("filePath", bean.localFilePath)
                secretFile.addProperty("courseNumber", bean.courseNumber)
                val params = JsonObject()
                // Location is always sent as 0, 0.
                params.addProperty("longitudes", 0)
                params.addProperty("latitude", 0)
                params.add("secretFile", secretFile)
                val jsonString = params.toJson()
                mViewModel.openSecretFile(
                    jsonString,
                    {
                        dismissLoading()
                    },
                    {
                        dismissLoading()
                    },
                )
            }

            override fun showRequestLoading() {
                showLoadingPopup("请求中...")
            }

            // Same phone check and request as playPPT, except that no loading popup is shown
            // before the request.
            override fun playM3u8(bean: CoursewareBean.Record) {
                if (UserManager.userData?.userPhone.isNullOrEmpty() && UserManager.userData?.skipPhone != true) {
                    hideLoadingPopup()
                    dismissLoading()
                    bindingPhonePop = BindingPhonePop(
                        requireActivity(),
                        object : BindingPhonePop.OnBindingListener {
                            override fun getCode(areaCode: String, phone: String) {
                                //发送验证码
                                showLoading("发送中...")
                                val map = JsonObject()
                                map.addProperty("phone", phone)
                                map.addProperty("codeType", "0")
                                map.addProperty("code", areaCode)
                                mViewModel.sendVerifyCode(map.toJson()) {
                                    dismissLoading()
                                }
                            }

                            override fun binding(phone: String, code: String) {
                                //绑定手机号
                                val map = JsonObject()
                                map.addProperty("phone", phone)
                                map.addProperty("code", code)
                                mViewModel.bindPhone(map.toJson()) {
                                    dismissLoading()
                                }
                            }

                            override fun selectAreaCode() {
                                //区号
                                val intent =
                                    Intent(requireActivity(), CountryCodeActivity::class.java)
                                startActivityForResult(
                                    intent,
                                    AppConstants.buildNumber,
                                )
                            }
                        },
                    )
                    XPopup.Builder(requireActivity())
                        .isDestroyOnDismiss(true)
                        .popupWidth(
                            (if (UserManager.isPad() == true) {
                                (ScreenUtils.dpToPx(
                                    requireActivity(),
                                    300f,
                                ))
                            } else {
                                (XPopupUtils.getAppWidth(
                                    requireActivity(),
                                ) * 0.9f)
                            }).toInt(),
                        )
                        .asCustom(bindingPhonePop)
                        .show()
                    return
                }
                val map = HashMap<String, Any?>()
                map["fileId"] = bean.fileId
                val secretFile = JsonObject()
                secretFile.addProperty("fileId", bean.fileId)
                secretFile.addProperty("fileName", bean.fileName)
                secretFile.addProperty("filePath", bean.localFilePath)
                secretFile.addProperty("courseNumber", bean.courseNumber)
                val params = JsonObject()
                params.addProperty("longitudes", 0)
                params.addProperty("latitude", 0)
                params.add("secretFile", secretFile)
                val jsonString = params.toJson()
                mViewModel.openSecretFile(
                    jsonString,
                    {
                        dismissLoading()
                    },
                    {
                        dismissLoading()
                    },
                )
            }
        })
    }

    /**
     * Reached from decryptOffline and decryptOnline: the same phone-binding check as playPPT, then
     * prepareDownload on a pool thread, since it queries the database and may hash the whole file.
     */
    fun decrypt(bean: CoursewareBean.Record, totalSize: Long) {
        if (UserManager.userData?.userPhone.isNullOrEmpty() && UserManager.userData?.skipPhone != true) {
            hideLoadingPopup()
            dismissLoading()
            bindingPhonePop = BindingPhonePop(
                requireActivity(),
                object : BindingPhonePop.OnBindingListener {
                    override fun getCode(
                        areaCode: String,
                        phone: String,
                    ) {
                        //发送验证码
                        showLoading("发送中...")
                        val map = JsonObject()
                        map.addProperty("phone", phone)
                        map.addProperty("codeType", "0")
                        map.addProperty("code", areaCode)
                        mViewModel.sendVerifyCode(map.toJson()) {
                            dismissLoading()
                        }
                    }

                    override fun binding(
                        phone: String,
                        code: String,
                    ) {
                        //绑定手机号
                        val map = JsonObject()
                        map.addProperty("phone", phone)
                        map.addProperty("code", code)
                        mViewModel.bindPhone(map.toJson()) {
                            dismissLoading()
                        }
                    }

                    override fun selectAreaCode() {
                        //区号
                        val intent = Intent(requireActivity(), CountryCodeActivity::class.java)
                        startActivityForResult(intent, AppConstants.buildNumber)
                    }
                },
            )
            XPopup.Builder(requireActivity())
                .isDestroyOnDismiss(true)
                .popupWidth(
                    (if (UserManager.isPad() == true) {
                        (ScreenUtils.dpToPx(
                            requireActivity(),
                            300f,
                        ))
                    } else {
                        (XPopupUtils.getAppWidth(
                            requireActivity(),
                        ) * 0.9f)
                    }).toInt(),
                )
                .asCustom(bindingPhonePop)
                .show()
            return
        }
        ThreadPoolManager.getInstance().execute {
            prepareDownload(bean, totalSize)
        }
    }

    /**
     * 校验本地课件的md5，校验通过后解密
     */
    private fun prepareDownload(bean: CoursewareBean.Record, totalSize: Long) {
        // Skips hashing when the cached MD5 for fileId equals bean.md5 and totalSize equals
        // bean.fileSize; otherwise it hashes localFilePath. A match is cached and decrypted, a
        // mismatch is treated as a damaged or outdated download. Example: the cached MD5 matches
        // but totalSize differs from fileSize, so the file is hashed again. Runs off the main
        // thread, so every UI step goes through runOnUiThread.
        val fileDao =
            App.coursewareDatabase
                .coursewareLocalFileMd5InfoDao()
        val fileInfo = fileDao.queryMd5Info(bean.fileId)
        if (fileInfo?.md5 == bean.md5 && totalSize == bean.fileSize) {
            ThreadUtils.runOnUiThread {
                startDecrypt(bean)
            }
        } else {
            val tempMd5 = KeyDeriver.fileMd5(bean.localFilePath)
            if (tempMd5 == bean.md5) {
                // Caching the checked MD5 lets the next decrypt of an unchanged file of the same
                // size skip the hash.
                fileDao
                    .insert(
                        CoursewareLocalFileMd5Info(
                            bean.fileId,
                            tempMd5!!,
                        ),
                    )
                ThreadUtils.runOnUiThread {
                    (startDecrypt(bean))
                }
            } else {
                // Only mode 0 shows the toast.
                if (mOnline == 0) {
                    Toaster.show("课件已损坏或课件已更新，请重新下载")
                }
                // Outside mode 3 the local file is deleted and the list redrawn; in mode 3 the
                // file is kept and a dialog is shown whose confirm button calls
                // BaiduNetdiskUtils.openNetdisk.
                if (mOnline != 3) {
                    FolderUtil.deleteFile(
                        requireActivity(),
                        bean.localFilePath,
                    )
                    ThreadUtils.runOnUiThread {
                        mBinding.recyclerView.bindingAdapter.notifyDataSetChanged()
                        dismissLoading()
                    }
                } else {
                    ThreadUtils.runOnUiThread {
                    val onCloseTipDialog =
                        CommonDialog(requireActivity())
                    onCloseTipDialog.setConfirmColor(
                        requireActivity().resources.getColor(
                            com.garlator.lib_base.R.color._16ADFF,
                            requireActivity().theme,
                        ),
                    )
                    onCloseTipDialog.setConfirmText("确定")
                    onCloseTipDialog.setCancelVisible(false)
                    onCloseTipDialog.setTitle("提示")
                    onCloseTipDialog.setContentText("课件未下载完整,打开百度网盘继续下载?")
                    onCloseTipDialog.setOnDialogClickListener {
                        BaiduNetdiskUtils.openNetdisk(requireActivity())
                    }
                    onCloseTipDialog.show()
                    }
                }
            }
        }
    }

    private fun startDecrypt(
        model: CoursewareBean.Record,
    ) {
        // Called from a runnable posted after work on a pool thread, so the fragment may have been
        // detached in between; nothing runs then.
        if (!isAdded) return
        val screenWidth = resources.displayMetrics.heightPixels
        val screenHeight = resources.displayMetrics.heightPixels
        val secretFile = JsonObject()
        // Every ".iepf" is removed so the type check sees the inner extension, for example
        // lesson.mp4.iepf becomes lesson.mp4.
        val name = model.fileName.replace(".iepf", "")
        // Documents, neither video nor .m3u8, get doc 1 and a height less 44dp and the status bar;
        // video and .m3u8 get doc 0 and the height less 100dp, divided by 3.3.
        if (!FileUtils.isVideo(name) && !name.endsWith(".m3u8")) {
            secretFile.addProperty("height", screenWidth - DensityUtil.dip2px(requireActivity(), 44f) - DensityUtil.getStatusBarHeight(requireActivity()))
            secretFile.addProperty("doc", 1)
        } else {
            secretFile.addProperty("height", (screenWidth - DensityUtil.dip2px(requireActivity(), 100f)) / 3.3f)
            secretFile.addProperty("doc", 0)
        }
        secretFile.addProperty("width", screenHeight)
        secretFile.addProperty("wx", screenWidth)
        secretFile.addProperty("hy", screenHeight)
        secretFile.addProperty("dpi", resources.displayMetrics.densityDpi)
        secretFile.addProperty("density", resources.displayMetrics.density)
        // The key is asked for this courseware (DecryptRecordAction), then decryptedAndRead.
        DecryptRecordAction(model, this)()
    }

    /**
     * Builds the bean that decryptedAndRead decrypts: for a name ending in ".iepf", path is
     * ENCYPT/<name without .iepf> and toFileTempEncrypt is <getOldPath(8)>/课件/<name without
     * .iepf>; for any other name both are "". Example: a.pdf.iepf gives ENCYPT/a.pdf and
     * .../课件/a.pdf. From source only fileId, the file and the key relation are carried over.
     */
    private fun prepareDecryptFile(source: DecryptFileBean): DecryptFileBean {
        val file = File(source.originalPath)
        val path = if (file.name.endsWith(".iepf")) {
            FileManager.ENCYPT + File.separator + file.name.replace(".iepf", "")
        } else {
            ""
        }
        val courseDir = FileManager.getOldPath(8) + "/课件"
        newpathName = Regex("\\.iepf$").replace(file.name, "")
        val toFileTempEncrypt = if (file.name.endsWith(".iepf")) "$courseDir/$newpathName" else ""
        val bean = DecryptFileBean()
        bean.path = path
        bean.fileId = source.fileId
        bean.beanFile = file
        bean.toFileTempEncrypt = toFileTempEncrypt
        bean.fileKdRelationRequestBean = source.fileKdRelationRequestBean
        LogUtil.log("解密文件路径：$path")
        return bean
    }

    /**
     * Decrypts one courseware with the key in relation on an IO thread, showing progress in
     * InfoDialog, then on success opens it and reports through decodeCallback. selectItems holds a
     * single bean here, so counts such as the (1/size) status read 1/1.
     */
    fun decryptedAndRead(relation: SubmitFileKdRelationRequestBean, model: CoursewareBean.Record) {
        val selectItems = ArrayList<DecryptFileBean>()
        var indexEncryption = 0
        var cacheData: DecryptFileBean? = null
        // Cleared so that an earlier onStop does not stop this run.
        isStop = false
        lifecycleScope.launch {
            // A new progress dialog is shown only when none is showing.
            if (!InfoDialog.isShowing()) {
                InfoDialog.dismiss()
                InfoDialog.showDialog(activity, "解密中...", null)
            }
            val bean = DecryptFileBean()
            bean.fileId = model.fileId
            bean.originalPath = model.localFilePath
            bean.fileName = model.fileName
            selectItems.add(bean)
            val list = ArrayList<DecryptFileBean>()
            // Every bean gets the key relation before prepareDecryptFile copies it across.
            for (item in selectItems) {
                item.fileKdRelationRequestBean = relation
                list.add(item)
            }
            list.asFlow()
                .map { prepareDecryptFile(it) }
                .filter {
                    // Counts items as they pass; with the one item the counter reaches 1, which
                    // passes unless isStop was set.
                    indexEncryption++
                    !isStop && indexEncryption <= selectItems.size
                }
                // Decrypted into the courseware folder; a failed copy is removed.
                .filter {
                    // Remembered so that the catch block can delete a partial output.
                    cacheData = it
                    // Decrypts the source file into toFileTempEncrypt with the relation's
                    // secretKey; a false result shows the failure, deletes the output and drops
                    // the item, so collect never runs.
                    val ok = CryptoUtils.decryptFile(it.fileKdRelationRequestBean?.secretKey, it.beanFile?.absolutePath, it.toFileTempEncrypt,
                        object : FolderUtil.onprogress {
                            override fun onprogress(s: String?) {
                                // With isStop set the callback throws; if that exception leaves
                                // decryptFile, the flow ends in catch.
                                if (isStop) throw Exception("线程被中断")
                                InfoDialog.updateState(s, 0, "正在解密中(1/${selectItems.size})")
                            }
                        })
                    if (!ok) {
                        InfoDialog.updateState("1.00", 2, "解密失败")
                        FolderUtil.delete(requireActivity(), it.toFileTempEncrypt)
                    }
                    ok
                }
                .catch { e ->
                    LogUtil.log("解密失败：$e")
                    // Deletes the partial output of the item being decrypted and shows the failure
                    // state; nothing is emitted afterwards, so no decode callback is sent.
                    cacheData?.let { d -> File(d.toFileTempEncrypt ?: "").delete() }
                    InfoDialog.updateState("1.00", 2, "解密失败")
                    cacheData = null
                    dismissLoading()
                }
                .flowOn(Dispatchers.IO)
                .onCompletion {
                    InfoDialog.dismiss()
                    dismissLoading()
                }
                .flowOn(Dispatchers.Main)
                .collect { decrypted ->
                    if (indexEncryption >= selectItems.size) {
                        // The decode callback is sent only after the last item has been counted,
                        // always with success true.
                        // Opens the decrypted copy (DecryptFlowCollector: market info, then the viewer).
                        DecryptFlowCollector<DecryptFileBean>(Ref.IntRef(), selectItems, bean, model, this@GroupCoursewareListFragment).emit(decrypted)
                        decodeCallback(decrypted, true)
                    }
                }
        }
    }

    /**
     * Builds the decryption record with recordId ("" when absent), the success flag and the user's
     * account. Without a network the record is stored in decryptionDatabase and nothing is sent;
     * with one, only a non-empty recordId is submitted, as the sole field of the request.
     */
    fun decodeCallback(decryptFileBean: DecryptFileBean, success: Boolean) {
        val data = DecryptionCallbacksBean()
        data.recordId = decryptFileBean.fileKdRelationRequestBean?.recordId ?: ""
        data.org = success
        data.userEmail = UserManager.getUserEmailInfo()?.account
        if (!NetworkStateChecker.isNetworkAvailable(requireActivity())) {
            lifecycleScope.launch {
                App.decryptionDatabase.decryptionCallbacksDao().insert(data)
            }
            return
        }
        if (!TextUtils.isEmpty(decryptFileBean.fileKdRelationRequestBean?.recordId)) {
            val params = HashMap<String, Any?>()
            params["recordId"] = decryptFileBean.fileKdRelationRequestBean?.recordId
            lifecycleScope.launch {
                mViewModel?.submitDecodeCallback(params.toJson()) {
                    dismissLoading()
                }
            }
        }
    }

    /**
     * Directory groups and courseware rows each get their own layout; onBind hands every row to
     * CoursewareBinder and taps on itemView go to GroupExpandClickListener.
     */
    fun initAdapter() {
        mBinding.recyclerView.linear()
            .setup {
                addType<DirectoryTreeListBean>(R.layout.encryption_courseware_list_group_item)
                addType<CoursewareBean.Record>(R.layout.encryption_courseware_list_group_item_item_1)
                onBind(CoursewareBinder(this@GroupCoursewareListFragment, this))
                onClick(R.id.itemView, block = GroupExpandClickListener(this@GroupCoursewareListFragment, this))
                onLongClick(R.id.itemView) {
                }
            }
    }

    /**
     * Starts the task through enqueueDownload and keeps item.progress current as bytes arrive,
     * redrawing the list once the task ends.
     */
    fun initDownloadTask(
        task: DownloadTask,
        item: CoursewareBean.Record,
        progressContainer: View,
        iconDownload: TextView,
        downloadIng: TextView,
        fileName: TextView,
        fileSize: TextView,
    ) {
        // Per-task length captured by the callbacks; it stays 0 until onConnected, and the guard
        // in onProgress skips updates until then, so there is no division by zero.
        var totalLength = 0L
        var totalLengthText = ""
        task.enqueueDownload(
            onConnected = { _, _, _, length ->
                totalLength = length
                totalLengthText = length.toString()
                item.notifyChange()
            },
            onProgress = { _, currentOffset, _ ->
                if (totalLength > 0 && isAdded) {
                    // Integer percent in Long arithmetic: 3,000,000 of 12,000,000 bytes gives 25.
                    item.progress = (currentOffset * 100 / totalLength).toInt()
                    item.notifyChange()
                }
            },
            onTaskEnd = { _, _, _, _ ->
                if (isAdded) {
                    // The task calls back off the main thread (setAutoCallbackToUIThread(false)); the list is changed on it
                    mBinding.recyclerView.post { mBinding.recyclerView.bindingAdapter.notifyDataSetChanged() }
                }
            },
        )
    }
}
