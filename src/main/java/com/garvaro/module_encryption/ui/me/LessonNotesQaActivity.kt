/*
 * Hosts the notes list and the question-and-answer list as two pages of a ViewPager2 under a
 * two-tab bar. The tab titles are in the same order as the fragments, so tab 0 is NoteListFragment
 * and tab 1 is QuestionAnswerListFragment. Two listeners keep the bar and the pager on the same
 * position, whichever one the user moves.
 */
package com.garvaro.module_encryption.ui.me

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.viewpager2.widget.ViewPager2
import app.route.EncryptionRoutes
import com.alibaba.android.arouter.facade.annotation.Route
import com.flyco.tablayout.listener.OnTabSelectListener
import com.garlator.lib_base.base.BaseVMBActivity
import com.garlator.lib_base.base.NoViewModel
import com.garvaro.module_encryption.R
import com.garvaro.module_encryption.databinding.EncryptionActivityLessonNotesQaBinding
import com.garvaro.module_main.adapter.MyFragmentPagerAdapter

/**
 * 课程笔记与问答：两个页签，我的笔记与我的问答
 */
@Route(path = EncryptionRoutes.lessonNotesQaActivityPath)
class LessonNotesQaActivity :
    BaseVMBActivity<NoViewModel, EncryptionActivityLessonNotesQaBinding>(R.layout.encryption_activity_lesson_notes_qa) {

    override fun initViews(savedInstanceState: Bundle?) {
        initToolbar(mBinding.titleLayout, mBinding.backLayout)
        val fragments = arrayListOf<Fragment>(NoteListFragment(), QuestionAnswerListFragment())
        mBinding.viewPager.adapter = MyFragmentPagerAdapter(this, fragments)
        mBinding.tabLayout.setTabData(arrayOf("笔记", "问答"))
        // A tap on a tab moves the pager to that page; tapping the current tab again does nothing.
        mBinding.tabLayout.setOnTabSelectListener(object : OnTabSelectListener {
            override fun onTabSelect(position: Int) {
                mBinding.viewPager.currentItem = position
            }

            override fun onTabReselect(position: Int) {}
        })
        // After a swipe, moves the tab indicator to the page now showing, so a tap and a swipe end
        // in the same state.
        mBinding.viewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                mBinding.tabLayout.currentTab = position
            }
        })
    }
}
