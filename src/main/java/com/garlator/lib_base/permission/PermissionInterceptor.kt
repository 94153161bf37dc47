package com.garlator.lib_base.permission

import android.app.Activity
import android.view.Gravity
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.widget.PopupWindow
import com.garlator.lib_base.databinding.PermissionDescriptionPopupBinding
import com.hjq.permissions.IPermissionInterceptor
import com.hjq.permissions.OnPermissionCallback
import com.hjq.permissions.XXPermissions

/**
 * 权限申请拦截器：系统弹窗出现时，在页面顶部说明申请权限的用途 [description]，
 * 系统弹窗关闭（页面重新获得焦点）后收起
 */
class PermissionInterceptor(private val description: String) : IPermissionInterceptor {

    override fun launchPermissionRequest(activity: Activity, allPermissions: MutableList<String>, callback: OnPermissionCallback) {
        if (XXPermissions.isGranted(activity, allPermissions) || activity.isFinishing) return
        val binding = PermissionDescriptionPopupBinding.inflate(activity.layoutInflater)
        binding.tvPermissionDescriptionMessage.text = description
        val popup = PopupWindow(binding.root, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        val decorView = activity.window.decorView
        popup.showAtLocation(decorView, Gravity.TOP, 0, 0)
        decorView.viewTreeObserver.addOnWindowFocusChangeListener(object : ViewTreeObserver.OnWindowFocusChangeListener {
            override fun onWindowFocusChanged(hasFocus: Boolean) {
                if (!hasFocus) return
                popup.dismiss()
                decorView.viewTreeObserver.removeOnWindowFocusChangeListener(this)
            }
        })
        super.launchPermissionRequest(activity, allPermissions, callback)
    }
}
