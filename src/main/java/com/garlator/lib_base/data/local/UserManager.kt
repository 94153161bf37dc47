/*
 * Keeps the signed-in user's session and app settings in one MMKV store named user. Tokens, the
 * user record, the device id and many flags each get a getter/setter pair on a string key. Most
 * per-user values build their key by joining the stored user's id with a constant. They therefore
 * resolve only after setUserData has saved a User, and the same call returns different values for
 * different users. logout removes the session keys, clears the in-memory password and unbinds the
 * account from the push service.
 */
package com.garlator.lib_base.data.local

import android.Manifest
import android.text.TextUtils
import android.util.Log
import com.alibaba.sdk.android.push.CommonCallback
import com.alibaba.sdk.android.push.CloudPushService
import com.alibaba.sdk.android.push.noonesdk.PushServiceFactory
import com.garlator.lib_base.base.App
import com.garlator.lib_base.data.bean.EmailInfo
import com.garlator.lib_base.data.bean.HlsKeyInfo
import com.garlator.lib_base.data.bean.NotesBean
import com.garlator.lib_base.data.bean.User
import com.garlator.lib_base.data.bean.UserToken
import com.garlator.lib_base.data.bean.WatermarkSizeInfo
import com.garlator.lib_base.utils.FileUtils
import com.tencent.mmkv.MMKV
import com.hjq.permissions.XXPermissions

object UserManager {

    /**
     * Returns the object itself, so UserManager.instance.x and UserManager.x reach the same store
     * and state.
     */
    val instance: UserManager
        get() = this

    const val USER_STORE = "user"

    const val IS_VERTICAL = "is_vertical"
    const val OVERLAY_CONFIG = "overlay_config"
    const val CORNER_IMAGE = "corner_image"

    /**
     * Opened lazily on first use, so MMKV must already be initialised by then; every getter and
     * setter here goes through this single instance.
     */
    val mmkv: MMKV by lazy { MMKV.mmkvWithID(USER_STORE) }


    /**
     * 刷新token
     */
    const val REFRESH_TOKEN = "refreshToken"

    /**
     * Global flag, read by getUnFirst with a default of false until setUnFirst writes it.
     */
    const val UN_FIRST = "unFirst"

    /**
     * 设备id
     */
    const val DEVICE_ID = "deviceId"
    const val DISPLAY_METHOD = "display_method"
    const val MODULE_HIDE_APP = "module_hide_app"
    const val MODULE_HIDE_APP_NOT_FIRST = "module_hide_app_notFirst"
    const val USER_EMAIL_INFO = "user_email_info"
    const val CONTACT_LIST_INFO = "contact_list_info"
    const val PULL_MAILBOX_DURATION = "pull_mailbox_duration"
    const val FIRST_TIME_DISPLAY = "first_time_display"
    const val MAC = "mac"
    const val IS_PAD = "is_pad"

    /**
     * 地区代码
     */
    const val AREA_CODE = "area_cod"

    const val IS_NOTIFICATION_FIRST = "is_notification_first"

    const val HIDDEN_FILE = "hidden_file"

    const val FILE_PERMISSION = "file_permission"

    const val SWITCH_ENGINE = "switch_engine"

    const val M3U8 = "m3u8"

    const val CUR_PAGE = "curPage"

    fun setDeviceId(deviceId: String) {
        mmkv.encode(DEVICE_ID,deviceId )
    }


    fun setNotificationFirst(isFirst: Boolean) {
        // The key starts with the stored user's id, e.g. user "42" gives
        // "42is_notification_first"; with no stored user the id part is null.
        mmkv.encode(userData?.userId + IS_NOTIFICATION_FIRST, isFirst)
    }

    fun getNotificationFirst(): Boolean? {
        // Defaults to true, so each user reads true until setNotificationFirst(false) is called
        // under that user's id.
        return mmkv.decodeBool(userData?.userId + IS_NOTIFICATION_FIRST, true)
    }


    fun isPad(): Boolean? {
        // Declared Boolean? but decodeBool with a default always yields a value; false when unset.
        return mmkv.decodeBool(IS_PAD, false)
    }

    fun setIsPad(value: Boolean) {
        mmkv.encode(IS_PAD, value)
    }

    val deviceId: String
        get() {
            // The file copy is used only with full external storage access; without it the MMKV
            // value is the only source.
            return if (XXPermissions.isGranted(
                    App.appContext,
                    Manifest.permission.MANAGE_EXTERNAL_STORAGE
                )
            ) {
                val deviceId = FileUtils.readDeviceId()
                if (TextUtils.isEmpty(deviceId)) {
                    // Back-fills the file from MMKV when the file has no id; the MMKV value is
                    // written as is, even when it is empty.
                    FileUtils.writeDeviceId("${mmkv.decodeString(DEVICE_ID, "")}")
                }
                // A non-empty file value wins over MMKV.
                if (deviceId.isNullOrEmpty()) {
                    "${mmkv.decodeString(DEVICE_ID, "")}"
                } else {
                    deviceId
                }
            } else {
                "${mmkv.decodeString(DEVICE_ID, "")}"
            }
        }


    /**
     * 用户信息
     */
    const val USER_DATA = "user_data"


    /**
     * 上次登录账号
     */
    const val LAST_USER_NAME = "lastUserName"

    const val LAST_USER_PASSWORD = "lastUserPassword"

    const val USER_TOKEN = "userToken"


    /**
     * 是否已登录
     */
    fun isLoggedIn(): Boolean {
        // Login state comes only from the stored user record; the token keys are not consulted.
        return userData != null
    }

    //首页是否为线性排列模式
    const val HOME_ILLUSTRATION_MODE_LINEAR = "home_illustration_mode_linear"

    fun setRefreshToken(refreshToken: String?) {
        mmkv.encode(REFRESH_TOKEN, refreshToken)
    }

    fun getRefreshToken(): String? {
        // No default is given, so this is null when unset and again after logout removes the key.
        return mmkv.decodeString(REFRESH_TOKEN)
    }


    fun setUnFirst(isUnFirst: Boolean) {
        mmkv.encode(UN_FIRST, isUnFirst)
    }

    fun getUnFirst(): Boolean {
        return mmkv.decodeBool(UN_FIRST, false)
    }

    val userData: User?
        get() {

            // Each read decodes the stored Parcelable again and is null when the key is missing,
            // as after logout; every per-user key below reads through here.
            return mmkv.decodeParcelable(USER_DATA, User::class.java)
        }

    fun setUserData(user: User) {
        mmkv.encode(USER_DATA, user)
    }

    /**
     * Alias of userData; both read the same key.
     */
    fun getUser(): User? = userData

    /** 视频遮罩配置：openFlag 开启时 p1 为小窗遮罩，p2、p3 为横屏、竖屏全屏遮罩 */
    class OverlayConfig(val openFlag: Boolean = false, val p1: String? = null, val p2: String? = null, val p3: String? = null)

    /**
     * Null when no JSON is stored; otherwise Gson builds the config, and malformed JSON makes
     * fromJson throw.
     */
    fun getOverlayConfig(): OverlayConfig? =
        mmkv.decodeString(OVERLAY_CONFIG)?.let { com.google.gson.Gson().fromJson(it, OverlayConfig::class.java) }

    fun getCornerImage(): String? = mmkv.decodeString(CORNER_IMAGE)

    fun isVerticalFullscreen(): Boolean = mmkv.decodeBool(IS_VERTICAL, false)

    fun setVerticalFullscreen(value: Boolean) {
        mmkv.encode(IS_VERTICAL, value)
    }

    /**
     * 从后台重新获取个人信息并保存
     */
    fun refreshUserInfo() {
        App.appViewModel.userInfo("")
    }

    /**
     * These save and get aliases delegate to the setters and the deviceId getter, so both names
     * write and read the same keys.
     */
    fun saveUser(user: User) = setUserData(user)

    fun saveUserToken(userToken: UserToken) = setUserToken(userToken)

    fun saveRefreshToken(refreshToken: String?) = setRefreshToken(refreshToken)

    fun getStorageOrDeviceId(): String = deviceId

    fun setUserToken(userToken: UserToken) {
        mmkv.encode(USER_TOKEN, userToken)
    }

    val userToken: UserToken?
        get() {
            return mmkv.decodeParcelable(USER_TOKEN, UserToken::class.java)
        }

    /**
     * 设置退出登录
     */
    fun logout() {
        // Only session keys are removed; per-user keys, the device id, area code and last user
        // name stay, so they reappear when the same user signs in again.
        mmkv.remove(PULL_MAILBOX_DURATION)
        mmkv.remove(MAC)
        mmkv.remove(USER_DATA)
        mmkv.remove(LAST_USER_PASSWORD)
        // The password is held only in memory, so clearing the field is all that is needed to drop
        // it.
        lastUserPassword = null
        mmkv.remove(REFRESH_TOKEN)
        mmkv.remove(USER_TOKEN)
        mmkv.remove(USER_EMAIL_INFO)

        // push解绑
        val pushService: CloudPushService? = PushServiceFactory.getCloudPushService()
        // Unbinding runs through the push SDK and reports to UnbindCallback; nothing is unbound
        // when the service is null.
        pushService?.unbindAccount(UnbindCallback())
    }


    /**
     * 保存用户地区代码
     */
    fun setAreaCode(area: String) {
        mmkv.encode(AREA_CODE, area)
    }

    fun getAreaCode(): String? {
        // Returns an empty string rather than null when no area code has been stored.
        return mmkv.decodeString(AREA_CODE, "")
    }


    /**
     * 上次登录账号
     */
    fun setLastUserName(userName: String) {
        mmkv.encode(LAST_USER_NAME, userName)
    }


    fun getLastUserName(): String {

        // The empty-string default means a missing key yields "", which the !! assertion depends
        // on.
        return mmkv.decodeString(LAST_USER_NAME, "")!!
    }

    /**
     * 上次登录密码：只留在内存中，不写入存储
     */
    private var lastUserPassword: String? = null

    /**
     * Never written to MMKV; the value is lost when the process ends or logout runs.
     */
    fun setLastUserPassword(password: String) {
        lastUserPassword = password
    }


    fun getLastUserPassword(): String? {

        return lastUserPassword
    }

    const val BAIDU_TOKEN = "baiduToken"

    fun setBaiduToken(token: String) {
        // Here the constant comes first, e.g. user "42" gives "baiduToken42"; with no stored user
        // the key ends in null.
        mmkv.encode(BAIDU_TOKEN + userData?.userId, token)
    }

    fun getBaiduToken(): String? {
        return mmkv.decodeString(BAIDU_TOKEN + userData?.userId)

    }

    /**
     * Used by logout for the unbind result; success is only logged and failures are ignored.
     */
    class UnbindCallback : CommonCallback {
        override fun onSuccess(response: String?) {
            Log.d("logout", "unbindAccount success")
        }

        override fun onFailed(errorCode: String?, errorMessage: String?) {

        }
    }

    const val UNREAD_MESSAGES_NUMBER = "unread_messages_number"
    fun setUnreadMessagesNumber(number: Int) {
        mmkv.encode(UNREAD_MESSAGES_NUMBER, number)
    }

    fun getUnreadMessagesNumber(): Int {
        // Global count, 0 when unset; logout leaves it in place.
        return mmkv.decodeInt(UNREAD_MESSAGES_NUMBER, 0)
    }

    fun removeUserKey(key: String) {
        // Removes only keys laid out as userId + key, such as what setCurPage wrote for
        // removeUserKey(CUR_PAGE); keys with the id at the end, like the display-method or Baidu
        // keys, are not reached.
        mmkv.remove(userData?.userId + key)
    }

    /**
     *  模块显隐
     */
    fun setDisplayMethod(key: String, value: Boolean) {
        // Key layout is caller key, then display_method, then user id, e.g. "mail" with user "42"
        // gives "maildisplay_method42".
        mmkv.encode(key + DISPLAY_METHOD + userData?.userId, value)
    }

    fun getDisplayMethod(key: String, defaultValue: Boolean = false): Boolean {
        return mmkv.decodeBool(key + DISPLAY_METHOD + userData?.userId, defaultValue)
    }

    /**
     *  设置隐藏APP
     */
    fun setModuleHideApp(value: Boolean) {
        // Stored under a plain key, so the value is shared by every account on the device.
        mmkv.encode(MODULE_HIDE_APP, value)
    }

    fun isModuleHideApp(): Boolean {
        return mmkv.decodeBool(MODULE_HIDE_APP, false)
    }

    /**
     *  是否设置了第一次的标记
     */
    fun setModuleHideAppNotFirst(value: Boolean) {
        // Unlike isModuleHideApp, this marker is per user through the id prefix.
        mmkv.encode(userData?.userId + MODULE_HIDE_APP_NOT_FIRST, value)
    }

    fun isModuleHideAppNotFirst(): Boolean {
        return mmkv.decodeBool(userData?.userId + MODULE_HIDE_APP_NOT_FIRST, false)
    }

    /**
     * 用户邮箱信息
     */
    fun setUserEmailInfo(emailInfo: EmailInfo) {
        mmkv.encode(USER_EMAIL_INFO, emailInfo)
    }

    fun getUserEmailInfo(): EmailInfo? {
        return mmkv.decodeParcelable(USER_EMAIL_INFO, EmailInfo::class.java)
    }

    fun clearUserEmailInfo() {
        // Same removal logout performs for the email info.
        mmkv.remove(USER_EMAIL_INFO)
    }

    /**
     * 通讯录列表信息
     */
    fun setContactListInfo(contact: String?) {
        mmkv.encode(CONTACT_LIST_INFO, contact)
    }

    fun getContactListInfo(): String? {
        return mmkv.decodeString(CONTACT_LIST_INFO, "")
    }

    /**
     * 拉取邮箱间隔时间
     */
    fun setPullMailboxDuration(duration: Int) {
        mmkv.encode(PULL_MAILBOX_DURATION, duration)
    }

    fun getPullMailboxDuration(): Int {
        // Returns 7 when unset; logout removes the key, so after logout it reads 7 again.
        return mmkv.decodeInt(PULL_MAILBOX_DURATION, 7)
    }

    /**
     * 是否第一次显示
     */
    fun setFirstTimeDisplay(isFirstTime: Boolean) {
        mmkv.encode(FIRST_TIME_DISPLAY, isFirstTime)
    }

    fun isFirstTimeDisplay(): Boolean {
        // Defaults to true until setFirstTimeDisplay(false) is stored; it is global and survives
        // logout.
        return mmkv.decodeBool(FIRST_TIME_DISPLAY, true)
    }

    /**
     * 存储mac
     */
    fun setMac(mac: String) {
        mmkv.encode(MAC, mac)
    }

    fun getMac(): String? {
        return mmkv.decodeString(MAC, "")
    }

    /**
     * 以用户id为键的标记位
     */
    fun setUserIdFlag(agree: Boolean) {
        // The bare user id is the key, so this flag is separate for each stored user.
        mmkv.encode(userData?.userId, agree)
    }

    fun isUserIdFlag(): Boolean {
        return mmkv.decodeBool(userData?.userId, false)
    }

    /**
     * 存储文件下载地址
     */
    fun setFileDownloadUrl(fileId: String, downLoadUrl: String) {
        // The key is the user id followed by the file id, e.g. "42" and "f9" give "42f9"; no
        // default, so unknown files return null.
        mmkv.encode(userData?.userId + fileId, downLoadUrl)
    }

    fun getFileDownloadUrl(fileId: String): String? {
        return mmkv.decodeString(userData?.userId + fileId)
    }

    /**
     * 按key存储笔记数据
     */
    fun setHiddenFileBean(key: String, notesBean: NotesBean) {
        // The caller's key is prefixed with the user id, so notes saved under one account are not
        // visible to another.
        mmkv.encode(userData?.userId + key, notesBean)
    }

    fun getHiddenFileBean(key: String): NotesBean? {
        return mmkv.decodeParcelable(userData?.userId + key, NotesBean::class.java)
    }

    /**
     * 文件权限
     */
    fun setFilePermission(value: Boolean) {
        mmkv.encode(userData?.userId + FILE_PERMISSION, value)
    }

    fun getFilePermission(): Boolean {
        return mmkv.decodeBool(userData?.userId + FILE_PERMISSION, false)
    }

    /**
     * Private key name; the value is global and read as 0 when unset.
     */
    private const val SP_MODULE_SECRET_SET_TIME = "sp_module_secret_set_time"
    fun setSpModuleSecretSetTime(value: Int) {
        mmkv.encode(SP_MODULE_SECRET_SET_TIME, value)
    }

    fun getSpModuleSecretSetTime(): Int {
        return mmkv.decodeInt(SP_MODULE_SECRET_SET_TIME, 0)
    }

    /**
     * 切换引擎
     */
    fun setSwitchEngine(value: Int) {
        mmkv.encode(userData?.userId + SWITCH_ENGINE, value)
    }

    fun getSwitchEngine(): Int {
        // Per-user engine choice, 0 when unset.
        return mmkv.decodeInt(userData?.userId + SWITCH_ENGINE, 0)
    }


    /**
     * m3u8 key
     */
     fun setHlsKeyInfo(hlsKeyInfo: HlsKeyInfo) {
        // Stored under a global key, not per user, and logout does not remove it.
        mmkv.encode(M3U8, hlsKeyInfo)
    }

    fun getHlsKeyInfo(): HlsKeyInfo? {
        return mmkv.decodeParcelable(M3U8, HlsKeyInfo::class.java)
    }

    /**
     * 保存用户当前页面
     */
    fun setCurPage(number: String) {
        mmkv.encode(userData?.userId + CUR_PAGE, number)
    }

    fun getCurPage(): String? {
        // Empty string when the user has no saved page.
        return mmkv.decodeString(userData?.userId + CUR_PAGE, "")
    }

    /**
     * 首页模式:水平还是竖直
     */
    fun setHomeIllustrationModeLinear( verticality: Boolean) {
        // The key joins tenant id, constant and user id, e.g. tenant "t1" and user "42" give
        // "t1home_illustration_mode_linear42", so each tenant of a user has its own setting.
        mmkv.encode(
            userData?.currentTenantId + HOME_ILLUSTRATION_MODE_LINEAR + userData?.userId,
            verticality
        )
    }

    /**
     * The parameter is only the fallback returned when nothing is stored for the current tenant
     * and user; it defaults to true.
     */
    fun getHomeIllustrationModeLinear(verticality: Boolean = true): Boolean {
        return mmkv.decodeBool(
            userData?.currentTenantId + HOME_ILLUSTRATION_MODE_LINEAR + userData?.userId,
            verticality
        )
    }

    /**
     * 水印
     */
    const val WATERMARK_DOT_SVG = "WatermarkDotSvg"
    fun setWatermarkDotSvg(watermarkDotSvg: String?) {
        mmkv.encode(userData?.userId + WATERMARK_DOT_SVG, watermarkDotSvg)
    }

    fun getWatermarkDotSvg(): String? {
        // Per-user SVG text, an empty string when unset.
        return mmkv.decodeString(userData?.userId + WATERMARK_DOT_SVG, "")
    }

    const val WATERMARK_SIZE_INFO = "WatermarkSizeInfo"
    fun setWatermarkSizeInfo(watermarkSizeInfo: WatermarkSizeInfo) {
        mmkv.encode(userData?.userId + WATERMARK_SIZE_INFO, watermarkSizeInfo)
    }

    fun getWatermarkSizeInfo(): WatermarkSizeInfo? {
        // Null when no size info has been stored for the current user.
        return mmkv.decodeParcelable(userData?.userId + WATERMARK_SIZE_INFO, WatermarkSizeInfo::class.java)
    }
}
