/*
 * After the 1500 ms debounce and a non-zero selection, builds a confirmation dialog with red
 * delete text. Only pressing submit moves anything to the recycle bin. Cancelling or dismissing
 * the dialog leaves the selection untouched.
 */
package com.garvaro.module_encryption.ui

import android.view.View
import com.garlator.lib_base.R
import com.garlator.lib_base.widgets.dialog.InCommonUseDialog
import com.garlator.lib_base.widgets.dialog.listener.OnDialogClickListener
import kotlin.jvm.internal.Ref

class DeleteSelectedClickListener(
    private var lastClick: Ref.LongRef,
    private var singleClickView: View,
    private var selectFileNum: Ref.IntRef,
    private var fragment: EncryptedFragment
) :
    View.OnClickListener {
    override fun onClick(view: View) {
        val elapsed = System.currentTimeMillis() - lastClick.element
        lastClick.element = System.currentTimeMillis()
        if (elapsed < 1500) return
        if (selectFileNum.element == 0) return
        val dc = InCommonUseDialog(fragment.requireActivity())
        // The color is resolved against the activity theme, so the fragment must be attached when
        // the click arrives.
        dc.setSbumitTextColor(fragment.resources.getColor(R.color.red_f56c6c, fragment.requireActivity().theme))
        dc.setSubmitText("删除")
        dc.setCbModuleShowOrHint(false)
        dc.setHint("确认删除吗?")
        dc.setDialogHintContent("删除后将放入回收站，加密后删除更安全")
        dc.setOnDialogClickListener(object : OnDialogClickListener {
            override fun setOnSubmitClickListener() {
                // Passes -1 instead of a row index. In toRecyclerFileWork, that value takes the
                // path that gathers every selected row.
                fragment.toRecyclerFile(-1)
            }
        })
        dc.show()
    }
}
