/*
 * Holds 281 named int constants and nothing else: no methods, no instance state and no call order
 * to respect, so other code only reads these values by name. Each value is distinct, and the
 * declaration order mostly follows the names alphabetically, with the values rising along with
 * them.
 */
package unnamed;

/**
 * Every member is static and final, so nothing here needs an instance; callers read each field as
 * IdResources.name.
 */
public final class IdResources {
    /**
     * Each field is a constant variable, so javac copies its value into every class that reads it.
     * After changing a number here, recompile all users, or they keep the old value. Because no
     * two values match, any set of these fields can serve as case labels in one switch without a
     * duplicate-label error.
     */
    public static final int accessibility_action_clickable_span = 2131361802;
    /**
     * Names sort as strings, not as numbers. _0 is 2131361803 and _1 is 2131361804, then _10
     * through _19 take 2131361805 to 2131361814, so _2 lands at 2131361815 rather than 2131361805.
     * Computing action n as _0 plus n gives the wrong field for any n from 2 upward.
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
    /**
     * The _0 to _31 block is an unbroken run of 32 values, 2131361803 through 2131361834, with no
     * other field in between.
     */
    public static final int accessibility_custom_action_9 = 2131361834;
    /**
     * No field here holds 2131361835 or 2131361836; the values skip from 2131361834 to 2131361837.
     * Values are therefore not dense and cannot be turned into array indices by subtracting the
     * smallest one.
     */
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
    public static final int actions = 2131361854;
    public static final int activity_chooser_view_content = 2131361857;
    public static final int activity_main = 2131361859;
    public static final int add = 2131361863;
    public static final int alertTitle = 2131361871;
    public static final int async = 2131361878;
    public static final int auto = 2131361879;
    public static final int blocking = 2131361911;
    public static final int bottom = 2131361915;
    /**
     * btnOK and btnReset are adjacent, 2131361925 and 2131361926, while btn_next and btn_previous
     * below sit apart at 2131361937 and 2131361940.
     */
    public static final int btnOK = 2131361925;
    public static final int btnReset = 2131361926;
    public static final int btn_next = 2131361937;
    public static final int btn_previous = 2131361940;
    public static final int buttonPanel = 2131361951;
    public static final int calendar = 2131361963;
    public static final int calendar_guideline = 2131361965;
    public static final int center = 2131362000;
    public static final int checkbox = 2131362007;
    public static final int checked = 2131362009;
    public static final int chronometer = 2131362010;
    public static final int container = 2131362042;
    public static final int content = 2131362043;
    public static final int contentPanel = 2131362044;
    public static final int coordinator = 2131362049;
    public static final int custom = 2131362065;
    public static final int customPanel = 2131362066;
    public static final int cvEventCalendarView = 2131362068;
    /**
     * The three guidelines follow alphabetical order, first, fourth, third, with consecutive
     * values 2131362081 to 2131362083; no second guideline is declared.
     */
    public static final int date_picker_guideline_first = 2131362081;
    public static final int date_picker_guideline_fourth = 2131362082;
    public static final int date_picker_guideline_third = 2131362083;
    public static final int date_view = 2131362084;
    public static final int dayOfMonthText = 2131362085;
    public static final int decor_content_parent = 2131362088;
    public static final int default_activity_button = 2131362089;
    public static final int design_bottom_sheet = 2131362092;
    public static final int design_menu_item_action_area = 2131362093;
    public static final int design_menu_item_action_area_stub = 2131362094;
    public static final int design_menu_item_text = 2131362095;
    public static final int design_navigation_view = 2131362096;
    public static final int dialog_button = 2131362100;
    public static final int edit_query = 2131362148;
    public static final int end = 2131362166;
    public static final int expand_activities_button = 2131362176;
    public static final int expanded_menu = 2131362178;
    public static final int fill = 2131362184;
    public static final int fillRipple = 2131362185;
    public static final int filled = 2131362188;
    public static final int fixed = 2131362192;
    public static final int forever = 2131362196;
    /**
     * framgment is 2131362202, yet it is declared above fragment_container_view_tag at 2131362198.
     * Declaration order is mostly ascending by value but not strictly so, and a binary search over
     * fields in the order written would miss entries like this one.
     */
    public static final int framgment = 2131362202;
    public static final int fragment_container_view_tag = 2131362198;
    public static final int ghost_view = 2131362204;
    public static final int gone = 2131362220;
    public static final int group_divider = 2131362227;
    public static final int home = 2131362237;
    public static final int icon = 2131362258;
    public static final int icon_group = 2131362259;
    public static final int image = 2131362263;
    /**
     * imgVNavLeft and imgVNavRight are consecutive, 2131362271 and 2131362272, and they differ
     * only in their final word.
     */
    public static final int imgVNavLeft = 2131362271;
    public static final int imgVNavRight = 2131362272;
    public static final int info = 2131362299;
    public static final int invisible = 2131362301;
    public static final int italic = 2131362302;
    /**
     * item_line and item_line1 are separate fields with the values 2131362307 and 2131362308.
     * Dropping the trailing 1 still compiles and quietly selects the other one.
     */
    public static final int item_line = 2131362307;
    public static final int item_line1 = 2131362308;
    public static final int item_touch_helper_previous_elevation = 2131362312;
    public static final int labeled = 2131362323;
    public static final int largeLabel = 2131362326;
    public static final int left = 2131362332;
    /**
     * line1 and line3 hold consecutive values, 2131362340 and 2131362341, and no line2 is
     * declared. A name's digit says nothing about its distance from the next value.
     */
    public static final int line1 = 2131362340;
    public static final int line3 = 2131362341;
    public static final int listMode = 2131362349;
    public static final int list_item = 2131362351;
    public static final int llDaysContainer = 2131362359;
    public static final int llTitleWeekContainer = 2131362360;
    public static final int ll_start_date = 2131362389;
    public static final int ll_until_date = 2131362399;
    public static final int main_layout = 2131362405;
    public static final int masked = 2131362410;
    public static final int message = 2131362416;
    public static final int mini = 2131362420;
    public static final int month = 2131362425;
    public static final int month_calendar_recycler_guideline = 2131362426;
    public static final int monthpicker = 2131362427;
    public static final int mtrl_child_content_container = 2131362431;
    public static final int mtrl_internal_children_alpha_tag = 2131362432;
    public static final int multiply = 2131362433;
    public static final int navigation_header_container = 2131362437;
    public static final int none = 2131362443;
    public static final int normal = 2131362444;
    public static final int notification_background = 2131362445;
    public static final int notification_main_column = 2131362447;
    public static final int notification_main_column_container = 2131362448;
    public static final int off = 2131362451;
    public static final int on = 2131362452;
    public static final int outline = 2131362464;
    public static final int packed = 2131362468;
    public static final int parallax = 2131362478;
    public static final int parent = 2131362481;
    public static final int parentPanel = 2131362482;
    public static final int parent_matrix = 2131362483;
    public static final int percent = 2131362486;
    public static final int pin = 2131362494;
    public static final int progress_circular = 2131362523;
    public static final int progress_horizontal = 2131362524;
    public static final int radio = 2131362527;
    public static final int recycler_view = 2131362535;
    public static final int right = 2131362555;
    public static final int right_icon = 2131362556;
    public static final int right_side = 2131362557;
    /**
     * rlDayContainer1 to rlDayContainer6 run without gaps from 2131362559 to 2131362564. For
     * example, rlDayContainer1 + 5 equals rlDayContainer6 only while every value in the block
     * stays as written.
     */
    public static final int rlDayContainer1 = 2131362559;
    public static final int rlDayContainer2 = 2131362560;
    public static final int rlDayContainer3 = 2131362561;
    public static final int rlDayContainer4 = 2131362562;
    public static final int rlDayContainer5 = 2131362563;
    public static final int rlDayContainer6 = 2131362564;
    /**
     * rlHeaderCalendar and rlTimePickerContainer continue the same run at 2131362565 and
     * 2131362566, right after rlDayContainer6.
     */
    public static final int rlHeaderCalendar = 2131362565;
    public static final int rlTimePickerContainer = 2131362566;
    public static final int save_image_matrix = 2131362602;
    public static final int save_non_transition_alpha = 2131362603;
    public static final int save_scale_type = 2131362604;
    public static final int screen = 2131362606;
    public static final int scrollIndicatorDown = 2131362608;
    public static final int scrollIndicatorUp = 2131362609;
    public static final int scrollView = 2131362610;
    public static final int scrollable = 2131362612;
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
    public static final int selected = 2131362645;
    public static final int selected_day = 2131362646;
    public static final int selectweek = 2131362647;
    public static final int shortcut = 2131362653;
    public static final int smallLabel = 2131362660;
    public static final int snackbar_action = 2131362661;
    public static final int snackbar_text = 2131362662;
    public static final int spacer = 2131362666;
    public static final int special_effects_controller_view_tag = 2131362667;
    public static final int split_action_bar = 2131362672;
    public static final int spread = 2131362673;
    public static final int spread_inside = 2131362674;
    public static final int src_atop = 2131362675;
    public static final int src_in = 2131362676;
    public static final int src_over = 2131362677;
    public static final int start = 2131362679;
    /**
     * start_date, start_date_val, start_dot and start_line take 2131362680 to 2131362683, directly
     * after start at 2131362679. Each name is a separate value, so start_date and start_date_val
     * cannot replace each other.
     */
    public static final int start_date = 2131362680;
    public static final int start_date_val = 2131362681;
    public static final int start_dot = 2131362682;
    public static final int start_line = 2131362683;
    public static final int stretch = 2131362707;
    public static final int strokeRipple = 2131362708;
    public static final int submenuarrow = 2131362720;
    public static final int submit_area = 2131362721;
    public static final int tabMode = 2131362738;
    /**
     * The thirteen tag_ fields form one unbroken run, 2131362742 through 2131362754, in
     * alphabetical order.
     */
    public static final int tag_accessibility_actions = 2131362742;
    public static final int tag_accessibility_clickable_spans = 2131362743;
    public static final int tag_accessibility_heading = 2131362744;
    public static final int tag_accessibility_pane_title = 2131362745;
    public static final int tag_on_apply_window_listener = 2131362746;
    public static final int tag_on_receive_content_listener = 2131362747;
    public static final int tag_on_receive_content_mime_types = 2131362748;
    public static final int tag_screen_reader_focusable = 2131362749;
    public static final int tag_state_description = 2131362750;
    public static final int tag_transition_group = 2131362751;
    public static final int tag_unhandled_key_event_manager = 2131362752;
    public static final int tag_unhandled_key_listeners = 2131362753;
    public static final int tag_window_insets_animation_callback = 2131362754;
    public static final int text = 2131362759;
    public static final int text2 = 2131362760;
    public static final int textSpacerNoButtons = 2131362761;
    public static final int textSpacerNoTitle = 2131362762;
    public static final int text_input_password_toggle = 2131362775;
    public static final int text_month = 2131362776;
    public static final int text_year = 2131362784;
    public static final int textinput_counter = 2131362785;
    public static final int textinput_error = 2131362786;
    public static final int textinput_helper_text = 2131362787;
    public static final int time = 2131362792;
    public static final int timePicker = 2131362793;
    public static final int title = 2131362799;
    public static final int titleDividerNoCustom = 2131362800;
    public static final int title_guideline = 2131362801;
    public static final int title_template = 2131362807;
    public static final int toolbar = 2131362809;
    public static final int top = 2131362813;
    public static final int topPanel = 2131362814;
    public static final int touch_outside = 2131362818;
    public static final int transition_current_scene = 2131362821;
    public static final int transition_layout_save = 2131362822;
    public static final int transition_position = 2131362823;
    public static final int transition_scene_layoutid_cache = 2131362824;
    public static final int transition_transform = 2131362825;
    /**
     * tvDayOfWeek1 to tvDayOfWeek7 are 2131362834 to 2131362840, so day n maps to 2131362833 + n.
     * tvHeaderCancel starts at 2131362842, leaving 2131362841 unassigned between the two groups.
     */
    public static final int tvDayOfWeek1 = 2131362834;
    public static final int tvDayOfWeek2 = 2131362835;
    public static final int tvDayOfWeek3 = 2131362836;
    public static final int tvDayOfWeek4 = 2131362837;
    public static final int tvDayOfWeek5 = 2131362838;
    public static final int tvDayOfWeek6 = 2131362839;
    public static final int tvDayOfWeek7 = 2131362840;
    /**
     * The three tvHeader fields, Cancel, Done and Title, take 2131362842 to 2131362844, in
     * alphabetical order rather than screen order.
     */
    public static final int tvHeaderCancel = 2131362842;
    public static final int tvHeaderDone = 2131362843;
    public static final int tvHeaderTitle = 2131362844;
    public static final int tvYearTitle = 2131362847;
    /**
     * The values jump from tvYearTitle at 2131362847 to unchecked at 2131362929. Closeness in name
     * never implies closeness in value.
     */
    public static final int unchecked = 2131362929;
    public static final int uniform = 2131362930;
    public static final int unlabeled = 2131362932;
    /**
     * until_date and until_date_val are adjacent, 2131362933 and 2131362934, just as start_date
     * and start_date_val are. The two pairs share no fixed offset, so one pair cannot be derived
     * from the other.
     */
    public static final int until_date = 2131362933;
    public static final int until_date_val = 2131362934;
    public static final int up = 2131362935;
    public static final int viewPager = 2131362948;
    public static final int view_offset_helper = 2131362951;
    public static final int view_pager_guideline = 2131362952;
    /**
     * The three view_tree_ owners are consecutive, 2131362955 to 2131362957. visible, declared at
     * the end of the class, takes the next value, 2131362958.
     */
    public static final int view_tree_lifecycle_owner = 2131362955;
    public static final int view_tree_saved_state_registry_owner = 2131362956;
    public static final int view_tree_view_model_store_owner = 2131362957;
    public static final int visible_removing_fragment_view_tag = 2131362959;
    /**
     * vpCalendar at 2131362960 is the last value before a jump to wrap_content at 2131362986.
     */
    public static final int vpCalendar = 2131362960;
    public static final int wrap_content = 2131362986;
    /**
     * year, year_calendar_recycler_guideline and yearpicker are 2131362989 to 2131362991, the
     * largest values in the class.
     */
    public static final int year = 2131362989;
    public static final int year_calendar_recycler_guideline = 2131362990;
    public static final int yearpicker = 2131362991;
    /**
     * visible and wrap are declared after the alphabetical run, yet their values fall inside it.
     * visible at 2131362958 sits between view_tree_view_model_store_owner at 2131362957 and
     * visible_removing_fragment_view_tag at 2131362959, so sorting these fields by value or by
     * name puts them in different places than the source order does.
     */
    public static final int visible = 2131362958;
    /**
     * wrap is 2131362985 and wrap_content is 2131362986. Mixing the two names still compiles and
     * yields the neighboring value without any error.
     */
    public static final int wrap = 2131362985;
}
