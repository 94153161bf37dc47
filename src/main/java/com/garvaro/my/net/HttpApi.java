/*
 * Collects server endpoint URLs as string constants, each one HOME_URL plus a path. Most are
 * String.format templates with two %s slots, ksId then content. A few take phone and appType,
 * mailId, or three version-check values. The final constants are computed once, at class
 * initialization, from whatever HOME_URL holds then.
 */
package com.garvaro.my.net;

public class HttpApi {
    /**
     * HOME_URL is public and not final, but reassigning it later changes none of the final URLs
     * below, since their values are fixed at class initialization.
     */
    public static String HOME_URL = "https://203.0.113.10:2222";


    public static String USER_ID = "01";

    /**
     * Fill these with String.format, e.g. String.format(SNED_CODE2_V2, phone, appType).
     * HttpResponseListener matches "/v2/requireCode" in the request path and passes that response
     * through without decryption or key refresh.
     */
    public final static String SNED_CODE2 = HOME_URL + "/user/requireCode?phone=%s&appType=%s";
    public final static String SNED_CODE2_V2 = HOME_URL + "/user/v2/requireCode?phone=%s&appType=%s";
    public final static String GET_ADDRESS_BOOK_LIST = HOME_URL + "/addressBook/v2/getAddressBookList?ksId=%s&content=%s";
    public final static String ADD_OR_UPDATE_USER_MAIL = HOME_URL + "/user/v2/addOrUpdateUserMail?ksId=%s&content=%s";
    public final static String DELETE_ADDRESSBOOK = HOME_URL + "/addressBook/v2/deleteAddressBook?ksId=%s&content=%s";
    public final static String GET_USER_MAIL = HOME_URL + "/user/v2/getUserMail?ksId=%s&content=%s";
    public final static String DELETE_USER_MAIL = HOME_URL + "/user/v2/deleteUserMail?ksId=%s&content=%s";
    public final static String ADD_ADDRESSBOOK = HOME_URL + "/addressBook/v2/addAddressBook?ksId=%s&content=%s";
    public final static String UPDATE_ADDRESSBOOK = HOME_URL + "/addressBook/v2/updateAddressBook?ksId=%s&content=%s";

    /**
     * Only the v2 path contains "/v2/login", which HttpResponseListener exempts from decryption.
     * Responses from LOGIN and QRCODE_LOGIN take the decrypt-and-refresh step.
     */
    public final static String LOGIN = HOME_URL + "/user/login?ksId=%s&content=%s";
    public final static String LOGINV2 = HOME_URL + "/user/v2/login?ksId=%s&content=%s";
    public final static String QRCODE_LOGIN = HOME_URL + "/qrcode/v2/pc/authLogin?ksId=%s&content=%s";

    public final static String REQUIRE_KD = HOME_URL + "/dataKey/requireKd?ksId=%s&content=%s";
    public final static String SUBMIT_FILE_KEY_RALATION = HOME_URL + "/dataKey/submitFileKdRelation?ksId=%s&content=%s";
    public final static String COMFIRM_FILE_KEY_RALATION = HOME_URL + "/dataKey/confirmFileKeyRelation?ksId=%s&content=%s";
    public final static String REQUIRE_KD_FILE = HOME_URL + "/dataKey/requireKdByFileId?ksId=%s&content=%s";

    public final static String ADD_RECEIVERS = HOME_URL + "/expand/addReceivers?ksId=%s&content=%s";
    /**
     * GET_MAIL_LIST needs no formatting, GET_MAIL_INFO takes one mailId, and GET_KD is only the
     * base address plus /user.
     */
    public final static String GET_MAIL_LIST = HOME_URL + "/expand/getMailList";
    public final static String GET_MAIL_INFO = HOME_URL + "/expand/getMailInfoById?mailId=%s";
    public final static String GET_KD = HOME_URL + "/user";

    /**
     * Takes three values in order: appType, deviceType and version.
     */
    public final static String UPDATE_VERSION = HOME_URL + "/expand/getVersion?appType=%s&&deviceType=%s&&version=%s";

    public final static String SEND_NOTIFY = HOME_URL + "/dataKey/sendNotify?ksId=%s&content=%s";

    public final static String FIND_FRIEND_APPLY_BY_PHONE_URL = HOME_URL + "/addressBook/v2/findFriendApplyByPhone?ksId=%s&content=%s";
    public final static String AGREE_AND_ADD_ADDRESS_BOOK_URL = HOME_URL + "/addressBook/v2/agreeAndAddAddressBook?ksId=%s&content=%s";
    public final static String UPDATE_FRIEND_NICKAFTER_URL = HOME_URL + "/addressBook/v2/updateFriendNickAfter?ksId=%s&content=%s";
    public final static String ASK_FOR_FRIEND_URL = HOME_URL + "/addressBook/v2/askForFriend?ksId=%s&content=%s";
    public final static String FIND_MAIL_USER_BY_PHONE_OR_MAIL_URL = HOME_URL + "/user/v2/findMailUserByPhoneOrMail?ksId=%s&content=%s";
    public final static String REQUEST_USER_INFO_URL = HOME_URL + "/user/v2/viewSiKongUserInfoByPhoneOrEmail?ksId=%s&content=%s";
    public final static String UPDATE_SELF_NICK_NAME_URL = HOME_URL + "/addressBook/v2/updateSelfNickName?ksId=%s&content=%s";

    public final static String FEED_BACK_URL=HOME_URL+"/user/v2/userFeedBack?ksId=%s&content=%s";
    public final static String UPDATE_SIGNATURE_URL=HOME_URL+"/user/v2/operateUserSignatures?ksId=%s&content=%s";
    public final static String UPDATE_NICK_NAME_URL = HOME_URL + "/user/v2/updateSelfNickName?ksId=%s&content=%s";
    public final static String UPLOAD_HEAD_PORTRAIT_URL=HOME_URL+"/user/v2/uploadPersonImg?ksId=%s&content=%s";
    public final static String DELETE_FRIEND_URL=HOME_URL+"/addressBook/v2/deleteSiKongAddressBook?ksId=%s&content=%s";

    public final static String GET_VIP_URL=HOME_URL + "/user/v2/receiveExpVip?ksId=%s&content=%s";
    public final static String CHECK_UNREAD_NEWFRIEND_NUMBER=HOME_URL + "/addressBook/v2/findFriendApplyCountByPhone?ksId=%s&content=%s";

    public final static String WECHAT_PAY=HOME_URL + "/user/v2/openEmailVip2?ksId=%s&content=%s";
    public final static String CHACK_EMAIL_VIP=HOME_URL + "/user/v2/inspectEmailVipState?ksId=%s&content=%s";
    //体验邮箱会员
    public final static String CHACK_EXPERIENCE_EMAIL_VIP=HOME_URL + "/user/v2/inspectExpVipState?ksId=%s&content=%s";

    //注销用户
    public final static String WRITEOFF_US_USER=HOME_URL + "/user/v2/deleteSiKongUserAccount?ksId=%s&content=%s";
    //注销用户获取验证码
    public final static String WRITEOFF_US_USER_GETNUMBER=HOME_URL + "/user/v2/deleteSiKongUserRequireCode?ksId=%s&content=%s";


    /**
     * These two page addresses do not use HOME_URL and have no placeholders.
     */
    public static String SERVER_URL="http://www.vendor.example/protocol.html";
    public static String PRIVETE_URL="http://www.vendor.example/miyou_privacy.html";


}
