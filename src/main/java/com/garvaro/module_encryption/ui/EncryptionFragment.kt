/*
 * Builds the local encryption home screen: a two-column grid of file categories with counts, and a
 * second grid for the recycle bin and authorization records. initView wires the title-bar icons
 * and builds both adapters. createObserve listens for the "019" bus event and the view model's
 * course data. On each resume with storage permission granted, initUI counts files on a background
 * dispatcher. It then posts the rebuilt list to the main-thread handler as message 37, which
 * replaces the top adapter's data and requests course data again. Every category tap passes
 * through a storage-permission request before it navigates.
 */
package com.garvaro.module_encryption.ui

import android.content.Intent
import android.os.Build
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.view.View
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import com.blankj.utilcode.util.ServiceUtils
import com.garlator.lib_base.base.App
import com.garlator.lib_base.base.BaseVMBFragment
import com.garlator.lib_base.data.bean.FileManager
import com.garlator.lib_base.data.local.UserManager
import com.garlator.lib_base.export.ModuleEncryptionApi
import com.garlator.lib_base.permission.PermissionInterceptor
import com.garlator.lib_base.service.TransferService
import com.garlator.lib_base.utils.FileUtils
import com.garlator.lib_base.widgets.dialog.EncryptionHintDialog
import com.garlator.lib_base.widgets.dialog.SimpleDialog
import com.garlator.lib_base.widgets.dialog.listener.OnDialogCheckboxSelectListener
import com.garlator.lib_base.widgets.dialog.listener.OnDialogClickListener
import com.garvaro.module_encryption.R
import com.garvaro.module_encryption.adapter.EncryptionFragmentAdapter
import com.garvaro.module_encryption.data.bean.EncryptionModuleBean
import com.garvaro.module_encryption.databinding.EncryptionFragmentEncryptionBinding
import com.garvaro.module_encryption.ui.authorizedList.AuthorizedFileListActivity
import com.garvaro.module_encryption.ui.courseware.CoursewareActivity
import com.garvaro.module_encryption.ui.recycleBin.RecycleBinActivity
import com.hjq.permissions.Permission
import com.hjq.permissions.XXPermissions
import com.jeremyliao.liveeventbus.LiveEventBus
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlin.jvm.internal.Ref

/**
 * Screen host that pairs EncryptionViewModel with the generated binding; the base class supplies
 * mViewModel, mBinding, initTitleBar and the loading popup used below.
 */
class EncryptionFragment :
    BaseVMBFragment<EncryptionViewModel, EncryptionFragmentEncryptionBinding>(R.layout.encryption_fragment_encryption) {

    /**
     * Assigned only in initAdapter, which runs from initView; the message 37 handler and the
     * courseBeanLiveData observer both read it, and any read before that assignment throws.
     */
    private lateinit var mAdapter: EncryptionFragmentAdapter
    private lateinit var mBottomAdapter: EncryptionFragmentAdapter

    //处理UI列表展示效果  主要是数量
    private val handler: Handler = object : Handler(Looper.getMainLooper()) {
        // Runs on the main looper, so the list computed on Dispatchers.Default in initUI reaches
        // the adapter on the UI thread.
        override fun handleMessage(msg: Message) {
            when (msg.what) {
                // Only initUI sends 37, always with a MutableList<EncryptionModuleBean> as obj,
                // which is what the unchecked cast relies on.
                37 -> {
                    mAdapter.setNewInstance(msg.obj as MutableList<EncryptionModuleBean>)
                    // Requesting course data again makes courseBeanLiveData emit, and its observer
                    // calls setCount after the list has been replaced.
                    mViewModel.course("")
                }
            }
        }
    }

    override fun initData() {}

    override fun initView() {
        initTitleBar(mBinding.frameContainer, null)
        mBinding.moreText.isSelected = true
        // post defers the click until the view is attached and the queue drains, so the
        // singleClick listener set further down is in place; the flag is cleared right after, so
        // the hint dialog opens by itself only once.
        if (UserManager.isFirstTimeDisplay()) {
            mBinding.thirdIcon.post {
                mBinding.thirdIcon.performClick()
                UserManager.setFirstTimeDisplay(false)
            }
        }

        mViewModel.course("")
        // The migration icon is shown only when isOldUser is true; it is checked again after the
        // "019" event, so it can disappear once migration finishes.
        mBinding.firstIcon.visibility = if (FileUtils.isOldUser()) View.VISIBLE else View.GONE
        mBinding.thirdIcon.singleClick {
            val viewHint = EncryptionHintDialog(requireActivity())
            viewHint.setOnDialogCheckboxSelectListener(object :
                OnDialogCheckboxSelectListener {
                override fun setOnDialogCheckboxSelectListener(select: Boolean) {
                    // Posts an empty string on "49" whenever the checkbox listener fires, whatever
                    // the value of select.
                    LiveEventBus.get("49", String::class.java).post("")
                }
            })
            if (!viewHint.isShowing) {
                viewHint.show()
            }
        }

        //使用教程播放
        mBinding.secondIcon.setOnClickListener(TutorialClickListener(Ref.LongRef(), mBinding.secondIcon, this))

        // Storage permission, then the migration notice; its 迁移 starts TransferService.
        mBinding.firstIcon.setOnClickListener(MigrationPermissionRequestListener(Ref.LongRef(), mBinding.firstIcon, this))
        // 数据迁移 (courseware between the phone and a USB drive): storage permission, then DataMigrationActivity.
        mBinding.containerLayout.setOnClickListener(StoragePermissionRequestListener(Ref.LongRef(), mBinding.containerLayout, this))
        initAdapter()
        initBottomAdapter()
    }

    /**
     * Replaced with a new dialog on every "019" event; nothing else in this class reads it.
     */
    lateinit var simpleDialog: SimpleDialog

    override fun createObserve() {
        super.createObserve()
        // On "019" the transfer service is stopped and the loading popup hidden before the icon is
        // re-evaluated and the success dialog is shown.
        LiveEventBus.get("019", String::class.java)
            .observe(this) {
                ServiceUtils.stopService(Intent(App.appContext, TransferService::class.java))
                hideLoadingPopup()
                mBinding.firstIcon.visibility =
                    if (FileUtils.isOldUser()) View.VISIBLE else View.GONE
                simpleDialog = SimpleDialog(requireActivity())
                simpleDialog.setSimpleDialogTitle("告知老用户")
                simpleDialog.setSimpleDialogContent("您的数据迁移成功，请到下载里查看")
                // An empty cancel string together with a submit string leaves the dialog with only
                // the confirm action, as set here.
                simpleDialog.setSimpleDialogCancelStr("")
                simpleDialog.setSimpleDialogSubmitStr("确认")
                if (!simpleDialog.isShowing) {
                    simpleDialog.show()
                }
                mViewModel.report(
                    "sk_e_local_data_mig_success",
                    "本地 中的“数据迁移” 行为成功后 数量统计"
                )
                // Confirming reports the download event and navigates with 6, the same route as
                // the "下载" tile.
                simpleDialog.setOnDialogClickListener(object : OnDialogClickListener {
                    override fun setOnSubmitClickListener() {
                        mViewModel.report("sk_e_local_download", "本地 中的“下载” 行为数量统计")
                        ModuleEncryptionApi.navToEncryptionActivity(6)
                    }
                })
            }
        // Fires after each course("") call (at startup and after each list refresh) and writes
        // count and fileCount into the top adapter.
        mViewModel.courseBeanLiveData.observe(this, {
            mAdapter.setCount(it.count, it.fileCount)
        })
    }

    /**
     * 顶部模块
     */
    private fun initAdapter() {
        mBinding.titleView.singleClick {
            startActivity(Intent(requireActivity(), AmbiguitySettingActivity::class.java))
        }
        // Placeholder list with "0" counts in the same six-slot order that initUI builds, so
        // positions and names match before and after the first refresh.
        val listPic = mutableListOf<EncryptionModuleBean>()
        listPic.add(EncryptionModuleBean("照片", R.drawable.icon_module_encrytion_picture, "0"))
        listPic.add(
            EncryptionModuleBean(
                "视频",
                R.drawable.icon_module_encrytion_mp4,
                "0",
                1
            )
        )
        listPic.add(
            EncryptionModuleBean(
                "音频",
                R.drawable.icon_module_encrytion_mp3,
                "0",
                1
            )
        )
        listPic.add(EncryptionModuleBean("文档", R.drawable.icon_module_encrytion_file, "0"))
        listPic.add(
            EncryptionModuleBean(
                "下载",
                R.drawable.icon_module_encrytion_download,
                "0"
            )
        )
        // The sixth tile is "课件" only when userData exists and showCourse is true; otherwise "凑数"
        // fills the slot so the two-column grid keeps three full rows. "凑数" has no branch in the
        // click handler, so tapping it only runs the permission request.
        if (UserManager.userData != null && UserManager.userData?.showCourse!!) {
            listPic.add(
                EncryptionModuleBean(
                    "课件",
                    R.drawable.icon_module_encrytion_courseware,
                    "0",
                    1
                )
            )
        } else {
            listPic.add(
                EncryptionModuleBean(
                    "凑数",
                    R.drawable.icon_module_encrytion_download,
                    "0"
                )
            )
        }
        mAdapter = EncryptionFragmentAdapter()
        mAdapter.setNewInstance(listPic)
        mBinding.secondList.layoutManager = GridLayoutManager(requireActivity(), 2)
        mBinding.secondList.adapter = mAdapter
        // Every tap first requests MANAGE_EXTERNAL_STORAGE; if any permission is refused, the
        // callback returns and nothing else happens.
        mAdapter.setOnItemClickListener { adapter, view, position ->
            XXPermissions.with(requireActivity())
                .permission(Permission.MANAGE_EXTERNAL_STORAGE)
                .interceptor(PermissionInterceptor("文件所有访问权限: 用于加密模块文件操作和写入的功能"))
                .request { permissions, all ->
                    if (!all)return@request
                    // Dispatch uses the item's name, not its position, so reordering the list does
                    // not change routing. The numbers passed to navToEncryptionActivity (0, 1, 2,
                    // 3, 6) match the indices initUI passes to FileManager.getPath for the same
                    // categories.
                    when (mAdapter.data[position].name) {
                        "照片" -> {
                            mViewModel.report("sk_e_local_pic", "本地 中的“照片” 行为数量统计")
                            ModuleEncryptionApi.navToEncryptionActivity(0)
                        }
                        "视频" -> {
                            mViewModel.report("sk_e_local_video", "本地 中的“视频” 行为数量统计")
                            ModuleEncryptionApi.navToEncryptionActivity(1)
                        }
                        "音频" -> {
                            mViewModel.report("sk_e_local_audio", "本地 中的“音频”行为数量统计")
                            ModuleEncryptionApi.navToEncryptionActivity(2)
                        }
                        "文档" -> {
                            mViewModel.report("sk_e_local_file", "本地 中的“文件”行为数量统计")
                            ModuleEncryptionApi.navToEncryptionActivity(3)
                        }
                        "课件" -> {
                            // "课件" needs both location permissions as well, requested only after
                            // storage is granted; this branch makes no report call.
                            val permissionsNeeded: MutableList<String> = ArrayList()
                            permissionsNeeded.add(Permission.ACCESS_FINE_LOCATION)
                            permissionsNeeded.add(Permission.ACCESS_COARSE_LOCATION)
                            XXPermissions.with(requireActivity())
                                .permission(permissionsNeeded)
                                .interceptor(PermissionInterceptor("定位权限: 获取定位权限确定课件是否可以打开"))
                                .request { permissions, all ->
                                    if (!all) return@request
                                    startActivity(
                                        Intent(
                                            requireActivity(),
                                            CoursewareActivity::class.java
                                        )
                                    )
                                }
                        }
                        "下载" -> {
                            mViewModel.report("sk_e_local_download", "本地 中的“下载” 行为数量统计")
                            ModuleEncryptionApi.navToEncryptionActivity(6)
                        }
                    }

                }
        }
    }

    /**
     * 底部模块
     */
    private fun initBottomAdapter() {

        // The bottom grid is built once with fixed "0" counts; initUI and the handler never touch
        // mBottomAdapter.
        val listPic = mutableListOf<EncryptionModuleBean>()
        listPic.add(EncryptionModuleBean("回收站", R.drawable.icon_module_encrytion_recycler, "0"))
        listPic.add(
            EncryptionModuleBean(
                "授权记录",
                R.drawable.icon_module_encrytion_authorization_record,
                "0",
                1
            )
        )
        mBottomAdapter = EncryptionFragmentAdapter()
        mBottomAdapter.setNewInstance(listPic)
        mBinding.listView.layoutManager = GridLayoutManager(requireActivity(), 2)
        mBinding.listView.adapter = mBottomAdapter
        // "授权记录" opens without a permission request, while "回收站" requires storage access first and
        // reports through App.appViewModel instead of mViewModel.
        mBottomAdapter.setOnItemClickListener { adapter, view, position ->
            when (mBottomAdapter.data[position].name) {
                "授权记录" -> {
                    requireActivity().startActivity(
                        Intent(
                            requireActivity(),
                            AuthorizedFileListActivity::class.java
                        )
                    )
                }
                "回收站" -> {
                    XXPermissions.with(requireActivity())
                        .permission(Permission.MANAGE_EXTERNAL_STORAGE)
                        .interceptor(PermissionInterceptor("文件所有访问权限: 用于加密模块文件操作和写入的功能"))
                        .request { permissions, all ->
                            if (!all) return@request
                            App.appViewModel.report(
                                "sk_mine_recycle",
                                "我的，点击“回收站”后的数量统计"
                            )
                            RecycleBinActivity.start(requireActivity())
                        }
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // From Android R (API 30) only MANAGE_EXTERNAL_STORAGE is checked; on older releases both
        // read and write storage are checked.
        val permissionsNeeded: MutableList<String> = ArrayList()
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            permissionsNeeded.add(Permission.MANAGE_EXTERNAL_STORAGE)
        } else {
            permissionsNeeded.add(Permission.WRITE_EXTERNAL_STORAGE)
            permissionsNeeded.add(Permission.READ_EXTERNAL_STORAGE)
        }
        // Without the permission, initUI is skipped and the tiles keep their current counts, which
        // are "0" before the first refresh. Because this runs on every resume, returning from a
        // category screen recounts.
        if (XXPermissions.isGranted(
                requireContext(), permissionsNeeded
            )
        ) {
            initUI()
        }
    }

    override fun onDestroy() {
        // Drops any pending message 37, so the delayed list does not reach the adapter after the
        // fragment is destroyed.
        handler.removeCallbacksAndMessages(null)
        super.onDestroy()
    }

    /**
     * 处理列表展示效果
     */
    private fun initUI() {
        // The activity is captured on the main thread before switching dispatchers, and the file
        // scans below run on Dispatchers.Default.
        lifecycleScope.launch {
            val fileList = mutableListOf<EncryptionModuleBean>()
            val hostActivity = requireActivity()
            // Each count is the device's files of that kind plus the entries in the matching
            // encrypted folder; for example, 12 phone pictures and 3 encrypted ones give the
            // string "15".
            withContext(Dispatchers.Default) {
                //文件
                fileList.add(
                    EncryptionModuleBean(
                        "照片", R.drawable.icon_module_encrytion_picture,
                        (FileUtils.getAllPictureOfPhone(hostActivity).size + FileUtils.getEncryptionFileList(
                            FileManager.getPath(0),
                            FileUtils.getFolderName(0)
                        ).size).toString()
                    )
                )
                fileList.add(
                    EncryptionModuleBean(
                        "视频", R.drawable.icon_module_encrytion_mp4,
                        (FileUtils.getAllVideoOfPhone(hostActivity).size + FileUtils.getEncryptionFileList(
                            FileManager.getPath(1),
                            FileUtils.getFolderName(1)
                        ).size).toString(), 1
                    )
                )
                fileList.add(
                    EncryptionModuleBean(
                        "音频", R.drawable.icon_module_encrytion_mp3,
                        (FileUtils.getAllAudioOfPhone(hostActivity).size + FileUtils.getEncryptionFileList(
                            FileManager.getPath(2),
                            FileUtils.getFolderName(2)
                        ).size).toString(), 1
                    )
                )
                fileList.add(
                    EncryptionModuleBean(
                        "文档", R.drawable.icon_module_encrytion_file,
                        (FileUtils.getFilesByType(hostActivity).size + FileUtils.getEncryptionFileList(
                            FileManager.getPath(3),
                            FileUtils.getFolderName(3)
                        ).size).toString()
                    )
                )
                // The "下载" count adds the download list for index 6 to the shield file list,
                // rather than scanning a media type.
                fileList.add(
                    EncryptionModuleBean(
                        "下载", R.drawable.icon_module_encrytion_download,
                        (FileUtils.getDownloadFileList(
                            FileManager.getPath(6),
                            FileUtils.getFolderName(6)
                        ).size + FileUtils.getShieldFileList(hostActivity).size).toString()
                    )
                )

                // This repeats the sixth-slot rule from initAdapter so the refreshed list has the
                // same names in the same positions.
                if (UserManager.userData != null && UserManager.userData?.showCourse!!) {
                    fileList.add(
                        EncryptionModuleBean(
                            "课件",
                            R.drawable.icon_module_encrytion_courseware,
                            "0",
                            1
                        )
                    )
                } else {
                    fileList.add(
                        EncryptionModuleBean(
                            "凑数",
                            R.drawable.icon_module_encrytion_download,
                            "0"
                        )
                    )
                }
            }
            // obtainMessage sets what to 37 and obj to the list, and the message is delivered
            // after 1000 ms. If two resumes happen within that second, both messages arrive and
            // the later list replaces the earlier one.
            handler.sendMessageDelayed(handler.obtainMessage(37, fileList), 1000)
        }
    }

    /** A tab of the storage tabs (本机 / U盘): its title in the tab layout's text view. */
    fun createTabView(title: String, index: Int): View {
        // Inflated with the fragment's layoutInflater; the index stored as the root's tag lets a
        // caller map a tab view back to its position.
        val tab = com.garlator.lib_base.databinding.TvTabLayoutBinding.inflate(layoutInflater)
        tab.tabTextView.text = title
        tab.root.tag = index
        return tab.root
    }

}

/**
 * 防止重复点击，两次点击间隔小于 1500ms 时忽略
 */
private inline fun <T : View> T.singleClick(crossinline block: (T) -> Unit) {
    // lastClick lives in this call's closure, so each view gets its own timer; at zero the first
    // tap always passes.
    var lastClick = 0L
    setOnClickListener {
        val interval = System.currentTimeMillis() - lastClick
        // lastClick is updated before the check, so ignored taps also restart the window. With
        // taps at T, T+1000 and T+2000 ms, only the first runs the block, because each later
        // interval is 1000 ms.
        lastClick = System.currentTimeMillis()
        if (interval < 1500L) return@setOnClickListener
        block(this)
    }
}
