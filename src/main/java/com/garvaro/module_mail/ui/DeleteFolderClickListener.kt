/*
 * Selects the 已删除 drawer entry after a click passes the 500 ms debounce. It closes the start
 * drawer and moves the menu highlight to the delete row, then sets that row's text color and icon.
 * Finally it scrolls the list to the top and refreshes the page layout.
 */
package com.garvaro.module_mail.ui

import android.view.View
import android.widget.LinearLayout
import androidx.core.view.GravityCompat
import com.garlator.lib_base.R
import com.garvaro.module_mail.databinding.MailActivityEmailListBinding
import kotlin.jvm.internal.Ref

class DeleteFolderClickListener(
    private val ref: Ref.LongRef,
    private val clickedView: View,
    private val binding: MailActivityEmailListBinding,
    private val activity: EmailListActivity,
) : View.OnClickListener {
    override fun onClick(v: View?) {
        val now = System.currentTimeMillis()
        val diff = now - ref.element
        ref.element = System.currentTimeMillis()
        if (diff < 500) {
            return
        }
        clickedView as LinearLayout
        binding.drawerLayout.closeDrawer(GravityCompat.START)
        // clearMenuHighlights runs before highlightMenuItem, so the new highlight is not wiped by
        // the clearing step.
        activity.clearMenuHighlights()
        activity.highlightMenuItem(binding.llDelete, "已删除")
        binding.deleteTx.setTextColor(activity.resources.getColor(R.color._16ADFF))
        binding.deleteImg.setImageResource(R.drawable.delete_email_select_icon)
        // Scrolling happens before the refresh, so the reloaded list is shown from its first row.
        activity.mBinding.recyclerView.scrollToPosition(0)
        activity.mBinding.page.refresh()
    }
}
