/*
 * Lets the user pick one of four engine options, kept as an integer from 0 to 3 through
 * UserManager. initViews wires the title bar's back action and then calls setupEngineChoices.
 * setupEngineChoices fills engineIcons, marks the stored choice without closing the screen, and
 * makes each row save its index and close. engineIcons must be filled before selectEngine runs,
 * because selectEngine hides every icon in that list.
 */
package com.garvaro.module_me.setting

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import com.garlator.lib_base.base.BaseVMBActivity
import com.garlator.lib_base.base.NoViewModel
import com.garlator.lib_base.data.local.UserManager
import com.garlator.lib_base.utils.LogUtil
import com.garvaro.module_me.R
import com.garvaro.module_me.databinding.MeActivitySwitchEngineBinding
import com.hjq.bar.TitleBar
import com.hjq.bar.OnTitleBarListener

class SwitchEngineActivity : BaseVMBActivity<NoViewModel, MeActivitySwitchEngineBinding>(R.layout.me_activity_switch_engine) {

    /**
     * Holds the four icon views in the same order as their stored indices.
     */
    var engineIcons: MutableList<ImageView> = mutableListOf()

    private fun setupEngineChoices() {
        engineIcons.add(mBinding.updateSystem)
        engineIcons.add(mBinding.updateIjkplayer)
        engineIcons.add(mBinding.updateExoPlayer)
        engineIcons.add(mBinding.updateAliyunPlayer)
        val index= UserManager.getSwitchEngine()
        LogUtil.debug("缓存时间time-->$index")

        // A stored value outside 0 to 3 matches no branch, so the icons keep their layout
        // visibility and nothing is written back.
        when (index) {
            0 -> selectEngine(mBinding.updateSystem, 0, toFinish = false)
            1 -> selectEngine(mBinding.updateIjkplayer, 1, toFinish = false)
            2 -> selectEngine(mBinding.updateExoPlayer, 2, toFinish = false)
            3 -> selectEngine(mBinding.updateAliyunPlayer, 3, toFinish = false)
        }

        // A row click stores its index and finishes the activity; for example, tapping the
        // ExoPlayer row saves 2.
        mBinding.rlUpdateSystem.setOnClickListener { selectEngine(mBinding.updateSystem,0, toFinish = true)}
        mBinding.rlUpdateIjkplayer.setOnClickListener { selectEngine(mBinding.updateIjkplayer,1, toFinish = true)}
        mBinding.rlUpdateExoPlayer.setOnClickListener { selectEngine(mBinding.updateExoPlayer,2, toFinish = true)}
        mBinding.rlUpdateAliyunPlayer.setOnClickListener { selectEngine(mBinding.updateAliyunPlayer,3, toFinish = true)}
    }

    // Shows the check mark on the chosen engine only and stores the choice
    private fun selectEngine(view:ImageView,type:Int,toFinish:Boolean){
        // Hiding every listed icon first leaves only the passed view visible.
        for (item in engineIcons) {
            item.visibility= View.GONE
        }
        view.visibility= View.VISIBLE
        UserManager.setSwitchEngine(type)
        // The restore path passes false, so opening the screen does not close it at once; that
        // path only rewrites the value already stored.
        if(toFinish) finish()
    }

    override fun initViews(savedInstanceState: Bundle?) {
        initToolbar(mBinding.titleBar, null)
        mBinding.titleBar.setOnTitleBarListener(object : OnTitleBarListener {
            override fun onLeftClick(titleBar: TitleBar) {
                this@SwitchEngineActivity.finish()
            }
        })
        setupEngineChoices()
    }

    companion object {

        /**
         * Starts this screen.
         */
        fun start(context: Context) {
            context.startActivity(Intent(context, SwitchEngineActivity::class.java))
        }
    }
}
