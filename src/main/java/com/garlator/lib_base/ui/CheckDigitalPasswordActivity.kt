package com.garlator.lib_base.ui

import android.os.Bundle
import android.view.Gravity
import android.view.KeyEvent
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.garlator.lib_base.R
import com.garlator.lib_base.base.BaseVMBActivity
import com.garlator.lib_base.base.NoViewModel
import com.garlator.lib_base.data.local.UserManager
import com.garlator.lib_base.databinding.ActivityCheckDigitalPasswordBinding
import com.garlator.lib_base.export.ModuleLoginApi
import com.garlator.lib_base.export.ModuleMainApi
import com.garlator.lib_base.export.ModuleMeApi
import com.garlator.lib_base.utils.ActivityStack
import com.garlator.lib_base.utils.SPSystemInfoUtils
import com.hjq.toast.Toaster

/**
 * 数字密码解锁页：输入 6 位箱子密码
 */
class CheckDigitalPasswordActivity :
    BaseVMBActivity<NoViewModel, ActivityCheckDigitalPasswordBinding>(R.layout.activity_check_digital_password) {

    private val keys = listOf("1", "2", "3", "4", "5", "6", "7", "8", "9", "", "0", "删除")
    private val input = StringBuilder()
    private var password = ""

    override fun initViews(savedInstanceState: Bundle?) {
        mBinding.recyclerView.layoutManager = GridLayoutManager(this, 3)
        mBinding.recyclerView.adapter = object : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
                object : RecyclerView.ViewHolder(TextView(parent.context).apply {
                    gravity = Gravity.CENTER
                    textSize = 24f
                    layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 160)
                }) {}

            override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
                (holder.itemView as TextView).text = keys[position]
                holder.itemView.setOnClickListener { onKey(keys[position]) }
            }

            override fun getItemCount() = keys.size
        }
        mBinding.tvModuleForgetPwd.setOnClickListener {
            if (UserManager.isLoggedIn()) {
                ModuleMeApi.navToValidateBoxPassActivity("digital", -1)
            } else {
                ModuleLoginApi.navToLoginActivity()
            }
        }
    }

    override fun onResume() {
        super.onResume()
        password = if (UserManager.userData != null) {
            SPSystemInfoUtils.getParam("box_password_" + UserManager.userData!!.userPhone, "") as String
        } else {
            SPSystemInfoUtils.getParam("not_login_box_password_", "") as String
        }
    }

    private fun onKey(key: String) {
        when {
            key == "删除" -> if (input.isNotEmpty()) input.deleteCharAt(input.length - 1)
            key.isNotEmpty() && input.length < 6 -> input.append(key)
        }
        showDots()
        if (input.length < 6) return
        if (password.isNotEmpty() && password == input.toString()) {
            // 与计算器页一致：只剩本页时先打开主页或登录页
            if (ActivityStack.getActivityCount() <= 1) {
                if (UserManager.userData != null) ModuleMainApi.navToMainActivity() else ModuleLoginApi.navToLoginActivity()
            }
            finish()
        } else {
            Toaster.show("密码错误")
            input.clear()
            showDots()
        }
    }

    private fun showDots() = with(mBinding) {
        listOf(cricleImg1, cricleImg2, cricleImg3, cricleImg4, cricleImg5, cricleImg6).forEachIndexed { i, img ->
            img.setImageResource(if (i < input.length) R.drawable.login_circle else R.drawable.login_circle_false)
        }
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            return true
        }
        return super.onKeyDown(keyCode, event)
    }
}
