package com.garvaro.module_main.adapter

import android.content.Context
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter

class MyFragmentPagerAdapter(context: FragmentActivity, fragments: List<Fragment>) :
    FragmentStateAdapter(context) {

    var context : Context = context

    private val activity: FragmentActivity = context

    var fragments: List<Fragment> = fragments

    /**
     * Returns the instance stored in the list, not a new fragment. getFragment returns the fragment
     * the pager currently holds for the position, or that same object when none is held.
     */
    override fun createFragment(position: Int): Fragment = fragments[position]

    override fun getItemCount(): Int = fragments.size

    fun getFragment(position: Int): Fragment {
        return activity.supportFragmentManager.findFragmentByTag("f${getItemId(position)}")
            ?: fragments[position]
    }

    /**
     * Relies on the default getItemId, which uses the position as the id. Valid ids are therefore
     * 0 until itemCount.
     */
    override fun containsItem(itemId: Long): Boolean = 0 <= itemId && itemId < itemCount
}
