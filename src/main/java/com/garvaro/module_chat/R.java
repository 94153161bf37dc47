package com.garvaro.module_chat;

public final class R {

    public static final class IdRes {
        public static int bottomLayout = 2131361970;
        public static int buy_time = 2131362010;
        public static int cModule = 2131362011;
        public static int chatCount = 2131362048;
        public static int chatTimeStr = 2131362049;
        public static int cvModule = 2131362122;
        public static int decryptTx = 2131362138;
        public static int delete = 2131362140;
        public static int download_ing = 2131362185;
        public static int eet_content = 2131362221;
        public static int emailDisconnection = 2131362223;
        public static int gifImageView = 2131362385;
        public static int headImg = 2131362401;
        public static int insertTime = 2131362457;
        public static int ivModule = 2131362488;
        public static int ivModuleCancelSending = 2131362491;
        public static int ivModuleChronometer = 2131362492;
        public static int ivModuleVoice = 2131362510;
        public static int ivModuleVoiceAction = 2131362511;
        public static int iv_add_friend = 2131362523;
        public static int iv_back = 2131362525;
        public static int iv_content = 2131362528;
        public static int iv_destroy = 2131362530;
        public static int iv_emoji = 2131362531;
        public static int iv_encrypt = 2131362532;
        public static int iv_pick_image = 2131362539;
        public static int iv_user = 2131362547;
        public static int lin = 2131362578;
        public static int line = 2131362580;
        public static int llModule = 2131362594;
        public static int llModuleOtherFile = 2131362606;
        public static int llModuleSearch = 2131362609;
        public static int ll_album = 2131362617;
        public static int ll_audio = 2131362618;
        public static int ll_file = 2131362632;
        public static int ll_more_handle = 2131362639;
        public static int ll_video = 2131362655;
        public static int main = 2131362686;
        public static int msgContent = 2131362744;
        public static int nickName = 2131362784;
        public static int notShow = 2131362794;
        public static int nsv_content = 2131362810;
        public static int nullData = 2131362811;
        public static int page = 2131362840;
        public static int progress = 2131362882;
        public static int progressBar = 2131362883;
        public static int reconnection = 2131362919;
        public static int recyclerView = 2131362925;
        public static int rlModuleVideoFile = 2131362984;
        public static int rlModuleVoice = 2131362985;
        public static int rlModuleVoiceCancel = 2131362986;
        public static int rlModuleVoiceChornometer = 2131362987;
        public static int rl_voice = 2131363010;
        public static int searchEt = 2131363059;
        public static int searchRelativeLayout = 2131363060;
        public static int search_friend_icon = 2131363067;
        public static int send_fail = 2131363104;
        public static int smlModule = 2131363128;
        public static int swipeRefreshLayout = 2131363201;
        public static int tabLayout = 2131363208;
        public static int title = 2131363277;
        public static int titleBar = 2131363278;
        public static int titleLayout = 2131363280;
        public static int toBindingEmail = 2131363290;
        public static int topUp = 2131363298;
        public static int tvModule = 2131363323;
        public static int tvModuleCancel = 2131363327;
        public static int tvModuleCountdown = 2131363330;
        public static int tvModuleFileName = 2131363336;
        public static int tvModuleFileSize = 2131363337;
        public static int tvModuleVioce = 2131363382;
        public static int tvModuleVoiceCountdown = 2131363383;
        public static int tvModuleWarningLanguageFromAddFriend = 2131363384;
        public static int tvTime = 2131363390;
        public static int tv_content = 2131363410;
        public static int tv_content2 = 2131363411;
        public static int tv_send = 2131363477;
        public static int tv_time = 2131363490;
        public static int vModuleVoiceStatus = 2131363562;
        public static int video_friend = 2131363574;
        public static int video_introduction = 2131363575;

        private IdRes() {
        }
    }

    public static final class layout {
        public static int chat_activity_full_text_and_img = 2131558473;
        public static int chat_activity_im_details = 2131558474;
        public static int chat_activity_sikong_team = 2131558475;
        public static int chat_chat_list_item = 2131558476;
        public static int chat_fragment_chat_list = 2131558478;
        public static int chat_item_file_message_receiver = 2131558479;
        public static int chat_item_file_message_send = 2131558480;
        public static int chat_item_photo_message_receiver = 2131558481;
        public static int chat_item_photo_message_send = 2131558482;
        public static int chat_item_text_message_receiver = 2131558483;
        public static int chat_item_text_message_send = 2131558484;
        public static int chat_item_video_and_audio_receiver = 2131558485;
        public static int chat_item_video_and_audio_send = 2131558486;
        public static int chat_item_voice_file_message_receiver = 2131558487;
        public static int chat_item_voice_file_message_send = 2131558488;
        public static int chat_si_kong_team_item = 2131558489;

        private layout() {
        }
    }

    public static final class string {
        public static int hello_blank_fragment = 2131951900;

        private string() {
        }
    }
}
