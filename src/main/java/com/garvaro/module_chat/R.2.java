/*
 * Groups the chat module's integer resource identifiers into nested holder classes by kind: view
 * ids, layouts and strings. Callers read a field such as id.recyclerView or
 * layout.chat_chat_list_item and pass the int on wherever a resource identifier is expected. There
 * are no methods and no state beyond these fields. None of the holders can be instantiated, so
 * every access is static.
 */
package com.garvaro.module_chat;

public final class R {
  /**
   * The private constructor keeps R a pure namespace. Nothing can create an instance of it, and
   * the nested holders block instantiation the same way.
   */
  private R() {}

  /**
   * View identifiers. These fields are public static but not final, so they are not compile-time
   * constants. They cannot serve as case labels in a switch, and any code may reassign one, which
   * changes the value every later reader gets.
   */
  public static final class id {
    /**
     * The entries are not kept in numeric order, and the order carries no meaning because each
     * field is read by its name.
     */
    public static int insertTime = 2131231269;

    public static int ivModuleVoice = 2131231317;

    public static int ivModuleVoiceAction = 2131231318;

    public static int llModuleSearch = 2131231407;

    public static int rlModuleVoice = 2131231781;

    public static int tvModuleFileName = 2131232083;

    public static int tvTime = 2131232138;

    public static int bottomLayout = 2131230886;

    public static int cModule = 2131230924;

    public static int decryptTx = 2131231034;

    public static int delete = 2131231036;

    public static int eet_content = 2131231106;

    public static int emailDisconnection = 2131231108;

    public static int ivModuleChronometer = 2131231295;

    public static int iv_add_friend = 2131231324;

    public static int iv_back = 2131231326;

    public static int iv_encrypt = 2131231333;

    public static int iv_pick_image = 2131231340;

    public static int msgContent = 2131231547;

    public static int reconnection = 2131231721;

    public static int rl_voice = 2131231800;

    public static int search_friend_icon = 2131231853;

    public static int titleBar = 2131232034;

    public static int toBindingEmail = 2131232046;

    public static int topUp = 2131232052;

    public static int video_friend = 2131232304;

    public static int chatCount = 2131230956;

    public static int chatTimeStr = 2131230957;

    public static int cvModule = 2131231019;

    public static int gifImageView = 2131231203;

    public static int headImg = 2131231214;

    public static int ivModule = 2131231291;

    public static int ivModuleCancelSending = 2131231294;

    public static int llModuleOtherFile = 2131231404;

    public static int nickName = 2131231589;

    public static int notShow = 2131231599;

    public static int nullData = 2131231615;

    public static int rlModuleVideoFile = 2131231780;

    public static int rlModuleVoiceCancel = 2131231782;

    public static int rlModuleVoiceChornometer = 2131231783;

    public static int send_fail = 2131231876;

    public static int tvModuleCancel = 2131232074;

    public static int tvModuleCountdown = 2131232077;

    public static int tvModuleVoiceCountdown = 2131232135;

    public static int tvModuleWarningLanguageFromAddFriend = 2131232136;

    public static int vModuleVoiceStatus = 2131232293;

    public static int video_introduction = 2131232305;

    public static int iv_content = 2131231329;

    public static int iv_destroy = 2131231331;

    public static int iv_emoji = 2131231332;

    public static int iv_user = 2131231347;

    public static int ll_album = 2131231413;

    public static int ll_file = 2131231426;

    public static int ll_more_handle = 2131231431;

    public static int progressBar = 2131231689;

    public static int recyclerView = 2131231727;

    public static int tabLayout = 2131231967;

    public static int tv_content = 2131232154;

    /**
     * tv_content and tv_content2 hold different values, so choosing the wrong one compiles cleanly
     * but refers to another view.
     */
    public static int tv_content2 = 2131232155;

    public static int tv_send = 2131232221;

    public static int tv_time = 2131232232;

    public static int main = 2131231475;

    public static int page = 2131231654;

    public static int searchEt = 2131231846;

    public static int searchRelativeLayout = 2131231847;

    public static int smlModule = 2131231901;

    public static int tvModule = 2131232070;

    public static int tvModuleFileSize = 2131232084;

    public static int tvModuleVioce = 2131232134;

    public static int line = 2131231378;

    public static int llModule = 2131231389;

    public static int nsv_content = 2131231614;

    public static int swipeRefreshLayout = 2131231962;

    public static int title = 2131232033;

    public static int titleLayout = 2131232036;

    /**
     * lin and line are separate fields with different values, so a one-letter slip between them
     * still compiles but points at a different view.
     */
    public static int lin = 2131231376;

    private id() {}
  }

  /**
   * Layout identifiers. The message item layouts come in pairs, with a _receiver and a _send entry
   * for each of the file, photo, text and voice message kinds.
   */
  public static final class layout {
    public static int chat_activity_full_text_and_img = 2131427395;

    public static int chat_activity_im_details = 2131427396;

    public static int chat_activity_sikong_team = 2131427397;

    public static int chat_chat_list_item = 2131427398;

    public static int chat_fragment_chat_list = 2131427400;

    public static int chat_item_file_message_receiver = 2131427401;

    public static int chat_item_photo_message_receiver = 2131427403;

    public static int chat_item_text_message_receiver = 2131427405;

    public static int chat_item_voice_file_message_receiver = 2131427407;

    public static int chat_si_kong_team_item = 2131427409;

    public static int chat_item_file_message_send = 2131427402;

    public static int chat_item_photo_message_send = 2131427404;

    public static int chat_item_text_message_send = 2131427406;

    public static int chat_item_voice_file_message_send = 2131427408;

    private layout() {}
  }

  /**
   * String identifiers. Only the identifiers live here, and the text each one refers to is not
   * part of this class.
   */
  public static final class string {
    public static int ams_accountId = 2131820600;

    public static int ams_appKey = 2131820601;

    public static int ams_appSecret = 2131820602;

    public static int ams_hotfix_idSecret = 2131820603;

    public static int ams_hotfix_rsaSecret = 2131820604;

    public static int ams_httpdns_secretKey = 2131820605;

    public static int ams_packageName = 2131820606;

    public static int hello_blank_fragment = 2131820756;

    private string() {}
  }
}
