package com.garvaro.module_friend;

public final class R {
  public static final class drawable {
    public static int newfiend_warning_icon = 2131231679;

    private drawable() {
    }
  }

  public static final class string {
    public static int hello_blank_fragment = 2131951900;

    private string() {
    }
  }

  public static final class layout {
    public static int friend_activity_add_friend = 2131558624;

    public static int friend_activity_add_to_contact = 2131558625;

    public static int friend_activity_agree_friend_request = 2131558626;

    public static int friend_activity_chat_contact_list = 2131558627;

    public static int friend_activity_friend_info = 2131558628;

    public static int friend_activity_new_friends_list = 2131558629;

    public static int friend_activity_request_add_friend = 2131558630;

    public static int friend_activity_submit_complaint_information = 2131558631;

    public static int friend_fragment_chat_contact_list = 2131558632;

    public static int friend_item_new_friends_list = 2131558633;

    public static int friend_item_search_friends_list = 2131558634;

    private layout() {
    }
  }

  public static final class ViewIds {
    public static int add_new_friend = 2131361905;

    public static int authorizationRecord = 2131361937;

    public static int cdModulePhone = 2131362032;

    public static int complaints_tv = 2131362080;

    public static int cvModule = 2131362122;

    public static int etModuleFriendName = 2131362255;

    public static int etModuleSubmitComplation = 2131362258;

    public static int et_message = 2131362263;

    public static int et_nickname = 2131362265;

    public static int flowLayout = 2131362358;

    public static int hint = 2131362406;

    public static int ivModuleRename = 2131362505;

    public static int iv_add_friend = 2131362523;

    public static int iv_back = 2131362525;

    public static int iv_head = 2131362534;

    public static int iv_head_portrait = 2131362535;

    public static int lin = 2131362578;

    public static int llModule = 2131362594;

    public static int llModuleSearch = 2131362609;

    public static int ll_report = 2131362643;

    public static int message_red_icon = 2131362727;

    public static int name = 2131362771;

    public static int phoneLayout = 2131362866;

    public static int recyclerView = 2131362925;

    public static int rlModule = 2131362963;

    public static int root_view = 2131363014;

    public static int searchEt = 2131363059;

    public static int searchRelativeLayout = 2131363060;

    public static int search_friend_icon = 2131363067;

    public static int swipeRefreshLayout = 2131363201;

    public static int tabLayout = 2131363208;

    public static int title = 2131363277;

    public static int titleBar = 2131363278;

    public static int titleLayout = 2131363280;

    public static int tvModule = 2131363323;

    public static int tvModuleCancel = 2131363327;

    public static int tvModuleEtNumber = 2131363335;

    public static int tvModuleName = 2131363354;

    public static int tvModuleNameTitle = 2131363355;

    public static int tvModulePhotoNumber = 2131363359;

    public static int tvModuleSearch = 2131363361;

    public static int tvModuleSendMessage = 2131363365;

    public static int tvModuleSubmit = 2131363371;

    public static int tv_account = 2131363396;

    public static int tv_add_to_contact = 2131363397;

    public static int tv_agree = 2131363398;

    public static int tv_current_status = 2131363415;

    public static int tv_delete_friend = 2131363421;

    public static int tv_email_account = 2131363425;

    public static int tv_friend_account = 2131363436;

    public static int tv_friend_nickname = 2131363437;

    public static int tv_friend_phone_num = 2131363438;

    public static int tv_head = 2131363441;

    public static int tv_in_way = 2131363443;

    public static int tv_message = 2131363453;

    public static int tv_nick_name = 2131363456;

    public static int tv_nickname = 2131363457;

    public static int tv_phone_account = 2131363463;

    public static int tv_send_request = 2131363479;

    private ViewIds() {
    }
  }
}
