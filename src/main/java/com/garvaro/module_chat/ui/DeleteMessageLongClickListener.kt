/*
 * Attaches to a chat row and, on long press, anchors the delete popup above it unless the message
 * counts as encrypted.
 */
package com.garvaro.module_chat.ui

import android.view.Gravity
import android.view.View
import com.garlator.lib_base.R
import com.garlator.lib_base.db.EmailMessageBean
import com.garlator.lib_base.utils.XUtil
import com.kongzue.dialogx.dialogs.CustomDialog
import com.luck.picture.lib.utils.DensityUtil

class DeleteMessageLongClickListener(private val bean: EmailMessageBean,
                                     private val activity: IMDetailsActivity,
                                     private val position: Int
):
    View.OnLongClickListener {
    override fun onLongClick(v: View?): Boolean {
        //判断是否加密消息
        if (!XUtil.isEncryptedMessage(bean)){
            CustomDialog.build(DeleteMessageDialog(
                activity, bean, position, R.layout.chat_delete_pop))
                .setCancelable(true)
                .setEnterAnimResId(R.anim.anim_custom_pop_enter)
                .setExitAnimResId(R.anim.anim_custom_pop_exit)
                .setAlignBaseViewGravity(v, Gravity.TOP or Gravity.CENTER_HORIZONTAL)
                .setBaseViewMarginBottom(DensityUtil.dip2px(activity.mContext, 5f)).show()
        }
        return true
    }
}
