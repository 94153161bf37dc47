/*
 * Shows a swipeable pager of local files, starting at the file the caller picked, with a bottom
 * action bar that changes depending on whether the current file is encrypted. Intent extras fill
 * mPathList, which feeds FileDetailsAdapter inside a ViewPager2, and each page change moves
 * mposition and redraws the bar through initBottonUI. Most actions first rebuild mSelectFileList
 * from mPathList[mposition] and then send a JSON request through EncryptedViewModel. Encrypt and
 * decrypt results come back through the LiveData observers in createObserve, and
 * FileActionListener callbacks write the resulting path back into mPathList. For the courseware
 * source, a location check can close the screen, and onStop empties the FileManager.ENCYPT folder.
 */
package com.garvaro.module_encryption.ui

import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.RelativeLayout

import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.lifecycleScope
import androidx.viewpager2.widget.ViewPager2

import com.alibaba.android.arouter.launcher.ARouter
import com.amap.api.location.AMapLocationClient
import com.amap.api.location.AMapLocationClientOption
import com.amap.api.location.AMapLocationListener
import com.azhon.appupdate.util.DensityUtil
import com.garlator.lib_base.R
import com.garlator.lib_base.base.BaseVMBActivity
import com.garlator.lib_base.data.bean.DecryptFileBean
import com.garlator.lib_base.data.bean.FileEntity
import com.garlator.lib_base.data.bean.FileManager
import com.garlator.lib_base.data.bean.MarketInfo
import com.garlator.lib_base.data.bean.ReportData
import com.garlator.lib_base.data.bean.SubmitFileKdRelationRequestBean
import com.garlator.lib_base.data.local.UserManager
import com.garlator.lib_base.databinding.ActivityFileDetailsBinding
import com.garlator.lib_base.db.DecryptionCallbacksBean
import com.garlator.lib_base.db.EncryptedCallbacksBean
import com.garlator.lib_base.ext.singleClick
import com.garlator.lib_base.ext.toJson
import com.garlator.lib_base.listener.FileActionListener
import com.garlator.lib_base.secretkey.FolderUtil
import com.garlator.lib_base.utils.FileUtils
import com.garlator.lib_base.utils.LogUtil
import com.garlator.lib_base.utils.Watermark
import com.garlator.lib_base.utils.WindowUtil
import com.garlator.lib_base.utils.XUtil
import com.garlator.lib_base.widgets.dialog.FileDetailDialog
import com.garlator.lib_base.widgets.dialog.InCommonUseDialog
import com.garlator.lib_base.widgets.dialog.InfoDialog
import com.garlator.lib_base.widgets.dialog.RenameDialog
import com.garlator.lib_base.widgets.dialog.SimpleDialog
import com.garlator.lib_base.widgets.dialog.UploadFileDialog
import com.garlator.lib_base.widgets.popup.EncryptionMorePopwindow
import com.garvaro.module_encryption.adapter.FileDetailsAdapter
import com.garvaro.module_encryption.ui.authorized.EncryptionAuthActivity
import com.garvaro.module_encryption.ui.recycleBin.RecycleBinActivity
import com.google.gson.Gson
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.hjq.bar.OnTitleBarListener
import com.hjq.bar.TitleBar
import com.hjq.toast.Toaster
import com.jeremyliao.liveeventbus.LiveEventBus
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.impl.LoadingPopupView
import com.tencent.tbs.reader.ITbsReaderCallback
import com.tencent.tbs.reader.TbsFileInterfaceImpl

import java.io.File
import java.io.Serializable
import java.util.regex.Pattern

import kotlinx.coroutines.launch

/**
 * 图片展示
 */
class FileDetailsActivity :
    BaseVMBActivity<EncryptedViewModel, ActivityFileDetailsBinding>(R.layout.activity_file_details) {

    /**
     * Set from the fileConfig result, which is only requested for the courseware source. When it
     * is 1, any "044" bus event closes this screen. It stays 0 for every other source.
     */
    var net_error = 0

    /**
     * Created in initData and used with !! in the FileActionListener callbacks. Those callbacks
     * therefore assume initData has already run.
     */
    var adapter: FileDetailsAdapter? = null
    /**
     * The raw "paths" extra. initData casts it to ArrayList<String> and copies it into mPathList.
     */
    var paths: Serializable? = null
    /**
     * Index of the visible page in mPathList, updated by onPageSelected. Every action reads
     * mPathList[mposition], so the list must be non-empty and this index in range before
     * initBottonUI or any click handler runs.
     */
    var mposition = 0
    var newpath: String? = null
    /**
     * Holds the dialog built by disconnectedDialog.
     */
    var simpleDialog: SimpleDialog? = null
    /**
     * Set to true in onStop and back to false just before each decode or encode run is started
     * from createObserve.
     */
    var isStop = false
    /**
     * Reset to 0 before each decode or encode run starts.
     */
    var indexEncryption = 0
    /**
     * Labels for the "more" popup, cleared and refilled on every call to buildMoreContentView.
     */
    private val listMores = arrayListOf<String>()

    /**
     * Rebuilt each time buildMoreContentView has a non-empty selection, so it is read only after
     * that point.
     */
    private lateinit var encryptionMorePopwindow: EncryptionMorePopwindow

    /**
     * Created lazily on the first delete and reused after that, so its title is set again before
     * each show.
     */
    var loadingPopup: LoadingPopupView? = null
    /**
     * Paths shown by the pager. The FileActionListener callbacks replace the entry at mposition in
     * place and then call notifyItemChanged for that index, so the list order must stay the same
     * as the adapter's pages.
     */
    val mPathList = arrayListOf<String>()

    /**
     * Assigned in initData. toRecyclerFile calls setOnDeleteFileListener once the recycle-bin
     * request returns.
     */
    lateinit var fileActionListener: FileActionListener

    //解密操作标志 单文件解密 多文件解密
    private var isAloneDecryption = false
    /**
     * The "type" extra. It chooses which buttons initBottonUI shows for unencrypted files, decides
     * whether the watermark is drawn, and is passed to RenameDialog.
     */
    var type = 0

    //封装文件信息至FileEntity
    val mSelectFileList = arrayListOf<FileEntity>()

    /**
     * Source tag from the intent. "box", "im", "download" and "courseware" each get their own bar
     * layout in initData; any other value keeps the layout defaults.
     */
    var frotype = ""

    /**
     * Nothing in this class assigns it, so it stays empty unless set elsewhere. When non-empty it
     * is appended to the watermark text, and it is always passed to the adapter.
     */
    var tenantName = ""
    var tenantLogo = ""
    var marketInfo: MarketInfo? = null
    var recordId = ""
    var model: ReportData? = null
    var enableSeek = true
    var isForbidSpeed = false

    var rename = ""
    var tail = ""

    /**
     * The order matters: the title bar is set up, ARouter injection runs, initView registers the
     * listeners, and then initData reads the intent and builds the pager. The listeners only fire
     * after initData has filled mPathList.
     */
    override fun initViews(savedInstanceState: Bundle?) {
        initToolbar(mBinding.titleBar, null)
        ARouter.getInstance().inject(this)

        initView()
        initData()
    }

    /**
     * Wires the title bar: the left button notifies the reader callback and closes the screen, and
     * the right button shows a details dialog for the current file.
     */
    fun initView() {
        mBinding.titleBar.setOnTitleBarListener(object : OnTitleBarListener {
            override fun onLeftClick(titleBar: TitleBar) {
                super.onLeftClick(titleBar)
                // callback is assigned in initData, which runs right after initView and before any
                // click can happen, so the !! holds here.
                callback!!.onCallBackAction(7000, 1, null)
                finish()

            }

            override fun onRightClick(titleBar: TitleBar) {
                super.onRightClick(titleBar)
                // Rebuilds a one-entry selection from the current path. The file is treated as
                // encrypted when the path ends in "epf", and its size is stored as "0".
                mSelectFileList.clear()
                mSelectFileList.add(
                    FileEntity(
                        File(mPathList[mposition]).name,
                        mPathList[mposition],
                        "0",
                        true,
                        if (mPathList[mposition].endsWith("epf")) 1 else 0,
                    )
                )

                //mSelectFileList在点击上面信息之后便被赋值
                if (mSelectFileList == null || mSelectFileList.size <= 0)
                    return
                // The dialog lines are name, creation time and path. The file id is added only for
                // encrypted entries, then the size, then width and height only for unencrypted
                // photos.
                val listContent = arrayListOf<String>()
                val file = mSelectFileList[0]
                val localFile = File(file.path)
                listContent.add("名称：${localFile.name}")
                listContent.add("时间：${FileUtils.getCreateTime(localFile.absolutePath)}")
                listContent.add("路径：${file.path}")
                if (file.encryption != 0) {
                    listContent.add("文件id：${FolderUtil.getFileIdByEncryptionFile(File(file.path))}")
                }
                listContent.add("大小：${FileUtils.getFileSize(file.path)}")
                if (FileUtils.isPhoto(file.name) && file.encryption == 0) {
                    // getPhotoSize is indexed twice: element 0 is the width and element 1 is the
                    // height.
                    listContent.add("宽度：${FileUtils.getPhotoSize(file.path)[0]}")
                    listContent.add("高度：${FileUtils.getPhotoSize(file.path)[1]}")
                }
                val mFileDetailDialog = FileDetailDialog(this@FileDetailsActivity)
                mFileDetailDialog.setListContent(listContent, file)
                mFileDetailDialog.show()
            }
        })

        // Registers the bottom bar handlers. They index mPathList, which stays empty until
        // initData runs.
        onClick()

    }

    /**
     * Reads the intent, sets the watermark and bar visibility for the source, fills mPathList,
     * builds the adapter, and finally draws the bar for the starting page.
     */
    fun initData() {

        // Needs a logged-in user: a null UserManager.userData throws here.
        mBinding.id = "司空ID:" + UserManager.userData!!.skId
        // Each callback replaces the current path in mPathList, then refreshes that page and the
        // bar, and posts a "039" bus event. The UI part is posted through runOnUiThread, so
        // callers off the main thread can use these callbacks.
        fileActionListener = object : FileActionListener {
            override fun setOnUpdateFileNameListener(path: String) {
                // appendFileName combines the current path with the value passed in, and the
                // result replaces the entry. Only the current page is renamed.
                mPathList[mposition] = FileUtils.appendFileName(
                    mPathList[mposition],
                    path
                )
                runOnUiThread {
                    adapter!!.notifyItemChanged(mposition)
                    initBottonUI()
                    LiveEventBus.get<String>("039").post("")
                }
            }

            override fun setOnEncryptionFileListener(path: String) {
                // An empty result is ignored, so the current entry is never replaced with a blank
                // path.
                if (TextUtils.isEmpty(path)) return
                mPathList[mposition] = path
                runOnUiThread {
                    adapter!!.notifyItemChanged(mposition)
                    initBottonUI()
                    LiveEventBus.get<String>("039").post("")
                }
            }

            override fun setOnDecryptionFileListener(path: String) {
                mPathList[mposition] = path
                runOnUiThread {
                    adapter!!.notifyItemChanged(mposition)
                    initBottonUI()
                    LiveEventBus.get<String>("039").post("")
                }
            }

            // A deleted file leaves mPathList untouched because the screen closes right away.
            override fun setOnDeleteFileListener() {
                LiveEventBus.get<String>("039").post("")
                finish()
            }

        }

        // "folderName" and "frotype" use !!, so the caller must supply both extras or the activity
        // fails at start. "position" and "type" default to 0.
        paths = intent.getSerializableExtra("paths")
        mposition = intent.getIntExtra("position", 0)
        type = intent.getIntExtra("type", 0)
        folderName = intent.getStringExtra("folderName")!!
        frotype = intent.getStringExtra("frotype")!!

        mBinding.videoOrImageWatermarking.visibility = View.GONE
        // The watermark is only drawn for downloaded or courseware files of type 3 or 0. The ID
        // text gets the tenant name appended when one is set.
        if (frotype == "download" || frotype == "courseware") {
            if (type == 3 || type == 0) {
                Watermark.getInstance().show(
                    this,
                    if (tenantName.isNotEmpty()) "司空id:${UserManager.userData!!.skId}                  $tenantName" else "司空id:${UserManager.userData!!.skId}",
                    1f
                )
            }
        }

        // llModuleUpdate is set again by initBottonUI at the end of this method from the file's
        // encryption state, so the branches below only decide its value until that call. llBottom
        // keeps what is set here.
        when (frotype) {
            "box" -> {
                mBinding.llBottom.visibility = View.VISIBLE
                mBinding.llModuleUpdate.visibility = View.VISIBLE
            }
            "im" -> {
                mBinding.llBottom.visibility = View.GONE
                mBinding.llModuleUpdate.visibility = View.GONE
            }
            "download" -> {
                mBinding.titleBar.setRightIcon(null)
                LiveEventBus.get<String>("039").post("")
                mBinding.llBottom.visibility = View.GONE
                mBinding.llModuleUpdate.visibility = View.GONE
                when (type) {
                    3 -> {
                        mBinding.videoOrImageWatermarking.visibility = View.GONE
                    }
                    1 -> {
                        mBinding.videoOrImageWatermarking.visibility = View.GONE
                    }
                    0 -> {
                        mBinding.videoOrImageWatermarking.visibility = View.GONE
                    }
                    else -> mBinding.videoOrImageWatermarking.visibility = View.GONE
                }
            }
            "courseware" -> {
                mBinding.titleBar.setRightIcon(null)
                LiveEventBus.get<String>("039").post("")
                //区域限制
                mViewModel.fileConfig("") {
                    net_error = it.net_error
                    if (it.region_limit == 1) {
                        initLocationClient()
                    }
                }
                mBinding.llBottom.visibility = View.GONE
                mBinding.llModuleUpdate.visibility = View.GONE
                when (type) {
                    3 -> {
                        mBinding.videoOrImageWatermarking.visibility = View.GONE
                    }
                    1 -> {
                        mBinding.videoOrImageWatermarking.visibility = View.GONE
                    }
                    0 -> {
                        mBinding.videoOrImageWatermarking.visibility = View.GONE
                    }
                    else -> mBinding.videoOrImageWatermarking.visibility = View.GONE
                }
            }
        }
        LogUtil.d("图片展示-->$paths")
        // If the extra is null or empty, mPathList stays empty and the initBottonUI call at the
        // end of this method indexes an empty list.
        if (paths != null) {
            // Unchecked cast: the extra must be a list of strings, and any other Serializable type
            // throws here.
            val imagePathList = paths as ArrayList<String>
            if (!imagePathList.isEmpty()) {
                mPathList.clear()
                mPathList.addAll(imagePathList)
                LogUtil.d("显示的图片路径-->" + mPathList[0])
            }
        }


        // Reacts only to code 7000 with a Bundle payload whose typeId is 1, in which case it
        // closes the TBS file reader. Other codes and payloads do nothing.
        callback = ITbsReaderCallback { code, bundle, bundle2 ->
            if (7000 == code && bundle is Bundle) {
                val typeId = bundle.getInt("typeId")
                if (1 == typeId) {
                    LogUtil.d("调用TBS关闭")
                    TbsFileInterfaceImpl.getInstance().closeFileReader()
                }
            }
        }

        // The CallHigh lambda gets a height from the adapter and places the watermark: topMargin =
        // (windowHeight - h) / 2 + h / 4 * 3. For example, a window of 2000 and h = 800 gives 600
        // + 600 = 1200, three quarters down content that is centred vertically. Posting with a
        // delay of 0 runs the change after the current message.
        adapter = FileDetailsAdapter(
            callback!!,
            FileDetailsAdapter.CallHigh {
                mBinding.videoOrImageWatermarking.postDelayed({
                    (mBinding.videoOrImageWatermarking.layoutParams as RelativeLayout.LayoutParams).also { params ->
                        params.topMargin = (WindowUtil.getWindowHeight(mContext) - it) / 2 + it / 4 * 3
                        mBinding.videoOrImageWatermarking.layoutParams = params
                    }
                }, 0)
            },
            frotype,
            this,
            tenantName,
            tenantLogo
        )
        // The adapter gets mPathList as its data, and the listener callbacks update this same
        // list.
        adapter!!.setNewInstance(mPathList)
        mBinding.rlModule.adapter = adapter

        // Jumps to the page that was tapped. The explicit initBottonUI call at the end of this
        // method makes sure the bar matches that page whether or not onPageSelected fires for it.
        mBinding.rlModule.currentItem = mposition
        mBinding.rlModule.registerOnPageChangeCallback(object :
            ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                mposition = position
                initBottonUI()
            }
        })

        initBottonUI()
    }

    private val URL_REGEX =
        "^(https?|ftp)://[a-zA-Z0-9.-]+(:[0-9]+)?(/[^?#]*)?(\\?[^#]*)?(#.*)?$"

    /**
     * Lowercases the input, compiles the pattern on each call, and requires the whole string to
     * match, not just part of it.
     */
    fun isURL(str: String): Boolean {
        val toLowerCase = str.lowercase()
        val pattern = Pattern.compile(URL_REGEX)
        val matcher = pattern.matcher(toLowerCase)
        return matcher.matches()
    }

    override fun onPause() {
        super.onPause()
        // Lets the adapter react to the pause, for example for media it is showing.
        adapter?.onPause()
    }

    override fun onDestroy() {
        super.onDestroy()
        // locationClient is made only when location starts (the SDK needs an attached context).
        if (::locationClient.isInitialized) {
            locationClient.stopLocation()
            locationClient.onDestroy()
        }
        // The adapter is released after the location client, so it receives the destroy even when
        // no location tracking ever started.
        adapter?.onDestroy()
    }

    /**
     * Assigned in initData and used with !! from there and from the title bar's left button.
     */
    var callback: ITbsReaderCallback? = null

    /**
     * 权限不足时显示提示弹窗
     */
    fun showEmailPopupWindow() {
        // Shown whenever XUtil.checkCanDoIt() refuses an action. It has a single confirm button
        // and an empty hint, and its click handler does nothing.
        val commonUseDialog = InCommonUseDialog(this@FileDetailsActivity)
        commonUseDialog.setSubmitText("确认")
        commonUseDialog.setOnDialogClickListener {
        }
        commonUseDialog.setHint("")
        commonUseDialog.show()
    }

    /**
     * 底部更多弹窗
     */
    fun buildMoreContentView() {
        // Called right after resetData, so the selection holds one entry and the popup offers
        // delete and rename. With an empty selection no popup is shown at all.
        listMores.clear()
        if (mSelectFileList.size != 0) {
            if (mSelectFileList.size <= 1) {
                listMores.add("删除")
                listMores.add("重命名")
            }
            // The popup is rebuilt on each call, and its lambda gets the tapped label, which the
            // when below matches as plain text.
            encryptionMorePopwindow =
                EncryptionMorePopwindow(this, mBinding.llMore, listMores) { it, _ ->
                    when (it) {
                        "详细信息" -> {
                            if (XUtil.checkCanDoIt()) {
                                if (mSelectFileList != null && mSelectFileList.size > 0) {
                                    val listContent = arrayListOf<String>()
                                    // For several selected files, the dialog shows only the count
                                    // and the summed byte length in MB, not per-file details.
                                    if (mSelectFileList.size > 1) {
                                        listContent.add("数量：" + mSelectFileList.size)
                                        var size = 0L
                                        for (fileEntity in mSelectFileList) {
                                            size += File(fileEntity.path).length()
                                        }
                                        listContent.add("大小：" + FileUtils.byteTransitionMb(size))
                                    } else {
                                        val file = mSelectFileList[0]
                                        val localFile = File(file.path)
                                        listContent.add("名称：${localFile.name}")
                                        listContent.add("时间：${FileUtils.getCreateTime(localFile.absolutePath)}")
                                        listContent.add("路径：${file.path}")
                                        if (file.encryption != 0) {
                                            listContent.add("文件id：${FolderUtil.getFileIdByEncryptionFile(File(file.path))}")
                                        }
                                        listContent.add("大小：${FileUtils.getFileSize(file.path)}")

                                        if (FileUtils.isPhoto(file.name) && file.encryption == 0) {
                                            listContent.add("宽度：${FileUtils.getPhotoSize(file.path)[0]}")
                                            listContent.add("高度：${FileUtils.getPhotoSize(file.path)[1]}")
                                        }
                                    }
                                    val mFileDetailDialog =
                                        FileDetailDialog(this@FileDetailsActivity)
                                    mFileDetailDialog.setListContent(
                                        listContent,
                                        mSelectFileList[0]
                                    )
                                    mFileDetailDialog.show()
                                }
                            } else {
                                showEmailPopupWindow()
                            }
                        }
                        "重命名" -> {
                            if (XUtil.checkCanDoIt()) {
                                // The dialog opens on the selection's first entry, which resetData
                                // built from the current path.
                                val renameDialog = RenameDialog(
                                    this@FileDetailsActivity,
                                    mSelectFileList[0].path,
                                    mSelectFileList[0].name,
                                    type
                                )
                                renameDialog.setOnDialogClickListener(FileDetailsRenameListener(this@FileDetailsActivity))
                                renameDialog.show()
                            } else {
                                showEmailPopupWindow()
                            }
                        }
                        "删除" -> {
                            // The delete entry is rebuilt with the real size and the
                            // isEncryptionFile test, rather than resetData's "0" size and "epf"
                            // suffix test. This matters because toRecyclerFile builds the fileId
                            // from the name plus the size.
                            mSelectFileList.clear()
                            mSelectFileList.add(
                                FileEntity(
                                    FileUtils.getFileName(mPathList[mposition]),
                                    mPathList[mposition],
                                    FileUtils.getFileSize(mPathList[mposition]),
                                    true,
                                    if (FileUtils.isEncryptionFile(mPathList[mposition])) 1 else 0,
                                )
                            )

                            val commonUseDialog = InCommonUseDialog(this@FileDetailsActivity)
                            commonUseDialog.setSbumitTextColor(
                                resources.getColor(
                                    R.color.red_f56c6c,
                                    theme
                                )
                            )
                            commonUseDialog.setSubmitText("删除")
                            commonUseDialog.setCbModuleShowOrHint(false)
                            commonUseDialog.setHint("确认删除吗?")
                            commonUseDialog.setDialogHintContent("删除后将放入回收站，加密后删除更安全")
                            // The file is moved only after the user confirms; cancelling leaves
                            // everything as it was.
                            commonUseDialog.setOnDialogClickListener {
                                //直接进入回收站根目录
                                toRecyclerFile()
                            }
                            commonUseDialog.show()
                        }
                    }
                }
            // The popup is anchored to the "more" button, shifted 12 dp to the left, with no
            // shadow and with touches passing through. It is kept after dismiss rather than
            // destroyed.
            XPopup.Builder(this)
                .hasShadowBg(false)
                .isTouchThrough(true)
                .isDestroyOnDismiss(false)
                .offsetX(DensityUtil.dip2px(mContext, -12f).toInt())
                .atView(mBinding.llMore)
                .asCustom(encryptionMorePopwindow)
                .show()
        }
    }

    /**
     * The "folderName" extra, shown as the title on every redraw of the bar.
     */
    var folderName = ""

    /**
     * Redraws the bar for mPathList[mposition]. An unencrypted file of type 0 to 3 gets rename and
     * delete; any other type gets delete plus the recycle-bin link. Upload, auth and more are
     * hidden, and the toggle reads "加密" (encrypt). An encrypted file shows only auth, upload and
     * more, and the toggle reads "解密" (decrypt).
     */
    private fun initBottonUI() {
        mBinding.titleBar.setTitle(folderName)
        if (FileUtils.isEncryptionFile(mPathList[mposition])) {
            LogUtil.d("文件" + mPathList[mposition] + "属于加密文件")
        } else {
            LogUtil.d("文件" + mPathList[mposition] + "不属于加密文件")
        }
        //如果文件未加密或者解密文件，显示重命名，删除，去回收站按钮
        if (!FileUtils.isEncryptionFile(mPathList[mposition])) {
            // Type 0 to 3 show rename and hide the recycle-bin link; any other type swaps them.
            if (type == 0 || type == 1 || type == 2 || type == 3) {
                mBinding.rename.visibility = View.VISIBLE
                mBinding.delete.visibility = View.VISIBLE
                mBinding.tvModuleRemove.visibility = View.GONE
            } else {
                mBinding.rename.visibility = View.GONE
                mBinding.delete.visibility = View.VISIBLE
                mBinding.tvModuleRemove.visibility = View.VISIBLE
            }
            mBinding.llAuth.visibility = View.GONE
            mBinding.llModuleUpdate.visibility = View.GONE
            mBinding.llMore.visibility = View.GONE

            mBinding.llAuth.setCompoundDrawablesWithIntrinsicBounds(
                null,
                androidx.core.content.ContextCompat.getDrawable(
                    mContext!!,
                    R.drawable.icon_module_encrypt_action_auth_unselect
                ),
                null,
                null
            )
            mBinding.llAuth.setTextColor(
                resources.getColor(
                    R.color.black_999999,
                    theme
                )
            )

            mBinding.llModuleEncryptionOrDecrypt.setCompoundDrawablesWithIntrinsicBounds(
                null,
                androidx.core.content.ContextCompat.getDrawable(
                    mContext!!,
                    R.drawable.icon_module_encryption_clock_black
                ),
                null,
                null
            )
            mBinding.llModuleEncryptionOrDecrypt.text = "加密"
            mBinding.llModuleEncryptionOrDecrypt.setTextColor(
                resources.getColor(
                    R.color.black_333333,
                    theme
                )
            )
        } else {
            //已加密文件显示授权、上传、更多
            mBinding.rename.visibility = View.GONE
            mBinding.delete.visibility = View.GONE
            mBinding.tvModuleRemove.visibility = View.GONE
            mBinding.llAuth.visibility = View.VISIBLE
            mBinding.llModuleUpdate.visibility = View.VISIBLE
            mBinding.llMore.visibility = View.VISIBLE

            mBinding.llAuth.setCompoundDrawablesWithIntrinsicBounds(
                null,
                androidx.core.content.ContextCompat.getDrawable(
                    mContext!!,
                    R.drawable.icon_module_encrypt_action_auth_select
                ),
                null,
                null
            )
            mBinding.llAuth.setTextColor(
                resources.getColor(
                    R.color.black_333333,
                    theme
                )
            )

            mBinding.llModuleUpdate.setCompoundDrawablesWithIntrinsicBounds(
                null,
                androidx.core.content.ContextCompat.getDrawable(
                    mContext!!,
                    R.drawable.icon_module_encryption_upload_to_cloud
                ),
                null,
                null
            )
            mBinding.llModuleUpdate.setTextColor(
                resources.getColor(
                    R.color.black_333333,
                    theme
                )
            )

            mBinding.llModuleEncryptionOrDecrypt.setCompoundDrawablesWithIntrinsicBounds(
                null,
                androidx.core.content.ContextCompat.getDrawable(
                    mContext!!,
                    R.drawable.icon_module_encryption_unclock_black // 解密
                ),
                null,
                null
            )
            mBinding.llModuleEncryptionOrDecrypt.text = "解密"
            mBinding.llModuleEncryptionOrDecrypt.setTextColor(
                resources.getColor(
                    R.color.black_333333,
                    theme
                )
            )
        }
    }

    /**
     * Needs a non-empty mSelectFileList. It moves the first entry into the recycle-bin folder and
     * reports it as {"eeAppRecycleVos":[{"filePath","fileId"}]} to addBin. When that returns, the
     * loading popup is dismissed and setOnDeleteFileListener closes the screen.
     */
    fun toRecyclerFile() {
        if (loadingPopup == null) {
            loadingPopup = XPopup.Builder(this)
                .dismissOnBackPressed(true)
                .dismissOnTouchOutside(false)
                .isLightNavigationBar(true)
                .asLoading("删除中") as LoadingPopupView
            loadingPopup?.show()
        } else {
            loadingPopup?.setTitle("删除中")
            loadingPopup?.show()
        }
        // lifecycleScope runs on the main dispatcher and is cancelled when the activity is
        // destroyed, so a delete in progress stops if the screen goes away.
        lifecycleScope.launch {
            val recycle = JsonArray()
            val fileEntityList = arrayListOf<FileEntity>()
            // 9 为回收站目录
            FileUtils.moveFileToFolder(
                mSelectFileList[0].path,
                FileManager.getPath(9) + "/" + FileUtils.getFolderName(
                    9
                ), mSelectFileList[0].name, mSelectFileList[0]
            )
            val jsonObject = JsonObject()
            jsonObject.addProperty("filePath", mSelectFileList[0].path)
            // The fileId is the name and the size string joined with no separator, for example
            // "a.jpg" followed by whatever getFileSize returned.
            jsonObject.addProperty(
                "fileId",
                mSelectFileList[0].name + mSelectFileList[0].size
            )
            recycle.add(jsonObject)

            fileEntityList.add(
                FileEntity(
                    FileUtils.getFileName(mPathList[mposition]),
                    mPathList[mposition],
                    FileUtils.getFileSize(mPathList[mposition]),
                    true,
                    if (FileUtils.isEncryptionFile(mPathList[mposition])) 1 else 0,
                )
            )

            val map = JsonObject()

            map.add("eeAppRecycleVos", recycle)
            mViewModel.addBin(toJson(map)) {
                loadingPopup?.dismiss()
                fileActionListener.setOnDeleteFileListener()
            }
        }
    }

    /**
     * Every handler acts on the current page. Most call resetData first, so mSelectFileList[0]
     * describes mPathList[mposition].
     */
    fun onClick() {
        mBinding.llModuleEncryptionOrDecrypt.singleClick {
            //加密还是解密
            resetData()
            // Encrypted file: the fileId is read from the file itself and sent as
            // {"fileReStatus":2,"eeAppFileVos":[{filePath,fileId}]}. The keys come back through
            // fileKdsDecodeLiveData.
            if (FileUtils.isEncryptionFile(mPathList[mposition])) {
                mSelectFileList[0].fileId = FolderUtil.getFileIdByEncryptionFile(File(mPathList[mposition]))
                isAloneDecryption = true
                val list = ArrayList<JsonObject>()
                val fileBeanMap = JsonObject()
                fileBeanMap.addProperty(
                    "filePath",
                    mSelectFileList[0].path
                )
                fileBeanMap.addProperty(
                    "fileId",
                    mSelectFileList[0].fileId
                )

                list.add(fileBeanMap)
                val map = JsonObject()
                map.addProperty("fileReStatus", 2)
                map.add("eeAppFileVos", Gson().toJsonTree(list))
                mViewModel.decode(
                    toJson(map)
                )
            } else {
                // Unencrypted file: once the permission check passes, the first entry whose
                // encryption flag is 0 is sent with fileReStatus 1, and the loop returns after
                // that one request. The flag comes from resetData's "epf" suffix test, so if that
                // test and isEncryptionFile disagree, no request is sent.
                if (XUtil.checkCanDoIt()) {
                    for (fileworkBean in mSelectFileList) {
                        if (fileworkBean.encryption == 0) {
                            isAloneDecryption = false
                            val list = ArrayList<JsonObject>()
                            val fileBeanMap = JsonObject()
                            fileBeanMap.addProperty(
                                "filePath",
                                fileworkBean.path
                            )
                            fileBeanMap.addProperty(
                                "fileId",
                                fileworkBean.fileId
                            )
                            list.add(fileBeanMap)
                            val map = JsonObject()
                            map.addProperty("fileReStatus", 1)
                            map.add("eeAppFileVos", Gson().toJsonTree(list))
                            mViewModel.getEncode(
                                toJson(map)
                            )
                            return@singleClick
                        }
                    }
                } else {
                    showEmailPopupWindow()
                }
            }
        }

        // Opens the authorization flow for the current file; Auth checks that it is encrypted.
        mBinding.llAuth.singleClick {
            //跳转文件授权
            resetData()
            Auth()
        }
        // Only encrypted files can be uploaded. After the user confirms, a fresh one-entry list
        // with the real size is handed to UploadFileDialog.
        mBinding.llModuleUpdate.singleClick {
            //上传云
            if (!FileUtils.isEncryptionFile(mPathList[mposition])) {
                Toaster.showShort("非加密文件不支持上传到云盘")
                return@singleClick
            }
            AlertDialog.Builder(this@FileDetailsActivity)
                .setTitle("上传到云盘")
                .setMessage("确认上传到云盘？")
                .setCancelable(true)
                .setNegativeButton("取消") { dia: DialogInterface, _: Int ->
                    dia.cancel()
                }
                .setPositiveButton("确定") { dia: DialogInterface, _: Int ->
                    dia.cancel()
                    // This local list shadows the field, so the upload leaves the activity's
                    // shared selection untouched.
                    val mSelectFileList = arrayListOf<FileEntity>()
                    mSelectFileList.add(
                        FileEntity(
                            File(mPathList[mposition]).name,
                            mPathList[mposition],
                            FileUtils.getFileSize(mPathList[mposition]),
                            true,
                            if (mPathList[mposition].endsWith("epf")) 1 else 0,
                        ))
                    val uploadFileDialog =
                        UploadFileDialog(this, mSelectFileList)
                    uploadFileDialog.show()
                }
                .show()
        }
        mBinding.llMore.singleClick {
            //底部更多弹窗
            resetData()
            buildMoreContentView()
        }
        // Rename works on the entry rebuilt by resetData, and only after XUtil.checkCanDoIt()
        // passes.
        mBinding.rename.singleClick {
            resetData()
            if (XUtil.checkCanDoIt()) {
                val renameDialog = RenameDialog(
                    this@FileDetailsActivity,
                    mSelectFileList[0].path,
                    mSelectFileList[0].name,
                    type
                )
                renameDialog.setOnDialogClickListener(FileDetailsRenameListener(this@FileDetailsActivity))
                renameDialog.show()
            } else {
                showEmailPopupWindow()
            }
        }
        // Records a page view and a report event before opening the recycle bin, so both are sent
        // even if the start fails.
        mBinding.tvModuleRemove.singleClick {
            //查看回收站
            XUtil.savePage("查看回收站")
            mViewModel.report(
                "sk_e_view_recycle",
                "加密模块“查看回收站”的数量统计"
            )
            RecycleBinActivity.start(this)
        }
        // Unlike the delete in the "more" popup, this button moves the file at once, with no
        // confirmation dialog.
        mBinding.delete.singleClick {
            //去回收站
            mSelectFileList.clear()
            mSelectFileList.add(
                FileEntity(
                    FileUtils.getFileName(mPathList[mposition]),
                    mPathList[mposition],
                    FileUtils.getFileSize(mPathList[mposition]),
                    true,
                    if (FileUtils.isEncryptionFile(mPathList[mposition])) 1 else 0,
                )
            )
            toRecyclerFile()
        }
    }

    /**
     * Goes ahead only when every selected entry is flagged encrypted and exactly one is selected.
     * It fills in that entry's fileId from FolderUtil.isEncrypt(path).encryptId, reports the
     * event, and passes the selection to EncryptionAuthActivity as the "module_filebean" extra.
     */
    fun Auth() {
        if (mSelectFileList.size > 0) {
            if (mSelectFileList.none { it.encryption == 0 }) {
                if (mSelectFileList.size > 1) {
                    Toaster.showShort("仅限单个文件授权")
                    return
                }
                var fileId = FolderUtil.isEncrypt(mSelectFileList[0].path)
                mSelectFileList[0].fileId = fileId.encryptId
                //上报授权
                mViewModel.report("sk_e_local_data_auth", "本地 所有数据的触发“授权”按钮的 数量统计")
                //跳转授权页面
                val intent =
                    Intent(
                        this,
                        EncryptionAuthActivity::class.java
                    )
                intent.putExtra(
                    "module_filebean",
                    mSelectFileList as Serializable
                )
                startActivity(intent)
            } else {
                Toaster.showShort("未加密文件无需授权")
            }
        }
    }

    /**
     * Replaces the selection with a single entry for the current page: its name, its path, a size
     * of "0", and an encryption flag of 1 only when the path ends in "epf".
     */
    fun resetData() {
        mSelectFileList.clear()
        mSelectFileList.add(
            FileEntity(
                File(mPathList[mposition]).name,
                mPathList[mposition],
                "0",
                true,
                if (mPathList[mposition].endsWith("epf")) 1 else 0,
            )
        )
    }

    /**
     * Three observers: the network-loss event, and the decode and encode key results. Each key
     * result starts a new run with a fresh empty request list and reset counters.
     */
    override fun createObserve() {
        super.createObserve()

        // This event only closes the screen after the courseware config reported net_error 1; from
        // any other source it is ignored.
        LiveEventBus.get<String>("044").observe(this) {
            if (net_error == 1) {
                Toaster.show("网络连接已断开，将退出界面")
                finish()
            }
        }

        // Hands the returned keys, the activity, an empty request list and a null image value to
        // decodeFileKds inside lifecycleScope.
        mViewModel.fileKdsDecodeLiveData.observe(this) {
            //it 返回的key信息
            val pathList = arrayListOf<SubmitFileKdRelationRequestBean>()
            indexEncryption = 0
            var imgUrl: Any? = null
            isStop = false
            lifecycleScope.launch {
                decodeFileKds(this@FileDetailsActivity, pathList, it, imgUrl)
            }
        }

        // Any playing video is closed before encoding starts. The size of the result is passed
        // along as fileSize.
        mViewModel.fileKdsEncodeLiveData.observe(this) {
            //关闭视频
            adapter?.onCloseVideo()
            val pathList = arrayListOf<SubmitFileKdRelationRequestBean>()
            indexEncryption = 0
            isStop = false
            val fileSize =
                it.size
            var imgUrl: Any? = null
            lifecycleScope.launch {
                encodeFileKds(
                    this@FileDetailsActivity,
                    pathList,
                    it,
                    imgUrl,
                    fileSize
                )
            }
        }
    }

    /**
     * Sends {"recordId":[id],"org":false} to decodeCallback, but only when the entry's request
     * bean carries a non-empty recordId. With a null bean or an empty id nothing is sent.
     */
    fun decodeCallback(
        decryptFileBean: DecryptFileBean,
        success: Boolean
    ) {
        if (!TextUtils.isEmpty(decryptFileBean.fileKdRelationRequestBean?.recordId)) {
            val recordids = arrayListOf<String>()
            val map = HashMap<String, Any>()
            recordids.add(
                decryptFileBean.fileKdRelationRequestBean?.recordId ?: ""
            )
            map["recordId"] = recordids
            map["org"] = false
            val rb = DecryptionCallbacksBean()
            rb.recordId = decryptFileBean.fileKdRelationRequestBean?.recordId ?: ""
            rb.org = false
            rb.userEmail = UserManager.getUserEmailInfo()?.account
            lifecycleScope.launch {
                mViewModel.decodeCallback(
                    toJson(map)
                ) {
                    LogUtil.d("解密回调-->" + rb.recordId)
                }
            }
        }
    }

    /**
     * Maps an entry to a DecryptFileBean whose output paths lie under FileManager.ENCYPT. For
     * "photo.jpg.epf" the path is ENCYPT/photo.jpg and toFileTempEncrypt is
     * ENCYPT/photo.jpg.decrypt. A name without ".epf" or ".epf..bin" gets "" for both. A null
     * entry throws at the !!.
     */
    fun dataConversion(
        it: FileEntity?
    ) = run {
        val file = File(it!!.path)
        DecryptFileBean(
            path = if (file.name.contains("(") && file.name.contains(")")) {
                val fileName = FileUtils.getFileName(it.path)
                (FileManager.ENCYPT + File.separator + fileName.replace(
                    "\\(.*?\\)".toRegex(),
                    ""
                )).let {
                    if (it.endsWith(".epf..bin")) "${FileManager.ENCYPT}${File.separator}${file.name.replace(
                        ".epf..bin",
                        ""
                    )}" else if (it.endsWith(".epf")) "${FileManager.ENCYPT}${File.separator}${file.name.replace(
                        ".epf",
                        ""
                    )}" else it
                }
            } else {
                // String.replace removes every occurrence of the suffix text, not only the one at
                // the end of the name.
                if (file.name.endsWith(".epf..bin")) "${FileManager.ENCYPT}${File.separator}${file.name.replace(
                    ".epf..bin",
                    ""
                )}" else if (file.name.endsWith(".epf")) "${FileManager.ENCYPT}${File.separator}${file.name.replace(
                    ".epf",
                    ""
                )}" else ""
            },
            fileId = it.fileId,
            beanFile = file,
            toFileTempEncrypt =
            if (file.name.endsWith(".epf..bin")) "${FileManager.ENCYPT}${File.separator}${file.name.replace(
                ".epf..bin",
                ".decrypt"
            )}" else if (file.name.endsWith(".epf")) "${FileManager.ENCYPT}${File.separator}${file.name.replace(
                ".epf",
                ".decrypt"
            )}" else "",
        )
    }


    /**
     * Builds one EncryptedCallbacksBean from the entry's request bean and posts
     * {"secretFile":[bean],"org":false}. A missing bean gives an empty fileId, null key fields and
     * vip false, and the success argument is passed through unchanged.
     */
    fun encodeCallback(
        fileEntity: FileEntity,
        success: Boolean,
    ) {
        val fileList: ArrayList<EncryptedCallbacksBean> =
            ArrayList<EncryptedCallbacksBean>()
        val rb = EncryptedCallbacksBean()
        rb.fileId = fileEntity.fileKdRelationRequestBean?.fileId ?: ""
        rb.userEmail = UserManager.getUserEmailInfo()?.account
        rb.keyId = fileEntity.fileKdRelationRequestBean?.keyId
        rb.fileName = fileEntity.name
        rb.filePath = fileEntity.path
        rb.secretKeyType = "2"
        rb.secretKey = fileEntity.fileKdRelationRequestBean?.secretKey
        rb.success = success
        rb.vip = fileEntity.fileKdRelationRequestBean?.vip ?: false
        rb.org = false
        fileList.add(rb)
        val map = HashMap<String, Any>()
        map["secretFile"] = fileList
        map["org"] = false
        lifecycleScope.launch {
            mViewModel.encodeCallback(
                toJson(map)
            ) {
                LogUtil.d("加密回调-->" + rb.fileId)
            }
        }
    }

    /**
     * Runs every time the screen leaves the foreground. It empties FileManager.ENCYPT, where
     * dataConversion puts decrypted output, so nothing that must persist may be kept in that
     * folder.
     */
    override fun onStop() {
        super.onStop()
        isStop = true
        InfoDialog.dismiss()
        val file = File(FileManager.ENCYPT)
        FolderUtil.deleteFilesInFolder(file)
    }


    fun disconnectedDialog() {
        // A new dialog is built on each call; it tells the user the network dropped and has only a
        // confirm button.
        simpleDialog = SimpleDialog(mContext!!)
        simpleDialog!!.run {
            setSimpleDialogTitle("")
            setSimpleDialogContent("网络断开了,请重试")
            setSimpleDialogCancelStr("")
            setSimpleDialogSubmitStr("确定")
            if (!this.isShowing) this.show()
        }
    }

    /**
     * Created only by initLocationClient, which is why onDestroy checks isInitialized before
     * touching it.
     */
    lateinit var locationClient: AMapLocationClient

    private fun initLocationClient() {
        // Continuous high-accuracy tracking with a 300000 ms interval, so a new fix about every
        // five minutes, each one checked again by locationListener.
        locationClient = AMapLocationClient(this)
        locationClient.setLocationListener(locationListener)
        val option = AMapLocationClientOption().apply {
            locationMode = AMapLocationClientOption.AMapLocationMode.Hight_Accuracy
            isOnceLocation = false
            interval = 300000
        }
        locationClient.setLocationOption(option)
        locationClient.startLocation()
    }

    /**
     * A successful fix posts {"latitude","longitudes"} as strings to orgOpen, whose error callback
     * shows the message and closes the screen. A fix with a non-zero errorCode shows a failure
     * toast and closes the screen. A null location is ignored.
     */
    private val locationListener = AMapLocationListener { location ->
        if (location != null) {
            if (location.errorCode == 0) {
                val params = hashMapOf(
                    "latitude" to location.latitude.toString(),
                    "longitudes" to location.longitude.toString()
                )
                mViewModel.orgOpen(
                    toJson(params),
                    {},
                    { msg ->
                        Toaster.show(msg)
                        finish()
                    }
                )
            } else {
                // 定位失败
                Toaster.show("定位失败")
                finish()
            }
        }
    }

}
