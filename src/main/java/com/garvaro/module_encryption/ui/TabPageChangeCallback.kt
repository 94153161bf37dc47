/*
 * Keeps the tab strip on the page the pager shows. TabSelectListener does the reverse, so either
 * control drives the other.
 */
package com.garvaro.module_encryption.ui

import androidx.viewpager2.widget.ViewPager2

import com.garlator.lib_base.databinding.ActivityFileDetailsBinding

/**
 * fragment切换监听
 */
class TabPageChangeCallback(private val activity:FileDetailsActivity) : ViewPager2.OnPageChangeCallback() {

  override fun onPageSelected(position: Int) {  // 选中页
    super.onPageSelected(position)
	(activity.mBinding as ActivityFileDetailsBinding).tab.setCurrentTab(position)
  }

}
