/*
 * Debounces taps by 1500 ms, then asks for confirmation in an InCommonUseDialog. Only the dialog's
 * submit action, through DeleteConfirmListener, starts the actual deletion.
 */
package com.garvaro.module_friend.ui

import android.view.View
import android.widget.TextView
import com.garlator.lib_base.R
import com.garlator.lib_base.widgets.dialog.InCommonUseDialog
import com.garvaro.module_friend.databinding.FriendActivityFriendInfoBinding
import kotlin.jvm.internal.Ref

internal class DeleteContactClickListener(
    private var lastClick: Ref.LongRef,
    private var clickedView: View,
    private val activity: FriendInfoActivity,
    private val binding: FriendActivityFriendInfoBinding
) : View.OnClickListener {

    override fun onClick(v: View) {
        val elapsed = System.currentTimeMillis() - lastClick.element
        lastClick.element = System.currentTimeMillis()
        if (elapsed < 1500
        ) return
        clickedView as TextView
        InCommonUseDialog(activity).apply {
            // The binding is passed through to DeleteFriendTask, which uses it as a lock.
            setOnDialogClickListener(DeleteConfirmListener(activity, binding))
            setHint("是否确认删除该联系人")
            setSubmitText("确定")
            // The getColor(id, theme) overload used here requires API 23 or higher.
            setSbumitTextColor(activity.resources.getColor(R.color.red_f56c6c, activity.theme))
        }.show()
    }
}
