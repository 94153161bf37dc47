/*
 * Lets the user swap the launcher entry among eight activity components, each paired with an icon
 * and label. initViews fills the list in a fixed order, because list positions are what gets
 * passed to AppIconListActivity, stored in preferences and indexed later. initView restores the
 * current entry from SPSystemInfoUtils and wires the buttons. onActivityResult records the picked
 * position in selectIndex. The confirm dialog's callback derives the component name, saves the new
 * path and index, then calls changeAppIcon, which flips the components' enabled states through
 * PackageManager.
 */
package com.garvaro.module_me.disguise

import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Bundle
import android.text.TextUtils
import com.garlator.lib_base.base.App
import com.garlator.lib_base.base.BaseVMBActivity
import com.garlator.lib_base.base.NoViewModel
import com.garlator.lib_base.data.bean.HidenSikongAppBean
import com.garlator.lib_base.data.local.UserManager
import com.garlator.lib_base.utils.LogUtil
import com.garlator.lib_base.utils.SPSystemInfoUtils
import com.garlator.lib_base.widgets.dialog.InCommonUseDialog
import com.garvaro.module_me.R
import com.garvaro.module_me.databinding.MeActivityChangeIconAppBinding
import com.hjq.bar.OnTitleBarListener
import com.hjq.bar.TitleBar
import com.hjq.toast.Toaster

/**
 * 更换图标
 */
class ChangeIconAppActivity :
    BaseVMBActivity<NoViewModel, MeActivityChangeIconAppBinding>(R.layout.me_activity_change_icon_app) {

    /**
     * Icon choices; each position is the index exchanged with AppIconListActivity and saved under
     * "sp_module_sikong_app_hiden_appicon".
     */
    val list = ArrayList<HidenSikongAppBean>()
    /**
     * Position of the entry in use, read from preferences with default 0, so position 0
     * ("Default") is assumed before any change.
     */
    var useIndex = 0
    /**
     * Position returned by the picker; -1 until a result arrives, and confirming is refused while
     * it stays -1.
     */
    var selectIndex = -1;

    /**
     * Same preference key as useIndex but with default -1, so it stays -1 only when no index has
     * been stored yet.
     */
    var mInception = -1
    /**
     * Class name of the launcher component currently enabled; it is the one disabled on the next
     * change.
     */
    var selectActivityPath = "";

    override fun initViews(savedInstanceState: Bundle?) {
        initToolbar(mBinding.titleBar, null)
        mBinding.titleBar.setOnTitleBarListener(object : OnTitleBarListener {
            override fun onLeftClick(titleBar: TitleBar) {
                this@ChangeIconAppActivity.finish()
            }
        })
        // Each entry holds the drawable, a false flag, the label and the component class name used
        // to build a ComponentName.
        list.add(HidenSikongAppBean(com.garlator.lib_base.R.drawable.icon_module_comouflage_fifth, false,
            "司空", "com.garvaro.my.activity.Default"));
        list.add(HidenSikongAppBean(com.garlator.lib_base.R.drawable.icon_module_comouflage_second, false,
            "计算器", "com.garvaro.my.activity.Test1"));
        list.add(HidenSikongAppBean(com.garlator.lib_base.R.drawable.icon_module_comouflage_third, false,
            "计算器", "com.garvaro.my.activity.Test2"));
        list.add(HidenSikongAppBean(com.garlator.lib_base.R.drawable.icon_module_comouflage_forth, false,
            "计算器", "com.garvaro.my.activity.Test3"));
        list.add(HidenSikongAppBean(com.garlator.lib_base.R.drawable.icon_module_comouflage_first, false,
            "司空", "com.garvaro.my.activity.Test4"));
        list.add(HidenSikongAppBean(com.garlator.lib_base.R.drawable.icon_module_comouflage_sixth, false,
            "翻译", "com.garvaro.my.activity.Test5"));
        list.add(HidenSikongAppBean(com.garlator.lib_base.R.drawable.icon_module_comouflage_seventh, false,
            "翻译", "com.garvaro.my.activity.Test6"));
        list.add(HidenSikongAppBean(com.garlator.lib_base.R.drawable.icon_module_comouflage_eighth, false,
            "翻译", "com.garvaro.my.activity.Test7"));

        initView()
    }

    fun initView() {
        // An empty value means no change has been saved yet.
        selectActivityPath = SPSystemInfoUtils.getParam("sp_module_hidden_activity_path", "") as String
        if(TextUtils.isEmpty(selectActivityPath)) {
            // Only the preference gets the default here, while the field stays empty; the re-read
            // in the dialog callback picks up this default.
            SPSystemInfoUtils.setParam("sp_module_hidden_activity_path", "com.garvaro.my.activity.Default");
        }

        useIndex = SPSystemInfoUtils.getParam("sp_module_sikong_app_hiden_appicon",0) as Int
        mInception = SPSystemInfoUtils.getParam("sp_module_sikong_app_hiden_appicon",-1) as Int
        // Throws if the stored index is outside 0..7, so the saved index must always come from
        // this list.
        var bean = list[useIndex]
        mBinding.icon.setBackgroundResource(bean.img)
        mBinding.changeAdd.setOnClickListener {
            // Request code 1 is the one onActivityResult handles; the current index is passed so
            // the picker can mark it.
            startActivityForResult(
                Intent(
                    mContext,
                    AppIconListActivity::class.java
                )
                    .putExtra("index", useIndex),
                1
            )
        }

        //确认更换
        mBinding.verify.setOnClickListener {
            if (selectIndex == -1) {
                Toaster.show("请先选择需要更换的图标")
                return@setOnClickListener
            }else{
                //确认使用弹框
                var dialog = InCommonUseDialog(mContext)
                dialog.setSubmitText("立即重启")
                dialog.setCbModuleShowOrHint(false)
                dialog.setHint("提示")
                dialog.setDialogHintContent("更换图标需关闭应用，重启生效")
                dialog.setCancelable(false)
                dialog.setCanceledOnTouchOutside(false)
                dialog.setOnDialogClickListener {

                    // The password type is looked up per user id first, then under the logged-out
                    // key, and -1 means neither is set.
                    val user = UserManager.userData
                    var type: Int = SPSystemInfoUtils.getParam("box_password_type" + user?.userId, -1) as Int
                    // 未取到当前用户的密码类型时，使用未登录状态下的密码类型
                    if (type == -1) {
                        type = SPSystemInfoUtils.getParam("not_login_box_password_type", -1) as Int
                    }
                    var highLightActivity = ""
                    if (type != -1) {
                        when (type) {
                            // Password type 0 adds "_1" and type 1 adds "_2", so Test1 becomes
                            // "com.garvaro.my.activity.Test1_1". Types 2 and 3, or an unknown
                            // type, use the bare path. Any other value leaves it empty.
                            0 -> highLightActivity = list[selectIndex].path + "_1"
                            1 -> highLightActivity = list[selectIndex].path + "_2"
                            2 -> highLightActivity = list[selectIndex].path
                            3 -> highLightActivity = list[selectIndex].path
                        }
                    } else {
                        // With no stored password type, picking position 1 enables
                        // "com.garvaro.my.activity.Test1" with no suffix.
                        highLightActivity = list[selectIndex].path
                    }


                    // Read again before it is overwritten, so the entry enabled until now is the
                    // one that gets disabled.
                    selectActivityPath = SPSystemInfoUtils.getParam("sp_module_hidden_activity_path", "") as String
                    SPSystemInfoUtils.setParam("sp_module_hidden_activity_path", highLightActivity);
                    LogUtil.d("显示-->$highLightActivity 隐藏-->$selectActivityPath")

                    // Saving the position lets the next initView show this icon and pass it to the
                    // picker.
                    SPSystemInfoUtils.setParam("sp_module_sikong_app_hiden_appicon",selectIndex)
                    changeAppIcon(highLightActivity,selectActivityPath)
                }
                dialog.show()
            }
        }
    }


    /**
     * 禁用当前入口和默认启动页，再启用所选入口，以更换桌面图标
     */
    private fun changeAppIcon(showActivityPath:String,hideActivityPath:String ) {

        // Order matters: the old entry and the splash activity are disabled before the new one is
        // enabled. DONT_KILL_APP keeps the process running, which is why the dialog asks for a
        // restart.
        val packageManager: PackageManager = App.appContext.getPackageManager();
        //隐藏
        packageManager.setComponentEnabledSetting(
            ComponentName(
                baseContext,
                hideActivityPath
            ), PackageManager.COMPONENT_ENABLED_STATE_DISABLED, PackageManager.DONT_KILL_APP
        );
        //隐藏默认
        packageManager .setComponentEnabledSetting(
            ComponentName(baseContext,"com.garvaro.my.ui.login.SplashActivity"),
            PackageManager.COMPONENT_ENABLED_STATE_DISABLED,
            PackageManager.DONT_KILL_APP
        );
        //显示新icon
        packageManager.setComponentEnabledSetting(
            ComponentName(
                baseContext,
                showActivityPath
            ), PackageManager.COMPONENT_ENABLED_STATE_ENABLED, PackageManager.DONT_KILL_APP
        );
        // Runs after the component switch, so the reward and report calls follow an applied
        // change.
        mViewModel.issueReward("1008")
        mViewModel.report("sk_mine_fake_confirm","的，进入APP伪装，选择图标点击“确认”后");

        Toaster.show("您已更改成功")
    }


    /**
     * Only request code 1 with RESULT_OK is handled; a cancelled pick leaves selectIndex and the
     * preview as they were.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        when (requestCode) {
            1 -> if (resultCode == RESULT_OK) {
                selectIndex = data!!.getIntExtra("index", -1)
                // The preview shows the picked icon on the add button, while mBinding.icon keeps
                // the one in use.
                mBinding.changeAdd.setBackgroundResource(list[selectIndex].img)
            }
        }
    }

    companion object{

        /**
         * Opens the screen from any Context with no extras, since all state comes from
         * preferences.
         */
        fun start(context: Context) {
            val starter = Intent(context, ChangeIconAppActivity::class.java)
            context.startActivity(starter)
        }
    }


}
