/*
 * Holds the endpoint addresses the app calls, as public static strings with no methods. Most are
 * built once, while the class initializes, by putting HOME_URL in front of a service path. Many of
 * these end in a two-placeholder query template that callers fill with String.format. A few are
 * absolute addresses of outside services, and a few are bare paths with no host that a caller must
 * join to another base. Several fields are public and not final, so any code can reassign them,
 * but fields built from them keep the values computed at initialization.
 */
package com.garlator.lib_base.utils;

public class HttpApi {

    /**
     * Base address put in front of most endpoints. It is read while the class initializes, in
     * declaration order, so it must stay declared above every field that uses it. The qualified
     * form HttpApi.HOME_URL still compiles as a forward reference, but it would read null there
     * and give addresses such as "null/user/v4/login...". Because it is not final, the
     * concatenations are not compile-time constants, and reassigning it later changes none of the
     * fields already built from it.
     */
    public static String HOME_URL = "https://www.service.example:2211";

    /**
     * Query template with two %s slots, the same suffix that most endpoints below write out
     * literally. String.format fills them in order, ksId first and then content:
     * String.format(LOGINV4, "7", "abc") gives HOME_URL + "/user/v4/login?ksId=7&content=abc". The
     * values go in unescaped, so characters with query meaning, such as & or =, must be encoded by
     * the caller first.
     */
    public static String URL_END = "?ksId=%s&content=%s";

    /**
     * Public and not final, so any class can overwrite this shared value at run time.
     */
    public static String USER_ID = "01";
    /**
     * 协议页面
     */
    public static String SERVER_URL = "https://www.service.example/protocol.html";
    /**
     * 隐私页面
     */
    public static final String PRIVETE_URL = "https://www.company.example/privacyPolicy.html";
    /**
     * 版本介绍页面
     */
    public static final String RELEASE_NOTE = "https://www.service.example/introduction.html";
    /**
     * 隐私协议页面
     */
    public static String AGREEMENT_URL = "https://agreementh5.service.example/index.html?type=2&deviceType=2&mobile=xiaomi&version=5.5.0";

    /**
     * 会员画廊
     */
    public static String MEMBER_SERVER_URL = "https://service.example/template.html?type=1";

    /**
     * 画展界面：
     */
    public static String ACTIVITY_URL = "http://friendh5.service.example/index.html";


//**********************************************************userController****************************************************************//
    /**
     * 发送验证码
     */
    public static final String SEND_CODE3_V3 = HttpApi.HOME_URL + "/user/v4/requireCode";
    /**
     * 设置密码
     */
    public static String SETPASSWORD = HttpApi.HOME_URL+"/user/v2/updateBoxPass?ksId=%s&content=%s";

    /**
     * 忘记密码获取验证码
     */
    public static String FORGETPASSWORDCODE = HttpApi.HOME_URL + "/user/v4/resetBoxPasswordRequireCode?ksId=%s&content=%s";

    /**
     * 通过用户的旧密码修改密码
     */
    public static final String CHANGE_PWD_TO_CONFIRM_PWD = HttpApi.HOME_URL + "/user/updateSiKongUserPass?ksId=%s&content=%s";

    /**
     * 用户行为上报
     */
    public static final String SET_SIKONG_USER_BEHAVIOR = HttpApi.HOME_URL + "/user/v2/setSKUserBehavior";

    //绑定用户与网盘的关系
    public static final String UPDATE_SIKONG_USER_WITH_BAIDU_NETDISK_RELATION = HttpApi.HOME_URL + "/user/v1/setUserSKCloudRelation?ksId=%s&content=%s";
    //通讯录
    public static final String GET_ADDRESS_BOOK_LIST = HttpApi.HOME_URL + "/addressBook/v2/getAddressBookList?ksId=%s&content=%s";
    /**
     * Address-book and mail-address endpoints; each takes the ksId and content pair through
     * String.format.
     */
    public static final String ADD_OR_UPDATE_USER_MAIL = HttpApi.HOME_URL + "/user/v2/addOrUpdateUserMail?ksId=%s&content=%s";
    public static final String DELETE_ADDRESSBOOK = HttpApi.HOME_URL + "/addressBook/v2/deleteAddressBook?ksId=%s&content=%s";
    public static final String GET_USER_MAIL = HttpApi.HOME_URL + "/user/v2/getUserMail?ksId=%s&content=%s";
    public static final String DELETE_USER_MAIL = HttpApi.HOME_URL + "/user/v2/deleteUserMail?ksId=%s&content=%s";
    public static final String ADD_ADDRESSBOOK = HttpApi.HOME_URL + "/addressBook/v2/addAddressBook?ksId=%s&content=%s";
    public static final String UPDATE_ADDRESSBOOK = HttpApi.HOME_URL + "/addressBook/v2/updateAddressBook?ksId=%s&content=%s";
    //注销账号获取验证码
    public static final String WRITEOFF_US_USER_GETNUMBERV3 = HttpApi.HOME_URL + "/user/v3/deleteSiKongUserRequireCodeV3?ksId=%s&content=%s";
    //登录
    public static final String LOGINV4 = HttpApi.HOME_URL + "/user/v4/login?ksId=%s&content=%s";
    /**
     * Same string as SCAN_LOGIN; both are HOME_URL plus the /qrcode/v2/pc/authLogin path and
     * template.
     */
    public static final String QRCODE_LOGIN = HttpApi.HOME_URL + "/qrcode/v2/pc/authLogin?ksId=%s&content=%s";
    /**
     * Differs from URL_REQUIRE_KD_BY_FILEID only in the version segment, v2 here and v5 there, so
     * the two point at different versioned paths.
     */
    public static final String REQUIRE_KD_FILE = HttpApi.HOME_URL + "/dataKey/v2/requireKdByFileId?ksId=%s&content=%s";
    //收件人和邮件
    public static final String ADD_RECEIVERS = HttpApi.HOME_URL + "/expand/addReceivers?ksId=%s&content=%s";
    /**
     * LIST_RECEIVERS and ADD_RECEIVERS use /expand with no version segment, while
     * URL_POST_ADD_RECEIVERS uses /expand/v3.
     */
    public static final String LIST_RECEIVERS = HttpApi.HOME_URL + "/expand/listReceivers?ksId=%s&content=%s";
    /**
     * Carries no placeholders and is used as is. If it is passed to String.format with arguments,
     * the extra arguments are ignored and the string comes back unchanged.
     */
    public static final String GET_MAIL_LIST = HttpApi.HOME_URL + "/expand/getMailList";
    /**
     * Takes a single value, the mail id, not the ksId/content pair. Formatting it with no argument
     * throws MissingFormatArgumentException, and extra arguments are ignored.
     */
    public static final String GET_MAIL_INFO = HttpApi.HOME_URL + "/expand/getMailInfoById?mailId=%s";
    //好友
    public static final String FIND_FRIEND_APPLY_BY_PHONE_URL = HttpApi.HOME_URL + "/addressBook/v2/findFriendApplyByPhone?ksId=%s&content=%s";
    public static final String AGREE_AND_ADD_ADDRESS_BOOK_URL = HttpApi.HOME_URL + "/addressBook/v2/agreeAndAddAddressBook?ksId=%s&content=%s";
    public static final String UPDATE_FRIEND_NICKAFTER_URL = HttpApi.HOME_URL + "/addressBook/v2/updateFriendNickAfter?ksId=%s&content=%s";
    /**
     * Uses the v4 segment where its neighbours use v2.
     */
    public static final String ASK_FOR_FRIEND_URL = HttpApi.HOME_URL + "/addressBook/v4/askForFriend?ksId=%s&content=%s";
    public static final String FIND_MAIL_USER_BY_PHONE_OR_MAIL_URL = HttpApi.HOME_URL + "/user/v2/findMailUserByPhoneOrMail?ksId=%s&content=%s";
    //反馈
    public static final String FEED_BACK_URL = HttpApi.HOME_URL + "/user/v2/userFeedBack?ksId=%s&content=%s";
    /**
     * This and the next address carry no query template, so they need no formatting.
     */
    public static final String FEED_BACK_URL_BUY_IMG = HttpApi.HOME_URL + "/user/app/userReportWithPic";
    public static final String FEED_BACK_URL_COMPLAIN_TYPE = HttpApi.HOME_URL + "/user/getRepOrFeedTagList";
    //个人资料
    public static final String UPDATE_SIGNATURE_URL = HttpApi.HOME_URL + "/user/v2/operateUserSignatures?ksId=%s&content=%s";
    public static final String UPDATE_NICK_NAME_URL = HttpApi.HOME_URL + "/user/v2/updateSelfNickName?ksId=%s&content=%s";
    public static final String UPLOAD_HEAD_PORTRAIT_URL = HttpApi.HOME_URL + "/user/v2/uploadPersonImg?ksId=%s&content=%s";
    /**
     * Grouped under profile data, yet this field and the next address the addressBook path, not
     * user.
     */
    public static final String DELETE_FRIEND_URL = HttpApi.HOME_URL + "/addressBook/v2/deleteSiKongAddressBook?ksId=%s&content=%s";
    public static final String CHECK_UNREAD_NEWFRIEND_NUMBER = HttpApi.HOME_URL + "/addressBook/v2/findFriendApplyCountByPhone?ksId=%s&content=%s";
    //开通会员
    public static final String WECHAT_PAY = HttpApi.HOME_URL + "/user/v2/openEmailVip3?ksId=%s&content=%s";
    /**
     * Holds exactly the same string as WRITEOFF_US_USER_GETNUMBERV3, so either name gives the same
     * address; URL_POST_LOG_OFF_GET_CODE is a different path.
     */
    public static final String WRITEOFF_US_USER_GETCODE = HttpApi.HOME_URL + "/user/v3/deleteSiKongUserRequireCodeV3?ksId=%s&content=%s";
    //获取会员信息
    public static final String URL_GET_VIP_INFO = HttpApi.HOME_URL + "/user/v4/getVipCodeInfoV3?ksId=%s&content=%s";


    /**
     * 扫码成功回调
     */
    public static String SCAN_SUCCESS = HttpApi.HOME_URL + "/qrcode/v2/pc/changeLoginState?ksId=%s&content=%s";

    /**
     * 回调登陆信息
     */
    public static String SCAN_LOGIN = HttpApi.HOME_URL + "/qrcode/v2/pc/authLogin?ksId=%s&content=%s";
    /**
     * 扫码登出pc回调
     */
    public static String SCAN_LOGIN_OUT = HttpApi.HOME_URL + "/qrcode/v2/pc/pcCancelLogin";

    /**
     * 获取系统广播
     */
    public static final String URL_SYSTEM_BROCAST_SIKONG = HttpApi.HOME_URL + "/user/v1/getSysMessagesSK?ksId=%s&content=%s";
    /**
     * 批量获取文件秘钥
     */
    public static final String URL_BATCH_DECODE = HttpApi.HOME_URL + "/dataKey/requireKdsByFileIdsForChat";

    /**
     * 获取文件秘钥
     */
    public static final String URL_REQUEST_KD_V2 = HttpApi.HOME_URL + "/dataKey/v2/requireKd?ksId=%s&content=%s";

    /**
     * 散空的文件生成kd文件
     */
    public static final String URL_SUBMIT_FILE_KD_RELATION = HttpApi.HOME_URL + "/dataKey/v4/submitFileKdRelation?ksId=%s&content=%s";

    /**
     * 根据文件id获取kd文件（文件是散空的）
     */
    public static final String URL_REQUIRE_KD_BY_FILEID = HttpApi.HOME_URL + "/dataKey/v5/requireKdByFileId?ksId=%s&content=%s";

    /**
     * 其他用户获取个人信息
     */
    public static final String URL_GET_PERSONAL_DETAILS_BY_PHONE = HttpApi.HOME_URL + "/user/v7/viewSiKongUserInfoByPhone?ksId=%s&content=%s";

    /**
     * 注销账号获取验证码
     * */
    public static final String URL_POST_LOG_OFF_GET_CODE = HttpApi.HOME_URL + "/user/v2/inspectDeleteAccountRequireCode?ksId=%s&content=%s";

    /**
     * 注销账号
     * */
    public static final String URL_POST_LOG_OFF = HttpApi.HOME_URL + "/user/v5/deleteSiKongUserAccount?ksId=%s&content=%s";


    /**
     *
     * ======================================营销接口=======================================
     */
    //请求邀请码
    public static final String URL_POST_GET_INVITE_CODE = HttpApi.HOME_URL+"/marketActive/produce/getInvitationCode?ksId=%s&content=%s";
    //获取邀请成功的新用户列表
    public static final String URL_POST_POST_INVITE_PERSION_LIST = HttpApi.HOME_URL+"/marketActive/produce/getInviteNewUserSuccessList?ksId=%s&content=%s";
    //获取奖励记录
    public static final String ULR_POST_RECIVE_IVTETE_RECORD_LIST = HttpApi.HOME_URL+"/marketActive/produce/getUserRewardsRecordList?ksId=%s&content=%s";
    //领取新用户福利
    public static final String URL_POST_RECIVE_WELFARE = HttpApi.HOME_URL+"/user/receiveNewUserGift?ksId=%s&content=%s";
    //阿里扩量
    public static final String URL_POST_ALI_MARKETING_ESCALATION = HttpApi.HOME_URL+"/expand/android/reportInfoToHuiChuan";
    //上报文件给pc端
    public static final String URL_POST_PC_PATH = "/uploadFile";
    //获取pc端的分享材料
    public static final String URL_GET_PC_FILES_PATH = "/getAllFiles";
    //通知pc端手机已传完
    public static final String URL_DOWN_OVER_BY_PC = "/downloadMessage";
    //获取pc的app版本信息
    public static final String URL_POST_FIND_APP_INFORMATION = HttpApi.HOME_URL + "/expand/getVersion";
    //添加接收人
    public static final String URL_POST_ADD_RECEIVERS = HttpApi.HOME_URL + "/expand/v3/addReceivers?ksId=%s&content=%s";
    //通过手机号查询用户的信息
    public static final String URL_POST_FIND_AUTH_USER_BY_PHONE = HttpApi.HOME_URL + "/user/findAuthUserByPhone?ksId=%s&content=%s";
    //根据文件id查询是否已提交过申请
    public static final String URL_POST_GET_FILE_AUTH_STATE_BY_FILEID = HttpApi.HOME_URL + "/expand/getFileAuthStateByFileId?ksId=%s&content=%s";

    //批量添加app回收站文件
    public static final String URL_POST_BATCH_ADD_APP_RECYCLE_PATH = HttpApi.HOME_URL + "/recycle/v4/batchAddAppRecyclePath?ksId=%s&content=%s";

    //获取app回收站列表
    public static final String URL_POST_BATCH_GET_APP_RECYCLE_PATH = HttpApi.HOME_URL + "/recycle/v4/getAppRecyclePath?ksId=%s&content=%s";


    //删除或恢复文件
    public static final String URL_POST_BATCH_DELETE_APP_RECYCLE_PATH = HttpApi.HOME_URL + "/recycle/v4/deleteAppRecyclePath?ksId=%s&content=%s";

    //上报需知和剪切板提醒
    public static final String URL_POST_REPORT_MUST_KNOW = HttpApi.HOME_URL + "/user/reportMustKnown?ksId=%s&content=%s";


    /*授权管理*/
    //获取授权记录
    public static final String URL_POST_GET_AUTH_RECORDS_LIST_OR_WITH_TERMS = HttpApi.HOME_URL + "/user/v1/getAuthRecordsListOrWithTerms?ksId=%s&content=%s";
    /**
     * Same path as the field above, without its /v1 segment.
     */
    public static final String URL_POST_GET_AUTH_RECORDS_LIST_OR_WITH_TERMS1 = HttpApi.HOME_URL + "/user/getAuthRecordsListOrWithTerms?ksId=%s&content=%s";
    //获取文件授权记录
    public static final String URL_POST_GET_AUTH_RECORDS_LIST_OR_WITH_TERMS_FILES = HttpApi.HOME_URL + "/user/getAuthRecordsListOrWithTerms/files?ksId=%s&content=%s";
    /**
     * Written with the modifiers as final static, which Java treats the same as static final; it
     * takes the usual ksId/content pair.
     */
    public final static String CANCEL_AUTH_RECORDS = HttpApi.HOME_URL + "/user/cancelAuthRecords?ksId=%s&content=%s";


    /**
     * 隐私和帮助中心
     */
    //查看帮助中心的标签类型
    public final static String URL_POST_GET_TYPE_TAG_LIST = HttpApi.HOME_URL + "/helper/getTypeTagList?ksId=%s&content=%s";

    //查看各大热点问题列表
    public final static String URL_POST_GET_HOT_QUESTIONS_LIST = HttpApi.HOME_URL + "/helper/getHotQuestionsList?ksId=%s&content=%s";
    //查看帮助中心的文章列表
    public final static String URL_POST_GET_QUESTIONS_LIST_BY_TILE_TYPE_TAG = HttpApi.HOME_URL + "/helper/getQuestionsListByTileTypeTag?ksId=%s&content=%s";
    //查看友情提示
    public final static String URL_POST_GET_FRIEND_TYPE_TAG = HttpApi.HOME_URL + "/helper/getFeedTypeTagList?ksId=%s&content=%s";
    //上传反馈和投诉
    public final static String URL_POST_REPORT_FEEDBACK = HttpApi.HOME_URL + "/helper/reportFeedBack";
    //获取用户的密文传输模式
    public final static String URL_POST_GET_USER_SECRET_MODEL = HttpApi.HOME_URL + "/dataKey/getUserSecretModel?ksId=%s&content=%s";
    //修改用户的密钥传输模式
    public final static String URL_POST_CHANGE_USER_SECRET_MODEL = HttpApi.HOME_URL + "/dataKey/changeUserSecretModel?ksId=%s&content=%s";

    /*通过手机号获取和添加安全问题*/
    public final static String URL_POST_GET_SECURITY_QUESTION_BY_PHONE = HttpApi.HOME_URL + "/security/getSecurityQuestionByPhone?ksId=%s&content=%s";
    /**
     * Counterpart of the getter above; the two differ only in the add path.
     */
    public final static String URL_POST_POST_SECURITY_QUESTION_BY_PHONE = HttpApi.HOME_URL + "/security/addSecurityQuestionByPhone?ksId=%s&content=%s";
    //按类型获取和校验验证码
    public final static String URL_POST_GET_REQUIRE_CODE_BY_CODE_TYPE = HttpApi.HOME_URL + "/security/getRequireCodeByCodeType?ksId=%s&content=%s";
    /**
     * Counterpart of the code-request address on the previous line, differing only in the check
     * path.
     */
    public final static String URL_POST_CHECK_REQUIRE_CODE_BY_CODE_TYPE = HttpApi.HOME_URL + "/security/checkRequireCodeByCodeType?ksId=%s&content=%s";
    //修改接收授权通知的用户手机号
    public final static String URL_POST_CHANGE_AUTH_USER_BY_PHONE = HttpApi.HOME_URL + "/user/changeAuthUserByPhone?ksId=%s&content=%s";
    /*视频介绍的链接*/
    public final static String  URL_GET_USING_TUTORIAL_BASE = "http://videoh5.service.example/#/?parmas=";

    /**
     * 获取小视频介绍
     */
    public final static String  URL_POST_GET_SK_APP_VIDEO_INTRODUCTION = HttpApi.HOME_URL + "/user/getSKAppVideoIntroduction?ksId=%s&content=%s";

    /**
     * 记录小视频介绍的访问次数
     */
    public final static String  URL_POST_ADD_SK_APP_VIDEO_FANG_WEN_COUNTS = HttpApi.HOME_URL + "/user/addSKAppVideoFangWenCounts?ksId=%s&content=%s";

    /**
     * 通过id获取文章
     */
    public final static String  URL_POST_GET_QUESTIONS_ARTICLE_INFO_BY_ID = HttpApi.HOME_URL + "/helper/getQuestionsArticleInfoById?ksId=%s&content=%s";

    //订单列表
    public static final String URL_POST_ORDER_LIST = HttpApi.HOME_URL + "/user/v5/order/list?ksId=%s&content=%s";
    //通知列表
    public static final String URL_POST_NOTIFICATION_LIST = HttpApi.HOME_URL + "/message/v5/user/list?ksId=%s&content=%s";
    //密钥查询列表
    public static final String URL_POST_KEY_LIST = HttpApi.HOME_URL + "/user/v5/keyEnquiry/list?ksId=%s&content=%s";
    //任务列表
    public static final String URL_POST_TASK_LIST = HttpApi.HOME_URL + "/tasks/v5/user/list?ksId=%s&content=%s";
    //领取任务奖励
    public static final String URL_POST_TASK_ISSUE_REWARD = HttpApi.HOME_URL + "/tasks/v5/user/issueReward?ksId=%s&content=%s";


    /**
     * Absolute address not built from HOME_URL, so changing HOME_URL never affects it. It holds
     * the same string as URL_GET_BAIDU_WANGPAN_DIGUI_FILE_LIST and
     * URL_GET_FIND_THE_FILE_CHILD_FILES, and it uses plain http where the file-list address below
     * uses https.
     */
    public final static String  URL_GET_FILE_DETAIL_DETAIL = "http://pan.baidu.com/rest/2.0/xpan/multimedia";
    //    get获取百度网盘文件列表
    public final static String  URL_GET_BAIDU_WANGPAN_FILE_LIST = "https://pan.baidu.com/rest/2.0/xpan/file";


    /**
     * Ends in "access_token=" with no %s, so the token is appended by concatenation, not
     * String.format. Any further query parameters must follow it with &.
     */
    public static final String URL_POST_UPLOAD_TO = "https://d.pcs.baidu.com/rest/2.0/pcs/superfile2?access_token=";
    //    get获取百度网盘的分类文件的list
    public static final String URL_GET_BAIDU_WANGPAN_DIGUI_FILE_LIST = "http://pan.baidu.com/rest/2.0/xpan/multimedia";

    /**
     * Same value as URL_GET_FILE_DETAIL_DETAIL. Each is its own constant, so changing one leaves
     * the others as they are.
     */
    public static final String URL_GET_FIND_THE_FILE_CHILD_FILES = "http://pan.baidu.com/rest/2.0/xpan/multimedia";
    //    get获取百度网盘的信息
    public static final String URL_GET_BAIDU_WANGPAN_INFORMATION = "https://pan.baidu.com/rest/2.0/xpan/nas";


    //oppo投放上报渠道
    public final static String URL_POST_OPPO_MARKTING_UPLOAD = "https://api.ads.heytapmobi.com/api/uploadActiveData";
    //vivo投放上报渠道
    public final static String URL_POST_VIVO_MARKTING_UPLOAD = "https://marketing-api.vivo.com.cn/openapi/v1/advertiser/behavior/upload";
    /**
     * 发送通知
     */
    public final static String  SEND_NOTIFY = HttpApi.HOME_URL + "/dataKey/sendNotify?ksId=%s&content=%s";
    /**
     * Second notification address beside SEND_NOTIFY; both take the ksId/content pair.
     */
    public final static String  SEND_NOTIFY_BY_ALIYUN_PUSH_EMAS = HttpApi.HOME_URL + "/dataKey/sendNotifyByALiYunEMASAndPCSSE?ksId=%s&content=%s";

}
