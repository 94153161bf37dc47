/*
 * Moves the files passed in the intent into a folder for the category the user picks. initFileList
 * reads the files and the type, then fills the list with the choices from MediaListUtils. A click
 * maps the chosen label to a type code, and scanFilesByType runs deleteFilesOfType on the thread
 * pool. That method moves each file into FileManager.getPath(type) plus a category folder and
 * deletes the source when the move succeeds. Back on the UI thread, it posts a count message on
 * LiveEventBus and closes the activity.
 */
package com.garvaro.module_encryption.ui

import android.annotation.SuppressLint
import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import com.garlator.lib_base.base.BaseVMBActivity
import com.garlator.lib_base.base.NoViewModel
import com.garlator.lib_base.data.bean.FileEntity
import com.garlator.lib_base.data.bean.FileManager
import com.garlator.lib_base.utils.LogUtil
import com.garlator.lib_base.utils.FileUtils
import com.garlator.lib_base.utils.MediaListUtils
import app.util.ThreadPoolManager
import com.garvaro.module_encryption.R
import com.garvaro.module_encryption.adapter.RemoveFolderAdapter
import com.garvaro.module_encryption.databinding.EncryptionActivityRemoveFileBinding
import com.hjq.bar.TitleBar
import com.jeremyliao.liveeventbus.LiveEventBus
import com.hjq.bar.OnTitleBarListener
import java.io.File

/**
 * 根据文件类型找到对应的文件
 */
class RemoveFileActivity : BaseVMBActivity<NoViewModel, EncryptionActivityRemoveFileBinding>(R.layout.encryption_activity_remove_file) {
    var mType: Int = 0
    var adapter: RemoveFolderAdapter? = null
    /**
     * Holds the files to move; it is replaced by the intent's "data" extra in initFileList.
     */
    var listFiles: List<FileEntity> = mutableListOf()


    @SuppressLint("SetTextI18n")
    private fun initFileList() {
        //要移出的文件
        listFiles = intent.getSerializableExtra("data") as List<FileEntity>
        // Set to -1 when the intent carries no "type" extra.
        mType = intent.getIntExtra("type", -1)
        val list = MediaListUtils.removeToOtherFile()
        adapter = RemoveFolderAdapter(this, list, mType, object : RemoveFolderAdapter.OnItemClickListener {
            override fun setOnItemClickListener(type: String) {
                LogUtil.debug("点击-->${type}")
                // Labels map to type codes as 文档→3, 照片→0, 视频→1 and 音频→2; any other label does
                // nothing.
                when (type) {
                    "文档" -> {
                        scanFilesByType(3)
                    }
                    "照片" -> {
                        scanFilesByType(0)
                    }
                    "视频" -> {
                        scanFilesByType(1)
                    }

                    "音频" -> {
                        scanFilesByType(2)
                    }

                }
            }
        })
        mBinding.rlModule.layoutManager = LinearLayoutManager(this)
        mBinding.rlModule.adapter = adapter

    }

    override fun initViews(savedInstanceState: Bundle?) {


        initToolbar(mBinding.titleBar, null)
        mBinding.titleBar.setOnTitleBarListener(object : OnTitleBarListener { //设置 TitleBar 的监听器
            override fun onLeftClick(titleBar: TitleBar) { //点击返回箭头
                finish()
            }

            override fun onRightClick(titleBar: TitleBar) {}
            override fun onTitleClick(titleBar: TitleBar) {}

        })
        initFileList()

    }



    /**
     * 根据文件类型（照片/视频/音频/文档/百度网盘）扫描并删除匹配文件
     */
    fun scanFilesByType(selectType: Int) {
        // File moves run off the main thread. The activity is passed in so the worker can read
        // listFiles and then return to the UI thread.
        ThreadPoolManager.getInstance().submit { RemoveFileActivity.deleteFilesOfType(selectType, this) }

    }

    companion object {
        private fun deleteFilesOfType(type: Int, activity: RemoveFileActivity) {
            //根据文件类型（照片/视频/音频/文档/百度网盘）扫描并删除匹配文件
            //确定目标文件夹名称
            val typeKeyword = when (type) {
                0 -> "照片"
                1 -> "视频"
                2 -> "音频"
                3 -> "文件"
                6 -> "百度网盘"
                else -> ""
            }

             //扫描并删除本地匹配文件
            var movedCount = 0
            for (i in 0 until activity.listFiles.size) {
                val name=activity.listFiles[i].name

                // Only a successful move deletes the source and counts it; for example, 5 files
                // with 4 successful moves report 4.
                val isTypeMatch = FileUtils.moveFileToFolder(activity.listFiles[i].path,FileManager.getPath(type) + "/$typeKeyword", name)
                if (isTypeMatch) {
                    val file = File(activity.listFiles[i].path)
                    file.delete()
                    movedCount++
                }
            }

            // 通知UI更新
            activity.runOnUiThread {  notifyMoveComplete(activity, movedCount, type) }
        }

        private fun notifyMoveComplete(activity: RemoveFileActivity, count: Int, type: Int) {
            // Receivers subscribed to key "039" with type String get the text, for example
            // 已成功移出4个文件到… followed by the type's name from FileUtils.getTypeName.
            LiveEventBus.get("039", String::class.java).post("已成功移出${count}个文件到${FileUtils.getTypeName(type)}中")
            activity.finish()
        }
    }
}
