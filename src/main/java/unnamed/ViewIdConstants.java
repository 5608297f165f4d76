/*
 * Declares named int constants for view IDs and tags, each static final with a constant
 * initializer. Java treats these as constant variables, so a class that reads one takes in its
 * value when that class is compiled. Changing a value here therefore reaches a reader only once
 * the reader is compiled again. No two names share a value. The values rise strictly from top to
 * bottom, and the names appear in character-code order, so value order follows name order, with
 * gaps where neighbouring names skip numbers.
 */
package unnamed;

public final class ViewIdConstants {
    public static final int accessibility_action_clickable_span = 2131361802;
    /**
     * The 32 accessibility_custom_action names take 32 consecutive values, from 2131361803 for _0
     * to 2131361834 for _9. They run in character order of the names, not in numeric order of the
     * suffix. So suffix N is not the value of _0 plus N: _1 is 2131361804 and _10 is 2131361805,
     * while _2 is 2131361815, twelve above _0.
     */
    public static final int accessibility_custom_action_0 = 2131361803;
    public static final int accessibility_custom_action_1 = 2131361804;
    public static final int accessibility_custom_action_10 = 2131361805;
    public static final int accessibility_custom_action_11 = 2131361806;
    public static final int accessibility_custom_action_12 = 2131361807;
    public static final int accessibility_custom_action_13 = 2131361808;
    public static final int accessibility_custom_action_14 = 2131361809;
    public static final int accessibility_custom_action_15 = 2131361810;
    public static final int accessibility_custom_action_16 = 2131361811;
    public static final int accessibility_custom_action_17 = 2131361812;
    public static final int accessibility_custom_action_18 = 2131361813;
    public static final int accessibility_custom_action_19 = 2131361814;
    /**
     * Suffix 2 comes after 19 because names are compared one character at a time and '2' is
     * greater than '1'. The same step repeats with 3 after 29 and with 4 after 31.
     */
    public static final int accessibility_custom_action_2 = 2131361815;
    public static final int accessibility_custom_action_20 = 2131361816;
    public static final int accessibility_custom_action_21 = 2131361817;
    public static final int accessibility_custom_action_22 = 2131361818;
    public static final int accessibility_custom_action_23 = 2131361819;
    public static final int accessibility_custom_action_24 = 2131361820;
    public static final int accessibility_custom_action_25 = 2131361821;
    public static final int accessibility_custom_action_26 = 2131361822;
    public static final int accessibility_custom_action_27 = 2131361823;
    public static final int accessibility_custom_action_28 = 2131361824;
    public static final int accessibility_custom_action_29 = 2131361825;
    public static final int accessibility_custom_action_3 = 2131361826;
    public static final int accessibility_custom_action_30 = 2131361827;
    public static final int accessibility_custom_action_31 = 2131361828;
    public static final int accessibility_custom_action_4 = 2131361829;
    public static final int accessibility_custom_action_5 = 2131361830;
    public static final int accessibility_custom_action_6 = 2131361831;
    public static final int accessibility_custom_action_7 = 2131361832;
    public static final int accessibility_custom_action_8 = 2131361833;
    public static final int accessibility_custom_action_9 = 2131361834;
    /**
     * action0 sorts before action_bar because the digit 0 has a lower character code than the
     * underscore. The value between them, 2131361836, is not declared in this class.
     */
    public static final int action0 = 2131361835;
    public static final int action_bar = 2131361837;
    public static final int action_bar_activity_content = 2131361838;
    public static final int action_bar_container = 2131361839;
    public static final int action_bar_root = 2131361840;
    public static final int action_bar_spinner = 2131361841;
    public static final int action_bar_subtitle = 2131361842;
    public static final int action_bar_title = 2131361843;
    public static final int action_container = 2131361844;
    public static final int action_context_bar = 2131361845;
    public static final int action_divider = 2131361846;
    public static final int action_image = 2131361847;
    public static final int action_menu_divider = 2131361848;
    public static final int action_menu_presenter = 2131361849;
    public static final int action_mode_bar = 2131361850;
    public static final int action_mode_bar_stub = 2131361851;
    public static final int action_mode_close_button = 2131361852;
    public static final int action_text = 2131361853;
    /**
     * actions follows action_text because the underscore's character code is below that of the
     * letter s.
     */
    public static final int actions = 2131361854;
    public static final int activity_chooser_view_content = 2131361857;
    public static final int add = 2131361863;
    public static final int alertTitle = 2131361871;
    public static final int async = 2131361878;
    public static final int blocking = 2131361911;
    public static final int bottom = 2131361915;
    public static final int box_count = 2131361917;
    /**
     * The five browser_actions names hold five consecutive values, 2131361920 to 2131361924.
     */
    public static final int browser_actions_header_text = 2131361920;
    public static final int browser_actions_menu_item_icon = 2131361921;
    public static final int browser_actions_menu_item_text = 2131361922;
    public static final int browser_actions_menu_items = 2131361923;
    public static final int browser_actions_menu_view = 2131361924;
    public static final int button = 2131361950;
    public static final int buttonPanel = 2131361951;
    public static final int cancel_action = 2131361994;
    public static final int cancel_button = 2131361995;
    public static final int center = 2131362000;
    public static final int checkbox = 2131362007;
    public static final int checked = 2131362009;
    public static final int chronometer = 2131362010;
    /**
     * The five names with the com_ prefix hold consecutive values, 2131362025 to 2131362029. They
     * come before confirmation_code because m sorts before n.
     */
    public static final int com_facebook_device_auth_instructions = 2131362025;
    public static final int com_facebook_fragment_container = 2131362026;
    public static final int com_facebook_login_fragment_progress_bar = 2131362027;
    public static final int com_facebook_smart_instructions_0 = 2131362028;
    public static final int com_facebook_smart_instructions_or = 2131362029;
    public static final int confirmation_code = 2131362035;
    public static final int content = 2131362043;
    public static final int contentPanel = 2131362044;
    public static final int custom = 2131362065;
    public static final int customPanel = 2131362066;
    public static final int decor_content_parent = 2131362088;
    public static final int default_activity_button = 2131362089;
    public static final int dialog_button = 2131362100;
    public static final int edit_query = 2131362148;
    public static final int end = 2131362166;
    public static final int end_padder = 2131362168;
    public static final int expand_activities_button = 2131362176;
    public static final int expanded_menu = 2131362178;
    public static final int forever = 2131362196;
    public static final int fragment_container_view_tag = 2131362198;
    public static final int group_divider = 2131362227;
    public static final int home = 2131362237;
    public static final int icon = 2131362258;
    public static final int icon_group = 2131362259;
    public static final int image = 2131362263;
    public static final int info = 2131362299;
    public static final int inline = 2131362300;
    public static final int italic = 2131362302;
    public static final int left = 2131362332;
    /**
     * line1 and line3 hold consecutive values, 2131362340 and 2131362341. No line2 is declared, so
     * the digits in the names do not match steps in the values.
     */
    public static final int line1 = 2131362340;
    public static final int line3 = 2131362341;
    /**
     * listMode comes before list_item because capital letters have lower character codes than the
     * underscore. The same rule puts titleDividerNoCustom before title_template.
     */
    public static final int listMode = 2131362349;
    public static final int list_item = 2131362351;
    public static final int media_actions = 2131362413;
    public static final int message = 2131362416;
    public static final int multiply = 2131362433;
    public static final int none = 2131362443;
    public static final int normal = 2131362444;
    public static final int notification_background = 2131362445;
    public static final int notification_main_column = 2131362447;
    public static final int notification_main_column_container = 2131362448;
    public static final int off = 2131362451;
    public static final int on = 2131362452;
    public static final int open_graph = 2131362457;
    public static final int page = 2131362469;
    public static final int parentPanel = 2131362482;
    public static final int progress_bar = 2131362522;
    public static final int progress_circular = 2131362523;
    public static final int progress_horizontal = 2131362524;
    public static final int radio = 2131362527;
    public static final int right = 2131362555;
    public static final int right_icon = 2131362556;
    public static final int right_side = 2131362557;
    public static final int screen = 2131362606;
    public static final int scrollIndicatorDown = 2131362608;
    public static final int scrollIndicatorUp = 2131362609;
    public static final int scrollView = 2131362610;
    public static final int search_badge = 2131362615;
    public static final int search_bar = 2131362616;
    public static final int search_button = 2131362617;
    public static final int search_close_btn = 2131362618;
    public static final int search_edit_frame = 2131362620;
    public static final int search_go_btn = 2131362629;
    public static final int search_mag_icon = 2131362631;
    public static final int search_plate = 2131362632;
    public static final int search_src_text = 2131362634;
    public static final int search_voice_btn = 2131362636;
    public static final int select_dialog_listview = 2131362644;
    public static final int shortcut = 2131362653;
    public static final int spacer = 2131362666;
    public static final int special_effects_controller_view_tag = 2131362667;
    public static final int split_action_bar = 2131362672;
    public static final int src_atop = 2131362675;
    public static final int src_in = 2131362676;
    public static final int src_over = 2131362677;
    public static final int standard = 2131362678;
    public static final int start = 2131362679;
    public static final int status_bar_latest_event_content = 2131362685;
    public static final int submenuarrow = 2131362720;
    public static final int submit_area = 2131362721;
    public static final int tabMode = 2131362738;
    /**
     * The tag_ names fill 2131362742 to 2131362745 in one run, then 2131362749, then 2131362751 to
     * 2131362753. Walking these values as one range would pass through values that are not
     * declared here.
     */
    public static final int tag_accessibility_actions = 2131362742;
    public static final int tag_accessibility_clickable_spans = 2131362743;
    public static final int tag_accessibility_heading = 2131362744;
    public static final int tag_accessibility_pane_title = 2131362745;
    public static final int tag_screen_reader_focusable = 2131362749;
    public static final int tag_transition_group = 2131362751;
    public static final int tag_unhandled_key_event_manager = 2131362752;
    public static final int tag_unhandled_key_listeners = 2131362753;
    public static final int text = 2131362759;
    public static final int text2 = 2131362760;
    /**
     * textSpacerNoButtons follows text2 because the digit 2 sorts below capital S.
     */
    public static final int textSpacerNoButtons = 2131362761;
    public static final int textSpacerNoTitle = 2131362762;
    public static final int time = 2131362792;
    public static final int title = 2131362799;
    public static final int titleDividerNoCustom = 2131362800;
    public static final int title_template = 2131362807;
    public static final int top = 2131362813;
    public static final int topPanel = 2131362814;
    public static final int unchecked = 2131362929;
    public static final int uniform = 2131362930;
    public static final int unknown = 2131362931;
    public static final int up = 2131362935;
    /**
     * The three view_tree names hold consecutive values, 2131362955 to 2131362957.
     */
    public static final int view_tree_lifecycle_owner = 2131362955;
    public static final int view_tree_saved_state_registry_owner = 2131362956;
    public static final int view_tree_view_model_store_owner = 2131362957;
    public static final int visible_removing_fragment_view_tag = 2131362959;
    /**
     * wrap_content holds the largest value here, 2131362986, which matches its place as the last
     * name in character order.
     */
    public static final int wrap_content = 2131362986;
}
