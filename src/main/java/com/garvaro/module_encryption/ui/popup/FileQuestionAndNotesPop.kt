/*
 * A bottom popup with two swipeable pages for one course: a question-and-answer list and a note
 * list. A two-segment tab bar switches between them. initPopupContent links the tab bar and the
 * ViewPager2 both ways: picking a tab moves the pager through TabSelectListener, and swiping the
 * pager updates the selected tab through a page callback. The question tab's title shows the total
 * passed in.
 */
package com.garvaro.module_encryption.ui.popup

import android.content.Context
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.widget.ViewPager2
import com.garlator.lib_base.R
import com.garvaro.module_main.adapter.MyFragmentPagerAdapter
import com.garvaro.module_encryption.ui.courseware.CoursewareNoteListFragment
import com.garvaro.module_encryption.ui.courseware.CoursewareQuestionAnswerListFragment
import com.flyco.tablayout.SegmentTabLayout
import com.flyco.tablayout.listener.OnTabSelectListener
import com.lxj.xpopup.core.BottomPopupView

class FileQuestionAndNotesPop(
    context: Context,
    private val courseNumber: String,
    //问答总数量
    private val total: Int
) : BottomPopupView(context) {

    /**
     * Maps a tab index straight to a page index, so the tab labels must be in the same order as
     * the fragment list. Reselecting a tab does nothing.
     */
    class TabSelectListener(val pager: ViewPager2) : OnTabSelectListener {
        override fun onTabSelect(position: Int) {
            pager.currentItem = position
        }

        override fun onTabReselect(position: Int) {

        }

    }

    override fun getImplLayoutId() = R.layout.file_question_and_notes_pop


    override fun initPopupContent() {
        super.initPopupContent()
        findViewById<View>(R.id.close).setOnClickListener { dismiss() }
        val tabLayout = findViewById<SegmentTabLayout>(R.id.tab)
        val viewPager = findViewById<ViewPager2>(R.id.viewPager)
        val fragmentList = mutableListOf<Fragment>()
        // The label order matches the fragments added below: the question list at index 0 and the
        // notes at index 1.
        tabLayout.setTabData(arrayOf("问答（${total}）", "笔记"))
        viewPager.orientation = ViewPager2.ORIENTATION_HORIZONTAL
        tabLayout.setOnTabSelectListener(TabSelectListener(viewPager))
        fragmentList.add(CoursewareQuestionAnswerListFragment.newInstance(courseNumber ?: ""))
        fragmentList.add(CoursewareNoteListFragment.newInstance(courseNumber ?: ""))
        // The cast requires the popup to be built with a FragmentActivity context; any other
        // context throws ClassCastException here.
        viewPager.adapter = MyFragmentPagerAdapter(context as FragmentActivity, fragmentList)
        viewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                tabLayout.currentTab = position
            }
        })

    }

}
