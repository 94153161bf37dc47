/*
 * Holds app-wide settings in one companion object: a per-user courseware path, database and table
 * names, runtime flags, build identifiers, HTML notice texts, server status codes, slot IDs, a
 * base URL and size limits. The const values are inlined into calling code when it is compiled, so
 * changing one means recompiling the code that uses it. The var fields are shared mutable state,
 * and every reader sees the latest assignment.
 */
package com.garlator.lib_base.base

import com.garlator.lib_base.secretkey.KeyDeriver
import com.garlator.lib_base.data.local.UserManager

class AppConstants {

    companion object {
        /**
         * Built once, when the companion object is first accessed, from the user ID held at that
         * moment. A later login does not change it unless the field is reassigned. The user ID may
         * be null here; the path's last segment is "课件".
         */
        var sikongCoursewarePath: String =
                "/Sikong/" + KeyDeriver.derive(UserManager.instance.userData?.userId) + "/课件"
        /**
         * The table names below are plain string constants; the code here does not check that they
         * match anything in the database file.
         */
        const val encryptDatabaseName: String = "sikong_module_email.db"
        const val inboxTableName: String = "InboxInfo"
        const val encryptTableName: String = "EncryptInfo"
        const val contactTableName: String = "ContactInfo"
        const val draftTableName: String = "DraftInfo"
        const val sendTableName: String = "SendInfo"
        const val deleteTableName: String = "DeleteInfo"
        const val junkTableName: String = "JunkInfo"
        var databaseHelperName = "DatabaseHelper"
        const val complaintNoticeUrl = "http://test.app.example/noticeOfComplaint.html"
        /**
         * These three flags are vars, so any code can switch them at runtime; the comments give
         * false as the default for remote caching and remote syncing.
         */
        var loggingEnabled = true
        var cacheEnabled: Boolean = false                     //默认不远程缓存
        var syncEnabled: Boolean = false   //默认不远程同步
        /**
         * versionCode is a const and is inlined where it is used, while buildNumber and
         * signatureHash are ordinary vals and are read from the companion object at runtime.
         */
        const val versionCode: Int = 305
        val buildNumber: Int = 1001
        val signatureHash = "e2ba8d5c4f94a9f20d9c1fc97fba0f47"
        //百度网盘相关
        const val baiduAuthUrl =
                "https://openapi.baidu.com/oauth/2.0/authorize?response_type=code" +
                        "&client_id=YOUR_BAIDU_CLIENT_ID" +
                        "&redirect_uri=https://callback.app.example/" +
                        "&scope=basic,netdisk" +
                        "&device_id=YOUR_BAIDU_DEVICE_ID&display=mobile"
        /**
         * An HTML fragment: notice text, then two line breaks, a red marker line and two more line
         * breaks, so the mail content that follows starts below the marker.
         */
        const val encryptedMailNotice = "这是一封量子密钥加密邮件。" +
                "请从手机应用市场或官网（https://www.mailapp.example）下载“司空”APP查看邮件内容。" +
                "<br/><br/>" +
                "<font color=\"#FF0000\">----以下是加密的邮件内容----</font>" +
                "<br/><br/>"

        const val encryptedMailNoticeCopy = "这是一封量子密钥加密邮件。" +
                "请从手机应用市场或官网（https://www.mailapp.example）下载“司空”APP查看邮件内容。" +
                "<br/><br/>" +
                "<font color=\"#FF0000\">----以下是加密的邮件内容----</font>" +
                "<br/><br/>"


        /**
         * The same HTML layout as the notice above, with a store link for each phone platform
         * placed before the red marker line.
         */
        const val recalledMailNotice = "这是一封撤回邮件。<br/>" +
                "iPhone手机用户请从苹果应用商店<a href=\"https://itunes.apple.com/cn/app//id1450464065?mt=8\">" +
                "https://itunes.apple.com/cn/app//id1450464065?mt=8</a>下载安装“司空”" +
                " 查看邮件内容；<br/>" +
                "安卓手机用户请从<a href=\"https://mobile.baidu.com/item?docid=27612377\">" +
                "https://mobile.baidu.com/item?docid=27612377" +
                "</a>" +
                " 下载安装“司空“查看邮件内容。" +
                "<br/>" +
                "<font color=\"#FF0000\">----以下是加密的邮件内容----</font>" +
                "<br/><br/>"


        /**
         * 邮箱地址已经注册
         */
        const val statusCode019 =
                "019"
        // 提示用户"该邮箱地址已经存在"

        /**
         *登录验证码
         */
        const val statusCode031 =
                "031"

        /**
         * 系统邮箱
         */
        const val statusCode032 =
                "032"
        /**
         * 系统公共邮箱
         */
        const val statusCode033 = "033"

        const val statusCode034 =
                "034"

        const val statusCode035 =
                "035"
        /**
         * 绑定邮箱
         */
        const val statusCode036 = "036"
        /**
         * 公共邮箱联系人
         */
        const val statusCode037 = "037"
        //邮件发送状态
        const val statusCode038 = "038"

        /**
         * Has the same value "034" as statusCode034, so a string comparison with either constant
         * matches the same response.
         */
        const val statusCode034Alt = "034"
        const val statusCode039 = "039"
        const val statusCode040 = "040"
        const val statusCode041 = "041"
        const val statusCode042 = "042"
        const val statusCode043 = "043"
        const val statusCode044 = "044"
        /**
         * From here on the codes have no leading zero, so "45" is not equal to "045" in a string
         * comparison.
         */
        const val statusCode045 = "45"
        const val statusCode046 = "46"
        const val statusCode047 = "47"
        const val statusCode048 = "48"
        const val statusCode049 = "49"
        const val statusCode046Alt = "46"
        const val statusCode050 = "50"
        const val statusCode051 = "51"
        const val statusCode052 = "52"
        const val statusCode053 = "53"
        const val statusCode054 = "54"
        const val statusCode055 = "55"
        const val statusCode056 = "56"
        const val statusCode057 = "57"
        const val statusCode058 = "58"
        const val statusCode059 = "59"
        const val statusCode060 = "60"
        const val statusCode061 = "61"
        const val statusCode062 = "62"
        const val statusCode063 = "63"
        const val statusCode064 = "64"
        const val statusCode065 = "65"
        const val statusCode150 = "150"
        /**
         * Labels for the two phone card slots, per the comments.
         */
        const val slotIdOne = "slot_215f4fd3ba8a"     //android卡槽1号码ID

        const val slotIdTwo = "slot_a044801e0b2f"     //android卡槽2号码ID
        const val baseUrl = "http://test.app.example/"

        const val pageSize = 500

        /**
         * 附件
         */
        const val maxAttachmentSize = 50L * 1024 * 1024  // 发送的邮件附件大小(50MB)
        /**
         * Written as Long because 2048 × 1024 × 1024 = 2,147,483,648, one more than Int.MAX_VALUE,
         * and would overflow as Int. The attachment limit is 50 × 1024 × 1024 = 52,428,800 bytes.
         */
        const val maxFileSize = 2048L * 1024 * 1024  // 文件大小上限(2GB)
    }


}
