/*
 * Lets the user pick how long an entered module password stays valid, from a fixed set of
 * durations. setupTimeOptions collects the check-mark images and marks the one matching the
 * duration cached through UserManager in milliseconds. It then wires each row to
 * showSelectedOption, which hides every mark, shows the chosen one, stores seconds times 1000 and
 * closes the screen on a tap.
 */
package com.garvaro.module_me.setting

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import com.garlator.lib_base.base.BaseVMBActivity
import com.garlator.lib_base.base.NoViewModel
import com.garlator.lib_base.data.local.UserManager
import com.garlator.lib_base.ext.singleClick
import com.garlator.lib_base.utils.LogUtil
import com.garvaro.module_me.R
import com.garvaro.module_me.databinding.MeActivityPasswordEntryTimeBinding
import com.hjq.bar.TitleBar
import com.hjq.bar.OnTitleBarListener

/**
 * @describe 模块密码输入有效时长设置
 */
class PasswordEntryTimeActivity :
    BaseVMBActivity<NoViewModel, MeActivityPasswordEntryTimeBinding>(
        R.layout.me_activity_password_entry_time
    ) {

    /**
     * Holds every check-mark image so showSelectedOption can hide them all; it must be filled
     * before that method first runs, and each setupTimeOptions call appends to it again.
     */
    var listImgs : MutableList<ImageView> = mutableListOf()

    /**设置时间选项*/
    private fun setupTimeOptions() {
        listImgs.add(mBinding.updateWay0S)
        listImgs.add(mBinding.updateWay30S)
        listImgs.add(mBinding.updateWay1M)
        listImgs.add(mBinding.updateWay5M)
        listImgs.add(mBinding.updateWay10M)
        listImgs.add(mBinding.updateWay30M)
        // updateClose is nullable in the binding; the !! throws a NullPointerException if the
        // layout lacks that view.
        listImgs.add(mBinding.updateClose!!)


        //从缓存取的值判断默认选中
        val time = UserManager.getSpModuleSecretSetTime()
        LogUtil.debug("缓存时间time-->$time")
        // Stored values are milliseconds, so each branch is the seconds argument times 1000; for
        // example, 300000 selects the five-minute mark. Any other value leaves every mark hidden.
        // Passing false keeps the screen open, although the same value is written back.
        when (time) {
            0  -> showSelectedOption(mBinding.updateWay0S, 0,false)
            30000 -> showSelectedOption(mBinding.updateWay30S, 30,false)
            60000  -> showSelectedOption(mBinding.updateWay1M, 60,false)
            300000 -> showSelectedOption(mBinding.updateWay5M, 300,false)
            600000  -> showSelectedOption(mBinding.updateWay10M, 600,false)
            1800000 -> showSelectedOption(mBinding.updateWay30M, 1800,false)
            1801000 -> showSelectedOption(mBinding.updateClose, 1801,false)
        }

        // 点击选项
        mBinding.rlUpdateTime0S.setOnClickListener {
            showSelectedOption(mBinding.updateWay0S, 0,true)
        }
        mBinding.rlUpdateTime30S.setOnClickListener {
            showSelectedOption(mBinding.updateWay30S, 30,true)
        }
        mBinding.rlUpdateTime1M.setOnClickListener { showSelectedOption(mBinding.updateWay1M, 60,true) }
        mBinding.rlUpdateTime5M.setOnClickListener { showSelectedOption(mBinding.updateWay5M, 300,true) }
        mBinding.rlUpdateTime10M.setOnClickListener { showSelectedOption(mBinding.updateWay10M, 600,true) }
        mBinding.rlUpdateTime30M.setOnClickListener { showSelectedOption(mBinding.updateWay30M, 1800,true) }
        // This row uses singleClick and a safe call, so no listener is set when close is absent.
        mBinding.close?.singleClick{
            showSelectedOption(mBinding.updateClose!!, 1801,true)
        }
    }

    /**
     * @param selectedImage 选中的时间对应的图片
     * @param timeSecond 选中的持续时间
     */
    private fun showSelectedOption(selectedImage: ImageView,timeSecond: Int,isFinish: Boolean) {
        // 将所有图片设置为隐藏
        listImgs.forEach {
            it.visibility = View.GONE
        }

        // 显示选中的图片
        selectedImage.visibility = View.VISIBLE
        // Saved in milliseconds to match the keys read in setupTimeOptions, so 1801 is stored as
        // 1801000.
        UserManager.setSpModuleSecretSetTime(timeSecond * 1000)
        if (isFinish) finish()
    }


    override fun initViews(savedInstanceState: Bundle?) {
        initToolbar(mBinding.titleBar, null)
        mBinding.titleBar.setOnTitleBarListener(object : OnTitleBarListener {
            override fun onLeftClick(titleBar: TitleBar) {
                finish()
            }
        })
        // Runs after the toolbar is set up and fills listImgs before its own preselect step needs
        // it.
        setupTimeOptions()
    }

}
