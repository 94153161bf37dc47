/*
 * Keeps tab styling and page content in step with the tab layout. Selecting a tab records its
 * position as the fragment's current index, turns its title white on the selected background,
 * clears the search text, and reloads that tab's page. Unselecting restores the grey title and the
 * unselected background. Reselecting does nothing.
 */
package com.garvaro.module_encryption.ui.courseware

import android.widget.TextView
import com.garvaro.module_encryption.R
import com.google.android.material.tabs.TabLayout

internal class CoursewareTabSelectedListener(
    private val fragment: HomeCoursewareFragment
) : TabLayout.OnTabSelectedListener {

    override fun onTabReselected(tab: TabLayout.Tab?) {
    }

    override fun onTabSelected(tab: TabLayout.Tab?) {
        // A null tab throws here.
        fragment.currentTabIndex = tab?.position!!
        tab?.customView?.findViewById<TextView?>(R.id.title)
            ?.apply {
                setTextColor(fragment.requireActivity().resources.getColor(com.garlator.lib_base.R.color.white))
                setBackground(fragment.selectedTabBackground)
            }

        // Only non-blank text is cleared, so the keyword passed to loadPage below is empty or
        // whitespace.
        if (fragment.mBinding.searchEditText?.text.toString().trim().isNotEmpty()) {
            fragment.mBinding?.searchEditText?.setText("")
        }

        (fragment.pageFragments[tab?.position!!] as HomeCoursewareItemFragment)
            .loadPage(
                fragment.mBinding.searchEditText?.text.toString(),
                fragment.coursewareType
            )
    }

    override fun onTabUnselected(tab: TabLayout.Tab?) {
        tab?.customView?.findViewById<TextView?>(R.id.title)
            ?.apply {
                setTextColor(fragment.requireActivity().resources.getColor(com.garlator.lib_base.R.color._969799))
                setBackground(fragment.unselectedTabBackground)
            }
    }
}
