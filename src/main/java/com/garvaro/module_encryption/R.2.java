/*
 * Maps the named resources of the encryption module to int handles, grouped into nested classes by
 * kind: dimensions, drawables, view ids, layouts and strings. Callers read a value as R.kind.name,
 * for example R.layout.encryption_activity_share, and pass the int to a resource lookup instead of
 * naming the resource by text. Neither the outer class nor any nested class can be instantiated,
 * so the static fields are the only state. Every field is public and not final, so each value is a
 * mutable static shared by all code that reads it, not a compile-time constant.
 */
package com.garvaro.module_encryption;

/**
 * Automatically generated resource IDs.
 */
public final class R {
    /**
     * The private, empty constructor keeps R a pure namespace. Because no instance is ever built,
     * all access goes through the nested classes' static fields.
     */
    private R() {
    }

    /**
     * Dimension resources
     */
    public static final class dimen {
        /**
         * This uses the same private-constructor pattern as the outer class. The class only groups
         * fields, so code refers to R.dimen.fab_margin statically.
         */
        private dimen() {
        }

        /**
         * Because this field lacks final, javac does not inline it into callers, and each read
         * fetches the current value at run time. For the same reason it cannot be a case label in
         * a switch, which needs a constant expression. Callers that branch on these values must
         * use if or else chains instead.
         */
        public static int fab_margin = 2131099878;

    }

    /**
     * Drawable resources
     */
    public static final class drawable {
        /**
         * This class blocks instantiation like its siblings. Each field below is an int handle for
         * an image, not the image itself, so drawing it needs a lookup that turns the handle into
         * a drawable.
         */
        private drawable() {
        }

        /**
         * Every value in this class differs from the others, so comparing two of these ints tells
         * the icons apart. The fields from here on keep the spelling encrytion, and code must use
         * that exact spelling to compile.
         */
        public static int icon_encrypt_lockhead = 2131165544;

        public static int icon_module_encrytion_authorization_record = 2131165655;

        public static int icon_module_encrytion_bg = 2131165656;

        public static int icon_module_encrytion_bottom_hint = 2131165657;

        public static int icon_module_encrytion_courseware = 2131165658;

        public static int icon_module_encrytion_download = 2131165659;

        public static int icon_module_encrytion_file = 2131165660;

        public static int icon_module_encrytion_move = 2131165661;

        public static int icon_module_encrytion_mp3 = 2131165662;

        public static int icon_module_encrytion_mp4 = 2131165663;

        public static int icon_module_encrytion_picture = 2131165664;

        public static int icon_module_encrytion_recycler = 2131165665;

        /**
         * The module, warn and star icons carry values that are not contiguous with the encrytion
         * block above. Code must read each field by name and not step from one value to the next.
         */
        public static int icon_module_using_tutorial = 2131165720;

        public static int icon_module_warn = 2131165722;

        public static int icon_video_star = 2131165736;

    }

    /**
     * Id resources
     */
    public static final class id {
        /**
         * This class holds view identifiers. A view tagged with one of these ids in a layout is
         * found from code by passing the int to a finder such as findViewById. If no view in the
         * searched hierarchy carries the id, that lookup yields null.
         */
        private id() {
        }

        /**
         * Upload starts with a capital letter, unlike the other ids. Java names are
         * case-sensitive, so R.id.upload would not compile.
         */
        public static int Upload = 2131230751;

        public static int accepterImg = 2131230757;

        public static int accepterNickName = 2131230758;

        public static int accredit = 2131230794;

        public static int ageing = 2131230827;

        public static int allowCount = 2131230837;

        public static int allowForward = 2131230838;

        public static int ambiguitySetting = 2131230840;

        public static int authDesc = 2131230853;

        public static int authTime = 2131230854;

        public static int authorizationRecord = 2131230855;

        public static int authorized_number = 2131230856;

        public static int backups = 2131230870;

        public static int bottomLin = 2131230887;

        public static int bottomRecycler = 2131230890;

        public static int cancelAuthorization = 2131230928;

        public static int cancelCompile = 2131230929;

        /**
         * cancel_authorization and cancelAuthorization are separate fields with different values.
         * Swapping one for the other still compiles but targets a different view, or none.
         */
        public static int cancel_authorization = 2131230931;

        public static int cardView = 2131230935;

        public static int check = 2131230958;

        public static int clModule = 2131230966;

        public static int close = 2131230974;

        public static int compile = 2131230982;

        public static int confirm = 2131230985;

        public static int contact_search_et = 2131230993;

        public static int count = 2131231004;

        public static int createTime = 2131231007;

        public static int cvModuleHead = 2131231020;

        public static int dataMigration = 2131231025;

        public static int decrypt = 2131231033;

        public static int delete = 2131231036;

        public static int demonstrationPhoto = 2131231043;

        public static int download = 2131231071;

        public static int duration = 2131231087;

        public static int edit = 2131231096;

        public static int emptyView = 2131231122;

        public static int encryption = 2131231126;

        public static int extensionAuthorization = 2131231152;

        public static int fileName = 2131231155;

        public static int fileSize = 2131231156;

        /**
         * file_size and fileSize hold different values, so they name different views. As with the
         * two cancel-authorization ids, the compiler cannot catch a mix-up between them.
         */
        public static int file_size = 2131231158;

        public static int frequency = 2131231193;

        public static int hint = 2131231220;

        public static int icon = 2131231233;

        /**
         * This field is named id inside class id and is read as R.id.id. The repeated name is
         * legal because Java keeps field and type names in separate namespaces.
         */
        public static int id = 2131231238;

        public static int ilTitle = 2131231244;

        public static int itemView = 2131231278;

        public static int item_layout = 2131231283;

        public static int ivModuleDelete = 2131231297;

        public static int ivModuleHead = 2131231305;

        public static int ivModuleLocalFilesArrange = 2131231307;

        /**
         * The spelling Rutorail is part of the identifier and must be written as it stands.
         */
        public static int ivModuleUsingRutorailEncryption = 2131231316;

        public static int ivModuleWarn = 2131231319;

        public static int iv_back = 2131231326;

        public static int iv_cover = 2131231330;

        public static int iv_head_portrait = 2131231336;

        public static int iv_select = 2131231345;

        public static int iv_video_logo = 2131231348;

        public static int limitSetting = 2131231374;

        public static int limitSettingLin = 2131231375;

        public static int llModule = 2131231389;

        public static int llModuleBottom = 2131231390;

        public static int llModuleFile = 2131231397;

        public static int llModuleSearch = 2131231407;

        public static int llModuleSearchAnswer = 2131231408;

        public static int llModulehead = 2131231410;

        public static int ll_head = 2131231427;

        public static int ll_right = 2131231436;

        public static int lockhead = 2131231456;

        public static int mNickAfter = 2131231462;

        public static int mUserImg = 2131231463;

        public static int main = 2131231475;

        public static int more = 2131231544;

        public static int name = 2131231574;

        public static int next_bt = 2131231588;

        public static int noLimit = 2131231592;

        public static int number = 2131231616;

        public static int recover = 2131231722;

        public static int recyclerView = 2131231727;

        public static int remove = 2131231732;

        public static int restrictedMode = 2131231737;

        public static int restrictedModeLin = 2131231738;

        public static int restrictedState = 2131231739;

        public static int restrictedStateLin = 2131231740;

        public static int right_re = 2131231752;

        public static int rlModule = 2131231757;

        public static int rlModuleLocation = 2131231773;

        public static int rvModule = 2131231813;

        public static int rv_choice = 2131231814;

        public static int searchEt = 2131231846;

        public static int searchRelativeLayout = 2131231847;

        public static int search_friend_icon = 2131231853;

        public static int seekBar = 2131231862;

        public static int seekLayout = 2131231863;

        public static int seek_text = 2131231864;

        public static int selectData = 2131231865;

        public static int select_and_all = 2131231867;

        public static int share = 2131231883;

        public static int swipeRefreshLayout = 2131231962;

        public static int tabLayout = 2131231967;

        public static int title = 2131232033;

        public static int titleBar = 2131232034;

        public static int titleLayout = 2131232036;

        public static int tvModuleCancel = 2131232074;

        public static int tvModuleLocationHint = 2131232102;

        public static int tvModuleNickname = 2131232109;

        public static int tvModuleSearchTextAns = 2131232114;

        public static int tvModuleShareLater = 2131232119;

        public static int tvModuleSubmit = 2131232123;

        public static int tvModuleSurname = 2131232124;

        public static int tvModuleToShare = 2131232130;

        public static int tvTime = 2131232138;

        public static int tv_cancel = 2131232149;

        public static int tv_contact_name = 2131232153;

        public static int tv_name = 2131232198;

        public static int tv_nick_name = 2131232200;

        public static int tv_time = 2131232232;

        public static int unAllowCount = 2131232263;

        public static int view = 2131232310;

        public static int viewBg = 2131232311;

        public static int viewPager = 2131232314;

    }

    /**
     * Layout resources
     */
    public static final class layout {
        /**
         * Layout handles are what an activity or fragment inflates or sets as its content. The
         * prefixes activity, fragment, item and pop are only naming and carry no behavior in this
         * class.
         */
        private layout() {
        }

        public static int encryption_activity_ambiguity_setting = 2131427454;

        public static int encryption_activity_authorization_record = 2131427455;

        public static int encryption_activity_authorization_record_details = 2131427456;

        public static int encryption_activity_authorized_file_list = 2131427457;

        public static int encryption_activity_courseware = 2131427458;

        public static int encryption_activity_encryption = 2131427459;

        public static int encryption_activity_encryption_auth = 2131427460;

        public static int encryption_activity_list_of_authorized_persons = 2131427461;

        public static int encryption_activity_list_of_authorized_persons_forwarding_enabled = 2131427462;

        public static int encryption_activity_recycle_bin = 2131427463;

        public static int encryption_activity_remove_file = 2131427464;

        public static int encryption_activity_share = 2131427465;

        public static int encryption_authorization_file_list_pop = 2131427466;

        public static int encryption_authorization_record_item = 2131427467;

        public static int encryption_authorized_file_list_item = 2131427468;

        /**
         * The three numbered boot layouts happen to hold consecutive values, 2131427469 through
         * 2131427471. They are still separate mutable statics that nothing here ties together, so
         * code must name each one rather than compute one from another by adding one.
         */
        public static int encryption_boot01_layout = 2131427469;

        public static int encryption_boot02_layout = 2131427470;

        public static int encryption_boot03_layout = 2131427471;

        public static int encryption_courseware_item = 2131427472;

        public static int encryption_fragment_courseware = 2131427473;

        public static int encryption_fragment_encrypted = 2131427474;

        public static int encryption_fragment_encryption = 2131427475;

        public static int encryption_fragment_encryption_recycle_bin = 2131427476;

        public static int encryption_fragment_item = 2131427477;

        public static int encryption_fragment_list_of_authorized_persons = 2131427478;

        public static int encryption_fragment_un_encryption_recycle_bin = 2131427479;

        /**
         * The spelling unncrypted is the field name as it stands, and references must match it
         * exactly.
         */
        public static int encryption_fragment_unncrypted = 2131427480;

        public static int encryption_item_bin_list_grid_optimize = 2131427481;

        public static int encryption_item_bin_list_list_optimize = 2131427482;

        public static int encryption_item_contact_selected = 2131427483;

        public static int encryption_share_person_list_pop = 2131427484;

        public static int encryption_share_person_pop_item = 2131427485;

    }

    /**
     * String resources
     */
    public static final class string {
        /**
         * String handles work like the other kinds. The int is only a key, and the text must be
         * fetched through a lookup such as getString before it can be shown or compared.
         */
        private string() {
        }

        /**
         * The ams entries are ordinary string handles like the rest of this class. Reading the
         * field yields only the int key, never the text behind it.
         */
        public static int ams_accountId = 2131820600;

        public static int ams_appKey = 2131820601;

        public static int ams_appSecret = 2131820602;

        public static int ams_hotfix_idSecret = 2131820603;

        public static int ams_hotfix_rsaSecret = 2131820604;

        public static int ams_httpdns_secretKey = 2131820605;

        public static int ams_packageName = 2131820606;

        /**
         * This is the only string here whose name carries the module's encryption prefix. The
         * location hint it names is looked up by this int, not by the name.
         */
        public static int encryption_str_module_encryption_location_hint = 2131820738;

        public static int first_fragment_label = 2131820751;

        public static int hello_blank_fragment = 2131820756;

        public static int lorem_ipsum = 2131820797;

        public static int next = 2131820905;

        public static int previous = 2131820919;

        /**
         * next, previous and the two fragment labels are separate handles. Because the fields are
         * mutable, code that stores one of these ints early keeps the value it read at that
         * moment.
         */
        public static int second_fragment_label = 2131821027;

    }

}
