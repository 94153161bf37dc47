/*
 * Pages through a fixed list of fragments in a ViewPager, with optional page titles. When a page
 * comes into range, the fragment from the superclass is shown. When a page leaves, the fragment is
 * only hidden, never removed, so each visited fragment stays added to the FragmentManager.
 */
package com.garlator.lib_base.adapter

import android.view.ViewGroup

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter

class EncryptionPageAdapter(
    private val fragmentManager: FragmentManager,
    listFragments: List<Fragment>
) : FragmentStatePagerAdapter(fragmentManager) {
    private var listFragments: List<Fragment> = ArrayList()
    private var titles: List<String> = ArrayList()

    init {
        this.listFragments = listFragments
    }

    override fun getItem(position: Int): Fragment {
        return listFragments[position]
    }

    override fun getCount(): Int {
        return listFragments.size
    }

    fun setTitles(titles: List<String>) {
        this.titles = titles
    }

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        val fragment = super.instantiateItem(container, position) as Fragment
        // The fragment is shown in its own committed transaction, which undoes an earlier hide
        // from destroyItem when the page returns.
        fragmentManager.beginTransaction().show(fragment).commit()
        return fragment
    }

    // Fragments are hidden instead of destroyed
    override fun destroyItem(container: ViewGroup, position: Int, obj: Any) {
        val fragment = listFragments[position]
        fragmentManager.beginTransaction().hide(fragment).commit()
    }

    override fun getPageTitle(position: Int): CharSequence {
        // With no titles set, every page gets an empty title. Otherwise titles needs an entry for
        // each position.
        return if (titles.size == 0) "" else titles[position]
    }
}
