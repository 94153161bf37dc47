/*
 * Keeps tab styling and activity state in step with tab changes: a selected tab stores its
 * position as the current tab index, gets white title text and the selected background, and clears
 * the search box; an unselected tab gets the _969799 colour and the unselected background.
 */
package com.garvaro.module_encryption.ui.courseware

import android.widget.TextView
import com.garvaro.module_encryption.R
import com.google.android.material.tabs.TabLayout

class CoursewareTabListener(private val activity: CoursewareActivity) :
    TabLayout.OnTabSelectedListener {

    override fun onTabSelected(tab: TabLayout.Tab?) {
        // The stored index is later the popup's starting selection.
        activity.currentTabIndex = tab!!.position

        val text: TextView? = tab.customView?.findViewById(R.id.title)
        text?.setTextColor(activity.mContext.resources.getColor(com.garlator.lib_base.R.color.white))
        text?.background = activity.selectedTabBackground()
        //切换课件栏目，清空搜索框的内容
        activity.mBinding.searchEt?.let {
            // Whitespace-only text is left in place, since trim makes it empty.
            if (it.text.toString().trim().isNotEmpty()) {
                activity.mBinding.searchEt?.setText("")
            }
        }
    }

    override fun onTabUnselected(tab: TabLayout.Tab?) {
        val text: TextView? = tab?.customView?.findViewById(R.id.title)
        text?.setTextColor(activity.mContext.resources.getColor(com.garlator.lib_base.R.color._969799))
        text?.background = activity.unselectedTabBackground()
    }

    override fun onTabReselected(tab: TabLayout.Tab?) {
    }


}
