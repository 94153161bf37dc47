/*
 * Opens the file-move screen for the current selection in the unencrypted list. A click that comes
 * within 1.5 s of the previous one is ignored. Otherwise the selected entries are gathered from
 * the fragment's adapter snapshot, and if they all share one file type they are passed with that
 * type to RemoveFileActivity; if not, a toast asks for files of one type.
 */
package com.garvaro.module_encryption.ui

import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.lifecycle.lifecycleScope
import com.garlator.lib_base.data.bean.FileEntity
import com.garlator.lib_base.utils.FileUtils
import com.garlator.lib_base.utils.LogUtil
import com.hjq.toast.Toaster
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.flow.asFlow
import kotlinx.coroutines.launch

/**
 * lastClick and selectFileNum are mutable Ref boxes read and written through element, so any other
 * holder of the same box shares these values.
 */
class MoveClickListener(
    private var lastClick: Ref.LongRef,
    private var thisSingleClick: View,
    private var selectFileNum: Ref.IntRef,
    private var fragment: UnEncryptedFragment
) : View.OnClickListener {

    override fun onClick(view: View) {
        val timeD: Long =
            System.currentTimeMillis() - lastClick.element //当前系统的时间-上一次点击的时间=两次时间间隔
        // The time is stored even for ignored clicks, so each gap is measured from the last tap.
        // After an accepted tap at 0 ms, taps at 1000 ms and 2000 ms are both ignored.
        lastClick.element = System.currentTimeMillis()//将上一次点击事件改为当前点击事件
        if (timeD < 1500) { //判断两次按钮点击,间隔是否大于1.5秒,如果大于1.5秒,执行if里的方法,小于就不操作
            return
        }
        val textview = thisSingleClick as TextView
        // A selection count of zero does nothing.
        if (selectFileNum.element != 0) {
            //本地 下载文件夹中，未加密分类下点击“移出”的 数量统计
            fragment.mViewModel.report("sk_e_local_download_unenc_move","本地 下载文件夹中，未加密分类下点击“移出”的 数量统计")
            val arrayList: ArrayList<FileEntity> = ArrayList()
            // 收集已选中的文件
            fragment.lifecycleScope.launch {
                // Only entries passing SelectedFilterCollector's isSelect check reach
                // SelectFileListCollector, which is given arrayList.
                fragment.adapter.snapshot().asFlow()
                    .collect(SelectedFilterCollector(SelectFileListCollector(arrayList)))
            }
            if (arrayList.isNotEmpty()) {
                if (FileUtils.isSameType(arrayList)) {
                    LogUtil.d("所选文件是统一类型")
                    val intent =
                        Intent(fragment.requireActivity(), RemoveFileActivity::class.java)
                    intent.putExtra("data", arrayList)
                    intent.putExtra(
                        "type",
                        FileUtils.getFileTypeByFilePath(arrayList[0].name)
                    )
                    fragment.startActivity(intent)
                } else {
                    LogUtil.d("所选文件不是统一类型")
                    Toaster.show("请选择同类型文件")
                }
            }
        }
    }
}
