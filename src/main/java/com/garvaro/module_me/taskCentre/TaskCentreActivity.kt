/*
 * Shows the user's task list and, when a task row is tapped, sends the user to the screen that
 * carries out that task. onResume asks the view model for the list, and the LiveData observer
 * hands each result to setTaskListData. That method switches between the list and the empty view,
 * fills the shared adapter and installs the click handler. The two encryption tasks first need
 * all-files access, then count files on a pool thread and return to the UI thread to open the
 * first category that has files. A QR scan result arrives through onActivityResult and goes to
 * handleScanResult.
 */
package com.garvaro.module_me.taskCentre

import android.Manifest
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.facade.annotation.Route
import com.garlator.lib_base.base.BaseVMBActivity
import com.garlator.lib_base.data.bean.FileManager
import com.garlator.lib_base.data.bean.UserTaskListBean
import com.garlator.lib_base.data.local.UserManager
import com.garlator.lib_base.ui.QRCodeScanActivity
import com.garlator.lib_base.utils.LogUtil
import com.garlator.lib_base.utils.FileUtils
import app.util.ThreadPoolManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.garvaro.module_me.R
import com.garvaro.module_me.adapter.TaskCentreAdapter
import com.garvaro.module_me.databinding.MeActivityTaskCentreBinding
import com.garvaro.module_me.mail.AddEmailActivity
import com.jeremyliao.liveeventbus.LiveEventBus
import com.king.camera.scan.CameraScan
import app.route.EncryptionRoutes
import app.route.FriendRoutes
import app.route.MainRoutes
import app.route.MeRoutes
import com.hjq.permissions.XXPermissions
import com.garlator.lib_base.permission.PermissionInterceptor

/**
 * The ARouter path lets other modules open this screen by path as well as through start().
 */
@Route(path = "/me/TaskCentreActivity")
class TaskCentreActivity : BaseVMBActivity<TaskCentreViewModel, MeActivityTaskCentreBinding>(R.layout.me_activity_task_centre) {

    /**
     * Lazy, so one adapter instance is created on first use in setTaskListData and reused on every
     * later list refresh.
     */
    private val mAdapter by lazy { TaskCentreAdapter() }

    companion object {
        /**
         * Plain explicit intent with no extras; a non-Activity context would need
         * FLAG_ACTIVITY_NEW_TASK, which is not added here.
         */
        fun start(context: Context) {
            val intent = Intent(context, TaskCentreActivity::class.java)
            context.startActivity(intent)
        }
    }

    override fun initViews(savedInstanceState: Bundle?) {
        initToolbar(mBinding.titleLayout, mBinding.ivBack)
        // Sends a statistics event, with a key and a description string, once each time the views
        // are initialised.
        mViewModel.report("sk_new_task_list", "统计进入新人任务页面的用户量")
    }

    /**
     * Per-category file counts: indexes 0 to 3 hold categories 0 to 3, and index 4 holds folder 6.
     * They stay null until the matching start method runs, are written on a worker thread and are
     * read on the UI thread.
     */
    private var mUnencryptedList: MutableList<Int>? = null
    private var mEncryptedList: MutableList<Int>? = null

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // Only request code 305 with RESULT_OK and non-null data is handled, so cancelled scans
        // are ignored.
        if (requestCode == 305 && resultCode == RESULT_OK && data != null) {
            val resultStr: String? = CameraScan.parseScanResult(data)
            LogUtil.debug("二维码扫描结果-->$resultStr")
            // A null scan result is passed on as an empty string, so handleScanResult never
            // receives null.
            handleScanResult(this, resultStr ?: "")
        }
    }

    override fun onResume() {
        super.onResume()
        // The list is fetched again every time the screen returns to the foreground, so task
        // statuses reflect work done in the screens opened from here.
        mViewModel.userTaskList("")
    }

    override fun createObserve() {
        super.createObserve()

        // The observer is tied to this activity's lifecycle, and each emission rebuilds the list
        // through setTaskListData.
        mViewModel.userTaskListBeansLiveData.observe(this) {
            setTaskListData(it)
        }


    }

    fun setTaskListData(data: List<UserTaskListBean>) {
        // An empty list hides llContent and shows tvNullData; any non-empty list does the reverse.
        if (data.size > 0) {
            mBinding.llContent.visibility = View.VISIBLE
            mBinding.tvNullData.visibility = View.GONE
        } else {
            mBinding.tvNullData.visibility = View.VISIBLE
            mBinding.llContent.visibility = View.GONE
        }
        // The layout manager and adapter are reassigned on every emission, and setList replaces
        // the previous contents rather than appending.
        mBinding.recyclerView.layoutManager = LinearLayoutManager(this)
        mBinding.recyclerView.adapter = mAdapter
        mAdapter.setList(data)

        // The listener is replaced on each refresh. It reads mAdapter.data at click time, so the
        // position always maps to the latest list.
        mAdapter.setOnItemClickListener(object : OnItemClickListener {
            override fun onItemClick(
                    adapter: BaseQuickAdapter<*, *>,
                    view: View,
                    position: Int
            ) {
                //完成或去完成
                if (mAdapter.data[position].taskStatus == 0 || mAdapter.data[position].taskStatus == 2) {

                    // Codes not listed here do nothing. Codes 1001 and 1003 both go to the
                    // encrypted-file flow, and codes 1006, 1007 and 1009 all open the main screen
                    // with 3.
                    when (mAdapter.data[position].taskCode) {
                        "1000"  -> {
                            startUnencrypted()
                        }

                        "1001"  -> {
                            startEncrypted()
                        }

                        "1002"  -> {
                            // For code 1002 only status 0 opens the email screen; status 2 passes
                            // the outer check but does nothing here.
                            if (mAdapter.data[position].taskStatus == 0) {
                                startActivity(
                                        Intent(
                                                this@TaskCentreActivity, AddEmailActivity::class.java
                                        )
                                )
                            }

                        }

                        "1003"  -> {
                            startEncrypted()
                        }

                        "1004"  -> {
                            FriendRoutes.openAddFriend()
                        }

                        "1005"  -> {
                            // The scanner opens only if camera permission is fully granted; a
                            // denial simply returns.
                            XXPermissions
                                    .with(this@TaskCentreActivity.mContext)
                                    .permission(Manifest.permission.CAMERA)
                                    .interceptor(PermissionInterceptor("相机权限: 用于启动扫一扫功能"))
                                    .request { _, allGranted ->
                                        if (!allGranted) return@request
                                        QRCodeScanActivity.start(this@TaskCentreActivity)
                                    }
                        }

                        "1006"  -> {
                            MainRoutes.openMain(3)
                        }

                        "1007"  -> {
                            MainRoutes.openMain(3)
                        }

                        "1008"  -> {
                            MeRoutes.openChangeHideenSiKongApp()
                        }

                        "1009"  -> {
                            MainRoutes.openMain(3)
                            // After opening the main screen, an empty string is posted on the
                            // event bus key "150" for any observer listening elsewhere.
                            LiveEventBus.get("150", String::class.java)
                                    .post("")
                        }
                    }
                }
            }
        })
    }

    /**
     * Asks for all-files access first; if it is denied, nothing opens. File counting is submitted
     * to the thread pool because it scans storage.
     */
    private fun startUnencrypted(): Int {
        var type: Int = 0
        XXPermissions
                .with(this@TaskCentreActivity)
                .permission(Manifest.permission.MANAGE_EXTERNAL_STORAGE)
                .interceptor(PermissionInterceptor("文件所有访问权限: 用于加密模块文件操作和写入的功能"))
                .request { _, allGranted ->
                    if (!allGranted) return@request
                    ThreadPoolManager.getInstance()
                            .submit(
                                    Runnable {
                                        // Five counts are built in a fixed order: four
                                        // unencrypted-file categories from getUnencryptedFiles,
                                        // then folder 6 from getUnencryptedFolderFiles.
                                        mUnencryptedList = mutableListOf(
                                                FileUtils.getUnencryptedFiles(
                                                        mContext,
                                                        0
                                                ).size,
                                                FileUtils.getUnencryptedFiles(
                                                        mContext,
                                                        1
                                                ).size,
                                                FileUtils.getUnencryptedFiles(
                                                        mContext,
                                                        2
                                                ).size,
                                                FileUtils.getUnencryptedFiles(
                                                        mContext,
                                                        3
                                                ).size,
                                                FileUtils.getUnencryptedFolderFiles(
                                                        FileManager.getPath(6),
                                                        FileUtils.getFolderName(6)
                                                ).size
                                        )
                                        // The choice and the navigation run back on the UI thread
                                        // after the counts are ready.
                                        runOnUiThread {
                                            // open the first folder that has files
                                            if (mUnencryptedList?.get(0) != 0) {
                                                type = 0
                                            } else if (mUnencryptedList?.get(1) != 0) {
                                                type = 1
                                            } else if (mUnencryptedList?.get(2) != 0) {
                                                type = 2
                                            } else if (mUnencryptedList?.get(3) != 0) {
                                                type = 3
                                            } else if (mUnencryptedList?.get(4) != 0) {
                                                type = 6
                                            }
                                            // The display method for the chosen folder's name is
                                            // set to false before the encryption screen is opened.
                                            UserManager.instance.setDisplayMethod(
                                                    FileUtils.getFolderName(
                                                            type
                                                    ), false
                                            )
                                            // Opens the encryption screen with second argument 0
                                            // and isNewPerson set to true, unlike the encrypted
                                            // path.
                                            EncryptionRoutes.openEncryption(type, 0, isNewPerson = true)
                                        }
                                    }
                            )
                }
        return type
    }

    /**
     * Same flow as startUnencrypted, but it counts encrypted files per folder. The fifth count
     * comes from getEncryptedItems instead of folder 6's path, although a non-zero value still
     * selects type 6.
     */
    private fun startEncrypted(): Int {
        var type: Int = 0
        XXPermissions
                .with(this@TaskCentreActivity)
                .permission(Manifest.permission.MANAGE_EXTERNAL_STORAGE)
                .interceptor(PermissionInterceptor("文件所有访问权限: 用于加密模块文件操作和写入的功能"))
                .request { _, allGranted ->
                    if (!allGranted) return@request
                    ThreadPoolManager.getInstance()
                            .submit(
                                    Runnable {
                                        mEncryptedList = mutableListOf(
                                                FileUtils.getEncryptedFiles(
                                                        FileManager.getPath(0),
                                                        FileUtils.getFolderName(0)
                                                ).size,
                                                FileUtils.getEncryptedFiles(
                                                        FileManager.getPath(1),
                                                        FileUtils.getFolderName(1)
                                                ).size,
                                                FileUtils.getEncryptedFiles(FileManager.getPath(2), FileUtils.getFolderName(2)).size,
                                                FileUtils.getEncryptedFiles(
                                                        FileManager.getPath(3),
                                                        FileUtils.getFolderName(3)
                                                ).size,
                                                FileUtils.getEncryptedItems(mContext).size
                                        )
                                        runOnUiThread {
                                            // open the first folder that has files
                                            if (mEncryptedList?.get(0) != 0) {
                                                type = 0
                                            } else if (mEncryptedList?.get(1) != 0) {
                                                type = 1
                                            } else if (mEncryptedList?.get(2) != 0) {
                                                type = 2
                                            } else if (mEncryptedList?.get(3) != 0) {
                                                type = 3
                                            } else if (mEncryptedList?.get(4) != 0) {
                                                type = 6
                                            }
                                            UserManager.instance.setDisplayMethod(
                                                    FileUtils.getFolderName(
                                                            type
                                                    ), false
                                            )
                                            // Opens with second argument 1 and without
                                            // isNewPerson, so the screen gets that argument's
                                            // default value.
                                            EncryptionRoutes.openEncryption(type, 1)
                                        }
                                    }
                            )
                }
        return type
    }


}
