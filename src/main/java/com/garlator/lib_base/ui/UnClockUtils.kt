/*
 * Chooses which unlock screen to open from stored settings and starts it from the given Context.
 * One shared instance is created lazily. navigateToUnlock first requires isWithinUnlockWindow and
 * refreshes user info. For a logged-in user, it looks for a gesture cipher and a digital cipher
 * stored under keys built from the user's phone, then picks a screen from a password type stored
 * under the user's id. Without a login, a separate stored type decides, and combinations with no
 * matching case start nothing.
 */
package com.garlator.lib_base.ui

import android.content.Context
import android.content.Intent
import android.text.TextUtils
import com.garlator.lib_base.data.local.UserManager
import com.garlator.lib_base.utils.LogUtil
import com.garlator.lib_base.utils.SPSystemInfoUtils
import com.garlator.lib_base.utils.XUtil

/**
 * 锁屏路由
 */
class UnClockUtils {
    companion object {
        @Volatile
        private var instance: UnClockUtils? = null
        
        fun getInstance(): UnClockUtils {
            return instance ?: synchronized(this) {
                instance ?: UnClockUtils().also { instance = it }
            }
        }
    }
    
    /**
     * 判斷是否处于圖案/数字密碼设置有效时间
     */
    fun isWithinUnlockWindow(): Boolean {
        // Passes when the stored set time is at most 300000 * 6 = 1,800,000; navigateToUnlock
        // returns at once otherwise.
        return UserManager.getSpModuleSecretSetTime() <= 300000 * 6
    }
    
    /**
     * 导航到解锁页面
     * @param context 上下文
     */
    fun navigateToUnlock(context: Context, type: Int, source: String?) {
        if (!isWithinUnlockWindow()) {
            return
        }
        XUtil.refreshUserInfo()
        if (UserManager.isLoggedIn()) {
            // If userData is null the key ends in "null"; both casts need the stored values to be
            // Strings, and an empty string counts as no cipher.
            val gestureCipher = SPSystemInfoUtils.getParam("sp_module_setting_gestrue_cipher_" + UserManager.userData?.userPhone, "") as String
            val userdigitalCipher = SPSystemInfoUtils.getParam(
                "box_password_" + UserManager.userData?.userPhone,
                ""
            ) as String
            if (!TextUtils.isEmpty(gestureCipher) && !TextUtils.isEmpty(userdigitalCipher)) {
                // With both ciphers set, a missing type defaults to 3, the gesture screen; types 0
                // to 3 each map to one screen, and any other value starts nothing.
                val passwordType = SPSystemInfoUtils.getParam(
                    "box_password_type" + UserManager.userData?.userId,
                    3
                ) as Int
                LogUtil.debug("已登录有手势和数字密码 ", "passwordType==" + passwordType)
                when (passwordType) {
                    0 -> {
                        // These starts add no FLAG_ACTIVITY_NEW_TASK, so the Context must be able
                        // to launch activities without it, such as an Activity; CLEAR_TOP with
                        // SINGLE_TOP clears whatever sits above an already running copy of the
                        // screen and reuses that copy instead of stacking a new one.
                        val intent = Intent(context, CalculatorPasswordActivity::class.java)
                        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP)
                        context.startActivity(intent)
                    }
                    1 -> {
                        val intent = Intent(context, PasswordWebViewActivity::class.java)
                        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP)
                        context.startActivity(intent)
                    }
                    2 -> {
                        val intent = Intent(context, CheckDigitalPasswordActivity::class.java)
                        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP)
                        context.startActivity(intent)
                    }
                    3 -> {
                        val intent = Intent(context, GesturePasswordActivity::class.java)
                        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP)
                        context.startActivity(intent)
                    }
                }
            } else if (TextUtils.isEmpty(gestureCipher) && !TextUtils.isEmpty(userdigitalCipher)) {
                // With only a digital cipher, the default becomes 2, the digital screen; type 3
                // has no case here, so it starts nothing.
                val passwordType = SPSystemInfoUtils.getParam(
                    "box_password_type" + UserManager.userData?.userId,
                    2
                ) as Int
                when (passwordType) {
                    0 -> {
                        val intent = Intent(context, CalculatorPasswordActivity::class.java)
                        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP)
                        context.startActivity(intent)
                    }
                    1 -> {
                        val intent = Intent(context, PasswordWebViewActivity::class.java)
                        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP)
                        context.startActivity(intent)
                    }
                    2 -> {
                        val intent = Intent(context, CheckDigitalPasswordActivity::class.java)
                        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP)
                        context.startActivity(intent)
                    }
                }
            } else if (!TextUtils.isEmpty(gestureCipher) && TextUtils.isEmpty(userdigitalCipher)) {
                // Only this branch passes type and source; assigning flags replaces them with
                // NEW_TASK alone instead of adding CLEAR_TOP and SINGLE_TOP.
                val intent = Intent(context, GesturePasswordActivity::class.java)
                intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                intent.putExtra("type", type)
                intent.putExtra("source", source)
                context.startActivity(intent)
            }
        } else {
            //没登录密码类型
            val passwordType = SPSystemInfoUtils.getParam("not_login_box_password_type", -1) as Int
            // The default -1, and any value other than 0 or 1, start no screen, just as a
            // logged-in user with neither cipher gets none.
            when (passwordType) {
                0 -> {
                    val intent = Intent(context, CalculatorPasswordActivity::class.java)
                    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP)
                    context.startActivity(intent)
                }
                1 -> {
                    val intent = Intent(context, PasswordWebViewActivity::class.java)
                    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP)
                    context.startActivity(intent)
                }
            }
        }
    }
}
