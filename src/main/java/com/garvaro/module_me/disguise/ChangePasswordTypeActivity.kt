/*
 * Lets the user pick how the app disguises its password entry, from four tiles: calculator,
 * translate, digital password or gesture password. It then switches which launcher activity alias
 * is enabled so the home-screen entry matches. The tile grid starts from the type stored in
 * SPSystemInfoUtils, and mBottomPosition tracks the tile currently chosen. Tiles that need a
 * password which is not yet set open a dialog that sends the user off to set one, and the
 * selection falls back to the stored type. Pressing confirm builds the alias path, swaps the
 * enabled components only when the type changed, saves the new type and closes the screen.
 */
package com.garvaro.module_me.disguise

import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Bundle
import android.text.TextUtils

import androidx.recyclerview.widget.GridLayoutManager

import com.garlator.lib_base.base.App
import com.garlator.lib_base.base.BaseVMBActivity
import com.garlator.lib_base.base.NoViewModel
import com.garlator.lib_base.data.bean.NewHiddenSiKongAppBottomBean
import com.garlator.lib_base.data.local.UserManager
import com.garlator.lib_base.export.ModuleMeApi
import com.garlator.lib_base.utils.LogUtil
import com.garlator.lib_base.utils.SPSystemInfoUtils
import com.garlator.lib_base.widgets.dialog.InCommonUseDialog
import com.garlator.lib_base.widgets.popup.NewHideenSiKongAppCenterPop
import com.garvaro.module_me.R
import com.garvaro.module_me.adapter.HiddenSiKongAppBottomAdapter
import com.garvaro.module_me.databinding.MeActivityChangePasswordTypeBinding
import com.garvaro.module_me.setting.ValidateBoxPassActivity
import com.hjq.toast.Toaster
import com.lxj.xpopup.XPopup

//伪装设置 修改输入盒子的密码的样式
class ChangePasswordTypeActivity :
    BaseVMBActivity<NoViewModel, MeActivityChangePasswordTypeBinding>(R.layout.me_activity_change_password_type) {

    /**
     * Index into listActivityPaths, read from "sp_module_sikong_app_hiden_appicon" (default 0)
     * each time confirm is pressed.
     */
    var useIndex = 0
    /**
     * Tile beans backing bottomAdapter; their order defines the position numbers used everywhere
     * else (0 calculator, 1 translate, 2 digital, 3 gesture).
     */
    var data = ArrayList<NewHiddenSiKongAppBottomBean>()
    val bottomAdapter by lazy {
        HiddenSiKongAppBottomAdapter()
    }
    /**
     * Base alias class names, filled in initViews: index 0 is Default and indexes 1 to 7 are Test1
     * to Test7.
     */
    var listActivityPaths: ArrayList<String> = arrayListOf()
    /**
     * Cached gesture and digital passwords, loaded in initBottomAdapter and reloaded in onRestart;
     * an empty string means not set, which triggers the setup dialog.
     */
    private var gestrueCipher = ""
    private var digitalPassword = ""
    /**
     * Tile chosen on this screen; -1 means none, and it is reset to passwordType whenever a setup
     * dialog closes.
     */
    var mBottomPosition = -1
    /**
     * Type stored for this user when the screen opened, used to restore the selection after a
     * setup dialog.
     */
    var passwordType = -1
    var mInception = -1
    /**
     * Alias path that is currently shown; confirm reads it again from storage right before
     * overwriting it, so that value is the one disabled.
     */
    var selectActivityPath = ""
    /**
     * Snapshot of the opening type; confirm compares against it so that the launcher components
     * are only touched when the type actually changed.
     */
    var savePasswordType = -1


    companion object {
        fun start(context: Context) {
            context.startActivity(Intent(context, ChangePasswordTypeActivity::class.java))
        }
    }

    /**
     * The path list must be filled before any confirm click, because the confirm handler indexes
     * it with useIndex.
     */
    override fun initViews(savedInstanceState: Bundle?) {

        listActivityPaths.add("com.garvaro.my.activity.Default")
        for (i in 1..7) {
            listActivityPaths.add("com.garvaro.my.activity.Test$i")
        }
        initView()

    }

    /**
     * Wires the toolbar, the tile grid, the rule popup and the confirm button.
     */
    fun initView() {
        initToolbar(mBinding.titleLayout, mBinding.ivBack)
        selectActivityPath =
            SPSystemInfoUtils.getParam("sp_module_hidden_activity_path", "") as String
        // Seeds the Default path on first use, so the first confirm disables Default. The local
        // field stays empty, but confirm rereads storage anyway.
        if (TextUtils.isEmpty(selectActivityPath)) {
            SPSystemInfoUtils.setParam(
                "sp_module_hidden_activity_path",
                "com.garvaro.my.activity.Default"
            )
        }
        initBottomAdapter()
        // 1.5 秒内的重复点击忽略
        var lastClick = 0L
        // lastClick is updated even for ignored taps, so steady tapping keeps suppressing. Taps at
        // 0, 1000 and 2000 ms show only the first popup, because each later interval is 1000 ms.
        mBinding.ruleSpecification.setOnClickListener {
            val interval = System.currentTimeMillis() - lastClick
            lastClick = System.currentTimeMillis()
            if (interval < 1500L) {
                return@setOnClickListener
            }
            val popupView = NewHideenSiKongAppCenterPop(mContext, 0)
            XPopup.Builder(mContext)
                .atView(mBinding.ruleSpecification)
                .isViewMode(true)
                .asCustom(popupView)
                .show()
        }
        // Commits the chosen tile: it swaps launcher components if needed, persists the type and
        // finishes.
        mBinding.confirmReplacement.setOnClickListener {
            useIndex =
                SPSystemInfoUtils.getParam("sp_module_sikong_app_hiden_appicon", 0) as Int
            var activityPath = ""
            // The path is the stored base entry plus a suffix: "_1" for calculator (0), "_2" for
            // translate (1), and none for -1, 2 and 3. For example, icon index 3 with position 0
            // gives "com.garvaro.my.activity.Test3_1".
            when (mBottomPosition) {
                -1 -> {
                    //无
                    activityPath = listActivityPaths[useIndex].toString()
                }
                0 -> {
                    //计算器
                    activityPath = listActivityPaths[useIndex].toString() + "_1"
                }
                1 -> {
                    //翻译
                    activityPath = listActivityPaths[useIndex].toString() + "_2"

                }
                2, 3 -> {
                    //数字密码和手势密码
                    activityPath = listActivityPaths[useIndex].toString()
                }
            }

            // Switching between 2 and 3, or to or from -1, yields the same path. Even so,
            // changeAppIcon still runs whenever the position differs from the saved one.
            if (savePasswordType != mBottomPosition) {
                selectActivityPath = SPSystemInfoUtils.getParam(
                    "sp_module_hidden_activity_path", ""
                ) as String

                SPSystemInfoUtils.setParam("sp_module_hidden_activity_path", activityPath)
                LogUtil.d("显示-->${activityPath} 隐藏-->${selectActivityPath}")

                // The new path was stored above before the swap, so storage already names the
                // alias being enabled.
                changeAppIcon(activityPath, selectActivityPath)
            }

            // Only a real tile choice is persisted, both under the user-id key and under the
            // not_login keys. The not_login keys also get a copy of the digital password.
            if (mBottomPosition != -1) {
                SPSystemInfoUtils.setParam(
                    "box_password_type" + UserManager.userData?.userId,
                    mBottomPosition
                )
                SPSystemInfoUtils.setParam("not_login_box_password_", digitalPassword)
                SPSystemInfoUtils.setParam(
                    "not_login_box_password_type",
                    mBottomPosition
                )
            }
            finish()
        }


    }

    /**
     * Builds the four tiles in a 2-column grid, loads both passwords and the stored type,
     * preselects that type and installs the click handling.
     */
    private fun initBottomAdapter() {
        data.add(
            NewHiddenSiKongAppBottomBean(
                "计算器",
                false,
                com.garlator.lib_base.R.drawable.icon_calculator_select,
                com.garlator.lib_base.R.drawable.icon_calculator_un_select
            )
        )
        data.add(
            NewHiddenSiKongAppBottomBean(
                "翻译",
                false,
                com.garlator.lib_base.R.drawable.icon_translate_select,
                com.garlator.lib_base.R.drawable.icon_translate_un_select
            )
        )
        data.add(
            NewHiddenSiKongAppBottomBean(
                "数字密码",
                false,
                com.garlator.lib_base.R.drawable.icon_digital_password_select,
                com.garlator.lib_base.R.drawable.icon_digital_password_un_select
            )
        )
        data.add(
            NewHiddenSiKongAppBottomBean(
                "手势密码",
                false,
                com.garlator.lib_base.R.drawable.icon_gesture_password_select,
                com.garlator.lib_base.R.drawable.icon_gesture_password_un_select
            )
        )
        bottomAdapter.setNewInstance(data)
        mBinding.recyclerView.layoutManager = GridLayoutManager(mContext, 2)
        mBinding.recyclerView.adapter = bottomAdapter

        //获取手势密码
        gestrueCipher =
            SPSystemInfoUtils.getParam(
                "sp_module_setting_gestrue_cipher_" + UserManager.userData?.userPhone,
                ""
            ) as String
        //数字密码
        digitalPassword =
            SPSystemInfoUtils.getParam(
                "box_password_" + UserManager.userData?.userPhone,
                ""
            ) as String
        //输入盒子的密码类型
        passwordType =
            SPSystemInfoUtils.getParam(
                "box_password_type" + UserManager.userData?.userId, 2
            ) as Int
        // The default of 2 preselects the digital password tile when nothing is stored for this
        // user; -1 leaves every tile unselected.
        if (passwordType != -1) {
            bottomAdapter.data[passwordType].isSelect = true
            bottomAdapter.notifyDataSetChanged()
        }
        // Both fields start from the stored type, so pressing confirm without a change skips the
        // component swap.
        savePasswordType = passwordType
        mBottomPosition = passwordType
        // The tapped tile is highlighted and recorded first. If its password is missing, the
        // dialog below undoes that.
        bottomAdapter.setOnItemClickListener { _, _, position ->
            for (datum in bottomAdapter.data) {
                datum.isSelect = false
            }
            bottomAdapter.data[position].isSelect = true
            bottomAdapter.notifyDataSetChanged()
            mBottomPosition = position
            when (position) {
                // Calculator, translate and digital password all depend on the digital password;
                // if it is set, the selection stands with no dialog.
                0, 1, 2 -> {
                    if (digitalPassword.isNotEmpty()) {
                        return@setOnItemClickListener
                    }
                    val dialog = InCommonUseDialog(mContext)
                    dialog.setSbumitTextColor(
                        resources.getColor(com.garlator.lib_base.R.color.red_f56c6c, mContext.theme)
                    )
                    dialog.setSubmitText("去设置")
                    dialog.setCbModuleShowOrHint(false)
                    dialog.setHint("当前密码页面需要先设置数字密码")
                    // The dialog cannot be dismissed by back or outside taps, so one of its two
                    // listeners always runs and restores the selection.
                    dialog.setCancelable(false)
                    dialog.setCanceledOnTouchOutside(false)
                    // Opens digital password setup with the tapped position, then reverts the tile
                    // to the stored type. The new choice only counts after the password is set and
                    // the tile is tapped again.
                    dialog.setOnDialogClickListener {
                        val intent = Intent(mContext, ValidateBoxPassActivity::class.java)
                        intent.putExtra("moduleType", "digital")
                        intent.putExtra("passwordType", position)
                        startActivity(intent)
                        for (datum in bottomAdapter.data) {
                            datum.isSelect = false
                        }
                        if (passwordType != -1) {
                            bottomAdapter.data[passwordType].isSelect = true
                        }
                        mBottomPosition = passwordType
                        bottomAdapter.notifyDataSetChanged()

                    }
                    // Cancelling reverts the highlight and mBottomPosition to the stored type, so
                    // confirm will not save the rejected tile.
                    dialog.setOnDialogCancelSelectListener {
                        for (datum in bottomAdapter.data) {
                            datum.isSelect = false
                        }
                        if (passwordType != -1) {
                            bottomAdapter.data[passwordType].isSelect = true
                        }
                        mBottomPosition = passwordType
                        bottomAdapter.notifyDataSetChanged()
                    }
                    dialog.show()

                }
                3 -> {
                    // The gesture tile needs only the gesture password to be set.
                    if (gestrueCipher.isNotEmpty()) {
                        return@setOnItemClickListener
                    }
                    val dialog = InCommonUseDialog(mContext)
                    dialog.setSbumitTextColor(
                        resources.getColor(com.garlator.lib_base.R.color.red_f56c6c, mContext.theme)
                    )
                    dialog.setSubmitText("去设置")
                    dialog.setCbModuleShowOrHint(false)
                    dialog.setHint("当前密码页面需要先设置手势密码")
                    dialog.setCancelable(false)
                    dialog.setCanceledOnTouchOutside(false)
                    dialog.setOnDialogClickListener {
                        // Gesture setup is opened through the module API with -1 instead of a tile
                        // position, and the selection is reverted the same way as in the digital
                        // case.
                        ModuleMeApi.navToValidateBoxPassActivity("gesture", -1)
                        for (datum in bottomAdapter.data) {
                            datum.isSelect = false
                        }
                        if (passwordType != -1) {
                            bottomAdapter.data[passwordType].isSelect = true
                        }
                        mBottomPosition = passwordType
                        bottomAdapter.notifyDataSetChanged()
                    }
                    dialog.setOnDialogCancelSelectListener {
                        for (datum in bottomAdapter.data) {
                            datum.isSelect = false
                        }
                        if (passwordType != -1) {
                            bottomAdapter.data[passwordType].isSelect = true
                        }
                        mBottomPosition = passwordType
                        bottomAdapter.notifyDataSetChanged()
                    }
                    dialog.show()


                }
            }
        }
    }

    /**
     * Disables the old alias and SplashActivity, then enables the new alias, all with
     * DONT_KILL_APP so the running process survives.
     */
    private fun changeAppIcon(showActivityPath: String, hideActivityPath: String) {
        val packageManager = App.appContext.packageManager
        var componentName =
            ComponentName(baseContext, hideActivityPath)
        packageManager.setComponentEnabledSetting(
            componentName,
            PackageManager.COMPONENT_ENABLED_STATE_DISABLED,
            PackageManager.DONT_KILL_APP
        )
        val componentNameSplashActivity =
            ComponentName(baseContext, "com.garvaro.my.ui.login.SplashActivity")
        packageManager.setComponentEnabledSetting(
            componentNameSplashActivity,
            PackageManager.COMPONENT_ENABLED_STATE_DISABLED,
            PackageManager.DONT_KILL_APP
        )
        // Enabling comes last, so when the show and hide paths are equal the component ends up
        // enabled rather than disabled.
        componentName = ComponentName(baseContext, showActivityPath)
        packageManager.setComponentEnabledSetting(
            componentName,
            PackageManager.COMPONENT_ENABLED_STATE_ENABLED,
            PackageManager.DONT_KILL_APP
        )
        Toaster.show("您已更改成功")
    }


    /**
     * 页面重新启动
     */
    override fun onRestart() {
        // Reloads both passwords after returning from setup, so tapping the tile again no longer
        // opens the dialog. passwordType is not reloaded here.
        super.onRestart()
        gestrueCipher =
            SPSystemInfoUtils.getParam(
                "sp_module_setting_gestrue_cipher_" + UserManager.userData?.userPhone,
                ""
            ) as String
        //数字密码
        digitalPassword =
            SPSystemInfoUtils.getParam(
                "box_password_" + UserManager.userData?.userPhone,
                ""
            ) as String
    }

}
