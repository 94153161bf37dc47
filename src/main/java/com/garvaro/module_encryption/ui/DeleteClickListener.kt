/*
 * Guards the delete button with a 500 ms debounce kept in the shared lastClick. When count is
 * nonzero, it shows a CommonDialog with a red confirm button, and the confirm action is handed to
 * DialogCancelListener.
 */
package com.garvaro.module_encryption.ui

import android.view.View
import android.widget.TextView
import com.garlator.lib_base.R
import kotlin.jvm.internal.Ref
import app.dialog.CommonDialog

class DeleteClickListener(
    private val lastClick: Ref.LongRef,
    private val targetView: View,
    private val count: Ref.IntRef,
    private val fragment: UnEncryptedFragment
) : View.OnClickListener {

    override fun onClick(view: View) {
        // The timestamp is overwritten on every tap, ignored or not, so taps at 1000, 1300 and
        // 1700 ms are each rejected as repeats of the one before.
        val elapsedInterval = System.currentTimeMillis() - lastClick.element
        lastClick.element = System.currentTimeMillis()
        if (elapsedInterval < 500L) {
            return
        } else {
            // This cast throws ClassCastException when targetView is not a TextView, before any
            // count check.
            targetView as TextView
            if (count.element == 0) return
            else {
                val commonDialog = CommonDialog(fragment.requireActivity())
                // The color is resolved against the activity theme, and requireActivity throws if
                // the fragment is detached when clicked.
                commonDialog.setConfirmColor(
                    fragment.resources.getColor(
                        R.color.red_f56c6c,
                        fragment.requireActivity().theme
                    )
                )
                commonDialog.setConfirmText("删除")
                commonDialog.setCheckboxVisible(false)
                commonDialog.setTitle("确认删除吗?")
                commonDialog.setContentText("删除后将放入回收站，加密后删除更安全")
                // Confirming goes to DialogCancelListener, which moves the selected files to the recycle bin.
                commonDialog.setOnDialogClickListener(DialogCancelListener(fragment))
                commonDialog.show()
            }
        }
    }
}
