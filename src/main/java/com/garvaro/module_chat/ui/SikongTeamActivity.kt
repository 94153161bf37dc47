/*
 * Screen that lists team entries. initViews sets up the title bar so that a left click finishes
 * the activity, then asks the view model for data through chatList. createObserve pushes each list
 * published on teamBeansLiveData into one lazily created SikongTeamAdapter.
 */
package com.garvaro.module_chat.ui

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import com.garlator.lib_base.base.BaseVMBActivity
import com.garvaro.module_chat.R
import com.garvaro.module_chat.adapter.SikongTeamAdapter
import com.garvaro.module_chat.databinding.ChatActivitySikongTeamBinding
import com.hjq.bar.OnTitleBarListener
import com.hjq.bar.TitleBar

class SikongTeamActivity : BaseVMBActivity<ChatListBaseModel, ChatActivitySikongTeamBinding>(R.layout.chat_activity_sikong_team) {

    private val mAdapter: SikongTeamAdapter by lazy {
        SikongTeamAdapter()
    }

    companion object {
        /**
         * Takes any Context and puts no extras into the intent, so the screen needs no input to
         * open.
         */
        fun start(activity: Context) {
            val intent = Intent(activity, SikongTeamActivity::class.java)
            activity.startActivity(intent)
        }
    }

    override fun initViews(savedInstanceState: Bundle?) {
        initToolbar(mBinding.titleBar, null)
        mBinding.titleBar.setOnTitleBarListener(object : OnTitleBarListener {
            override fun onLeftClick(titleBar: TitleBar?) {
                super.onLeftClick(titleBar)
                finish()
            }
        })
        getTeam()
    }

    private fun getTeam() {
        mViewModel.chatList("")

    }

    override fun createObserve() {
        super.createObserve()

        // The layout manager and adapter are set again on every emission. Because mAdapter is
        // lazy, the same adapter instance is reused each time, and setList replaces its contents.
        mViewModel.teamBeansLiveData.observe(this) {
            mBinding.recyclerView.layoutManager = LinearLayoutManager(mContext)
            mBinding.recyclerView.adapter = mAdapter
            mAdapter.setList(it)
        }
    }
}
