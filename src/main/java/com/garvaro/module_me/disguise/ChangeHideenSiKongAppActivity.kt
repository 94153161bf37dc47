/*
 * Shows the disguise settings: the icon and name the app currently poses as, and the active unlock
 * password type. initViews fills a fixed table of disguise choices once, and onResume calls
 * initView to redraw from shared preferences each time the screen becomes visible. Because of
 * that, the two sub-screens it opens can save their choices and the new values show up when the
 * user comes back, with no result callback needed.
 */
package com.garvaro.module_me.disguise

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import com.garlator.lib_base.R
import com.garlator.lib_base.base.BaseVMBActivity
import com.garlator.lib_base.base.NoViewModel
import com.garlator.lib_base.data.bean.HidenSikongAppBean
import com.garlator.lib_base.data.local.UserManager
import com.garlator.lib_base.utils.SPSystemInfoUtils
import com.garvaro.module_me.databinding.MeActivityChangeHideenSiKongAppBinding
import com.hjq.bar.OnTitleBarListener
import com.hjq.bar.TitleBar

class ChangeHideenSiKongAppActivity : BaseVMBActivity<NoViewModel,MeActivityChangeHideenSiKongAppBinding>(com.garvaro.module_me.R.layout.me_activity_change_hideen_si_kong_app) {

    /**
     * Position in this list is the meaning of the saved icon index, so reordering or removing
     * entries changes which disguise an existing saved index points to.
     */
    val list: ArrayList<HidenSikongAppBean> = ArrayList()
    /**
     * Index into list read from shared preferences on every resume, with a default of 0; any
     * stored value outside 0..7 makes list[useIndex] throw.
     */
    var useIndex = 0
    /**
     * Reloaded in initView. Only whether it is empty matters when choosing passwordType.
     */
    private var gestrueCipher = ""        //手势
    private var digitalPassword = ""      //数字密码

    /**
     * Stays at -1 until initView runs. When neither password is saved it keeps its previous value,
     * and -1 falls into the digital-password branch of the display switch.
     */
    var passwordType = -1         //当前密码类型

    override fun initViews(savedInstanceState: Bundle?) {
        initToolbar(mBinding.titleBar, null)
        mBinding.titleBar.setOnTitleBarListener(object : OnTitleBarListener {
            override fun onLeftClick(titleBar: TitleBar) {
                finish()
            }
        })

        // These eight entries must be added before the first onResume, because initView indexes
        // into the list right away. The first entry is what a missing saved index resolves to.
        list.add(HidenSikongAppBean(R.drawable.icon_module_comouflage_fifth, false, "司空"))
        list.add(HidenSikongAppBean(R.drawable.icon_module_comouflage_second, false, "计算器"))
        list.add(HidenSikongAppBean(R.drawable.icon_module_comouflage_third, false, "计算器"))
        list.add(HidenSikongAppBean(R.drawable.icon_module_comouflage_forth, false, "计算器"))
        list.add(HidenSikongAppBean(R.drawable.icon_module_comouflage_first, false, "司空"))
        list.add(HidenSikongAppBean(R.drawable.icon_module_comouflage_sixth, false, "翻译"))
        list.add(HidenSikongAppBean(R.drawable.icon_module_comouflage_seventh, false, "翻译"))
        list.add(HidenSikongAppBean(R.drawable.icon_module_comouflage_eighth, false, "翻译"))
    }

    fun initView() {
        // The stored value must be an Int, or the cast throws ClassCastException.
        useIndex = SPSystemInfoUtils.getParam("sp_module_sikong_app_hiden_appicon", 0) as Int
        val hidenSikongAppBean = list[useIndex]
        mBinding.appName.text = hidenSikongAppBean.appName
        mBinding.icon.setBackgroundResource(hidenSikongAppBean.img)
        // Neither launcher waits for a result. Any change they save is picked up because onResume
        // calls initView again.
        mBinding.iconChange.setOnClickListener { ChangeIconAppActivity.start(mContext) }
        mBinding.passwordChange.setOnClickListener { ChangePasswordTypeActivity.start(mContext) }

        // Both password keys include the phone number, while the type key below uses the user id.
        // If userData is null, string concatenation puts "null" into the key.
        gestrueCipher = SPSystemInfoUtils.getParam("sp_module_setting_gestrue_cipher_" + UserManager.userData?.userPhone, "") as String
        digitalPassword = SPSystemInfoUtils.getParam("box_password_" + UserManager.userData?.userPhone, "") as String
        // With no password set, the previously chosen type is kept
        passwordType = if (!TextUtils.isEmpty(gestrueCipher) && !TextUtils.isEmpty(digitalPassword)) {
            // Both passwords are set: use the saved type, or gesture (3) when no type is saved.
            SPSystemInfoUtils.getParam("box_password_type" + UserManager.userData?.userId, 3) as Int
        } else if (TextUtils.isEmpty(gestrueCipher) && !TextUtils.isEmpty(digitalPassword)) {
            // Only the digital password is set: use the saved type, or 2 when none is saved. For
            // example, a digital password "1234" with no saved type gives 2, which shows "数字密码".
            SPSystemInfoUtils.getParam("box_password_type" + UserManager.userData?.userId, 2) as Int
        } else if (!TextUtils.isEmpty(gestrueCipher) && TextUtils.isEmpty(digitalPassword)) {
            // Only the gesture password is set, so gesture is forced and any saved type is
            // ignored.
            3
        } else {
            // Neither password is set, so the value from the last resume, or -1 the first time, is
            // kept.
            passwordType
        }
        // Maps the type code to an icon and label: 3 is gesture, 1 is translate, 0 is calculator.
        // Every other value, including 2 and -1, shows the digital password.
        when (passwordType) {
            3 -> {
                mBinding.passwordIcon.setImageResource(R.drawable.icon_gesture_password_un_select)
                mBinding.passwordType.text = "手势密码"
            }
            1 -> {
                mBinding.passwordIcon.setImageResource(R.drawable.icon_translate_un_select)
                mBinding.passwordType.text = "翻译"
            }
            0 -> {
                mBinding.passwordIcon.setImageResource(R.drawable.icon_calculator_un_select)
                mBinding.passwordType.text = "计算器"
            }
            else -> {
                mBinding.passwordIcon.setImageResource(R.drawable.icon_digital_password_un_select)
                mBinding.passwordType.text = "数字密码"
            }
        }
    }

    /**
     * Redraws on every return to this screen, which is how it picks up changes saved by the icon
     * and password screens.
     */
    override fun onResume() {
        super.onResume()
        initView()
    }

    companion object{
        /**
         * Starts the activity from any Context. A non-Activity context would need
         * FLAG_ACTIVITY_NEW_TASK, which is not added here.
         */
        fun start(context: Context) {
            val intent = Intent(context, ChangeHideenSiKongAppActivity::class.java)
            context.startActivity(intent)
        }
    }
}
