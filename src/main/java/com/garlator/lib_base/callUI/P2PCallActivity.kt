package com.garlator.lib_base.callUI

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.garlator.lib_base.callUI.im.SelfUserInfoHelper
import com.garlator.lib_base.databinding.ActivityP2PcallBinding

/**
 * 一对一通话的呼叫界面：显示对方名称，点取消挂断。本构建没有音视频引擎（NERtcVideoView 为空视图），
 * 所以界面停在呼叫中。
 */
class P2PCallActivity : AppCompatActivity() {

    companion object {
        fun start(context: Context, accId: String?, callType: Int) {
            context.startActivity(
                Intent(context, P2PCallActivity::class.java).putExtra("accId", accId).putExtra("callType", callType)
            )
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = ActivityP2PcallBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // 对方名称：备注、昵称、手机号，查线上数据
        SelfUserInfoHelper().fetchNickname(intent.getStringExtra("accId") ?: "") { binding.tvUserName.text = it }
        binding.ivCancel.setOnClickListener { finish() }
    }
}
