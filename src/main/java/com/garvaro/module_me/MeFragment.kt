/*
 * Drives the personal-center screen: initView wires each entry to its activity, dialog or
 * permission request, createObserve binds user info and bus events onto the views, and onResume
 * refreshes both and realigns the intrusion-capture switch with the granted permissions. The scan
 * entry launches the scanner with request code 305, and onActivityResult passes the decoded text
 * to handleScanResult. Flip-to-hide state is shared by the swFilpHide switch, UserManager and the
 * MotionDetector, which initView creates before any handler that dereferences it with !! can run.
 * The capture switch keeps its state both in CacheUtils under "swcompat" and in SPSystemInfoUtils.
 * initUnEncryptedList counts unencrypted files on a pool thread and then opens the encryption
 * screen on the UI thread.
 */
package com.garvaro.module_me

import android.app.Activity
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.os.Build
import android.text.TextUtils
import android.view.Gravity
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import com.bumptech.glide.Glide
import com.garlator.lib_base.base.App
import com.garlator.lib_base.base.BaseVMBFragment
import com.garlator.lib_base.base.NoViewModel
import com.garlator.lib_base.data.bean.FileManager
import com.garlator.lib_base.data.local.UserManager
import com.garlator.lib_base.export.ModuleEncryptionApi
import com.garlator.lib_base.ext.load
import com.garlator.lib_base.ext.singleClick
import com.garlator.lib_base.ext.toJson
import com.garlator.lib_base.listener.OnStrCallbackListener
import com.garlator.lib_base.permission.PermissionInterceptor
import com.garlator.lib_base.utils.BHThreadPool
import com.garlator.lib_base.utils.BaseUtil
import com.garlator.lib_base.utils.CacheUtils
import com.garlator.lib_base.utils.FileUtils
import com.garlator.lib_base.utils.AppMarketUtils
import com.garlator.lib_base.utils.LogUtil
import com.garlator.lib_base.utils.MotionDetector
import com.garlator.lib_base.utils.SPSystemInfoUtils
import com.garlator.lib_base.utils.ThreadUtils
import com.garlator.lib_base.widgets.dialog.InCommonUseDialog
import com.garlator.lib_base.widgets.dialog.JumpToAppStoreDialog
import com.garlator.lib_base.widgets.dialog.listener.OnDialogCancelSelectListener
import com.garlator.lib_base.widgets.dialog.listener.OnDialogClickListener
import com.garlator.lib_base.widgets.popup.CustomPop
import com.garvaro.module_me.accountInformation.AccountInformationActivity
import com.garvaro.module_me.accountInformation.MyQrCodeInfoActivity
import com.garvaro.module_me.databinding.MeFragmentMeBinding
import com.garvaro.module_me.disguise.ChangeHideenSiKongAppActivity
import com.garvaro.module_me.helpCenter.HelpCenterActivity
import com.garvaro.module_me.intrusionRecords.IntrusionRecordsActivity
import com.garvaro.module_me.messageNotification.NotificationListActivity
import com.garvaro.module_me.setting.SettingActivity
import com.garvaro.module_me.taskCentre.TaskCentreActivity
import com.garvaro.module_me.vipInformation.KeyDetailsActivity
import com.garvaro.module_me.vipInformation.VipInformationActivity
import com.hjq.permissions.OnPermissionCallback
import com.hjq.permissions.Permission
import com.hjq.permissions.XXPermissions
import com.hjq.toast.Toaster
import com.huawei.hms.hmsscankit.ScanKitActivity
import com.huawei.hms.ml.scan.HmsScan
import com.huawei.hms.ml.scan.HmsScanAnalyzerOptions
import com.jeremyliao.liveeventbus.LiveEventBus
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BasePopupView
import com.lxj.xpopup.interfaces.XPopupCallback
import com.lxj.xpopup.util.XPopupUtils
import kotlin.jvm.internal.Ref

/**
 * All view access goes through mBinding, which is the MeFragmentMeBinding inflated from
 * me_fragment_me.
 */
class MeFragment :
    BaseVMBFragment<NoViewModel, MeFragmentMeBinding>(R.layout.me_fragment_me) {

    /**
     * Assigned in initView. Its success callback acts on "finish", and the flip switch, the hint
     * dialog and the restore path start or stop it.
     */
    var motionDetector: MotionDetector? = null
    /**
     * Created on the first showHideAppHintDialog call and then reused for later calls.
     */
    var hideAppHintDialog: InCommonUseDialog? = null
    /**
     * Holds five counts filled on a pool thread by initUnEncryptedList: indexes 0 to 3 are for
     * file types 0 to 3, and index 4 is for the downloads folder of type 6. It is null until the
     * first run.
     */
    private var mUnencryptedList: MutableList<Int>? = null

    /**
     * Handlers below that reach motionDetector with !! depend on it being assigned later in this
     * same method, before any click can arrive.
     */
    override fun initView() {
        initTitleBar(mBinding.scrollView, null)
        mBinding.apply {
            //个人信息展示
            infoLayout.singleClick {
                AccountInformationActivity.start(requireContext())
            }
            //消息通知
            meNotification.singleClick {
                NotificationListActivity.start(requireContext())
            }
            //个人ID长按复制
            id.setOnLongClickListener {
                val systemService =
                    requireActivity().getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                // Strips the prefix that the user-info observer adds, so "ID: 12345" is copied as
                // "12345".
                systemService.setText(id.text.toString().replace("ID: ", ""))
                Toaster.show("复制成功")
                true
            }
            //扫一扫
            meScan.singleClick {
                // The camera permission is requested through XXPermissions with an explanatory
                // interceptor. The scanner opens only when every requested permission is granted.
                XXPermissions.with(requireActivity())
                    .permission(Permission.CAMERA)
                    .interceptor(PermissionInterceptor("相机权限: 用于启动扫一扫功能"))
                    .request(object : OnPermissionCallback {
                        override fun onGranted(permissions: List<String>, allGranted: Boolean) {
                            if (!allGranted) {
                                return
                            }
                            val intent = Intent(
                                requireActivity(),
                                ScanKitActivity::class.java
                            )
                            // Default analyzer options are built here, and their mode is passed
                            // under the ScanFormatValue extra key.
                            val options = HmsScanAnalyzerOptions.Creator()
                                .create()
                            intent.putExtra("ScanFormatValue", options.mode)
                            // 305 is the request code that onActivityResult checks before it reads
                            // the scan result.
                            startActivityForResult(intent, 305)
                        }
                    })
            }

            //点击开通会员
            openVip.singleClick {
                VipInformationActivity.start(requireActivity())
            }
            //赠送会员
            giftVip.setOnClickListener(DebouncedGiftVipClickListener(Ref.LongRef(), giftVip, this@MeFragment))
            //签到有礼
            taskCenter.setOnClickListener {
                TaskCentreActivity.start(requireActivity())
            }
            //邀请好友活动
            cvModuleInviteFriend.singleClick {
                // Records the invite-activity event with its key and label before the web page is
                // opened.
                mViewModel.report(
                    "sk_mine_inv_fd_acv",
                    "我的-点击邀请好友活动"
                )
                ActivityWebViewActivity.launch(requireActivity())
            }
            //帮助中心
            helpCenter.singleClick {
                HelpCenterActivity.start(requireActivity())
            }
            //缓存大小展示
            try {
                // Reading the cache size can throw. A failure only logs, and the label keeps
                // whatever text it already had.
                mBinding.tvClearCache.text = CacheUtils.getTotalCacheSize(requireActivity())
            } catch (e: java.lang.Exception) {
                e.printStackTrace()
                LogUtil.d("缓存数据展示异常-->" + e.message)
            }
            //设置
            setting.setOnClickListener {
                startActivity(Intent(requireActivity(), SettingActivity::class.java))
            }

            //设置手机号码是否支持被查找
            swPhone.setOnCheckedChangeListener { buttonView, isChecked ->
                val map = HashMap<String, Any>()
                map["switchFlag"] = isChecked
                mViewModel.phoneSwitch(toJson(map))
            }

            //抓拍入侵开关
            swCompat.isChecked = CacheUtils.getBoolean(context, "swcompat")
            swCompat.setOnCheckedChangeListener { buttonView, isChecked ->
                if (isChecked) {
                    // Turning the switch on issues reward 1006, marks the records feature open,
                    // saves the switch and shows a single-button tip. Permissions are requested
                    // only after that tip is confirmed.
                    mViewModel.issueReward("1006")
                    SPSystemInfoUtils.setParam("sp_module_intrusion_records_open", "open")
                    CacheUtils.setBoolean(context, "swcompat", isChecked)
                    LogUtil.d("友盟埋点*我的——抓拍入侵-->sk_mine_intr_cam_start")
                    val tipsDialog = InCommonUseDialog(requireActivity())
                    tipsDialog.setHint("APP启动密码连续三次输入错误\n将会进行抓拍")
                    tipsDialog.setSubmitText("我知道了")
                    tipsDialog.setCancelShowOrHint(false)
                    tipsDialog.show()
                    tipsDialog.setOnDialogClickListener {
                        // All-files access and camera are requested together. If either is refused
                        // nothing changes here, and onResume later clears the saved flag and the
                        // switch while the permissions are still missing.
                        XXPermissions.with(requireActivity())
                            .permission(Permission.MANAGE_EXTERNAL_STORAGE)
                            .permission(Permission.CAMERA)
                            .interceptor(PermissionInterceptor("相机权限: 用于启动入侵抓拍功能"))
                            .request { permissions, allGranted ->
                                if (!allGranted) {
                                    return@request
                                }
                                try {
                                    CacheUtils.setBoolean(context, "swcompat", true)
                                } catch (e: Exception) {
                                    LogUtil.d("抓拍入侵失败-->" + e.message)
                                }
                            }
                    }
                } else {
                    // Turning the switch off records the feature as closed and saves false without
                    // asking for any permission.
                    SPSystemInfoUtils.setParam("sp_module_intrusion_records_open", "close")
                    CacheUtils.setBoolean(context, "swcompat", isChecked)
                }
            }
            //翻转隐藏相关配置
            motionDetector = MotionDetector(requireActivity())
            //设置监听
            motionDetector!!.setOnStrCallbackListener(object : OnStrCallbackListener {
                override fun setOnSuccStrCallbackListener(succStr: String) {
                    // Only the exact string "finish" is acted on. Detection is stopped, then
                    // moveTaskToBack(true) sends the whole task to the background without
                    // finishing the activity.
                    if ("finish" == succStr) {
                        LogUtil.d("接收到退出应用的数据")
                        motionDetector!!.stopMotionDetection()
                        requireActivity().moveTaskToBack(true)
                    }
                }

                override fun setOnErrorStrCallbackListener(errorStr: String) {

                }
            })

            //点击跳转应用商店-好评APP
            rlModuleComment.singleClick {
                // Both the confirm and the cancel listener issue reward 1009 and open the store
                // rating, so either button leads to the same result.
                JumpToAppStoreDialog(requireActivity()).apply {
                    setOnDialogClickListener(object : OnDialogClickListener {
                        override fun setOnSubmitClickListener() {
                            mViewModel.issueReward("1009")
                            AppMarketUtils.rateApp(requireActivity())
                        }
                    })
                    setOnDialogCancelSelectListener(object : OnDialogCancelSelectListener {
                        override fun setOnDialogCancelSelectListener() {
                            mViewModel.issueReward("1009")
                            AppMarketUtils.rateApp(requireActivity())
                        }
                    })
                }.show()
            }

            //小米渠道不显示应用伪装入口
            rlModuleAppComouflage.visibility =
                if (BaseUtil.getChannelName(requireActivity()) == "xiaomi") View.GONE else View.VISIBLE
            //非小米渠道显示
            rlModuleAppComouflageView.visibility =
                if (BaseUtil.getChannelName(requireActivity()) != "xiaomi") View.VISIBLE else View.GONE
            //点击应用伪装
            rlModuleAppComouflage.setOnClickListener {
                ChangeHideenSiKongAppActivity.start(requireActivity())
            }

            //入侵记录
            rlModuleIntrusionRecords.singleClick {
                IntrusionRecordsActivity.start(requireActivity())
            }
            //【14】点击翻转隐藏
            swFilpHide.setOnClickListener {
                // The hint appears only on an enabling tap while UserManager says it has not been
                // shown before. The dialog's confirm marks it as shown, so later taps skip it.
                if (!UserManager.isModuleHideAppNotFirst() && swFilpHide.isChecked) {
                    showHideAppHintDialog()
                }
            }
            // This is restored before the checked-change listener is set, so the restore itself
            // does not call setHideApp; motion detection is started here when it was enabled.
            swFilpHide.isChecked = UserManager.isModuleHideApp()
            if (swFilpHide.isChecked) motionDetector!!.startMotionDetection()
            // After the restore, each toggle starts or stops detection and persists the new state
            // through UserManager.
            swFilpHide.setOnCheckedChangeListener { buttonView, isChecked ->
                if (isChecked) {
                    motionDetector!!.startMotionDetection()
                } else {
                    motionDetector!!.stopMotionDetection()
                }
                UserManager.setModuleHideApp(isChecked)
            }
            //【15】点击清理缓存
            llClearCache.setOnClickListener {
                try {
                    // The empty check compares against the exact text "0.0Byte" returned by
                    // CacheUtils. Any other text counts as non-empty and goes on to clear.
                    if ("0.0Byte" == CacheUtils.getTotalCacheSize(requireActivity())) {
                        Toaster.show("很干净，无需清理")
                    } else {
                        // CacheUtils clears the disk cache, then Glide's memory cache is cleared.
                        // The toast uses the label's old size before the label is reset to "0.0M".
                        CacheUtils.clearCache(requireActivity() as AppCompatActivity)
                        Glide.get(requireActivity()).clearMemory()
                        Toaster.show("成功清除" + mBinding.tvClearCache.text + "缓存")
                        mBinding.tvClearCache.text = "0.0M"
                    }
                } catch (e: Exception) {
                    // A failure in either clearing step lands here and shows a failure toast.
                    e.printStackTrace()
                    Toaster.show("清除失败")
                }
            }

        }
    }

    /**
     * Reads the stored new-capture count as a string. "0" or the default hides the badge, and any
     * other value, for example "3", shows the badge with that text. This runs from onResume and on
     * each intrusionSumEvent.
     */
    private fun intrusionRecordsUnReadNumUpdate() {
        val unreadNum =
            SPSystemInfoUtils.getParam("sp_module_intrusion_capture_new_count" + "", "0") as String
        if (unreadNum != "0") {
            mBinding.tvModuleIntrusionRecordsNum.visibility = View.VISIBLE
            if (mBinding.tvModuleIntrusionRecordsNum.visibility == View.VISIBLE)
                mBinding.tvModuleIntrusionRecordsNum.text = unreadNum
        } else {
            mBinding.tvModuleIntrusionRecordsNum.visibility = View.GONE
        }
    }

    override fun initData() {
        // User info is requested once at setup and again in each onResume. Results arrive through
        // userLiveData in createObserve.
        mViewModel.userInfo("")
    }

    override fun createObserve() {
        super.createObserve()
        // Bus key "49" triggers the new-user popup. It shows only while the per-user flag, keyed
        // with the current userId, is true.
        LiveEventBus.get("49", String::class.java).observe(this) { s ->
            //气泡提示符
            val value = SPSystemInfoUtils.getParam(
                "sp_module_show_new_gif_window" + UserManager.userData?.userId,
                false
            ) as Boolean
            if (value) {
                // Posting runs the popup from the view's message queue, not inside the bus
                // callback. With an app width of 1080 px, the 80% width is 864 px, used as both
                // popup width and max width.
                mBinding.infoLayout.post {
                    //气泡宽度为屏幕宽度的80%
                    XPopup.Builder(requireActivity())
                        .autoFocusEditText(false)
                        .popupWidth((XPopupUtils.getAppWidth(requireActivity()) * 0.8f).toInt())
                        .maxWidth((XPopupUtils.getAppWidth(requireActivity()) * 0.8f).toInt())
                        .setPopupCallback(object : XPopupCallback {
                            override fun onCreated(popupView: BasePopupView?) {

                            }

                            override fun onShow(popupView: BasePopupView?) {
                            }

                            // Any dismissal clears the per-user flag, so the popup shows once per
                            // user however it is closed.
                            override fun onDismiss(popupView: BasePopupView?) {
                                SPSystemInfoUtils.setParam(
                                    "sp_module_show_new_gif_window" + UserManager.userData?.userId,
                                    false
                                )
                            }

                            override fun onBackPressed(popupView: BasePopupView?): Boolean {
                                return true
                            }

                            override fun onKeyBoardStateChanged(
                                popupView: BasePopupView?,
                                height: Int
                            ) {

                            }

                            override fun onDrag(
                                popupView: BasePopupView?,
                                value: Int,
                                percent: Float,
                                upOrLeft: Boolean
                            ) {

                            }

                            override fun onClickOutside(popupView: BasePopupView?) {

                            }

                            override fun beforeShow(popupView: BasePopupView?) {

                            }

                            override fun beforeDismiss(popupView: BasePopupView?) {
                            }

                        })
                        .asCustom(CustomPop(requireActivity(),
                            com.garlator.lib_base.R.layout.new_person_pop,
                            object : CustomPop.OnPopActionListener {
                                // Confirm clears the flag as well, then starts the
                                // unencrypted-file scan that ends on the encryption screen.
                                override fun onConfirm() {
                                    SPSystemInfoUtils.setParam(
                                        "sp_module_show_new_gif_window" + UserManager.userData?.userId,
                                        false
                                    )
                                    initUnEncryptedList()
                                }

                                override fun onClose() {
                                }
                            }
                        ))
                        .show()
                }
            }
        }

        // Refreshes the intrusion badge each time the app-wide intrusionSumEvent emits.
        App.appViewModel.intrusionSumEvent.observe(this) {
            intrusionRecordsUnReadNumUpdate()
        }

        //个人信息展示
        mViewModel.userLiveData.observe(this) { userinfo ->
            mBinding.apply {
                // Each emission rebinds the whole header. Click listeners set in this block are
                // replaced on every emission, not added.
                avatar.load(userinfo.headImg)
                // The long-press copy on id strips this "ID: " prefix back off.
                id.text = "ID: " + userinfo.skId
                // Falls back to userName when nickName is null or empty. For example, nickName ""
                // with userName "abc" shows "abc".
                nickName.text =
                    if (TextUtils.isEmpty(userinfo.nickName)) userinfo.userName else userinfo.nickName
                //是否支持通过手机号被查找
                swPhone.isChecked = userinfo.searchPhoneSwitch
                nickName.setOnClickListener {
                    MyQrCodeInfoActivity.start(requireActivity())
                }
                keyNumber.singleClick {
                    KeyDetailsActivity.start(requireActivity())
                }

                //签到有礼 签到红点
                taskCenterRedDot.visibility =
                    if (userinfo.taskRedPoint) View.VISIBLE else View.GONE
                //消息通知红点
                isMsgRedPoint.visibility =
                    if (userinfo.msgRedPoint) View.VISIBLE else View.GONE
                //已使用密钥数
                useSecretKeyCount.text =
                    if (userinfo.useSecretKeyCount == 0) "0" else userinfo.useSecretKeyCount.toString()
                //是否为VIP
                if (!userinfo.vip) {
                    //不是VIP则判断剩余数量;是否还在
                    if (userinfo.secretKeyCount == 0) {
                        //是否已经过期？？
                        if (TextUtils.isEmpty(userinfo.vipEndTime)) {
                            //未开通
                            openVip.text = "立即开通"
                            vipType.setBackgroundResource(com.garlator.lib_base.R.drawable.icon_me_open_member)
                        } else {
                            //已经过期
                            openVip.text = "立即续费"
                            vipType.setBackgroundResource(com.garlator.lib_base.R.drawable.icon_me_have_expired)
                        }
                        // A non-VIP with no keys sees the unlock text and the type badge. The key
                        // count is hidden but keeps its space because it is INVISIBLE, not GONE.
                        veEndtime.text = "解锁福利，立享无限密钥"
                        vipType.visibility = View.VISIBLE
                        freeKeyCounts.visibility = View.INVISIBLE
                    } else {
                        // A non-VIP with keys, for example secretKeyCount 3, still sees 立即开通. The
                        // count shows "3" labelled 剩余密钥, and the badge is hidden.
                        openVip.text = "立即开通"
                        //有密钥
                        freeKeyCounts.text = userinfo.secretKeyCount.toString()
                        veEndtime.text = "剩余密钥"
                        vipType.visibility = View.INVISIBLE
                        freeKeyCounts.visibility = View.VISIBLE
                    }
                } else {
                    openVip.text = "立即续费"
                    vipType.visibility = View.VISIBLE
                    // The end time is shown as received with the 到期 suffix, so an end time T reads
                    // as "T到期".
                    veEndtime.text = userinfo.vipEndTime + "到期"
                    vipType.visibility = View.VISIBLE
                    freeKeyCounts.visibility = View.INVISIBLE
                    // 此处未判断是否会有过期
                    vipType.setBackgroundResource(com.garlator.lib_base.R.drawable.icon_me_not_time)
                }
            }
        }
        // Bus key "150" replays a click on the comment row, posted to its queue, which opens the
        // same store dialog as a real tap.
        LiveEventBus.get("150", String::class.java)
            .observe(
                this
            ) {
                mBinding.rlModuleComment.post {
                    mBinding.rlModuleComment.performClick()
                }
            }
    }

    /**
     * 翻转隐藏提示弹窗
     * 确定后开启翻转隐藏并记录已提示过。
     * 取消则设置为不隐藏
     */
    private fun showHideAppHintDialog() {
        // Although the instance is reused, the hint, both listeners and the gravity are set again
        // on every call before showing.
        if (hideAppHintDialog == null) {
            hideAppHintDialog = InCommonUseDialog(requireActivity())
        }
        hideAppHintDialog?.setHint("开启“翻转隐藏”后，可通过翻转手机将“司空”移至后台，更好的保护您的隐私")
        hideAppHintDialog?.setOnDialogClickListener {
            // By the time the dialog shows, the tap has already checked the switch, and its change
            // listener has started detection. Confirm re-asserts that state, marks the hint as
            // shown and issues reward 1007.
            motionDetector!!.startMotionDetection()
            mBinding.swFilpHide.isChecked = true
            UserManager.setModuleHideApp(true)
            UserManager.setModuleHideAppNotFirst(true)
            mViewModel.issueReward("1007")
        }
        hideAppHintDialog?.setHintGravity(Gravity.LEFT)
        hideAppHintDialog?.setOnDialogCancelSelectListener {
            // Unchecking fires the switch's change listener, which stops detection and saves
            // false.
            mBinding.swFilpHide.isChecked = false
            UserManager.setModuleHideApp(false)
        }
        // Shows only when the dialog is not already visible, so repeated taps do not show it a
        // second time.
        if (hideAppHintDialog?.isShowing!!) {

        } else {
            hideAppHintDialog?.show()
        }

    }

    override fun onResume() {
        super.onResume()
        // Each return to the screen refreshes user info and the intrusion badge.
        mViewModel.userInfo("")
        intrusionRecordsUnReadNumUpdate()
        val permissionList = ArrayList<String>()
        // From API level R onward all-files access is checked; below it, the read and write
        // storage pair is checked. Camera is added in both cases.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            permissionList.add(Permission.MANAGE_EXTERNAL_STORAGE)
        } else {
            //低于安卓11的版本
            permissionList.add(Permission.WRITE_EXTERNAL_STORAGE)
            permissionList.add(Permission.READ_EXTERNAL_STORAGE)
        }
        permissionList.add(Permission.CAMERA)
        //判断自己是否有文件读写、相机权限
        val granted = XXPermissions.isGranted(requireContext(), permissionList)
        if (granted) {
            // On every resume the swcompat cache is rewritten from the current storage and camera
            // permission state; with permissions granted it follows the switch.
            CacheUtils.setBoolean(context, "swcompat", mBinding.swCompat.isChecked)
        } else {
            //说明应该没有权限
            CacheUtils.setBoolean(context, "swcompat", false)
            // Unchecking here fires the switch's change listener, which stores "close" in
            // SPSystemInfoUtils and saves false again.
            mBinding.swCompat.isChecked = false
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        //处理二维码扫描结果
        if (requestCode == 305 && resultCode == Activity.RESULT_OK) {
            if (null != data) {
                //获取返回的二维码信息
                val hmsScan = data!!.getParcelableExtra("SCAN_RESULT") as HmsScan?
                val result = hmsScan!!.originalValue
                LogUtil.d("二维码扫描结果-->$result")
                handleScanResult(requireActivity(), result)
            }
        }
    }


    /**
     * Asks for all-files access, then counts unencrypted files per type on a BHThreadPool thread,
     * and opens the encryption screen on the UI thread for the first type that has files.
     */
    fun initUnEncryptedList():Int {
        var mType = 0
        val fileFetchRunnable = Runnable {
            // Five counts are built in a fixed order: types 0 to 3 from getTypeAllFileOfPhone,
            // then the download list from type 6's path and folder. requireActivity is called on
            // the pool thread.
            mUnencryptedList = mutableListOf(
                FileUtils.getTypeAllFileOfPhone(requireActivity(), 0).size,
                FileUtils.getTypeAllFileOfPhone(requireActivity(), 1).size,
                FileUtils.getTypeAllFileOfPhone(requireActivity(), 2).size,
                FileUtils.getTypeAllFileOfPhone(requireActivity(), 3).size,
                FileUtils.getDownloadFileList(
                    FileManager.getPath(6),
                    FileUtils.getFolderName(6)
                ).size
            )
            ThreadUtils.runOnUiThread {
                //跳转到第一个有未加密文件的类型
                mType = if (mUnencryptedList?.get(0) != 0) {
                    0
                } else if (mUnencryptedList?.get(1) != 0) {
                    1
                } else if (mUnencryptedList?.get(2) != 0) {
                    2
                } else if (mUnencryptedList?.get(3) != 0) {
                    3
                } else if (mUnencryptedList?.get(4) != 0) {
                    6
                } else {
                    0
                }
                val folderName: String = FileUtils.getFolderName(mType)
                // The display setting for the chosen type's folder is saved as false before
                // navigating with that type.
                UserManager.setDisplayMethod(folderName, false)
                ModuleEncryptionApi.navToEncryptionActivity(mType, 0, true)
            }
        }
        //获取文件访问权限后再统计未加密文件
        XXPermissions.with(this)
            .permission(Permission.MANAGE_EXTERNAL_STORAGE)
            .interceptor(PermissionInterceptor("文件所有访问权限: 用于加密模块文件操作和写入的功能"))
            .request { permissions, allGranted ->
                if (!allGranted) {
                    return@request
                }
                // Counting starts only after the permission is granted. Refusing it skips both the
                // scan and the navigation.
                BHThreadPool.getInstance().commitTask(fileFetchRunnable)
            }
        return mType
    }


}
