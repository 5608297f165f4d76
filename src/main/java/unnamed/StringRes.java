/*
 * Integer IDs of string resources, one public constant per name. Values rise with the field names
 * in case-sensitive alphabetical order, so Select_week, which starts with a capital letter, has
 * the smallest value.
 */
package unnamed;

public final class StringRes {

    /**
     * Select_week, select_date and select_time have no initializer here and are assigned in the
     * static block. Unlike the other fields, they are therefore not compile-time constants: javac
     * does not inline their reads, and they cannot label a switch case.
     */
    public static final int Select_week;

    /**
     * The abc_ entries form one unbroken run, one value per name, from 2131755028 for this field
     * to 2131755054 for abc_toolbar_collapse_description.
     */
    public static final int abc_action_bar_home_description = 2131755028;

    public static final int abc_action_bar_up_description = 2131755029;

    public static final int abc_action_menu_overflow_description = 2131755030;

    public static final int abc_action_mode_done = 2131755031;

    public static final int abc_activity_chooser_view_see_all = 2131755032;

    public static final int abc_activitychooserview_choose_application = 2131755033;

    public static final int abc_capital_off = 2131755034;

    public static final int abc_capital_on = 2131755035;

    public static final int abc_menu_alt_shortcut_label = 2131755036;

    public static final int abc_menu_ctrl_shortcut_label = 2131755037;

    public static final int abc_menu_delete_shortcut_label = 2131755038;

    public static final int abc_menu_enter_shortcut_label = 2131755039;

    public static final int abc_menu_function_shortcut_label = 2131755040;

    public static final int abc_menu_meta_shortcut_label = 2131755041;

    public static final int abc_menu_shift_shortcut_label = 2131755042;

    public static final int abc_menu_space_shortcut_label = 2131755043;

    public static final int abc_menu_sym_shortcut_label = 2131755044;

    public static final int abc_prepend_shortcut_label = 2131755045;

    public static final int abc_search_hint = 2131755046;

    public static final int abc_searchview_description_clear = 2131755047;

    public static final int abc_searchview_description_query = 2131755048;

    public static final int abc_searchview_description_search = 2131755049;

    public static final int abc_searchview_description_submit = 2131755050;

    public static final int abc_searchview_description_voice = 2131755051;

    public static final int abc_shareactionprovider_share_with = 2131755052;

    public static final int abc_shareactionprovider_share_with_application = 2131755053;

    public static final int abc_toolbar_collapse_description = 2131755054;

    /**
     * Values are not contiguous across groups; app_name follows the end of the abc_ run after a
     * gap of 24.
     */
    public static final int app_name = 2131755078;

    public static final int appbar_scrolling_view_behavior = 2131755082;

    public static final int bottom_sheet_behavior = 2131755122;

    public static final int camera_permission_disabled = 2131755131;

    public static final int camera_previeously_denied = 2131755132;

    public static final int cancel = 2131755133;

    /**
     * The seven cdrp_ entries take consecutive values 2131755136 to 2131755142, in alphabetical
     * order of their suffixes.
     */
    public static final int cdrp_fri = 2131755136;

    public static final int cdrp_mon = 2131755137;

    public static final int cdrp_sat = 2131755138;

    public static final int cdrp_sun = 2131755139;

    public static final int cdrp_thu = 2131755140;

    public static final int cdrp_tue = 2131755141;

    public static final int cdrp_wed = 2131755142;

    public static final int character_counter_content_description = 2131755143;

    public static final int character_counter_pattern = 2131755144;

    public static final int common_google_play_services_unknown_issue = 2131755181;

    public static final int done = 2131755248;

    public static final int end = 2131755259;

    public static final int fab_transformation_scrim_behavior = 2131755264;

    public static final int fab_transformation_sheet_behavior = 2131755265;

    public static final int hide_bottom_view_on_scroll_behavior = 2131755305;

    public static final int location_permission_disabled = 2131755338;

    public static final int location_previeously_denied = 2131755341;

    public static final int max_didgits_allowed = 2131755349;

    public static final int mtrl_chip_close_icon_content_description = 2131755357;

    public static final int no = 2131755361;

    public static final int no_gps = 2131755369;

    public static final int ok = 2131755386;

    public static final int password_toggle_content_description = 2131755397;

    /**
     * The four path_ entries take consecutive values 2131755398 to 2131755401.
     */
    public static final int path_password_eye = 2131755398;

    public static final int path_password_eye_mask_strike_through = 2131755399;

    public static final int path_password_eye_mask_visible = 2131755400;

    public static final int path_password_strike_through = 2131755401;

    public static final int please_enter_valid_phone_no = 2131755419;

    public static final int search_menu_title = 2131755469;

    /**
     * Assigned in the static block, its value 2131755477 still falls between search_menu_title and
     * select_month, which keeps the ascending order.
     */
    public static final int select_date;

    /**
     * select_month and select_year are inline constants, while select_date and select_time between
     * them are not. Only the first two are folded into other classes at compile time.
     */
    public static final int select_month = 2131755479;

    public static final int select_time;

    public static final int select_year = 2131755483;

    public static final int session_expired = 2131755486;

    public static final int session_expired_msg = 2131755487;

    public static final int start = 2131755499;

    public static final int start_date = 2131755500;

    public static final int status_bar_notification_info_overflow = 2131755502;

    public static final int storage_permission_disabled = 2131755505;

    public static final int storage_previeously_denied = 2131755506;

    public static final int title_time_picker = 2131755541;

    public static final int until_date = 2131755559;

    public static final int valid = 2131755563;

    public static final int yes = 2131755592;

    static {
        // Runs once at class initialization. An outside read of any of these three fields first
        // triggers that initialization, so callers see the assigned values. Reading an inline
        // constant from another class does not trigger it, because that value is copied in at
        // compile time.
        Select_week = 2131755023;
        select_date = 2131755477;
        select_time = 2131755481;
    }
}
