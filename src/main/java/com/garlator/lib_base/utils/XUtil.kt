/*
 * Collects app-wide helpers that route push payloads to screens, move and rename encrypted files,
 * show prompt dialogs, build styled text for mail and chat hints, format sizes, numbers and
 * message times, and probe the device's storage, screen, headset and running services. Push data
 * arrives in two shapes. A flat string map goes through parseJsonToMap and then dispatchPushMap.
 * Vendor-channel intent extras are turned by handleManufacturerPush into a ManufacturerPushBean
 * posted on LiveEventBus, and dispatchPushAction applies the same pushType/subto routing to values
 * that are already split. Slow file moves and USB checks are pushed onto ThreadPoolManager. Shared
 * mutable state lives in pathList and MyMessageReceiver.count.
 */
package com.garlator.lib_base.utils

import app.util.ThreadPoolManager
import android.app.ActivityManager
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.content.res.Configuration
import android.graphics.BitmapFactory
import android.graphics.Color
import android.media.AudioManager
import android.net.Uri
import android.os.Build
import android.os.storage.StorageManager
import android.provider.MediaStore
import android.provider.Settings
import android.text.Spannable
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextUtils
import android.text.style.AbsoluteSizeSpan
import android.text.style.ForegroundColorSpan
import android.text.style.UnderlineSpan
import android.util.DisplayMetrics
import android.util.Log
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.RelativeLayout

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.app.NotificationManagerCompat
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment

import anet.channel.util.StringUtils

import com.alibaba.sdk.android.push.noonesdk.PushServiceFactory
import com.garlator.lib_base.R
import com.garlator.lib_base.base.App
import com.garlator.lib_base.data.bean.ContactBean
import com.garlator.lib_base.data.bean.FileEntity
import com.garlator.lib_base.data.bean.HlsKeyInfo
import com.garlator.lib_base.data.bean.MailAddressBean
import com.garlator.lib_base.data.bean.ManufacturerPushBean
import com.garlator.lib_base.data.bean.contactBeans
import com.garlator.lib_base.data.local.UserManager
import com.garlator.lib_base.db.EmailMessageBean
import com.garlator.lib_base.push.MyMessageReceiver
import com.garlator.lib_base.ui.CalculatorPasswordActivity
import com.garlator.lib_base.ui.CheckDigitalPasswordActivity
import com.garlator.lib_base.ui.GesturePasswordActivity
import com.garlator.lib_base.ui.PasswordWebViewActivity
import com.garlator.lib_base.web.FileShowByWebViewActivity
import com.google.gson.Gson
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.hjq.toast.Toaster
import com.jeremyliao.liveeventbus.LiveEventBus
import com.luck.picture.lib.interfaces.OnPermissionDescriptionListener
import com.luck.picture.lib.utils.DensityUtil
import com.luck.picture.lib.widget.MediumBoldTextView
import com.tencent.mm.opensdk.modelbiz.WXOpenCustomerServiceChat
import com.tencent.mm.opensdk.openapi.WXAPIFactory

import java.io.File
import java.text.NumberFormat
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Calendar
import java.util.Date
import java.util.HashMap
import java.util.Locale

import kotlin.math.pow
import kotlin.math.sqrt

import com.garlator.lib_base.secretkey.FolderUtil
import app.dialog.CommonDialog
import app.dialog.RenameDialog
import app.route.ChatRoutes
import app.route.EncryptionRoutes
import app.route.FriendRoutes
import app.route.MailRouter
import app.route.MainRoutes
import app.route.MeRoutes

object XUtil {

    /**
     * Tag set on the permission explanation view so removeExplainView can find it again with
     * findViewWithTag; moveFileToNewPath also reuses it as its log tag.
     */
    val explainViewTag = "TAG_EXPLAIN_VIEW"

    //一周的中文表示
    var WEEK_DAYS =
        arrayOf("周日 ", "周一 ", "周二 ", "周三 ", "周四 ", "周五 ", "周六 ")

    var selectedIndex = 0
    /**
     * One list instance shared by openMediaFile, openAudioFile and openVideoFile; each clears it
     * and adds a single path, so the route is handed a one-element list whose index 0 is the file
     * just clicked.
     */
    var pathList: ArrayList<String> = ArrayList()

    //通话时长不足提示框弹窗-确定按钮回调
    fun showSecretKeyPurchaseDialogConfirm() {
        // Wired as the confirm action of showCallTimeInsufficientDialog, so confirming there opens
        // the time purchase page.
        MeRoutes.openTimePurchase()
    }

    //秘钥不足提示框弹窗-确定按钮回调
    fun showCallTimePurchaseDialogConfirm() {
        //打开会员
        MeRoutes.openVipInformation()
    }

    /**
     * 打开通知权限设置页面
     */
    fun openNotificationSettings(context: Context) {
        // Targets the system per-app notification settings screen, naming this package through
        // EXTRA_APP_PACKAGE so the screen opens for this app.
        val intent = Intent().apply {
            action = Settings.ACTION_APP_NOTIFICATION_SETTINGS
            putExtra(Settings.EXTRA_APP_PACKAGE, context.packageName)
        }
        // Set before leaving for settings; dispatchPushMap and dispatchPushAction set the same App
        // flag.
        App.pushEnabled = true
        context.startActivity(intent)
    }

    /**
     * Shows the prompt at most once. It appears only while notifications are disabled and the
     * stored first-time flag is not false. Because the flag is written as false before the dialog
     * is shown, dismissing it without confirming still suppresses it on every later call.
     */
    fun checkNotificationPermission(context: Context, isFirstInstall: Boolean = false) {
        val notificationManager = NotificationManagerCompat.from(context)
        if (!notificationManager.areNotificationsEnabled()) {
            // The "!= false" test lets a true or null result count as the first time.
            if (UserManager.getNotificationFirst() != false) {
                UserManager.setNotificationFirst(false)
                val commonDialog = CommonDialog(context)
                commonDialog.setConfirmColor(
                    context.resources.getColor(
                        R.color._16ADFF,
                        context.theme
                    )
                )
                commonDialog.setConfirmText("确定")
                commonDialog.setCheckboxVisible(false)
                commonDialog.setTitle("提示")
                commonDialog.setContentText("请在“通知”中打开通知权限")
                // Confirm goes through openNotificationSettings, which also sets App.pushEnabled.
                commonDialog.setOnDialogClickListener {
                    openNotificationSettings(context)
                }
                commonDialog.show()
            }

        }


    }

    /**
     * Hooked into the picture selector library. When the library asks for a permission
     * description, it overlays an explanation view on the fragment's root; when the library
     * dismisses the description, it removes that view by tag. Both callbacks call requireView, so
     * they run only while the fragment has a view.
     */
    class PermissionDescriptionCallback :
        OnPermissionDescriptionListener {
        override fun onPermissionDescription(fragment: Fragment, permissionArray: Array<String>) {
            val view: View = fragment.requireView()
            if (view is ViewGroup) {
                // Passes false, so the view gets ConstraintLayout params anchored below the
                // library's title bar.
                addPermissionDescriptionView(false, view, permissionArray)
            }
        }

        override fun onDismiss(fragment: Fragment) {
            // The explanation view was added as a direct child of this same root, so removeView on
            // the root detaches it.
            removeExplainView(fragment.requireView() as ViewGroup)
        }
    }

    /**
     * Builds a bold text view holding a fixed title line and body line. It enlarges and colours
     * the title, then adds the view to parentView with layout params chosen by isRelativeParent.
     * The params type must match the parent's layout class.
     */
    private fun addPermissionDescriptionView(
        isRelativeParent: Boolean,
        parentView: ViewGroup,
        permissionArray: Array<String>
    ) {
        // The 10dp value serves as horizontal padding and side margins, and the 15dp value as
        // vertical padding.
        val padding10 = DensityUtil.dip2px(parentView.context, 10F)
        val padding15 = DensityUtil.dip2px(parentView.context, 15F)
        val permissionTextView = MediumBoldTextView(parentView.context)
        // Without this tag, removeExplainView cannot locate the view to remove it.
        permissionTextView.tag = explainViewTag
        permissionTextView.textSize = 14f
        permissionTextView.setTextColor(Color.parseColor("#333333"))
        permissionTextView.setPadding(padding10, padding15, padding10, padding15)
        val permissionTitle = "相机权限使用说明\n用户app用于拍照"
        val builder = SpannableStringBuilder(permissionTitle)
        //相机权限使用说明
        builder.setSpan(
            AbsoluteSizeSpan(DensityUtil.dip2px(parentView.context, 16F)),
            0,
            8,
            Spanned.SPAN_INCLUSIVE_EXCLUSIVE
        )
        // The range 0..8 covers exactly the eight characters of the title before the newline, so
        // both spans style only the title; changing permissionTitle means updating these end
        // indices. INCLUSIVE_EXCLUSIVE also styles text inserted at index 0.
        builder.setSpan(
            ForegroundColorSpan(-0xcccccd),
            0,
            8,
            Spanned.SPAN_INCLUSIVE_EXCLUSIVE
        )
        permissionTextView.setText(builder)
        permissionTextView.background =
            ContextCompat.getDrawable(parentView.context, R.drawable.ps_demo_permission_desc_bg)
        // In a RelativeLayout the view is pushed down by status bar height plus 44dp; for example,
        // a 72px status bar and 44dp at density 3 (132px) give a topMargin of 204px.
        if (isRelativeParent) {
            val params = RelativeLayout.LayoutParams(
                ConstraintLayout.LayoutParams.MATCH_PARENT,
                ConstraintLayout.LayoutParams.WRAP_CONTENT
            )
            params.topMargin =
                (DensityUtil.getStatusBarHeight(parentView.context) + DensityUtil.dip2px(
                    parentView.context,
                    44F
                ))
            params.leftMargin = padding10
            params.rightMargin = padding10
            parentView.addView(permissionTextView, params)
        } else {
            // In a ConstraintLayout the view is placed below the library's title_bar view and tied
            // to the parent's left edge, with the same side margins.
            val params = ConstraintLayout.LayoutParams(
                ConstraintLayout.LayoutParams.MATCH_PARENT,
                ConstraintLayout.LayoutParams.WRAP_CONTENT
            )
            params.topToBottom = com.luck.picture.lib.R.id.title_bar
            params.leftToLeft = ConstraintLayout.LayoutParams.PARENT_ID
            params.leftMargin = padding10
            params.rightMargin = padding10
            parentView.addView(permissionTextView, params)
        }
    }

    private fun removeExplainView(parentView: ViewGroup) {
        val explainView = parentView.findViewWithTag<View>(explainViewTag)
        parentView.removeView(explainView)
    }

    /**
     * Walks directory recursively and moves every file whose lower-cased name ends in ".iepf"
     * straight into targetFolder, so subfolder structure is flattened. If targetFolder lies inside
     * directory, the walk also descends into it, but files already there are skipped by the parent
     * check. listFiles returns null for a non-directory or on an I/O error, and the ?. turns that
     * into a no-op.
     */
    fun moveEncryptedFiles(directory: File, targetFolder: File) {
        directory.listFiles()?.forEach { file ->
            if (file.isDirectory) {
                moveEncryptedFiles(file, targetFolder)
            } else if (file.isFile && file.name.lowercase(Locale.getDefault())
                    .endsWith(".iepf")
            ) {
                // 检查文件是否已经在目标文件夹
                if (file.parentFile != targetFolder) {
                    // Keeps the original name. The parent check above compares File paths rather
                    // than canonical locations. A rename that fails, as renameTo does across mount
                    // points, only logs and leaves the file in place.
                    val newFile = File(targetFolder, file.name)
                    if (file.renameTo(newFile)) {
                        Log.d(
                            BadgeUtil.TAG,
                            "文件移动成功: ${file.absolutePath} 到 ${targetFolder.absolutePath}"
                        )
                    } else {
                        Log.e(BadgeUtil.TAG, "文件移动失败: ${file.absolutePath}")
                    }
                }
            }
        }
    }

    /**
     * 检查文件大小是否小于指定字节数
     */
    fun isFileSmallerThan(file: File?, sizeInBytes: Long): Boolean {
        // A null or missing file throws instead of returning false, so callers must check
        // existence or catch. An equal size returns false: a 100-byte file against a limit of 100
        // gives false.
        if (file == null || !file.exists()) {
            throw IllegalArgumentException("File does not exist.")
        }
        return file.length() < sizeInBytes
    }

    /**
     * 获取JSON中对应key的值，存入Map集合
     */
    private fun putJsonEntry(map: MutableMap<String, String>, entry: Map.Entry<String, JsonElement>) {
        // Stores each value as JSON text via toString, so a JSON string keeps its surrounding
        // quotes, numbers come out bare, and nested objects such as "friend" stay as JSON text
        // that can be fed back to Gson.
        map[entry.key] = entry.value.toString()
    }

    /**
     * 消息推送Map传参数以及启动方式
     */
    fun dispatchPushMap(pushMap:Map<String, String>) {
        // Set for every payload, including one whose pushType matches no branch.
        App.pushEnabled = true
        // pushType selects a section and subto selects a page within it. An unknown subto falls
        // back to MainRoutes.openMain with the section's tab (0 to 3). An unknown or missing
        // pushType does nothing beyond setting the flag.
        when (pushMap["pushType"]) {
            "1001" ->{
                val subto = pushMap["subto"]
                if (subto=="1") {
                    // 邮件
                    MailRouter.instance.navigateToEmailList()
                } else if (subto=="2") {
                    // 即时通讯联系人
                    val contactBean = Gson().fromJson(pushMap["friend"], ContactBean::class.java)
                    // The "friend" entry is parsed into a ContactBean. A non-empty remark is shown
                    // in place of nickName, and the final true is passed on to openImDetails.
                    ChatRoutes.openImDetails(
                        contactBean.userEmail,
                        contactBean.headImg,
                        if (!TextUtils.isEmpty(contactBean.remark)) contactBean.remark else contactBean.nickName,
                        contactBean.friendId,
                        contactBean.userPhone,
                        true
                    )
                } else {
                    // 首页
                    MainRoutes.openMain(0)
                }
            }
            "1002" -> {
                // subto does not map one-to-one onto openEncryption's first argument: "5" passes
                // 6, "6" passes 4, and "7" opens the authorized file list instead. Index 5 is
                // never passed from here.
                when (pushMap["subto"]) {
                    "1" -> {
                        EncryptionRoutes.openEncryption(0, 0, false)
                    }
                    "2" -> {
                        EncryptionRoutes.openEncryption(1, 0, false)
                    }
                    "3" -> {
                        EncryptionRoutes.openEncryption(2, 0, false)
                    }
                    "4" -> {
                        EncryptionRoutes.openEncryption(3, 0, false)
                    }
                    "5" -> {
                        EncryptionRoutes.openEncryption(6, 0, false)
                    }
                    "6" -> {
                        EncryptionRoutes.openEncryption(4, 0, false)
                    }
                    "7" -> {
                        EncryptionRoutes.openAuthorizedFileList()
                    }
                    else -> {
                        MainRoutes.openMain(1)
                    }
                }
            }
            "1003" ->{
                val subto = pushMap["subto"]
                if (subto=="1") {
                    // 新朋友列表
                    FriendRoutes.openNewFriendsList()
                } else {
                    // Same as openMain(2), with the parameter named.
                    MainRoutes.openMain(index = 2)
                }
            }
            "1004" -> {
                when (pushMap["subto"]) {
                    "1" -> { // vip
                        MeRoutes.openVipInformation()
                    }
                    "2" -> { // 任务中心
                        MeRoutes.openTaskCentre()
                    }
                    "3" -> { // 活动
                        MeRoutes.openActivityWebView()
                    }
                    "4" -> { // 通知列表
                        MeRoutes.openNotificationList()
                    }
                    else -> {
                        MainRoutes.openMain(3)
                    }
                }
            }
        }
    }

    /**
     * 将JSON对象解析为Map数据集合返回
     */
    fun parseJsonToMap(jsonString: String): Map<String, String> {
        // If JsonParser.parseJson returns null, the ?. chain skips the loop and an empty map is
        // returned rather than an exception thrown.
        val map = HashMap<String, String>()
        val jsonObject = JsonParser.parseJson<JsonObject>(jsonString, JsonObject::class.java)
        jsonObject?.entrySet()?.forEach { entry ->
            putJsonEntry(map, entry)
        }
        return map
    }

    /**
     * 厂商通道-弹窗API样式
     */
    fun handleManufacturerPush(intent: Intent?) {
        // Returns at once when there is no intent or it carries no extras.
        val bundle = intent?.extras ?: return
        try {
            // The brand tag decides the layout of the extras. One group of brands carries the
            // whole payload as a JSON string under "customAttribute". A second group sends
            // pushType, subto and friend as separate extras. Any other tag yields null, and
            // nothing is posted.
            val brand = ManufacturerUtils.getBrandTag()

            val pushBean = when (brand) {
                "isVivo", "isXiaomi" -> Gson().fromJson(bundle.getString("customAttribute"), ManufacturerPushBean::class.java)
                "isOppo","isHuawei","isHonor" -> ManufacturerPushBean(
                    bundle.getString("pushType") ?: "",
                    bundle.getString("subto") ?: "",
                    Gson().fromJson(bundle.getString("friend"), ContactBean::class.java)
                )
                else -> null
            }

            // The bean is posted on LiveEventBus channel "54" for a subscriber to act on.
            // Malformed JSON or a missing extra that throws is caught and printed, so nothing is
            // posted.
            pushBean?.let {
                LiveEventBus.get("54", ManufacturerPushBean::class.java).post(it)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * 移动加密文件到目标文件夹
     */
    fun moveFilesToFolder(sourcePath: String?, targetFolderPath: String) {
        val sourceFolder = File(sourcePath)
        val targetFolder = File(targetFolderPath)
        // 确保目标文件夹存在
        if (!targetFolder.exists()) {
            val created = targetFolder.mkdirs()
            targetFolder.createNewFile()
            if (!created) {
                Log.e(BadgeUtil.TAG, "无法创建目标文件夹: $targetFolderPath")
            }
        }
        // Runs on the caller's thread and collects every .iepf file found under sourceFolder;
        // moveFilesInBackground is the thread pool variant.
        moveEncryptedFiles(sourceFolder, targetFolder)
    }

    /**
     * 打开web页面展示文件
     */
    fun openFileInWebView(filePath: String?, context: Context) {
        // The path travels under the extra key "module_file_name".
        val intent = Intent(context, FileShowByWebViewActivity::class.java)
        intent.putExtra("module_file_name",filePath)
        context.startActivity(intent)
    }

    /**
     * 按文件类型打开文件
     */
    fun openFileByType(filePath: String, context: Context) {
        // Checks run in order: audio, then video, then document. A path that more than one
        // FileUtils check accepts goes to the first match, and anything unmatched only shows a
        // toast.
        if (FileUtils.isAudioFile(filePath)) {
            openAudioFile(filePath)
        } else if (FileUtils.isVideoFile(filePath)) {
            openVideoFile(filePath)
        } else if (FileUtils.isDocumentFile(filePath)) {
            openFileInWebView(filePath, context)
        } else {
            Toaster.show("暂无对应类型解析")
        }
    }

    /**
     * 打开媒体文件元素点击事件
     */
    fun openMediaFile(context: Context?, path: String, fileName:String) {
        // Each call resets the shared pathList to this one path. The third argument is 1 here and
        // in openVideoFile and 2 in openAudioFile; the fourth is the passed file name rather than
        // a fixed title.
        pathList.clear()
        pathList.add(path)
        EncryptionRoutes.openFileDetails(pathList,0,1,fileName,"im")
    }

    /**
     * 打开音频文件元素点击事件
     */
    fun openAudioFile(path: String) {
        pathList.clear()
        pathList.add(path)
        EncryptionRoutes.openFileDetails(pathList,0,2,"音频","im")
    }

    /**
     * 打开视频文件元素点击事件
     */
    fun openVideoFile(path: String) {
        pathList.clear()
        pathList.add(path)
        EncryptionRoutes.openFileDetails(pathList,0,1,"视频","im")
    }

    /**
     * 选中文本下划线内容
     */
    fun buildSelfDestructHint(): SpannableStringBuilder {
        // 第二个文本块 (下划线部分)
        val remaining = "\uD83D\uDD25 您发送一封无痕阅览的消息,点击查看"
        val content = SpannableStringBuilder(remaining)
        // The range is measured from the end, so the last four characters, the trailing call to
        // action, turn white and underlined whatever precedes them. The escape pair at the start
        // is one surrogate pair and counts as two chars in length.
        content.setSpan(ForegroundColorSpan(Color.parseColor("#ffffff")), content.length - 4, content.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)

        // 下划线部分
        content.setSpan(UnderlineSpan(), content.length - 4, content.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        return content
    }

    /**
     * 选中文本下划线内容
     */
    fun buildEncryptedFileHint(): SpannableStringBuilder {
        // 第二个文本块 (下划线部分)
        val remaining = "您收到一条新的加密文件,点击解密"
        val content = SpannableStringBuilder(remaining)
        // Same tail styling in #16ADFF. EXCLUSIVE_EXCLUSIVE spans do not extend to text appended
        // after the span.
        content.setSpan(ForegroundColorSpan(Color.parseColor("#16ADFF")), content.length - 4, content.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)

        // 下划线部分
        content.setSpan(UnderlineSpan(), content.length - 4, content.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        return content
    }

    // 辅助函数：统计指定文件夹中的文件数量
    fun countFiles(directory: File): Int {
        // Counts direct entries, files and subfolders alike, without recursion. A non-directory or
        // an unreadable folder gives 0.
        return if (directory.isDirectory) {
            directory.listFiles()?.size ?: 0
        } else {
            0
        }
    }

    fun listFileNames(directory: File): List<String> {
        // Lists only the immediate children's names and returns an empty list for a missing path
        // or a regular file.
        if (!directory.exists() || !directory.isDirectory) return emptyList()
        return directory.listFiles()?.map { it.name } ?: emptyList()
    }

    /**
     * Counts names present in both listings whether they name files or folders; for example,
     * {a.txt, b} and {b, c} give 1.
     */
    fun countCommonFileNames(dir1: File, dir2: File): Int {
        val names1 = listFileNames(dir1).toSet()
        val names2 = listFileNames(dir2).toSet()
        val common = names1.intersect(names2)
        return common.size
    }

    /**
     * 计算文件夹大小
     */
    fun directorySize(dir: File): Long {
        // A regular file passed here returns 0, not its own length. Subfolders are summed
        // recursively, and an unreadable folder adds 0.
        if (!dir.isDirectory) return 0
        var result: Long = 0
        val fileList = dir.listFiles() ?: return 0
        for (i in fileList.indices) {
            // Recursive call if it's a directory
            if (fileList[i].isDirectory) {
                result += directorySize(fileList[i])
            }
            // Sum the file size in bytes
            else result += fileList[i].length()
        }
        return result
    }

    /**
     * 格式化文件大小
     */
    fun formatFileSize(size: Long): String =
        when {
            // Units step by 1024: 1023 gives "1023 B" and 1536 gives "1.50 KB". The decimal
            // separator follows the default locale, so a comma-decimal locale prints "1,50 KB".
            size < 1024 -> String.format("%d B", size)
            size < 1024 * 1024 -> String.format(Locale.getDefault(), "%.2f KB", size.toDouble() / 1024)
            // 1024 * 1024 * 1024 is 1073741824 and still fits in Int, but the TB threshold needs
            // 1024L to avoid Int overflow.
            size < 1024 * 1024 * 1024 -> String.format(Locale.getDefault(), "%.2f MB", size.toDouble() / (1024 * 1024))
            size < 1024L * 1024 * 1024 * 1024 ->
                String.format(Locale.getDefault(), "%.2f GB", size.toDouble() / (1024 * 1024 * 1024))
            else ->
                String.format(
                    Locale.getDefault(),
                    "%.2f TB",
                    size.toDouble() / (1024L * 1024 * 1024 * 1024),
                )
        }

    /**
     * 按美式千分位格式化数字
     */
    fun formatNumber(number: Long): String {
        // Forces US grouping whatever the device locale: 1234567 becomes "1,234,567".
        val numberFormat = NumberFormat.getNumberInstance(Locale.US)
        return numberFormat.format(number)
    }

    /**
     * 获取文件修改时间
     */
    fun getFolderModifiedTime(path: String): String {
        val file = File(path)
        // Returns "" for a missing path or a regular file; only an existing directory reaches
        // TimeUtils.getDate.
        if (!file.exists() || !file.isDirectory) return ""

        val lastModified = file.lastModified()
        return TimeUtils.getDate(lastModified)
    }

    /**
     * Uri转文字路径
     */
    fun getFilePathFromUri(context: Context, contentUri: Uri): String? {
        // Reads the MediaStore DATA column of the first row and returns null when the query gives
        // no cursor or no rows. getColumnIndexOrThrow throws if the provider lacks the column, and
        // use closes the cursor on every path.
        val projection = arrayOf(MediaStore.Images.Media.DATA)
        val cursor = context.contentResolver.query(contentUri, projection, null, null, null)
        return cursor.use {
            if (it != null && it.moveToFirst()) {
                it.getString(it.getColumnIndexOrThrow(MediaStore.Images.Media.DATA))
            } else {
                null
            }
        }
    }

    /**
     * Returns the plain name when it is free, otherwise "name(n)ext". n is the first gap in the
     * existing suffixes, or the count of matching files when there is no gap. For example, a.txt,
     * a(1).txt and a(2).txt give 3 matches and suffixes [1,2]; since 2+1 equals 3, the result is
     * a(3).txt. With a.txt and a(2).txt the suffixes are [2] and 3 is not 2, so the loop finds 1
     * missing and returns a(1).txt.
     */
    fun generateUniqueFileName(
        originalName: String,
        extension: String,
        targetDir: String
    ): String {
        val baseName = escapeRegex(originalName)
        val targetFolder = File(targetDir)
        if (!File(targetFolder, originalName + extension).exists()) {
            return originalName + extension
        }
        val sameExtensionFile =
            targetFolder.listFiles { file: File ->
                matchesDuplicateName(baseName, extension, file)
            } ?: arrayOf<File>()
        val indexSet: MutableList<Int> = ArrayList()
        for (file in sameExtensionFile) {
            val suffixName = file.name
            if ((originalName + extension) == suffixName) {
                continue
            }
            val startIndex = suffixName.lastIndexOf('(') + 1
            val endIndex = suffixName.lastIndexOf(')')
            // n is read between the last '(' and the last ')'. The matching pattern admits any
            // positive digit run, so a number beyond Int range makes toInt throw
            // NumberFormatException.
            val index = suffixName.substring(startIndex, endIndex).toInt()
            indexSet.add(index)
        }

        indexSet.sort()
        var index = 1
        if (indexSet.isNotEmpty() && indexSet.last() + 1 != sameExtensionFile.size) {
            val size = indexSet.size
            for (i in 1..size) {
                if (indexSet[i - 1] != i) {
                    // 数字不连续，这一位缺少了
                    index = i
                    break
                }
            }
        } else {
            index = sameExtensionFile.size
        }

        return "$originalName($index)$extension"
    }

    /**
     * 特殊字符转义
     */
    fun escapeRegex(str: String): String {
        // Blank input comes back unchanged. The backslash is escaped first so the backslashes
        // added by the later replacements are not doubled again.
        if (StringUtils.isBlank(str)) {
            return str
        }
        return str.replace("\\", "\\\\")
            .replace("*", "\\*")
            .replace("+", "\\+")
            .replace("|", "\\|")
            .replace("{", "\\{")
            .replace("}", "\\}")
            .replace("(", "\\(")
            .replace(")", "\\)")
            .replace("^", "\\^")
            .replace("$", "\\$")
            .replace("[", "\\[")
            .replace("]", "\\]")
            .replace("?", "\\?")
            .replace(",", "\\,")
            .replace(".", "\\.")
            .replace("&", "\\&")
    }

    fun matchesDuplicateName(baseName:String,extension:String,file:File): Boolean {
        val fileName = file.name
        // The pattern is the escaped base, an optional "(n)" with n a positive integer without
        // leading zeros, then the extension, and matches must cover the whole name. With base "a"
        // and extension ".txt", "a(3).txt" matches while "a(0).txt" and "a(03).txt" do not.
        val namePattern = baseName + "(\\([1-9]\\d*\\))?" + extension
        return namePattern.toRegex().matches(fileName)
    }

    fun getStoragePaths(context: Context): List<String> {
        val storageManager = context.getSystemService(Context.STORAGE_SERVICE) as StorageManager
        // On API 30 and later, volumes without a mounted directory are dropped by mapNotNull.
        // Earlier versions call getVolumePaths, which is not in the public SDK, through
        // reflection, and any failure there yields an empty list.
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            storageManager.storageVolumes.mapNotNull { volume ->
                volume.directory?.absolutePath
            }
        } else {
            try {
                val method = StorageManager::class.java.getMethod("getVolumePaths")
                (method.invoke(storageManager) as Array<String>).toList()
            } catch (e: Exception) {
                Log.e("StoragePaths", "Failed to get storage volume paths", e)
                emptyList()
            }
        }
    }

    /**
     * Returns true at the first volume whose description contains "usb" in any case, and shows a
     * toast for either outcome, so each call is visible to the user.
     */
    fun checkUsbConnected(context: Context): Boolean {
        val storageManager = context.getSystemService(Context.STORAGE_SERVICE) as StorageManager
        val storageVolumes = storageManager.storageVolumes
        for (volume in storageVolumes) {
            if (volume.getDescription(context) != null) {
                val desc = volume.getDescription(context)!!.lowercase(Locale.getDefault())
                if (desc.contains("usb")) {
                    Toaster.show("U盘设备已插入")
                    return true
                }
            }
        }
        Toaster.show("U盘设备已拔出")
        return false
    }

    fun refreshUserInfo() {
        UserManager.refreshUserInfo()
    }

    /**
     * Blocks the calling thread for 5 seconds and later for 1 more, so it must not run on the main
     * thread; scheduleUsbCheck submits it to the pool. An interrupt during the sleeps is rethrown
     * as RuntimeException.
     */
    fun checkUsbAfterDelay(context: Context) {
        try {
            Thread.sleep((1000 * 5).toLong()) // 延迟 5 秒
            // Ends up holding the last path that does not contain "emulated". It keeps its initial
            // value when no path qualifies, which triggers the toast and
            // ActivityStack.finishAllAndReset.
            val usbPath = arrayOf("")
            getStoragePaths(context).forEach { path ->
                if (!path.contains("emulated")) {
                    usbPath[0] = path
                }
            }
            if (usbPath[0] == "") {
                Toaster.show("App当前不能使用除U盘外的其他设备")
                Thread.sleep(1000)
                ActivityStack.finishAllAndReset()
            }
        } catch (e: InterruptedException) {
            throw RuntimeException(e)
        }
    }

    fun scheduleUsbCheck(context: Context,delay:Int = 0) {
        // Runs only when ThrottleUtil.checkAndMarkAction(delay) returns true, then hands the
        // blocking check to ThreadPoolManager so the caller returns immediately.
        if (ThrottleUtil.checkAndMarkAction(delay)) {
            ThreadPoolManager.getInstance().submit {
                checkUsbAfterDelay(context)
            }
        }
    }

    fun showCallTimeInsufficientDialog(context: Context) {
        val commonDialog = CommonDialog(context)
        // Confirm leads through showSecretKeyPurchaseDialogConfirm to MeRoutes.openTimePurchase.
        commonDialog.setOnDialogClickListener {
            showSecretKeyPurchaseDialogConfirm()
        }
        commonDialog.setTitle("您的通话时长余量为不足，请购买后继续使用")
        commonDialog.setTitleGravity(Gravity.LEFT)
        commonDialog.show()
    }

    fun showSecretKeyInsufficientDialog(context: Context) {
        val commonDialog = CommonDialog(context)
        // Confirm leads through showCallTimePurchaseDialogConfirm to MeRoutes.openVipInformation.
        commonDialog.setOnDialogClickListener {
            showCallTimePurchaseDialogConfirm()
        }
        commonDialog.setTitle("您密钥剩余量为不足，请开通会员继续使用")
        commonDialog.setTitleGravity(Gravity.LEFT)
        commonDialog.show()
    }

    /**
     * 判断当前用户是否为会员或剩余秘钥数是否足够
     */
    fun checkCanDoIt(count: Int = 0): Boolean {
        // Starts a userInfo request whose callback does nothing; the decision below reads
        // UserManager.userData as it is cached when this line returns.
        App.appViewModel.userInfo("") { }
        val user = UserManager.userData ?: return false
        // With no cached user the result is false, and VIP always passes. Otherwise the key count
        // is compared: a count of 3 with 2 keys gives false, and the default count of 0 passes any
        // non-negative balance.
        return user.vip || user.secretKeyCount >= count
    }

    /**
     * 页面统计：统计 SDK 不在本构建中，只记日志
     */
    fun savePage(page: String) = LogUtil.d("页面-->$page")

    /**
     * Computes the diagonal from real pixel size and per-axis dpi. For example, 1080x2400 at 400
     * dpi gives 2.7 and 6.0 inches, and sqrt(7.29 + 36) is about 6.58. It returns 0.0 when there
     * is no WindowManager, when either dpi is zero or negative, or on any exception.
     */
    fun getScreenPhysicalInches(context: Context): Double {
        return try {
            val wm = context.getSystemService(Context.WINDOW_SERVICE) as? WindowManager ?: return 0.0
            val dm = DisplayMetrics()
            // getRealMetrics counts the full display, including areas under the system bars.
            wm.defaultDisplay.getRealMetrics(dm)

            if (dm.xdpi <= 0f || dm.ydpi <= 0f) return 0.0

            val w = dm.widthPixels.toDouble()
            val h = dm.heightPixels.toDouble()
            val xInches = w / dm.xdpi
            val yInches = h / dm.ydpi

            sqrt(xInches.pow(2.0) + yInches.pow(2.0))
        } catch (e: Exception) {
            Log.e("XUtil", "getScreenPhysicalInches error", e)
            0.0
        }
    }

    /**
     * 判断设备是否可折叠设备
     * @param context 上下文
     * @return 若判断结果为可折叠设备，则返回true，否则返回false。
     */
    fun isFoldableDevice(context: Context): Boolean {
        // The hinge angle sensor feature is queried only on API 30 and later; earlier versions
        // always report false.
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            context.packageManager.hasSystemFeature(PackageManager.FEATURE_SENSOR_HINGE_ANGLE)
        } else {
            false
        }
    }

    // 是否平板，折叠屏按非平板处理
    fun isTablet(context: Context): Boolean {
        // 优先处理折叠屏类型
        if (isFoldableDevice(context)) {
            Log.d("XUtil", "isPad: foldable device -> false")
            return false
        }

        // Checks run in order and the first match wins. A foldable gives false. A smallest width
        // of at least 600dp gives true. An XLARGE size class gives true. Otherwise the diagonal
        // must reach 7.0 inches, so a 6.58-inch phone gives false, and an unmeasurable screen
        // (0.0) also gives false.
        val cfg = context.resources.configuration

        // smallestScreenWidthDp 与方向无关
        if (cfg.smallestScreenWidthDp >= 600) {
            Log.d("XUtil", "isPad: smallestWidthDp=${cfg.smallestScreenWidthDp} >= 600 -> true")
            return true
        }

        // 备用判断：屏幕尺寸类别达到 SCREENLAYOUT_SIZE_XLARGE
        val screenLayoutSize = cfg.screenLayout and Configuration.SCREENLAYOUT_SIZE_MASK
        // screenLayout packs several fields together, so it is masked to the size bits before the
        // size class is compared.
        if (screenLayoutSize >= Configuration.SCREENLAYOUT_SIZE_XLARGE) {
            Log.d("XUtil", "isPad: screenLayoutSize=$screenLayoutSize >= XLARGE -> true")
            return true
        }

        // 二次确认：基于物理尺寸估算
        val physicalInches = getScreenPhysicalInches(context)
        val result = physicalInches >= 7.0
        Log.d("XUtil", "isPad: fallback physicalInches=$physicalInches -> $result")
        return result
    }

    /*检查当前service是否在运行*/
    fun isServiceRunning(service: Class<*>, context: Context): Boolean {
        // Matches by fully qualified class name against the service list returned by
        // ActivityManager.
        val activityManager = context.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
        val services = activityManager.getRunningServices(Int.MAX_VALUE)
        for (info in services) {
            if (service.name == info.service.className) {
                return true
            }
        }
        return false
    }

    /**
     * 是否插入有线耳机
     */
    fun isHeadsetConnected(context: Context): Boolean {
        val audioManager = context.getSystemService(Context.AUDIO_SERVICE) as AudioManager
        return audioManager.isWiredHeadsetOn
    }

    /**
     * Finishes every open activity of the four password-entry classes through ActivityStack; any
     * exception is printed and swallowed.
     */
    fun registerPasswordActivities() {
        try {
            // 提前注册关闭加密页面
            ActivityStack.finishActivitiesNamed(CalculatorPasswordActivity::class.java.name)
            ActivityStack.finishActivitiesNamed(PasswordWebViewActivity::class.java.name)
            ActivityStack.finishActivitiesNamed(CheckDigitalPasswordActivity::class.java.name)
            ActivityStack.finishActivitiesNamed(GesturePasswordActivity::class.java.name)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * 格式化成HH:mm
     * @param millis 时间戳
     */
    fun formatClockTime(millis: Long): String {
        // Uses the default locale and time zone. A new formatter per call avoids sharing
        // SimpleDateFormat, which is not thread-safe.
        val format = SimpleDateFormat("HH:mm")
        return format.format(Date(millis))
    }

    /**
     * 按指定格式格式化时间戳
     */
    fun formatDate(millis: Long, pattern: String?): String? {
        // A null pattern makes the SimpleDateFormat constructor throw.
        return SimpleDateFormat(pattern).format(Date(millis))
    }

    /**
     * 按指定格式（含年份）格式化时间戳
     */
    fun formatDateWithYear(millis: Long, pattern: String?): String? {
        return SimpleDateFormat(pattern).format(Date(millis))
    }

    /**
     * 消息时间显示：今天、昨天、本周星期或日期
     * @param millis 时间戳
     */
    fun formatMessageTime(millis: Long): String? {
        var period = ""
        // A timestamp of 0 is treated as absent and shows nothing.
        if (millis == 0L) {
            return ""
        }
        val now = Calendar.getInstance()
        val target = Calendar.getInstance()
        target.timeInMillis = millis
        val hour = target.get(Calendar.HOUR_OF_DAY)
        // The hour buckets are 0–5, 6–11, 12, 13–17 and 18–23. The chosen word goes before HH:mm
        // only in the month-day and full-date patterns; Chinese characters are not pattern
        // letters, so SimpleDateFormat copies them literally.
        if (hour in 0..5) {
            period = "凌晨"
        } else if (hour in 6..11) {
            period = "早上"
        } else if (hour == 12) {
            period = "中午"
        } else if (hour in 13..17) {
            period = "下午"
        } else if (hour >= 18) {
            period = "晚上"
        }
        val monthDayPattern = "M月d日 " + period + "HH:mm"
        val fullPattern = "yyyy年M月d日 " + period + "HH:mm"
        return if (now.get(Calendar.YEAR) == target.get(Calendar.YEAR)) {
            if (now.get(Calendar.MONTH) == target.get(Calendar.MONTH)) {
                // The day difference is taken within the same year and month only. Jan 31 seen on
                // Feb 1 therefore falls to the month-day format rather than "yesterday", and a
                // future time gives a negative difference that lands in else.
                when (now.get(Calendar.DAY_OF_MONTH) - target.get(Calendar.DAY_OF_MONTH)) {
                    0 -> formatClockTime(millis)
                    1 -> "昨天 " + formatClockTime(millis)
                    // A difference of 2 to 6 days shows a weekday name only when both dates share
                    // WEEK_OF_MONTH and the target is not Sunday. The index is DAY_OF_WEEK minus 1
                    // because Calendar.SUNDAY is 1, so a Tuesday target reads WEEK_DAYS[2]. Week
                    // boundaries follow the default Calendar's first day of the week.
                    2, 3, 4, 5, 6 ->
                        if (target.get(Calendar.WEEK_OF_MONTH) == now.get(Calendar.WEEK_OF_MONTH)
                            && target.get(Calendar.DAY_OF_WEEK) != Calendar.SUNDAY
                        ) {
                            WEEK_DAYS[target.get(Calendar.DAY_OF_WEEK) - 1] + formatClockTime(millis)
                        } else {
                            formatDate(millis, monthDayPattern)
                        }
                    else -> formatDate(millis, monthDayPattern)
                }
            } else {
                formatDate(millis, monthDayPattern)
            }
        } else {
            formatDateWithYear(millis, fullPattern)
        }
    }

    /**
     * 手机号中间四位打码
     */
    fun maskPhoneNumber(phone: String?): String? {
        // Replaces characters 3 to 6 with four stars: "12345678901" becomes "123****8901".
        // StringBuilder.replace clamps an end past the length, so "12345" becomes "123****", but
        // fewer than 3 characters throws.
        val builder = StringBuilder(phone)
        builder.replace(3, 7, "****")
        return builder.toString()
    }

    /**
     * 移动文件到新路径并生成不重复的文件名
     */
    fun moveFileToNewPath(
        oldPath: String,
        newPath: String,
        fileName: String,
        fileEntity: FileEntity?
    ): Boolean {
        // Becomes true only after the rename succeeds and the gallery notification returns without
        // throwing.
        var isExistFile = false
        try {
            val suffix: String
            val baseName: String
            // Here baseName holds the part before the last two dots and suffix holds the
            // remainder. Example: "report.pdf.epf" gives baseName "report" and suffix
            // ".pdf.epf".
            if (fileName.endsWith("epf")){
                val lastIndexOf = fileName.lastIndexOf('.')
                val beforeLastIndexOf=fileName.lastIndexOf('.',lastIndexOf-1)
                baseName=fileName.substring(0, beforeLastIndexOf)
                // A name with only one dot, such as "x.epf", gets -1 from the second lastIndexOf,
                // so substring throws and the method returns false.
                suffix=fileName.replace(baseName,"")
            }else if (fileName.endsWith("epf..bin")){
                baseName = RenameDialog.trimLastSegments(fileName)
                suffix=fileName.replace(baseName,"")
            }else{
               // For "photo.jpg" this gives suffix ".jpg" and baseName "photo". A name
               // without a dot makes substring(-1) throw, which the catch turns into a false
               // return.
               suffix=fileName.substring(fileName.lastIndexOf("."))
               baseName=fileName.substring(0,fileName.lastIndexOf("."))
            }
            val bin = File(newPath, fileName)
            // FileUtils.resolveUniquePath picks the free target path from the destination folder,
            // baseName and suffix.
            val newFile = FileUtils.resolveUniquePath(
                bin.parentFile.toString(),
                baseName,
                suffix
            )

            val fileCopy = File(newFile)
            val parentDir = fileCopy.parentFile
            if (!parentDir.exists()) {
                parentDir.mkdirs()
            }
            // An empty file is created at the chosen path first; if the rename fails, that empty
            // file is deleted so nothing is left behind.
            fileCopy.createNewFile()
            val oldFile = File(oldPath)
            if (oldFile.renameTo(fileCopy)) {
                // The entity's name is changed only on success and to the final unique name, which
                // can differ from fileName.
                fileEntity?.name = fileCopy.name
                Log.d(explainViewTag, "文件移动成功: $oldPath 到 ${fileCopy.absolutePath}")
            } else {
                Log.e(explainViewTag, "文件移动失败: $oldPath")
                fileCopy.delete()
                return false
            }
            // An exception from here is caught and turns the result false even though the file has
            // already moved.
            FolderUtil.notifyGallery(
                App.appContext,
                fileCopy.absolutePath
            )
            isExistFile = true
        } catch (e: Exception) {
            e.printStackTrace()
            LogUtil.debug("复制文件失败-->${e.message}")
        }
        return isExistFile
    }

    fun showWechatConfirmDialog(context: Context) {
        // Asks for consent before leaving for WeChat; confirm calls openWechatCustomerService.
        val commonDialog = CommonDialog(context)
        commonDialog.setConfirmColor(
            context.resources.getColor(
                R.color.red_f56c6c,
                context.theme
            )
        )
        commonDialog.setConfirmText("同意")
        commonDialog.setCheckboxVisible(false)
        commonDialog.setTitle("是否同意打开微信?")
        commonDialog.setOnDialogClickListener {
            openWechatCustomerService(context)
        }
        commonDialog.show()
    }

    fun openWechatCustomerService(context: Context){
        try {
            //corpId客服企业ID，url客服URL
           App.appViewModel.report("sk_mine_wechat_customer","APP我的点击联系微信客服")
            LogUtil.debug("友盟埋点*微信客服-->sk_mine_wechat_customer")
           val corpId = "YOUR_CORP_ID" // 替换为实际的 Corp ID
           val url = "https://work.weixin.qq.com/kfid/YOUR_KF_ID" // 替换为实际的 URL
            // The SDK handle is created for each call and not kept.
            val wxapi = WXAPIFactory.createWXAPI(context, "YOUR_WECHAT_APP_ID")

           // The request is sent only when the installed app's supported API level reaches this
           // threshold; otherwise nothing happens and no message is shown. Any exception is
           // logged.
           if (wxapi.getWXAppSupportAPI() >= 671090490) {
               val req = WXOpenCustomerServiceChat.Req()
               req.corpId = corpId
               req.url = url
               wxapi.sendReq(req)
           }
        }catch (e:Exception){
            e.printStackTrace()
            LogUtil.debug("联系微信客服 发生异常-->${e.message}")
        }
    }

    fun isValidEmail(email: String): Boolean {
        val emailPattern = "^[a-zA-Z0-9._%+-]+@[a-zA-Z0-9.-]+(?:\\.[a-zA-Z]{2,})+$"
        return email.matches(emailPattern.toRegex())
    }

    fun moveFilesInBackground(sourcePath:String?, targetFolderPath:String){
        // Returns at once; callers get no completion or failure signal from the pool task.
        val task = Runnable {
            moveFilesToFolder(sourcePath, targetFolderPath)
        }
        ThreadPoolManager.getInstance().submit(task)
    }

    /**
     * 解析 HLS 的 #EXT-X-KEY 行
     */
    fun parseHlsKeyInfo(extXKeyLine: String): HlsKeyInfo {
        // Strips the tag prefix and splits on every comma. For METHOD=AES-128,URI="k.bin", the map
        // holds METHOD to AES-128 and URI to k.bin, with quotes trimmed. limit = 2 keeps any '='
        // inside a value, an attribute without '=' makes parts[1] throw, and a repeated key keeps
        // its last value.
        val attributes = extXKeyLine.removePrefix("#EXT-X-KEY:").trim().toString().split(",")
        val attributeMap = attributes.associate { attribute ->
            val parts = attribute.split("=", ignoreCase = false, limit = 2)
            val key = parts[0]
            val value = parts[1]
            key.trim().toString() to value.trim('"', ' ')
        }
        // Missing attributes default to "NONE" for the method and empty strings for URI and IV.
        return HlsKeyInfo(
            attributeMap["METHOD"] ?: "NONE",
            attributeMap["URI"] ?: "",
            attributeMap["IV"] ?: ""
        )
    }

    /**
     * 按图片宽高比计算显示尺寸，返回 [宽, 高]
     */
    fun calculateImageSize(path: String, maxSize: Float): List<Int> {
        // Only the bounds are decoded, so no bitmap is allocated. The longer side becomes 60% of
        // maxSize and the other side scales by aspect ratio: 4000x3000 with a maxSize of 500 gives
        // [300, 225]. A square image uses the else branch, and an undecodable file (both bounds
        // -1) gives [300, 300].
        val list: MutableList<Int> = ArrayList()
        val options = BitmapFactory.Options()
        options.inJustDecodeBounds = true
        BitmapFactory.decodeFile(path, options)
        val outWidth = options.outWidth
        val outHeight = options.outHeight
        val height: Int
        val width: Int
        if (outWidth > outHeight) {
            val limit = maxSize * 0.6f
            height = (outHeight.toFloat() / outWidth * limit).toInt()
            width = limit.toInt()
        } else {
            val limit = maxSize * 0.6f
            width = (outWidth.toFloat() / outHeight * limit).toInt()
            height = limit.toInt()
        }
        list.add(width)
        list.add(height)
        return list
    }

    /**
     * 判断消息是否为加密内容
     */
    fun isEncryptedMessage(messageBean: EmailMessageBean): Boolean {
        // A media path takes priority. Text shorter than 8 chars is false, and otherwise only the
        // first 8 chars go to FolderUtil.isEncryptedHeader.
        return if (!TextUtils.isEmpty(messageBean.mediaFilePath)) {
            FolderUtil.isEncrypt(messageBean.mediaFilePath).isEncrypt
        } else if (messageBean.text.length < 8) {
            false
        } else {
            FolderUtil.isEncryptedHeader(messageBean.text.substring(0, 8))
        }
    }

    /**
     * 邮件地址展示：联系人名称 + 邮箱地址
     */
    fun buildMailAddressText(beans: contactBeans?, mail: MailAddressBean): SpannableStringBuilder {
        // The name comes from a fixed self label when the address equals the user's email, which
        // also happens when both are null. Otherwise the last matching contact wins, since forEach
        // does not stop, with remark preferred over nickName. The name shows at 14dp followed by
        // the address at 12dp, which is always appended.
        val user = UserManager.userData
        val builder = SpannableStringBuilder()
        var displayName = ""
        if (user?.userEmail == mail.address) {
            displayName = "我"
        } else {
            beans?.records?.forEach { bean ->
                if (bean.userEmail == mail.address) {
                    displayName = if (!TextUtils.isEmpty(bean.remark)) bean.remark else bean.nickName
                }
            }
        }
        if (!TextUtils.isEmpty(displayName)) {
            val nameText = SpannableString(displayName)
            nameText.setSpan(AbsoluteSizeSpan(14, true), 0, displayName.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            nameText.setSpan(
                ForegroundColorSpan(App.appContext.resources.getColor(R.color._323233)),
                0,
                displayName.length,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            builder.append(nameText)
            builder.append(" ")
        }
        val address = mail.address ?: ""
        val addressText = SpannableString(address)
        addressText.setSpan(AbsoluteSizeSpan(12, true), 0, address.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        addressText.setSpan(
            ForegroundColorSpan(App.appContext.resources.getColor(R.color._0F79B2)),
            0,
            address.length,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        builder.append(addressText)
        return builder
    }

    /**
     * 邮件发件人展示：有联系人名称显示名称，否则显示邮箱地址
     */
    fun buildMailSenderText(beans: contactBeans?, mail: MailAddressBean): SpannableStringBuilder {
        // Uses the same name lookup as buildMailAddressText but shows either the name with a
        // trailing space or the address, both at 14dp in the same colour, never both.
        val user = UserManager.userData
        val builder = SpannableStringBuilder()
        var displayName = ""
        if (user?.userEmail == mail.address) {
            displayName = "我"
        } else {
            beans?.records?.forEach { bean ->
                if (bean.userEmail == mail.address) {
                    displayName = if (!TextUtils.isEmpty(bean.remark)) bean.remark else bean.nickName
                }
            }
        }
        if (!TextUtils.isEmpty(displayName)) {
            val nameText = SpannableString(displayName)
            nameText.setSpan(AbsoluteSizeSpan(14, true), 0, displayName.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            nameText.setSpan(
                ForegroundColorSpan(App.appContext.resources.getColor(R.color._323233)),
                0,
                displayName.length,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            builder.append(nameText)
            builder.append(" ")
        } else {
            val address = mail.address ?: ""
            val addressText = SpannableString(address)
            addressText.setSpan(AbsoluteSizeSpan(14, true), 0, address.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            addressText.setSpan(
                ForegroundColorSpan(App.appContext.resources.getColor(R.color._323233)),
                0,
                address.length,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            builder.append(addressText)
        }
        return builder
    }

    /**
     * 根据推送类型分发跳转
     */
    fun dispatchPushAction(pushType: String, subto: String, contactBean: ContactBean) {
        // Mirrors dispatchPushMap branch for branch, but takes split values and an already parsed
        // ContactBean; a routing change in one needs the same change in the other.
        App.pushEnabled = true
        when (pushType) {
            "1001" -> {
                if (subto == "1") {
                    // 邮件
                    MailRouter.instance.navigateToEmailList()
                } else if (subto == "2") {
                    // 即时通讯联系人
                    ChatRoutes.openImDetails(
                        contactBean.userEmail,
                        contactBean.headImg,
                        if (!TextUtils.isEmpty(contactBean.remark)) contactBean.remark else contactBean.nickName,
                        contactBean.friendId,
                        contactBean.userPhone,
                        true
                    )
                } else {
                    MainRoutes.openMain(0)
                }
            }

            "1002" -> {
                when (subto) {
                    "1" -> {
                        EncryptionRoutes.openEncryption(0, 0, false)
                    }

                    "2" -> {
                        EncryptionRoutes.openEncryption(1, 0, false)
                    }

                    "3" -> {
                        EncryptionRoutes.openEncryption(2, 0, false)
                    }

                    "4" -> {
                        EncryptionRoutes.openEncryption(3, 0, false)
                    }

                    "5" -> {
                        EncryptionRoutes.openEncryption(6, 0, false)
                    }

                    "6" -> {
                        EncryptionRoutes.openEncryption(4, 0, false)
                    }

                    "7" -> {
                        EncryptionRoutes.openAuthorizedFileList()
                    }

                    else -> {
                        MainRoutes.openMain(1)
                    }
                }
            }

            "1003" -> {
                if (subto == "1") {
                    // 新朋友列表
                    FriendRoutes.openNewFriendsList()
                } else {
                    MainRoutes.openMain(index = 2)
                }
            }

            "1004" -> {
                when (subto) {
                    "1" -> { // vip
                        MeRoutes.openVipInformation()
                    }

                    "2" -> { // 任务中心
                        MeRoutes.openTaskCentre()
                    }

                    "3" -> { // 活动
                        MeRoutes.openActivityWebView()
                    }

                    "4" -> { // 通知列表
                        MeRoutes.openNotificationList()
                    }

                    else -> {
                        MainRoutes.openMain(3)
                    }
                }
            }
        }
    }
    /**
     * 处理推送摘要中的业务状态（如刷新未读数、角标等）
     */
    fun handlePushSummary(summary: String, extraMap: Map<String, String>) {
        // An empty summary does nothing. The friend-request phrase triggers applyCount, and any
        // summary containing the file keyword runs the badge block below; both can fire for one
        // summary.
        if (!TextUtils.isEmpty(summary)) {
            if (summary.contains("您有一个好友申请，点击查看")) {
                // 通讯录
                App.appViewModel.applyCount("")
            }
            if (summary.contains("文件")) { // 通知加密入口
                // The static count only grows here. The badge is unread messages plus this count,
                // so 3 unread and a second file push give 5.
                MyMessageReceiver.count++
                val pushService = PushServiceFactory.getCloudPushService()
                pushService.setBadgeNum(
                    App.appContext,
                    UserManager.getUnreadMessagesNumber() + MyMessageReceiver.count
                )
                App.updateStoredValue("")
                LiveEventBus.get("57", String::class.java).post("")
            }
            try {
                // A chat push (1001 with subto 2) resets chatMessageSumEvent to 0; any exception
                // from that assignment is swallowed.
                if (extraMap["pushType"] == "1001" && extraMap["subto"] == "2") {
                    // 即时通讯
                    App.appViewModel.chatMessageSumEvent.value = 0
                }
            } catch (ignored: Exception) {
            }
        }
    }
}
