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

    var engineIcons: MutableList<ImageView> = mutableListOf()

    private fun setupEngineChoices() {
        // Fill the list before the initial selection, since selectEngine hides only icons already
        // in it.
        engineIcons.add(binding.updateSystem)
        engineIcons.add(binding.updateIjkplayer)
        engineIcons.add(binding.updateExoPlayer)
        engineIcons.add(binding.updateAliyunPlayer)
        val index= UserManager.getSwitchEngine()
        LogUtil.debug("缓存时间time-->$index")

        // No else branch: a stored value outside 0 to 3 leaves every check mark in its layout
        // default and writes nothing back.
        when (index) {
            // toFinish is false so restoring the saved choice keeps the screen open; it also
            // stores the same value again.
            0 -> selectEngine(binding.updateSystem, 0, toFinish = false)
            1 -> selectEngine(binding.updateIjkplayer, 1, toFinish = false)
            2 -> selectEngine(binding.updateExoPlayer, 2, toFinish = false)
            3 -> selectEngine(binding.updateAliyunPlayer, 3, toFinish = false)
        }

        // A tap stores the new engine number and closes the screen at once.
        binding.rlUpdateSystem.setOnClickListener { selectEngine(binding.updateSystem,0, toFinish = true)}
        binding.rlUpdateIjkplayer.setOnClickListener { selectEngine(binding.updateIjkplayer,1, toFinish = true)}
        binding.rlUpdateExoPlayer.setOnClickListener { selectEngine(binding.updateExoPlayer,2, toFinish = true)}
        binding.rlUpdateAliyunPlayer.setOnClickListener { selectEngine(binding.updateAliyunPlayer,3, toFinish = true)}
    }

    // Shows the check mark on the chosen engine only and stores the choice
    private fun selectEngine(view:ImageView,type:Int,toFinish:Boolean){
        // Hide every icon first so only the chosen one stays visible, even when the same engine is
        // picked again.
        for (item in engineIcons) {
            item.visibility= View.GONE
        }
        view.visibility= View.VISIBLE
        UserManager.setSwitchEngine(type)
        if(toFinish) finish()
    }

    override fun initViews(savedInstanceState: Bundle?) {
        setupTitleBar(binding.titleBar, null)
        binding.titleBar.setOnTitleBarListener(object : OnTitleBarListener {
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
