/*
 * Holds app-wide settings as members of one companion object: the service base address, the
 * database file and its table names, file size limits, HTML notice text placed ahead of mail
 * bodies, and string keys for two event buses. Callers read them as KotlinConstant.NAME without
 * creating an instance. Only TAG and KEEP_ALIVE_FIRST can change at run time, and a change is seen
 * by every reader in the process.
 */
package com.garlator.lib_base.base

/**
 * The class has no members outside its companion, so creating an instance gives access to nothing
 * extra.
 */
class KotlinConstant {
    companion object {
        /**
         * Declared var rather than const, so it is not inlined at compile time and any code may
         * reassign it. Readers get whatever value was last written.
         */
        var TAG: String = "DatabaseHelper"
        /**
         * Mutable flag that starts as true and, like TAG, is a single static value shared by all
         * callers.
         */
        var KEEP_ALIVE_FIRST = true

        /**
         * BaseUrl
         */
        const val BASE_URL = "http://test.service.example/"//测试

        const val NOTICE_OF_COMPLAINT =
            "http://test.service.example/noticeOfComplaint.html"//投诉举报链接

        /**
         * 数据库名称
         */
        const val DB_NAME = "sikong_module_email.db"
        /**
         * The L on the first factor makes the whole product Long: 1024 × 1024 × 2048 =
         * 2,147,483,648 bytes, one more than Int.MAX_VALUE, so plain Int arithmetic would overflow
         * here.
         */
        const val ENCRYPT_FILE_SIZE = 1024L * 1024 * 2048//加密文件的大小必须小于2G
        /**
         * This product, 1024 × 1024 × 50 = 52,428,800, is computed as Int and then widened, which
         * works because it stays well below Int.MAX_VALUE.
         */
        const val EMAIL_FILE_SIZE = (1024 * 1024 * 50).toLong()//邮件文件的大小必须小于50M
        /**
         * Table names inside the database named by DB_NAME: one each for contacts, the mail
         * folders and encrypted items.
         */
        const val CONTACT_TABLE = "ContactInfo"
        const val INBOX_TABLE = "InboxInfo"
        const val SEND_TABLE = "SendInfo"
        const val ENCRYPT_TABLE = "EncryptInfo"
        const val DRAFT_TABLE = "DraftInfo"
        const val DELETE_TABLE = "DeleteInfo"
        const val JUNK_TABLE = "JunkInfo"

        /**
         * 请求码
         */
        const val REQUEST_PC_LOGIN_BY_QRCODE = 0x131//PC端登录扫码

        /**
         * 邮件操作提示
         */
        const val EMAIL_REMINDER =
            "这是一封量子密钥加密邮件。请从手机应用市场或官网（https://www.vendor.example）下载“司空”APP查看邮件内容。<br/><br/><font color=\"#FF0000\">----以下是加密的邮件内容----</font><br/><br/>"
        /**
         * Currently the same text as EMAIL_REMINDER, but it is a separate constant, so editing one
         * does not change the other.
         */
        const val EMAIL_REMINDER_CHAT =
            "这是一封量子密钥加密邮件。请从手机应用市场或官网（https://www.vendor.example）下载“司空”APP查看邮件内容。<br/><br/><font color=\"#FF0000\">----以下是加密的邮件内容----</font><br/><br/>"
        const val EMAIL_REMINDER_RECALL =
            "这是一封撤回邮件。<br/>iPhone手机用户请从苹果应用商店<a href=\"https://itunes.apple.com/cn/app//id1450464065?mt=8\">https://itunes.apple.com/cn/app//id1450464065?mt=8</a>下载安装“司空” 查看邮件内容；<br/>安卓手机用户请从<a href=\"https://mobile.baidu.com/item?docid=27612377\">https://mobile.baidu.com/item?docid=27612377</a> 下载安装“司空“查看邮件内容。<br/><font color=\"#FF0000\">----以下是加密的邮件内容----</font><br/><br/>"
        const val EMAIL_REMINDER_LENGHT = 500

        /**
         * 以下分为两部分，
         * 第一部分为连续事件，是充当消息总线的角色，使用LiveEventBus。
         * 第二部分为离散时间，使用系统标准的EventBus作为消息传送工具。
         */
        /**
         * LiveEventBus---中转站--KeysEvent字符串表，所有字符串都应在此处定义。
         */
        const val STRING_LIVE_EVEN_ = "46"//屏幕发生改变
        /**
         * Keys are compared as strings, so these two-digit values never match the zero-padded
         * three-digit keys below, even where the digits agree.
         */
        const val STRING_LIVE_EVEN_ACTIVITY_SHOW = "49"//APP前后台改变
        const val STRING_LIVE_EVEN_ACTIVITY_VIDEO_COMPLETED = "50"//视频播放完成后，回到界面
        const val STRING_LIVE_EVEN_CLEAR_GLIDE_CACHE = "47"//清除图片缓存
        const val STRING_LIVE_EVEN_EMAIL_CONNECTION_LISTENING_CALLBACKS = "45"//连接服务器后，去除登录转菊花旋转
        const val STRING_LIVE_EVEN_CORNER_MARKING = "48"//气泡刷新
        /**
         * Own value "55", distinct from STRING_LIVE_EVEN_ and from the courseware keys, so each
         * constant names a separate key.
         */
        const val STRING_LIVE_EVEN_REQUEST_FRIENDS_COUNT = "55"//用户信息改变
        /**
         * Zero-padded key: "043" and "43" are different strings, so senders and receivers must
         * both use this constant rather than a typed number.
         */
        const val STRING_LIVE_EVEN_NETWORK_LISTENING_CALLBACKS = "043"//网络反馈——连接
        const val STRING_LIVE_EVEN_DISCONNECTION_LISTENING_CALLBACKS = "044"//网络反馈——断开
        const val STRING_LIVE_EVEN_BUS_BURNING_NOTICE_UPON_READING = "040"//阅后焚按钮点击
        const val STRING_LIVE_EVEN_BUS_CHAT_DATA_UPDATE = "041"//EventBus 聊天数据更新（收到邮件或者发邮件之后都需要更新）
        const val STRING_LIVE_EVEN_BUS_MAIL_DATA_UPDATE = "042"//EventBus 邮箱数据更新（收到邮件或者发邮件之后都需要更新）
        const val STRING_LIVE_EVEN_BUS_UP_DATA_REMOVE_NOTIFICATION_UI = "039"//刷新notification界面-显示草稿件数
        const val STRING_LIVE_EVEN_BUS_INVITE_FRIENDS_GET_CODE = "038"//获取邀请码，选择分享到
        const val STRING_LIVE_EVEN_BUS_GET_DOWNLOAD_FILE_ATTRIBUTE = "037"//获取正在下载的附件属性
        const val STRING_LIVE_EVEN_BUS_ENCRYPTION_ENCRYPTED_SELECT_ALL = "036"//加密所有邮件删除选择
        const val STRING_LIVE_EVEN_BUS_ENCRYPTION_CHANGE_DISPLAY_METHOD = "035"//加密所有邮件显示模式改变
        const val STRING_LIVE_EVEN_BUS_ENCRYPTION_ENCRYPTED_SEARCH = "034"//搜索加密邮件搜索回调
        const val STRING_LIVE_EVEN_BUS_ENCRYPTION_UNENCRYPTED_SEARCH = "034"//搜索未加密邮件搜索回调
        const val STRING_LIVE_EVEN_BUS_ENCRYPTION_CANCEL_SELECT =
            "033"//搜索未加密邮件搜索回调.未加密搜索删除选择
        const val STRING_LIVE_EVEN_BUS_ENCRYPTION_UNENCRYPTED_SELECT_ALL =
            "032"//搜索未加密邮件搜索回调.未加密搜索删除选择
        /**
         * Last of the three-digit keys, which run down from "044" to "031".
         */
        const val STRING_LIVE_EVEN_BUS_ENCRYPTION_RESTORE_DEFAULT = "031"//加密所有邮件显示模式

        /**
         * EventBus----中转站----EventBeanString字符串表，所有字符串都应在此处定义
         */
        const val STRING_EVENTBEAN_NEW_ME_SHOU_DIALOG = "150"

        /**
         * EventBus----中转站----LiveEventBeanString字符串表，所有字符串都应在此处定义
         */
        const val STRING_EVENTBEAN_ENCRYPTION_OLDUSERS_DATA_MIGTRATION_END = "019"

    }
}
