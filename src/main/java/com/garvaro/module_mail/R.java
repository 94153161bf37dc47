package com.garvaro.module_mail;

public final class R {

    public static final class layout {
        public static int mail_activity_contact = 2131558710;
        public static int mail_activity_email_content_show = 2131558711;
        public static int mail_activity_email_list = 2131558712;
        public static int mail_activity_send_email = 2131558713;
        public static int mail_adapter_inbox_item = 2131558714;
        public static int mail_adapter_send_email_file_item = 2131558715;
        public static int mail_email_list_pop = 2131558716;
        public static int mail_number_text_item = 2131558717;
        public static int pop_window_forword_accessory = 2131558862;
        public static int pop_window_reply = 2131558863;

        private layout() {}
    }

    public static final class ViewId {
        public static int access_img = 2131361841;
        public static int access_tx = 2131361842;
        public static int add_copy_address_tv = 2131361902;
        public static int blind_addresser = 2131361966;
        public static int bottomRe = 2131361973;
        public static int cb = 2131362028;
        public static int cipher_img = 2131362055;
        public static int cipher_tx = 2131362056;
        public static int contact_search_et = 2131362092;
        public static int copy_addresser = 2131362101;
        public static int cvModuleHead = 2131362123;
        public static int delete = 2131362140;
        public static int delete_delete_email_text = 2131362141;
        public static int delete_email_text = 2131362142;
        public static int delete_folder = 2131362143;
        public static int delete_img = 2131362144;
        public static int delete_tx = 2131362145;
        public static int destroy_switcher = 2131362157;
        public static int detailsLin = 2131362159;
        public static int drafts_img = 2131362186;
        public static int drafts_tx = 2131362187;
        public static int drawerLayout = 2131362197;
        public static int drawerTitleLayout = 2131362198;
        public static int drawerblankelayout = 2131362199;
        public static int edtBlindRecyclerView = 2131362214;
        public static int edtCopyRecyclerView = 2131362215;
        public static int edt_blind_addresser = 2131362216;
        public static int edt_copy_addresser = 2131362217;
        public static int edt_encryption = 2131362218;
        public static int edt_recipients = 2131362219;
        public static int edt_theme = 2131362220;
        public static int emailDisconnection = 2131362223;
        public static int email_addmsg_icon = 2131362225;
        public static int email_delete_layout = 2131362226;
        public static int email_select_layout = 2131362228;
        public static int email_tv = 2131362229;
        public static int email_unread = 2131362230;
        public static int encrypt_switcher = 2131362241;
        public static int encypte = 2131362243;
        public static int file_imageView = 2131362328;
        public static int headImg = 2131362401;
        public static int head_img = 2131362402;
        public static int ilTitle = 2131362432;
        public static int imageView = 2131362434;
        public static int img_add_blind_count = 2131362436;
        public static int img_add_copy_count = 2131362437;
        public static int img_add_count = 2131362438;
        public static int img_delete = 2131362440;
        public static int inbox_img = 2131362450;
        public static int inbox_tx = 2131362451;
        public static int itemView = 2131362470;
        public static int item_file_name = 2131362473;
        public static int item_file_size = 2131362474;
        public static int item_root = 2131362476;
        public static int ivHead = 2131362485;
        public static int ivModuleAdjunct = 2131362490;
        public static int ivModuleClock = 2131362493;
        public static int iv_back = 2131362525;
        public static int left_img = 2131362572;
        public static int linCCreceiver = 2131362579;
        public static int llModuleEmailDisconnection = 2131362600;
        public static int llModuleSearch = 2131362609;
        public static int ll_access_mail = 2131362616;
        public static int ll_delete = 2131362627;
        public static int ll_destroy = 2131362628;
        public static int ll_drafts = 2131362629;
        public static int ll_encrypted_mail = 2131362630;
        public static int ll_encryption = 2131362631;
        public static int ll_inbox = 2131362636;
        public static int ll_right = 2131362644;
        public static int ll_send = 2131362645;
        public static int ll_start_mail = 2131362650;
        public static int ll_title = 2131362652;
        public static int ll_unread_mail = 2131362654;
        public static int mailList = 2131362679;
        public static int mail_attachment_forword_cancel = 2131362680;
        public static int mail_attachment_forword_include = 2131362681;
        public static int mail_attachment_forword_uninclude = 2131362682;
        public static int mail_dialog_item_reply_all = 2131362683;
        public static int mail_dialog_item_reply_cancel = 2131362684;
        public static int mail_dialog_item_reply_send = 2131362685;
        public static int main = 2131362686;
        public static int more_folder = 2131362742;
        public static int nickname = 2131362785;
        public static int number = 2131362812;
        public static int openFile = 2131362820;
        public static int open_list = 2131362823;
        public static int originatorLin = 2131362831;
        public static int page = 2131362840;
        public static int parent_view = 2131362847;
        public static int read_email_text = 2131362915;
        public static int recipientRecyclerView = 2131362917;
        public static int reconnection = 2131362919;
        public static int recover_email_text = 2131362921;
        public static int recyclerView = 2131362925;
        public static int recyclerViewLin = 2131362926;
        public static int replyTx = 2131362939;
        public static int rightTx = 2131362956;
        public static int rl = 2131362962;
        public static int root_view = 2131363014;
        public static int searchRelativeLayout = 2131363060;
        public static int search_friend_icon = 2131363067;
        public static int selectNumber = 2131363094;
        public static int sendName = 2131363103;
        public static int send_img = 2131363105;
        public static int send_tx = 2131363106;
        public static int signatureLin = 2131363121;
        public static int signatureTx = 2131363122;
        public static int star = 2131363158;
        public static int star_email_text = 2131363159;
        public static int star_img = 2131363160;
        public static int star_tx = 2131363161;
        public static int state = 2131363168;
        public static int subject = 2131363180;
        public static int swipeMenuLayout = 2131363200;
        public static int takePhoto = 2131363227;
        public static int time = 2131363276;
        public static int title = 2131363277;
        public static int titleLayout = 2131363280;
        public static int tracelessPreview = 2131363304;
        public static int tvModuleCancel = 2131363327;
        public static int tvModuleDefault = 2131363331;
        public static int tvModuleToShare = 2131363378;
        public static int tvModuleUserEmail = 2131363381;
        public static int tv_CCreceiver = 2131363395;
        public static int tv_attach = 2131363399;
        public static int tv_blind_addresser = 2131363402;
        public static int tv_content = 2131363410;
        public static int tv_copy_addresser = 2131363412;
        public static int tv_data = 2131363417;
        public static int tv_delete = 2131363420;
        public static int tv_destroy = 2131363423;
        public static int tv_email_send = 2131363428;
        public static int tv_encryption = 2131363430;
        public static int tv_forward = 2131363435;
        public static int tv_item_content = 2131363445;
        public static int tv_item_time = 2131363446;
        public static int tv_item_title = 2131363447;
        public static int tv_number = 2131363459;
        public static int tv_receiver = 2131363469;
        public static int tv_recipients = 2131363470;
        public static int tv_recover = 2131363471;
        public static int tv_reply = 2131363472;
        public static int tv_replyRe = 2131363473;
        public static int tv_send = 2131363477;
        public static int tv_star = 2131363484;
        public static int tv_subject = 2131363486;
        public static int unread_email_text = 2131363532;
        public static int unread_img = 2131363533;
        public static int unread_tx = 2131363534;
        public static int webView = 2131363614;
        public static int webView_content = 2131363615;
        public static int web_email_content = 2131363616;

        private ViewId() {}
    }

    public static final class drawable {
        public static int add_connect_right_icon = 2131230842;
        public static int attach_icon = 2131230866;
        public static int delete_email_icon = 2131230945;
        public static int delete_email_icon_gray = 2131230946;
        public static int delete_mail = 2131230948;
        public static int delete_mail_grey = 2131230949;
        public static int icon_module_email_detial_clock = 2131231352;

        public static int icon_send_mail_down = 2131231444;
        public static int icon_send_mail_file = 2131231445;
        public static int icon_send_mail_photo = 2131231446;
        public static int icon_send_mail_up = 2131231447;
        public static int icon_whyl = 2131231478;
        public static int mail_content_icon2 = 2131231546;
        public static int mail_content_icon3 = 2131231547;

        public static int read_email_icon = 2131231762;
        public static int read_email_icon_gray = 2131231763;
        public static int recover_email_icon = 2131231764;
        public static int recover_email_icon_gray = 2131231765;
        public static int star_email_icon = 2131231832;
        public static int star_email_icon_gray = 2131231833;

        public static int star_mail = 2131231836;
        public static int star_mail_grey = 2131231837;
        public static int star_select = 2131231838;

        public static int transmit_mail = 2131231854;
        public static int transmit_mail_grey = 2131231855;
        public static int unread_email_icon = 2131231874;
        public static int unread_email_icon_gray = 2131231875;


        private drawable() {}
    }
}
