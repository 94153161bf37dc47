package com.garvaro.module_login;

public final class R {

    public static final class layout {
        public static int login_activity_forget_password = 2131558695;
        public static int login_activity_guide = 2131558696;
        public static int login_activity_login = 2131558697;
        public static int login_activity_login_code = 2131558698;
        public static int login_activity_pass_word = 2131558699;
        public static int login_activity_register = 2131558700;
        public static int login_activity_splashctivity = 2131558701;
        public static int login_fragment_new_guide = 2131558703;
        public static int login_layout_userprotocolreminder = 2131558704;

        private layout() {}
    }

    public static final class string {
        public static int action_sign_in = 2131951646;
        public static int action_sign_in_short = 2131951647;
        public static int hello_blank_fragment = 2131951900;
        public static int invalid_password = 2131951921;
        public static int invalid_username = 2131951922;
        public static int login_failed = 2131951940;
        public static int prompt_email = 2131952066;
        public static int prompt_password = 2131952067;
        public static int storage_low_cancel = 2131952189;
        public static int storage_low_clean = 2131952190;
        public static int storage_low_message = 2131952191;
        public static int storage_low_title = 2131952192;
        public static int time = 2131952203;
        public static int title_activity_login = 2131952243;
        public static int welcome = 2131952290;

        private string() {}
    }

    public static final class dimen {
        public static int activity_horizontal_margin = 2131165266;
        public static int activity_vertical_margin = 2131165267;

        private dimen() {}
    }

    public static final class style {
        public static int Theme_SiKong = 2132017838;
        public static int login_AppTheme_Launcher = 2132018348;

        private style() {}
    }

    public static final class drawable {
        public static int draw_module_start_bg = 2131230974;
        public static int icon_guide_bg = 2131231252;
        public static int icon_guide_bg_1 = 2131231253;
        public static int icon_guide_bg_2 = 2131231254;
        public static int icon_guide_bottom_bg = 2131231255;
        public static int icon_guide_center_bg_1 = 2131231256;
        public static int icon_guide_center_bg_2 = 2131231257;
        public static int icon_guide_center_pad_bg_1 = 2131231258;
        public static int icon_guide_center_pad_bg_2 = 2131231259;
        public static int icon_guide_pad_bg = 2131231260;
        public static int icon_guide_pad_bg_1 = 2131231261;
        public static int icon_guide_pad_bg_2 = 2131231262;
        public static int icon_module_start_welecome_text = 2131231423;
        public static int icon_module_text_sikong = 2131231426;

        private drawable() {}
    }

    public static final class ViewId {
        public static int againEyes = 2131361909;
        public static int againPassWord = 2131361910;
        public static int areaCode = 2131361930;
        public static int bg_splash = 2131361962;
        public static int check = 2131362050;
        public static int code = 2131362073;
        public static int codeLogin = 2131362074;
        public static int consent_user_privite = 2131362088;
        public static int container = 2131362094;
        public static int de = 2131362132;
        public static int des = 2131362149;
        public static int desc = 2131362150;
        public static int eyes = 2131362322;
        public static int forgetPwd = 2131362363;
        public static int getCode = 2131362381;
        public static int guideBg = 2131362398;
        public static int guideBottom = 2131362399;
        public static int guideCenter = 2131362400;
        public static int hint = 2131362406;
        public static int ivModuleExperience = 2131362497;
        public static int login = 2131362668;
        public static int passWord = 2131362848;
        public static int phone = 2131362865;
        public static int pwdLogin = 2131362909;
        public static int register = 2131362932;
        public static int server_content = 2131363108;
        public static int skip = 2131363124;
        public static int titleBar = 2131363278;
        public static int tvModuleHint = 2131363341;
        public static int tvModuleTextHint = 2131363374;
        public static int tv_privide = 2131363466;
        public static int tv_server = 2131363481;
        public static int unconsent_userprivite = 2131363528;
        public static int vpModule = 2131363608;

        private ViewId() {}
    }
}
