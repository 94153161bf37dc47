/*
 * Moves the view pager to the tapped tab, and tapping the current tab again does nothing.
 */
package com.garvaro.module_encryption.ui

import com.garlator.lib_base.databinding.ActivityFileDetailsBinding
import com.flyco.tablayout.listener.OnTabSelectListener

/**
 * viewpager切换监听
 */
class TabSelectListener(private val binding:ActivityFileDetailsBinding) : OnTabSelectListener {

  override fun onTabSelect(position: Int) {
	binding.viewPager.currentItem = position
  }

  override fun onTabReselect(position: Int) {}
}
