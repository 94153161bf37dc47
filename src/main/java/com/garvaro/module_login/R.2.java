/*
 * Gives Java code named integer handles for the login module's resources, grouped by kind into
 * nested holders for dimensions, drawables, view ids, layouts, strings and styles. Code passes a
 * handle to Android resource calls or view lookups instead of a literal number. Every holder,
 * including this outer class, has a private constructor, so none can be instantiated.
 */
package com.garvaro.module_login;

public final class R {

    /**
     * Dimension handles, resolved through the resources API into sizes at runtime; the class holds
     * only the handles, not the sizes.
     */
    public static final class dimen {
        /**
         * These fields are static but not final, so they are not compile-time constants: javac
         * does not inline them, and they cannot appear as case labels in a switch statement.
         */
        public static int activity_horizontal_margin = 2131099729;
        public static int activity_vertical_margin = 2131099730;

        private dimen() {
        }
    }

    /**
     * Drawable handles, passed to image calls such as setImageResource or setBackgroundResource.
     */
    public static final class drawable {
        public static int draw_module_start_bg = 2131165411;
        public static int guide1 = 2131165479;
        public static int guide2 = 2131165480;
        public static int guide3 = 2131165481;
        public static int icon_module_guide_first_clock = 2131165687;
        public static int icon_module_guide_first_main = 2131165688;
        public static int icon_module_guide_second_main = 2131165689;
        public static int icon_module_guide_second_upload = 2131165690;
        public static int icon_module_guide_third_encrypt = 2131165691;
        public static int icon_module_guide_third_main = 2131165692;
        public static int icon_module_guide_third_title_desc = 2131165693;
        public static int icon_module_start_welecome_text = 2131165714;
        public static int icon_module_text_sikong = 2131165717;

        private drawable() {
        }
    }

    /**
     * View id handles, used with findViewById or matched by a binding class to pick out views in
     * an inflated layout. Lookups go by field, so the order of entries carries no meaning, as the
     * last three entries sitting out of numeric order show.
     */
    public static final class id {
        public static int check = 2131230958;
        public static int code = 2131230978;
        public static int consent_user_privite = 2131230989;
        public static int container = 2131230995;
        public static int getCode = 2131231200;
        public static int guideBg = 2131231213;
        public static int ivModuleExperience = 2131231300;
        public static int ivModuleFirst = 2131231303;
        public static int ivModuleForth = 2131231304;
        public static int ivModuleSecond = 2131231311;
        public static int ivModuleThird = 2131231315;
        public static int ivModuleZero = 2131231320;
        public static int llModuleGuidePoint = 2131231398;
        public static int llModuleGuideSecondPoint = 2131231399;
        public static int llModuleGuideThirdPoint = 2131231400;
        public static int login = 2131231457;
        public static int phone = 2131231676;
        public static int rlModuleFirst = 2131231771;
        public static int rlModuleSecond = 2131231777;
        public static int rlModuleThird = 2131231779;
        public static int server_content = 2131231880;
        public static int skip = 2131231895;
        public static int tvModuleGuideDesc = 2131232087;
        public static int tvModuleGuideSecondDesc = 2131232089;
        public static int tvModuleGuideSecondTitle = 2131232090;
        public static int tvModuleGuideThirdDesc = 2131232091;
        public static int tvModuleGuideThirdTitle = 2131232092;
        public static int tvModuleGuideTitle = 2131232093;
        public static int tvModuleHint = 2131232094;
        public static int tvModuleTextHint = 2131232126;
        public static int tv_privide = 2131232210;
        public static int tv_server = 2131232225;
        public static int unconsent_userprivite = 2131232265;
        public static int vpModule = 2131232333;
        public static int de = 2131231028;
        public static int des = 2131231045;
        public static int desc = 2131231046;

        private id() {
        }
    }

    /**
     * Layout handles; LoginActivityLoginBinding passes login_activity_login to its inflate and
     * bind calls.
     */
    public static final class layout {
        public static int login_activity_guide = 2131427547;
        public static int login_activity_login = 2131427548;
        public static int login_activity_splashctivity = 2131427549;
        public static int login_fragment_guide = 2131427550;
        public static int login_layout_userprotocolreminder = 2131427551;

        private layout() {
        }
    }

    /**
     * String handles, resolved to text through getString or similar calls. Each handle is an int,
     * so concatenating one into a string yields the number, not the text.
     */
    public static final class string {
        public static int ams_hotfix_idSecret = 2131820603;
        public static int ams_hotfix_rsaSecret = 2131820604;
        public static int ams_httpdns_secretKey = 2131820605;
        public static int ams_accountId = 2131820600;
        public static int ams_appKey = 2131820601;
        public static int ams_appSecret = 2131820602;
        public static int ams_packageName = 2131820606;
        public static int action_sign_in = 2131820574;
        public static int action_sign_in_short = 2131820575;
        public static int invalid_password = 2131820776;
        public static int login_failed = 2131820795;
        public static int invalid_username = 2131820777;
        public static int time = 2131821078;
        public static int title_activity_login = 2131821083;
        public static int prompt_email = 2131820920;
        public static int prompt_password = 2131820921;
        public static int welcome = 2131821096;

        private string() {
        }
    }

    /**
     * Style handles, such as themes passed to setTheme, which must run before the content view is
     * created to take effect.
     */
    public static final class style {
        public static int Theme_SiKong = 2131886759;
        public static int login_AppTheme_Launcher = 2131887274;

        private style() {
        }
    }

    /**
     * Private so the outer class serves only as a namespace.
     */
    private R() {
    }
}
