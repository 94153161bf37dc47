/*
 * Shows a paged list of expired courseware records and lets the user select some and delete both
 * their local files and their server records. PageRefreshLayout builds each page request,
 * mViewModel.orgPage returns the records, and the BRV adapter shows them. Entering toggle mode
 * shows checkboxes, and every check change updates the title, the select-all label and whether
 * delete is enabled. Deleting asks for confirmation first, then resolves each record's file under
 * usbPath or internal storage, deletes it and sends a deleteFile request. usbPath and mType are
 * shared state, changed by the startup scan and by the storage event observer.
 */
package com.garvaro.module_encryption.ui.courseware

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.lifecycle.lifecycleScope
import com.garlator.lib_base.base.AppConstants
import com.garlator.lib_base.base.BaseVMBActivity
import com.garvaro.module_encryption.data.bean.CoursewareBean
import com.garlator.lib_base.data.bean.FileManager
import com.garlator.lib_base.ext.toJson
import com.garlator.lib_base.mailkit.Tools
import com.garlator.lib_base.utils.ActivityStack
import com.garlator.lib_base.utils.FileUtils
import com.garlator.lib_base.utils.XUtil
import com.garvaro.module_encryption.R
import com.garvaro.module_encryption.databinding.EncryptionActivityExpiredCoursewareBinding
import com.drake.brv.utils.bindingAdapter
import com.drake.brv.utils.linear
import com.drake.brv.utils.setup
import com.hjq.toast.Toaster
import com.jeremyliao.liveeventbus.LiveEventBus
import app.dialog.CommonDialog
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class ExpiredCoursewareActivity : BaseVMBActivity<CoursewareViewModel, EncryptionActivityExpiredCoursewareBinding>(R.layout.encryption_activity_expired_courseware) {

    companion object {
        /**
         * Both extras are read back in initViews with a default of 0 when missing.
         */
        fun start(context: Context, type: Int, online: Int) {
            val intent = Intent(context, ExpiredCoursewareActivity::class.java)
            intent.putExtra("type", type)
            intent.putExtra("online", online)
            context.startActivity(intent)
        }
    }
    /**
     * A value of 1 makes a false storage event close this screen and every CoursewareActivity; it
     * is also set to 1 when the user accepts the USB dialog.
     */
    private var mType = 0
    /**
     * 0 selects FileManager.getPath(12) as the storage root for local files; any other value
     * selects getPath(13).
     */
    private var mOnline = 0
    /**
     * Sent as pageSize in every page request.
     */
    private val pageSize = 10

    /**
     * When empty, deleteSelectedFiles looks for files in internal storage; otherwise it looks
     * under this path plus AppConstants.sikongCoursewarePath.
     */
    var usbPath: String = ""
    override fun initViews(savedInstanceState: Bundle?) {
        initToolbar(mBinding.titleLayout, mBinding.backLayout)

        mType = intent.getIntExtra("type",0)
        mOnline = intent.getIntExtra("online",0)

        // Runs on a background dispatcher and keeps the last path not containing "emulated", so
        // usbPath stays empty when no such path exists; a delete made before the scan finishes
        // uses the internal path.
        lifecycleScope.launch {
            withContext(Dispatchers.Default) {
                val list = XUtil.getStoragePaths(mContext)
                for (path in list) {
                    if (!path.contains("emulated")) {
                        usbPath = path
                    }
                }
            }
        }

        // Delete stays disabled until onChecked finds at least one checked model.
        mBinding.moduleDeleteLayout.isEnabled = false
        mBinding.moduleDeleteLayout.alpha = 0.7f
        mBinding.moduleDeleteLayout.setOnClickListener(this::onDeleteClick)

        //---> 1.初始化 RecyclerView
        mBinding.recyclerView.linear()//2.设置垂直列表

            .setup {
                addType<CoursewareBean.Record>(R.layout.encryption_expired_courseware_item)

                // A long press outside toggle mode turns the mode on and checks the pressed row;
                // inside toggle mode it does nothing.
                onLongClick(R.id.itemView) {
                    if (!toggleMode) {
                        toggle()
                        setChecked(layoutPosition,true)
                    }
                }
                // Outside toggle mode, a row tap only shows a toast, for authType 1 or 2, and
                // never changes any checked state; inside toggle mode, a row tap inverts the check
                // while a checkbox tap re-applies the model's current value.
                onFastClick(R.id.cb, R.id.itemView) {
                    val model = getModel<CoursewareBean.Record>()
                    if (!toggleMode && it == R.id.itemView) {
                        when (model.authType) {
                            1 -> Toaster.show("授权次数已用完，请向授权方申请")
                            2 -> Toaster.show("授权已过期，请向授权方申请")
                        }
                        return@onFastClick
                    }
                    val checked = model.checked
                    setChecked(layoutPosition, if (it == R.id.itemView) !checked else checked)
                }
                // Runs on each check change; with 2 of 5 checked the title reads "已选择 2/5", and
                // the button label becomes the value compileButton's click handler dispatches on.
                onChecked { position, isChecked, isAllChecked ->
                    val model = getModel<CoursewareBean.Record>(position) // 根据位置获得 position 的 Model 对象
                    model.checked = isChecked
                    model.notifyChange() // 刷新对应的 Model 对象到界面, 注意, 这和 notifyItemChanged 是相同效果
                    mBinding.title.text = "已选择 $checkedCount/$modelCount"
                    mBinding.compileButton.text = if (isAllChecked) "取消全选" else "全选"
                    if (getCheckedModels<CoursewareBean.Record>().isEmpty()) {
                        mBinding.moduleDeleteLayout.isEnabled = false
                        mBinding.moduleDeleteLayout.alpha = 0.7f
                    } else {
                        mBinding.moduleDeleteLayout.isEnabled = true
                        mBinding.moduleDeleteLayout.alpha = 1.0f
                    }
                }
                // Leaving the mode unchecks everything first, so no stale selection survives; the
                // model's visibility flag follows the mode, and the labels set here are the
                // strings bindButtonListeners compares against.
                onToggle { position, toggleMode, _ ->
                    if (!toggleMode) checkedAll(false)
                    val model = getModel<CoursewareBean.Record>(position)
                    model.visibility = toggleMode
                    model.notifyChange() // 刷新对应的 Model 对象到界面, 注意, 这和 notifyItemChanged 是相同效果
                    if (toggleMode) {
                        mBinding.compileButton.text = "全选"
                        mBinding.backLayout.visibility = View.GONE
                        mBinding.cancelText.visibility = View.VISIBLE
                    } else {
                        mBinding.compileButton.text = "选择"
                        mBinding.title.text = "已失效"
                        mBinding.backLayout.visibility = View.VISIBLE
                        mBinding.cancelText.visibility = View.GONE
                    }
                }
            }

        //---> PageRefreshLayout 监听下拉刷新和上拉加载更多
        mBinding.pageRefreshLayout.onRefresh {
            // Each reload leaves selection mode, which also clears all checks through onToggle.
            mBinding.recyclerView.bindingAdapter.toggleMode = false
            val map = hashMapOf<String, Any?>()
            map["expire"] = "1"
            map["desc"] = true
            map["pageSize"] = pageSize
            // The page number is the layout's current index plus one.
            map["pageNumber"] = index + 1
            mViewModel.orgPage(map.toJson()) {
                // The hasMore lambda returns true only while the page is non-empty, so paging
                // stops after the first empty response.
                addData(it.records) {
                    it.records.isNotEmpty()
                }
                // Checks the whole adapter, not just this page, to choose between the empty view
                // and the content.
                if (mBinding.recyclerView.bindingAdapter.models!!.isEmpty()){
                    mBinding.stateLayout.showEmpty()
                }else{
                    mBinding.stateLayout.showContent()
                }
            }
        }.refresh()

        bindButtonListeners()
    }

    /**
     * compileButton dispatches on its own current text, so renaming any label in onToggle or
     * onChecked requires the same change here.
     */
    fun bindButtonListeners() {
        val rv = mBinding.recyclerView

        val adapter = rv.bindingAdapter

        mBinding.apply {
            compileButton.setOnClickListener {
                when (compileButton.text) {
                    "选择" -> {
                        adapter.toggleMode = true
                    }
                    "全选" -> {
                        adapter.checkedAll(true)
                    }
                    "取消全选" -> {
                        adapter.checkedAll(false)
                    }
                }
            }

            // 取消
            cancelText.setOnClickListener {
                // Only leaves the mode; unchecking happens in onToggle.
                adapter.toggleMode = false
            }
        }
    }

    /**
     * 删除
     */
    private fun onDeleteClick(view: View) {
        // Deletion only runs from the confirm click; dismissing the dialog leaves the selection as
        // it is.
        val dialog = CommonDialog(mContext)
        dialog.apply {
            setConfirmColor(resources.getColor(com.garlator.lib_base.R.color.red_f56c6c, mContext.theme))
            setConfirmText("删除")
            setCheckboxVisible(false)
            setContentText("确认删除吗?")
            setOnDialogClickListener {
                deleteSelectedFiles()
            }
            show()
        }
    }

    private fun deleteSelectedFiles() {
        val rv = mBinding.recyclerView
        val checkedRecords = rv.bindingAdapter.getCheckedModels<CoursewareBean.Record>()

        // Adds up file lengths before each deletion; File.length() is 0 for a missing file, so the
        // toast total counts only files that were found.
        var size = 0L

        showLoading("删除中...")

        // The folder is the same for every record; only the file name varies.
        checkedRecords.forEachIndexed { position, record ->
            val folder:String = if (TextUtils.isEmpty(usbPath)){
                "${FileManager.getPath(if(mOnline == 0 ) 12 else 13)}/${FileUtils.getFolderName(12)}"
            }else{
                usbPath + AppConstants.sikongCoursewarePath
            }
            // With courseNumber "C1", fileId "9" and firstFileName "a.mp4" the name is
            // "C1----a.mp4"; with an empty firstFileName it is "C1----9".
            val fileName = if (TextUtils.isEmpty(record.firstFileName)) "${record.courseNumber}----${record.fileId}" else "${record.courseNumber}----${record.firstFileName}"
            record.localFilePath = File(folder,fileName).absolutePath
            // If the first name is not on disk, the fallback joins fileId and firstFileName with
            // no separator, e.g. "C1----9a.mp4"; no further names are tried.
            if (File(record.localFilePath).exists().not()){
                val fallbackFolder:String = if (TextUtils.isEmpty(usbPath)){
                    "${FileManager.getPath(if(mOnline == 0 ) 12 else 13)}/${FileUtils.getFolderName(12)}"
                }else{
                    usbPath + AppConstants.sikongCoursewarePath
                }
                val fallbackFileName = "${record.courseNumber}----${record.fileId}${record.firstFileName}"
                record.localFilePath = File(fallbackFolder,fallbackFileName).absolutePath
            }
            val file = File(record.localFilePath)

            size += file.length()

            // Every branch sends the same deleteFile request, whether the file was missing,
            // deleted, or failed to delete.
            if (file.exists()) {
                if (file.delete()) {
                    val map = hashMapOf<String, Any?>()
                    map["accreditId"] = record.accreditId
                    mViewModel.deleteFile(map.toJson()) {
                        // Only the callback for the last record's request refreshes the list,
                        // hides the loading popup and leaves selection mode; callbacks for earlier
                        // records do nothing.
                        if (position == checkedRecords.size - 1) {
                            mBinding.pageRefreshLayout.refresh()
                            dismissLoadingPopup()
                            mBinding.recyclerView.bindingAdapter.toggleMode = false
                            Toaster.show("已成功删除${Tools.formatFileSize(size)}")
                        }
                    }
                } else {
                    val map = hashMapOf<String, Any?>()
                    map["accreditId"] = record.accreditId
                    mViewModel.deleteFile(map.toJson()) {
                        if (position == checkedRecords.size - 1) {
                            mBinding.pageRefreshLayout.refresh()
                            dismissLoadingPopup()
                            mBinding.recyclerView.bindingAdapter.toggleMode = false
                            Toaster.show("已成功删除${Tools.formatFileSize(size)}")
                        }
                    }
                }
            } else {
                val map = hashMapOf<String, Any?>()
                map["accreditId"] = record.accreditId
                mViewModel.deleteFile(map.toJson()) {
                    if (position == checkedRecords.size - 1) {
                        mBinding.pageRefreshLayout.refresh()
                        dismissLoadingPopup()
                        mBinding.recyclerView.bindingAdapter.toggleMode = false
                        Toaster.show("已成功删除${Tools.formatFileSize(size)}")
                    }
                }
            }
        }
    }


    /**
     * Observes a boolean event on key "52", tied to this activity's lifecycle.
     */
    override fun createObserve() {
        super.createObserve()
        // 监听usb状态
        LiveEventBus.get("52", Boolean::class.java).observe(this) {
            // A false event closes screens only when mType is 1; otherwise it is ignored.
            if (!it) {
                if(mType == 1){
                    ActivityStack.finishActivitiesNamed(CoursewareActivity::class.qualifiedName!!)
                    this.finish()
                }
            } else {
                lifecycleScope.launch {
                    withContext(Dispatchers.Default){
                        // Waits five seconds before rescanning, then keeps the last path not
                        // containing "emulated"; the local usbPath hides the field, so the field
                        // only changes if the user confirms.
                        delay(5000)
                        val list = XUtil.getStoragePaths(mContext)
                        var usbPath = ""
                        for (p in list) {
                            if (!p.contains("emulated")) {
                                usbPath = p
                            }
                        }
                        withContext(Dispatchers.Main){
                            // No dialog appears when the scan finds no such path.
                            if (TextUtils.isEmpty(usbPath).not()){
                                val dialog = CommonDialog(mContext)
                                dialog.apply {
                                    setContentText("是否使用U盘？")
                                    setConfirmColor(resources.getColor(com.garlator.lib_base.R.color._16ADFF, mContext.theme))
                                    setConfirmText("是")
                                    setOnDialogClickListener {
                                        // Confirming also sets mType to 1, so a later false event
                                        // closes this screen and the CoursewareActivity instances.
                                        this@ExpiredCoursewareActivity.mType = 1
                                        updateUsbPath(usbPath)
                                    }
                                    setCancelText("否")
                                    setCheckboxVisible(false)
                                    show()
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Applies only to deletions that start after this call.
     */
    private fun updateUsbPath(usbPath:String){
        this.usbPath = usbPath
    }
}
