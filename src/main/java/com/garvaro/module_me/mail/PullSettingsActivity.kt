/*
 * Lets the user pick how far back mail is pulled, as 7, 14 or 30 days or -1. Four check icons are
 * kept in one list so that selectUpdateWay can hide them all and then show only the chosen one. On
 * open, the stored duration is only marked. A tap on a row stores the new value and closes the
 * screen.
 */
package com.garvaro.module_me.mail

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import com.garlator.lib_base.base.BaseVMBActivity
import com.garlator.lib_base.base.NoViewModel
import com.garlator.lib_base.data.local.UserManager
import com.garlator.lib_base.utils.LogUtil
import com.garvaro.module_me.R
import com.garvaro.module_me.databinding.MeActivityPullSettingsBinding
import com.hjq.bar.TitleBar
import com.hjq.bar.OnTitleBarListener

class PullSettingsActivity :
    BaseVMBActivity<NoViewModel, MeActivityPullSettingsBinding>(R.layout.me_activity_pull_settings) {
    /**
     * Holds the four check icons. Their order here does not matter, because selectUpdateWay hides
     * every entry before it shows one.
     */
    var listImgs: MutableList<ImageView> = ArrayList<ImageView>()

    private fun setupViews() {
        listImgs.add(mBinding.update3)
        listImgs.add(mBinding.update1)
        listImgs.add(mBinding.update2)
        listImgs.add(mBinding.update4)
        // Show the currently stored mail pull duration
        val time = UserManager.getPullMailboxDuration()
        LogUtil.debug("缓存时间time-->"+time)
        // A stored value other than -1, 7, 14 or 30 matches no branch, so no icon is shown. The
        // initial calls also write the same value back to storage without finishing.
        when (time) {
            -1 ->selectUpdateWay(mBinding.update4, -1, false)
            7->selectUpdateWay(mBinding.update3, 7, false)
            14->selectUpdateWay(mBinding.update1, 14, false)
            30->selectUpdateWay(mBinding.update2, 30, false)
        }


        // Row to value mapping: rl3 is 7, rl1 is 14, rl2 is 30 and rl4 is -1. Each row pairs with
        // its own icon.
        mBinding.rl3.setOnClickListener {
            selectUpdateWay(mBinding.update3, 7, true)
        }
        mBinding.rl1.setOnClickListener {
            selectUpdateWay(mBinding.update1, 14, true)
        }
        mBinding.rl2.setOnClickListener {
            selectUpdateWay(mBinding.update2, 30, true)
        }
        mBinding.rl4.setOnClickListener {
            selectUpdateWay(mBinding.update4, -1, true)
        }
    }

    override fun initViews(savedInstanceState: Bundle?) {
        initToolbar(mBinding.titleBar, null)
        mBinding.titleBar.setOnTitleBarListener(object : OnTitleBarListener {
            override fun onLeftClick(titleBar: TitleBar) {
                finish()
            }
        })
        setupViews()
    }

    /**
     * toFinish is false when only showing the stored choice and true when the user taps a row.
     */
    fun selectUpdateWay(ivModule: ImageView, time: Int, toFinish:Boolean){
        for (i in listImgs.indices) {
            listImgs[i].visibility = View.GONE
        }
        ivModule.visibility = View.VISIBLE

        // Persist the selected duration (-1 means all)
        UserManager.setPullMailboxDuration(time)
        if(toFinish){
            finish()
        }
    }

}
