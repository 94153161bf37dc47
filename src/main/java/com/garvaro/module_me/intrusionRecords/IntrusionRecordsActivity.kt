/*
 * Lists the photos in the intrusion-records folder, newest first, and lets the user preview one
 * photo or select several and delete them. On creation it resets a stored capture counter to "0",
 * sets up the list, then asks for all-files storage access. The folder is read on an IO thread
 * only once access is granted. Edit mode is tracked both by the adapter's isSelect flag and by the
 * label of the right toolbar button, while each record's own isSelect flag holds its selection.
 * Deleting starts from a confirm dialog, removes each selected file, then reloads the list through
 * the same permission request.
 */
package com.garvaro.module_me.intrusionRecords

import android.Manifest
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.garlator.lib_base.R
import com.garlator.lib_base.base.BaseVMBActivity
import com.garlator.lib_base.base.NoViewModel
import com.garlator.lib_base.data.bean.FileManager
import com.garlator.lib_base.data.bean.IntrusionRecordsBean
import com.garlator.lib_base.ext.singleClick
import com.garlator.lib_base.utils.CustomLoadMoreView
import com.garlator.lib_base.utils.GlideEngine
import com.garlator.lib_base.utils.SPSystemInfoUtils
import com.garvaro.module_me.adapter.IntrusionRecordsAdapter
import com.garvaro.module_me.databinding.MeActivityIntrusionRecordsBinding
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.entity.LocalMedia
import com.lxj.xpopup.impl.LoadingPopupView
import com.garlator.lib_base.secretkey.FolderUtil
import app.dialog.CommonDialog
import com.garlator.lib_base.permission.PermissionInterceptor
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.asFlow
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.io.File
import com.garlator.lib_base.widgets.dialog.listener.OnDialogClickListener
import com.hjq.permissions.XXPermissions
import com.lxj.xpopup.XPopup

class IntrusionRecordsActivity :
    BaseVMBActivity<NoViewModel, MeActivityIntrusionRecordsBinding>(com.garvaro.module_me.R.layout.me_activity_intrusion_records) {

    companion object {
        fun start(context: Context) {
            context.startActivity(Intent(context, IntrusionRecordsActivity::class.java))
        }
    }

    val mAdapter by lazy { IntrusionRecordsAdapter() }

    private var loadingPopup: LoadingPopupView? = null

    override fun initViews(savedInstanceState: Bundle?) {
        //设置标题栏
        initToolbar(mBinding.ilModuleTitle, mBinding.leftImg)
        // Resets the stored value to "0" every time this screen is created.
        SPSystemInfoUtils.setParam("sp_module_intrusion_capture_new_count", "0")
        initRecyclerView()
        // The list stays empty until the permission callback fills it, and nothing is loaded if
        // access is denied.
        requestStoragePermission()
        setOnClickListener()
    }

    private fun initRecyclerView() {
        mBinding.recycler.layoutManager = LinearLayoutManager(this@IntrusionRecordsActivity)
        mBinding.recycler.adapter = mAdapter
        mAdapter.loadMoreModule.loadMoreView = CustomLoadMoreView()
        mAdapter.setEmptyView(R.layout.empty_view)
        // A click toggles that record's selection in edit mode; outside edit mode it opens a
        // preview of just that one photo.
        mAdapter.setOnItemClickListener { _, _, position ->
            if (mAdapter.isSelect) {
                mAdapter.data[position].isSelect = !mAdapter.data[position].isSelect

                mAdapter.notifyItemChanged(position)
                // Recomputed after each toggle, so selecting the last unselected record switches
                // the label to 取消全选.
                updateSelectAllText()
            } else {
                val selectedMedia: ArrayList<LocalMedia> = ArrayList()
                //查看大图逻辑
                val media = LocalMedia()
                media.setPath(mAdapter.data[position].filePath) //图片原路径
                media.setDuration(0)
                selectedMedia.add(media)
                // The preview starts at index 0 because the list passed in holds only the clicked
                // photo.
                PictureSelector.create(this@IntrusionRecordsActivity).openPreview().setImageEngine(GlideEngine.createGlideEngine()).startActivityPreview(0, false,  selectedMedia)
            }
        }
    }

    fun setOnClickListener() {
        mBinding.tvRight.setOnClickListener {
            // The button's label acts as the mode state: 编辑 means not editing. Leaving edit mode
            // clears every selection so that no hidden record stays selected.
            if (mBinding.tvRight.text.toString() == "编辑") {
                mAdapter.setIsSelect(true)
                mBinding.tvRight.text = "取消"
                mBinding.tvModuleSelectAll.text = "全选"
                mBinding.tvModuleSelectAll.visibility = View.VISIBLE
            } else {
                mAdapter.data.forEach {
                    it.isSelect = false
                }
                mAdapter.setIsSelect(false)
                mBinding.tvRight.text = "编辑"
                mBinding.tvModuleSelectAll.visibility = View.GONE
                mBinding.tvModuleSelectAll.text = "全选"
            }
            // The returned list is ignored here; the call is made only to refresh the visibility
            // of vModule.
            getSelectedItems()
            mAdapter.notifyDataSetChanged()
        }
        mBinding.tvModuleSelectAll.setOnClickListener {
            // Select-all also decides by its own label, so the label must be kept in step by
            // updateSelectAllText.
            if (mBinding.tvModuleSelectAll.text.toString() == "全选") {
                mBinding.tvModuleSelectAll.text = "取消全选"
                mAdapter.data.forEach {
                    it.isSelect = true
                }

            } else {
                mBinding.tvModuleSelectAll.text = "全选"
                mAdapter.data.forEach {
                    it.isSelect = false
                }
            }
            getSelectedItems()
            mAdapter.notifyDataSetChanged()
        }
        mBinding.llModuleDelete.singleClick {
            val items = getSelectedItems()
            // With nothing selected, no dialog is shown.
            if (items.isEmpty()) {
                return@singleClick
            }
            CommonDialog(this@IntrusionRecordsActivity).apply {
                setTitle("是否删除所选照片？")
                setContentText("删除后无法恢复！")
                setConfirmColor(resources.getColor(R.color.red_f56c6c, theme))
                setConfirmText("删除")
                setCancelVisible(false)
                setTitleColor(resources.getColor(R.color.red_f56c6c, theme))
                setOnDialogClickListener(object : OnDialogClickListener {
                    override fun setOnSubmitClickListener() {
                        // deleteSelected reads the isSelect flags again when the user confirms,
                        // rather than using the items collected above.
                        deleteSelected()
                    }
                })
            }.show()
        }

    }

    private fun deleteSelected() {
        // The popup is built only once with isDestroyOnDismiss(false), so later deletes can show
        // it again after its title is reset.
        if (loadingPopup == null) {
            loadingPopup = XPopup.Builder(this@IntrusionRecordsActivity).dismissOnBackPressed(true).dismissOnTouchOutside(true)
                .isDestroyOnDismiss(false).asLoading("删除中").show() as LoadingPopupView
        } else {
            loadingPopup!!.setTitle("删除中")
            loadingPopup!!.show()
        }
        lifecycleScope.launch {
            // Only the selected records pass the filter, and flowOn runs the filter and each file
            // deletion on the IO dispatcher. The empty collect only drives the flow.
            mAdapter.data.asFlow().filter { it.isSelect }.onEach {
                 FolderUtil.deleteFile(
                    this@IntrusionRecordsActivity, it.filePath
                )
            }
                .flowOn(Dispatchers.IO).onCompletion {
                // onCompletion also runs if the flow fails or is cancelled. Reloading through
                // requestStoragePermission re-reads the folder, so deleted files drop out of the
                // list.
                loadingPopup?.dismiss()
                requestStoragePermission()
            }.collect {
            }
        }


    }

    fun updateSelectAllText() {
        // For example, 3 records with 3 selected give 取消全选. With an empty list both sizes are 0,
        // which also gives 取消全选.
        if (mAdapter.data.size == getSelectedItems().size) {
            mBinding.tvModuleSelectAll.text = "取消全选"
        } else {
            mBinding.tvModuleSelectAll.text = "全选"
        }
    }

    private fun getSelectedItems(): MutableList<IntrusionRecordsBean> {
        val selectedItems = mutableListOf<IntrusionRecordsBean>()
        for (item in mAdapter.data) {
            if (item.isSelect) {
                selectedItems.add(item)
            }
        }
        // vModule is shown only while nothing is selected, so every caller also refreshes that
        // view.
        mBinding.vModule.visibility = if (selectedItems.size > 0) {
            View.GONE
        } else {
            View.VISIBLE
        }

        return selectedItems
    }

    private fun requestStoragePermission() {
        XXPermissions.with(this@IntrusionRecordsActivity).permission(Manifest.permission.MANAGE_EXTERNAL_STORAGE)
            .interceptor(PermissionInterceptor("文件所有访问权限: 获取以及删除文件"))
            .request { permissions, allGranted ->
                if (!allGranted) return@request
                lifecycleScope.launch {
                    // 入侵记录文件夹里的照片，新的在前
                    val records = withContext(Dispatchers.IO) {
                        // listFiles returns null if the folder is missing or cannot be read;
                        // orEmpty turns that into an empty list, which shows the empty view.
                        // Subfolders are skipped.
                        File(FileManager.getPath(FileManager.INTRUSION_RECORDS)).listFiles { file -> file.isFile }
                            .orEmpty().sortedByDescending { it.lastModified() }
                            .map { IntrusionRecordsBean().apply { filePath = it.absolutePath } }
                    }
                    // setList replaces the whole list with new beans, so no earlier selection
                    // flags carry over.
                    mAdapter.setList(records)
                }
            }
    }

}
