/*
 * Holds the app's own server and third-party endpoint addresses as static strings, read directly
 * by callers. Most entries are built when the class loads by joining BASE_URL, a path and
 * QUERY_FORMAT, so they end with two %s placeholders that String.format fills with a ksId and a
 * content value. Because the derived entries are computed once, in textual order, they keep
 * BASE_URL and QUERY_FORMAT as they were at that moment; assigning either later changes no URL
 * already built. A few entries have no placeholders, some carry their own query or end in an open
 * parameter for the caller to append, and the bare path entries contain no host.
 */
package com.garlator.lib_base.utils;

public class ServerUrls {

    /****************************** 公共使用  **********************************************/
    /**
     * 默认正式服务器
     */
    public static String BASE_URL = "https://www.app-server.example:2211";
    /**
     * Example: String.format(LOGIN_URL, "42", "abc") yields BASE_URL followed by
     * /user/v4/login?ksId=42&content=abc; the values are inserted exactly as given, so any URL
     * encoding of content has to be done before formatting.
     */
    public static String QUERY_FORMAT = "?ksId=%s&content=%s";

    //隐私协议
    public static final String PRIVACY_POLICY_URL = "https://www.policy-host.example/privacyPolicy.html";
    //介绍页
    public static final String INTRODUCTION_URL = "https://www.app-server.example/introduction.html";

    /**
     * Like BASE_URL and the other fields without final, this can be reassigned at run time by any
     * code, and readers then see the new value at once, unlike the derived URLs.
     */
    public static String DEFAULT_CODE = "01";

    /*查看协议*/
    public static String PROTOCOL_URL = "https://www.app-server.example/protocol.html";

    /**
     * This address already contains its whole query string and no % sign, so String.format would
     * return it unchanged.
     */
    public static String AGREEMENT_H5_URL = "https://agreementh5.app-server.example/index.html?type=2&deviceType=2&mobile=xiaomi&version=5.5.0";

    public static String TEMPLATE_URL = "https://app-server.example/template.html?type=1";

    public static String FRIEND_H5_URL = "http://friendh5.app-server.example/index.html";

    //修改宝箱密码
    public static String UPDATE_BOX_PASS_URL = BASE_URL + "/user/v2/updateBoxPass" + QUERY_FORMAT;


    //    重置宝箱密码获取验证码
    public static String RESET_BOX_PASS_CODE_URL = BASE_URL + "/user/v4/resetBoxPasswordRequireCode" + QUERY_FORMAT;

    /* 修改登录密码*/
    public static final String UPDATE_USER_PASS_URL = BASE_URL + "/user/updateSiKongUserPass" + QUERY_FORMAT;

    //更改登录状态
    public static String CHANGE_LOGIN_STATE_URL = BASE_URL + "/qrcode/v2/pc/changeLoginState" + QUERY_FORMAT;

    //扫码授权登录
    public static String QR_AUTH_LOGIN_ALT_URL = BASE_URL + "/qrcode/v2/pc/authLogin" + QUERY_FORMAT;

    //扫码取消登录
    public static String CANCEL_LOGIN_URL = BASE_URL + "/qrcode/v2/pc/pcCancelLogin";

    /**
     * Declared final, but since BASE_URL is not final this is not a compile-time constant: it is
     * computed when the class loads and is not inlined into other classes. It has no placeholders,
     * and String.format ignores extra arguments, so formatting it with ksId and content leaves it
     * unchanged.
     */
    public static final String VERSION_URL = BASE_URL + "/expand/getVersion";
    /***************************************完***************************************/

    /****************************** 百度网盘 ***********************************************/
    //百度网盘 nas 接口
    public static final String BAIDU_NAS_URL = "https://pan.baidu.com/rest/2.0/xpan/nas";

    /**
     * 文件管理接口
     * */
    public static final String BAIDU_FILE_URL = "https://pan.baidu.com/rest/2.0/xpan/file";

    /**
     * 多媒体文件管理接口
     * */
    public static final String BAIDU_MULTIMEDIA_URL_K = "http://pan.baidu.com/rest/2.0/xpan/multimedia";
    /**
     * 多媒体文件管理接口
     * */
    public static final String BAIDU_MULTIMEDIA_URL_L = "http://pan.baidu.com/rest/2.0/xpan/multimedia";
    /**
     * 多媒体文件管理接口
     * */
    public static final String BAIDU_MULTIMEDIA_URL_M = "http://pan.baidu.com/rest/2.0/xpan/multimedia";


    /**
     * 文件上传（superfile2）
     * */
    public static final String BAIDU_UPLOAD_URL = "https://d.pcs.baidu.com/rest/2.0/pcs/superfile2?access_token=";

    /****************************** ADS ***********************************************/
    /**
     * oppo广告
     * */
    public static final String HEYTAP_UPLOAD_URL = "https://api.ads.heytapmobi.com/api/uploadActiveData";


    /**
     * Vivo广告
     */
    public static final String VIVO_ADS_UPLOAD_URL = "https://marketing-api.vivo.com.cn/openapi/v1/advertiser/behavior/upload";



    /**
     * These three are bare paths beginning with a slash and no host; a base address has to be
     * prepended before any of them can be requested.
     */
    public static final String UPLOAD_FILE_PATH = "/uploadFile";
    public static final String GET_ALL_FILES_PATH = "/getAllFiles";
    public static final String DOWNLOAD_MESSAGE_PATH = "/downloadMessage";
    /**
     * Ends in the open parmas= parameter, so the value is appended directly after it rather than
     * formatted in.
     */
    public static final String VIDEO_H5_URL = "http://videoh5.app-server.example/#/?parmas=";
    /**
     * Neither this entry nor the next has QUERY_FORMAT, so each is the base address plus path
     * only.
     */
    public static final String REQUIRE_CODE_URL = BASE_URL + "/user/v4/requireCode";
    public static final String SET_USER_BEHAVIOR_URL = BASE_URL + "/user/v2/setSKUserBehavior";
    public static final String SET_CLOUD_RELATION_URL = BASE_URL + "/user/v1/setUserSKCloudRelation" + QUERY_FORMAT;
    public static final String ADDRESS_BOOK_LIST_URL = BASE_URL + "/addressBook/v2/getAddressBookList" + QUERY_FORMAT;
    public static final String ADD_OR_UPDATE_MAIL_URL = BASE_URL + "/user/v2/addOrUpdateUserMail" + QUERY_FORMAT;
    public static final String DELETE_ADDRESS_BOOK_URL = BASE_URL + "/addressBook/v2/deleteAddressBook" + QUERY_FORMAT;
    public static final String GET_USER_MAIL_URL = BASE_URL + "/user/v2/getUserMail" + QUERY_FORMAT;
    public static final String DELETE_USER_MAIL_URL = BASE_URL + "/user/v2/deleteUserMail" + QUERY_FORMAT;
    public static final String ADD_ADDRESS_BOOK_URL = BASE_URL + "/addressBook/v2/addAddressBook" + QUERY_FORMAT;
    public static final String UPDATE_ADDRESS_BOOK_URL = BASE_URL + "/addressBook/v2/updateAddressBook" + QUERY_FORMAT;
    public static final String DELETE_USER_REQUIRE_CODE_URL = BASE_URL + "/user/v3/deleteSiKongUserRequireCodeV3" + QUERY_FORMAT;
    public static final String LOGIN_URL = BASE_URL + "/user/v4/login" + QUERY_FORMAT;
    /**
     * Holds the same string as QR_AUTH_LOGIN_ALT_URL; this one is final, while the other can be
     * reassigned.
     */
    public static final String QR_AUTH_LOGIN_URL = BASE_URL + "/qrcode/v2/pc/authLogin" + QUERY_FORMAT;
    public static final String REQUIRE_KD_BY_FILE_ID_URL = BASE_URL + "/dataKey/v2/requireKdByFileId" + QUERY_FORMAT;
    public static final String ADD_RECEIVERS_URL = BASE_URL + "/expand/addReceivers" + QUERY_FORMAT;
    public static final String LIST_RECEIVERS_URL = BASE_URL + "/expand/listReceivers" + QUERY_FORMAT;
    /**
     * No query suffix, unlike the mail info entry after it.
     */
    public static final String MAIL_LIST_URL = BASE_URL + "/expand/getMailList";
    /**
     * Carries its own query with a single %s for the mail id, so it takes one format argument,
     * e.g. 15 gives ?mailId=15 after the path.
     */
    public static final String MAIL_INFO_URL = BASE_URL + "/expand/getMailInfoById?mailId=%s";

    //发送通知
    public static final String SEND_NOTIFY_URL = BASE_URL + "/dataKey/sendNotify" + QUERY_FORMAT;
    /**
     * Takes the same ksId and content arguments as SEND_NOTIFY_URL, on a different path.
     */
    public static final String SEND_NOTIFY_PCS_URL = BASE_URL + "/dataKey/sendNotifyByALiYunEMASAndPCSSE" + QUERY_FORMAT;

    //根据手机号查询好友申请
    public static final String FIND_FRIEND_APPLY_URL = BASE_URL + "/addressBook/v2/findFriendApplyByPhone" + QUERY_FORMAT;

    //同意并添加地址簿
    public static final String AGREE_ADD_ADDRESS_BOOK_URL = BASE_URL + "/addressBook/v2/agreeAndAddAddressBook" + QUERY_FORMAT;

    //反添加更新好友备注名
    public static final String UPDATE_FRIEND_NICK_URL = BASE_URL + "/addressBook/v2/updateFriendNickAfter" + QUERY_FORMAT;

    //申请添加好友
    public static final String ASK_FOR_FRIEND_URL = BASE_URL + "/addressBook/v4/askForFriend" + QUERY_FORMAT;

    public static final String FIND_MAIL_USER_URL = BASE_URL + "/user/v2/findMailUserByPhoneOrMail" + QUERY_FORMAT;

    //填写反馈意见
    public static final String USER_FEEDBACK_URL = BASE_URL + "/user/v2/userFeedBack" + QUERY_FORMAT;

    //填写举报
    public static final String USER_REPORT_URL = BASE_URL + "/user/app/userReportWithPic";

    //反馈举报类型列表
    public static final String REPORT_TAG_LIST_URL = BASE_URL + "/user/getRepOrFeedTagList";

    //操作个性签名
    public static final String OPERATE_SIGNATURES_URL = BASE_URL + "/user/v2/operateUserSignatures" + QUERY_FORMAT;

    //修改昵称
    public static final String UPDATE_NICK_NAME_URL = BASE_URL + "/user/v2/updateSelfNickName" + QUERY_FORMAT;

    //上传头像
    public static final String UPLOAD_PERSON_IMG_URL = BASE_URL + "/user/v2/uploadPersonImg" + QUERY_FORMAT;

    //根据ksId删除好友地址簿
    public static final String DELETE_SIKONG_ADDRESS_BOOK_URL = BASE_URL + "/addressBook/v2/deleteSiKongAddressBook" + QUERY_FORMAT;

    //根据手机号获取被申请数量
    public static final String FRIEND_APPLY_COUNT_URL = BASE_URL + "/addressBook/v2/findFriendApplyCountByPhone" + QUERY_FORMAT;

    //开通邮箱会员
    public static final String OPEN_EMAIL_VIP_URL = BASE_URL + "/user/v2/openEmailVip3" + QUERY_FORMAT;

    //删除账号获取验证码
    public static final String DELETE_USER_REQUIRE_CODE_ALT_URL = BASE_URL + "/user/v3/deleteSiKongUserRequireCodeV3" + QUERY_FORMAT;

    //查询会员码信息
    public static final String VIP_CODE_INFO_URL = BASE_URL + "/user/v4/getVipCodeInfoV3" + QUERY_FORMAT;

    public static final String GET_SYS_MESSAGE_URL = BASE_URL + "/user/v1/getSysMessagesSK" + QUERY_FORMAT;
    /**
     * No placeholders, unlike the other dataKey entries around it.
     */
    public static final String REQUIRE_KDS_CHAT_URL = BASE_URL + "/dataKey/requireKdsByFileIdsForChat";
    public static final String REQUIRE_KD_URL = BASE_URL + "/dataKey/v2/requireKd" + QUERY_FORMAT;
    public static final String SUBMIT_KD_RELATION_URL = BASE_URL + "/dataKey/v4/submitFileKdRelation" + QUERY_FORMAT;
    /**
     * REQUIRE_KD_BY_FILE_ID_URL uses the v2 path of the same endpoint name; this is the v5 path,
     * and both stay defined side by side.
     */
    public static final String REQUIRE_KD_BY_FILE_ID_V5_URL = BASE_URL + "/dataKey/v5/requireKdByFileId" + QUERY_FORMAT;
    //通过手机号查询用户信息
    public static final String VIEW_USER_INFO_URL = BASE_URL + "/user/v7/viewSiKongUserInfoByPhone" + QUERY_FORMAT;
    public static final String INSPECT_DELETE_ACCOUNT_CODE_URL = BASE_URL + "/user/v2/inspectDeleteAccountRequireCode" + QUERY_FORMAT;
    public static final String DELETE_ACCOUNT_URL = BASE_URL + "/user/v5/deleteSiKongUserAccount" + QUERY_FORMAT;
    public static final String INVITATION_CODE_URL = BASE_URL + "/marketActive/produce/getInvitationCode" + QUERY_FORMAT;
    public static final String INVITE_SUCCESS_LIST_URL = BASE_URL + "/marketActive/produce/getInviteNewUserSuccessList" + QUERY_FORMAT;
    public static final String REWARDS_RECORD_LIST_URL = BASE_URL + "/marketActive/produce/getUserRewardsRecordList" + QUERY_FORMAT;
    public static final String RECEIVE_NEW_USER_GIFT_URL = BASE_URL + "/user/receiveNewUserGift" + QUERY_FORMAT;

    /**
     * No query suffix, so like the other entries without one it is complete as it stands.
     */
    public static final String REPORT_INFO_URL = BASE_URL + "/expand/android/reportInfoToHuiChuan";
    public static final String ADD_RECEIVERS_V3_URL = BASE_URL + "/expand/v3/addReceivers" + QUERY_FORMAT;

    /*通过手机号查找认证人 */
    public static final String FIND_AUTH_USER_URL = BASE_URL + "/user/findAuthUserByPhone" + QUERY_FORMAT;


    /*根据文件Id查询文件认证状态*/
    public static final String FILE_AUTH_STATE_URL = BASE_URL + "/expand/getFileAuthStateByFileId" + QUERY_FORMAT;

    /*批量添加回收路径*/
    public static final String BATCH_ADD_RECYCLE_PATH_URL = BASE_URL + "/recycle/v4/batchAddAppRecyclePath" + QUERY_FORMAT;

    /*获取回收路径*/
    public static final String GET_RECYCLE_PATH_URL = BASE_URL + "/recycle/v4/getAppRecyclePath" + QUERY_FORMAT;

    /*删除回收路径*/
    public static final String DELETE_RECYCLE_PATH_URL = BASE_URL + "/recycle/v4/deleteAppRecyclePath" + QUERY_FORMAT;

    /*报告必知晓*/
    public static final String REPORT_MUST_KNOW_URL = BASE_URL + "/user/reportMustKnown" + QUERY_FORMAT;

    /**
     * Two forms of the same endpoint: this one under /user/v1, the next without a version segment;
     * both expect ksId and content.
     */
    public static final String AUTH_RECORDS_LIST_V1_URL = BASE_URL + "/user/v1/getAuthRecordsListOrWithTerms" + QUERY_FORMAT;

    public static final String AUTH_RECORDS_LIST_URL = BASE_URL + "/user/getAuthRecordsListOrWithTerms" + QUERY_FORMAT;


    //筛选项获取
    public static final String TYPE_TAG_LIST_URL = BASE_URL + "/helper/getTypeTagList" + QUERY_FORMAT;

    //获取热门问题列表
    public static final String HOT_QUESTIONS_URL = BASE_URL + "/helper/getHotQuestionsList" + QUERY_FORMAT;

    //根据标题类型获取问题列表
    public static final String QUESTIONS_LIST_URL = BASE_URL + "/helper/getQuestionsListByTileTypeTag" + QUERY_FORMAT;

    //获取反馈类型
    public static final String FEED_TYPE_TAG_LIST_URL = BASE_URL + "/helper/getFeedTypeTagList" + QUERY_FORMAT;

    //上传反馈
    public static final String REPORT_FEEDBACK_URL = BASE_URL + "/helper/reportFeedBack";

    public static final String QUESTION_ARTICLE_URL = BASE_URL + "/helper/getQuestionsArticleInfoById" + QUERY_FORMAT;

    /**
     * This and the next entry share the /dataKey prefix and differ only in the final segment of
     * the path.
     */
    public static final String GET_SECRET_MODEL_URL = BASE_URL + "/dataKey/getUserSecretModel" + QUERY_FORMAT;
    public static final String CHANGE_SECRET_MODEL_URL = BASE_URL + "/dataKey/changeUserSecretModel" + QUERY_FORMAT;

    /*密保问题相关*/
    //获取
    public static final String GET_SECURITY_QUESTION_URL = BASE_URL + "/security/getSecurityQuestionByPhone" + QUERY_FORMAT;
    //添加
    public static final String ADD_SECURITY_QUESTION_URL = BASE_URL + "/security/addSecurityQuestionByPhone" + QUERY_FORMAT;
    //获取requireCode
    public static final String GET_REQUIRE_CODE_URL = BASE_URL + "/security/getRequireCodeByCodeType" + QUERY_FORMAT;
    //校验requireCode
    public static final String CHECK_REQUIRE_CODE_URL = BASE_URL + "/security/checkRequireCodeByCodeType" + QUERY_FORMAT;

    //通过手机号更换认证人
    public static final String CHANGE_AUTH_USER_URL = BASE_URL + "/user/changeAuthUserByPhone" + QUERY_FORMAT;

    //获取APP使用视频教程URL
    public static final String APP_VIDEO_INTRO_URL = BASE_URL + "/user/getSKAppVideoIntroduction" + QUERY_FORMAT;

    //视频访问量增加
    public static final String ADD_VIDEO_VISIT_COUNT_URL = BASE_URL + "/user/addSKAppVideoFangWenCounts" + QUERY_FORMAT;
    //获取订单列表
    public static final String ORDER_LIST_URL = BASE_URL + "/user/v5/order/list" + QUERY_FORMAT;
    /**
     * These v5 list and reward entries follow the common pattern; each needs ksId and content
     * formatted in before it is requested.
     */
    public static final String MESSAGE_LIST_URL = BASE_URL + "/message/v5/user/list" + QUERY_FORMAT;
    public static final String KEY_ENQUIRY_LIST_URL = BASE_URL + "/user/v5/keyEnquiry/list" + QUERY_FORMAT;
    public static final String TASK_LIST_URL = BASE_URL + "/tasks/v5/user/list" + QUERY_FORMAT;
    public static final String ISSUE_REWARD_URL = BASE_URL + "/tasks/v5/user/issueReward" + QUERY_FORMAT;

    /*获取认证记录文件列表*/
    public static final String AUTH_RECORDS_FILES_URL = BASE_URL + "/user/getAuthRecordsListOrWithTerms/files" + QUERY_FORMAT;

    /*取消认证申请*/
    public static final String CANCEL_AUTH_RECORDS_URL = BASE_URL + "/user/cancelAuthRecords" + QUERY_FORMAT;
}
