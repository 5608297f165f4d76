/*
 * Holds 281 named int constants and declares no methods or instance state. Names appear in ASCII
 * order, where digits sort before uppercase letters, uppercase before the underscore and the
 * underscore before lowercase. Values rise strictly in that same order, so no two fields share a
 * value. Each field is a static final int set from a literal, so Java treats it as a compile-time
 * constant and copies its value into every class that reads it; a changed value reaches only
 * callers that are compiled again.
 */
package unnamed;

public final class ViewIds3 {
  /**
   * This is the smallest value in the class, 2131361802; the last field, wrap_content, is 1184
   * above it.
   */
  public static final int accessibility_action_clickable_span = 2131361802;
  /**
   * The 32 accessibility_custom_action fields hold the consecutive values 2131361803 through
   * 2131361834, assigned in string order of their names rather than numeric order of the suffix.
   * So _0 is 803, _1 is 804 and _10 is 805, and a suffix k cannot be turned into a value by adding
   * k to a base.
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
   * Suffix 2 comes after 19 because names compare character by character and '1' precedes '2'.
   * Likewise _20 through _29 sit between _2 and _3, at 2131361816 to 2131361825.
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
  /**
   * _3 at 2131361826 precedes _30 and _31. From _4 on the suffixes rise in steps of one again,
   * ending with _9 at 2131361834.
   */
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
   * action0 sorts before action_bar because '0' precedes '_' in ASCII. Values need not be
   * consecutive: action0 is 2131361835 and action_bar is 2131361837, and no field here holds
   * 2131361836.
   */
  public static final int action0 = 2131361835;
  /**
   * From action_bar through actions, 18 fields run without gaps from 2131361837 to 2131361854.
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
  /**
   * The step jumps from 2131361854 to 2131361857 here. Gaps like this recur, so the difference
   * between two values does not count the fields that lie between them.
   */
  public static final int activity_chooser_view_content = 2131361857;
  public static final int add = 2131361863;
  public static final int add_buddies = 2131361865;
  public static final int alertTitle = 2131361871;
  public static final int async = 2131361878;
  public static final int auto = 2131361879;
  public static final int back = 2131361892;
  /**
   * backgroundView (2131361898) precedes badgeContainer (2131361901) because the names first
   * differ at 'c' versus 'd'.
   */
  public static final int backgroundView = 2131361898;
  public static final int badgeContainer = 2131361901;
  public static final int blocking = 2131361911;
  public static final int border = 2131361914;
  public static final int bottom = 2131361915;
  public static final int btn_add_buddies = 2131361927;
  public static final int btn_nudge = 2131361938;
  public static final int buddies_display_pic = 2131361948;
  public static final int buddies_icon = 2131361949;
  public static final int buttonPanel = 2131361951;
  public static final int cancel = 2131361993;
  public static final int cancel_action = 2131361994;
  /**
   * cancel_action is 2131361994 and center is 2131362000. Order follows the whole int, not its
   * trailing digits.
   */
  public static final int center = 2131362000;
  public static final int characterCount = 2131362006;
  public static final int checkbox = 2131362007;
  public static final int checked = 2131362009;
  public static final int chronometer = 2131362010;
  public static final int constraint_layout_progress = 2131362040;
  public static final int contactsList = 2131362041;
  public static final int container = 2131362042;
  public static final int content = 2131362043;
  public static final int contentPanel = 2131362044;
  /**
   * coordinate_layout precedes coordinator because the names first differ at 'e' versus 'o'; their
   * values, 2131362048 and 2131362049, are adjacent.
   */
  public static final int coordinate_layout = 2131362048;
  public static final int coordinator = 2131362049;
  public static final int custom = 2131362065;
  public static final int customPanel = 2131362066;
  public static final int date = 2131362079;
  public static final int decor_content_parent = 2131362088;
  public static final int default_activity_button = 2131362089;
  /**
   * The five design_ fields hold the consecutive values 2131362092 to 2131362096.
   */
  public static final int design_bottom_sheet = 2131362092;
  public static final int design_menu_item_action_area = 2131362093;
  public static final int design_menu_item_action_area_stub = 2131362094;
  public static final int design_menu_item_text = 2131362095;
  public static final int design_navigation_view = 2131362096;
  public static final int dialog_button = 2131362100;
  public static final int display_name = 2131362109;
  public static final int display_number = 2131362110;
  /**
   * divider, divider2 and divider_vertical are consecutive, from 2131362137 to 2131362139. The
   * bare name comes first because a prefix sorts ahead of any longer name that starts with it.
   */
  public static final int divider = 2131362137;
  public static final int divider2 = 2131362138;
  public static final int divider_vertical = 2131362139;
  public static final int edit_query = 2131362148;
  public static final int empty_layout = 2131362164;
  public static final int end = 2131362166;
  public static final int end_padder = 2131362168;
  public static final int expand_activities_button = 2131362176;
  public static final int expanded_menu = 2131362178;
  /**
   * After the shared prefix fill, the uppercase 'R' of fillRipple sorts before the lowercase 'e'
   * of filled, giving 2131362184, 2131362185 and 2131362188.
   */
  public static final int fill = 2131362184;
  public static final int fillRipple = 2131362185;
  public static final int filled = 2131362188;
  public static final int fixed = 2131362192;
  public static final int fl_empty_layout = 2131362193;
  public static final int foregroundView = 2131362195;
  public static final int forever = 2131362196;
  public static final int fragment_container_view_tag = 2131362198;
  public static final int ghost_view = 2131362204;
  public static final int gone = 2131362220;
  public static final int group_divider = 2131362227;
  public static final int home = 2131362237;
  public static final int icon = 2131362258;
  public static final int icon_group = 2131362259;
  public static final int image = 2131362263;
  public static final int img_profile = 2131362291;
  public static final int img_send_receive = 2131362294;
  public static final int info = 2131362299;
  public static final int invisible = 2131362301;
  public static final int italic = 2131362302;
  public static final int item_touch_helper_previous_elevation = 2131362312;
  public static final int iv_three_dots = 2131362315;
  public static final int labeled = 2131362323;
  public static final int largeLabel = 2131362326;
  public static final int left = 2131362332;
  /**
   * The digits in names are not positions: line1 and line3 hold the adjacent values 2131362340 and
   * 2131362341.
   */
  public static final int line1 = 2131362340;
  public static final int line3 = 2131362341;
  /**
   * listMode and listView come before list_item because '_' falls between the uppercase and
   * lowercase letters in ASCII; the three values run from 2131362349 to 2131362351.
   */
  public static final int listMode = 2131362349;
  public static final int listView = 2131362350;
  public static final int list_item = 2131362351;
  public static final int ll_buddy_details = 2131362363;
  public static final int ll_checkbox = 2131362367;
  public static final int ll_content = 2131362369;
  public static final int ll_date = 2131362371;
  public static final int ll_title = 2131362394;
  public static final int masked = 2131362410;
  public static final int media_actions = 2131362413;
  public static final int message = 2131362416;
  public static final int messagesList = 2131362418;
  public static final int mini = 2131362420;
  /**
   * mtrl_child_content_container through name run consecutively from 2131362431 to 2131362434 with
   * no shared prefix, so adjacent values do not mean related names.
   */
  public static final int mtrl_child_content_container = 2131362431;
  public static final int mtrl_internal_children_alpha_tag = 2131362432;
  public static final int multiply = 2131362433;
  public static final int name = 2131362434;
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
  public static final int personal_details = 2131362487;
  public static final int pin = 2131362494;
  public static final int proceed = 2131362503;
  public static final int progress = 2131362515;
  public static final int progressList = 2131362520;
  public static final int progress_achieved = 2131362521;
  public static final int progress_circular = 2131362523;
  public static final int progress_horizontal = 2131362524;
  public static final int radio = 2131362527;
  public static final int react = 2131362532;
  public static final int refresh = 2131362543;
  public static final int right = 2131362555;
  public static final int right_icon = 2131362556;
  public static final int right_side = 2131362557;
  public static final int rl_toolbar = 2131362590;
  public static final int root_layout_generic = 2131362595;
  public static final int save_image_matrix = 2131362602;
  public static final int save_non_transition_alpha = 2131362603;
  public static final int save_scale_type = 2131362604;
  public static final int screen = 2131362606;
  /**
   * scrollIndicatorDown, scrollIndicatorUp, scrollView and scrollable follow the case rule: both
   * uppercase letters after scroll sort before the lowercase 'a'.
   */
  public static final int scrollIndicatorDown = 2131362608;
  public static final int scrollIndicatorUp = 2131362609;
  public static final int scrollView = 2131362610;
  public static final int scrollable = 2131362612;
  public static final int search = 2131362613;
  public static final int search_badge = 2131362615;
  public static final int search_bar = 2131362616;
  public static final int search_button = 2131362617;
  public static final int search_close_btn = 2131362618;
  public static final int search_edit_frame = 2131362620;
  public static final int search_go_btn = 2131362629;
  public static final int search_layout = 2131362630;
  public static final int search_mag_icon = 2131362631;
  public static final int search_plate = 2131362632;
  public static final int search_src_text = 2131362634;
  public static final int search_voice_btn = 2131362636;
  public static final int select_dialog_listview = 2131362644;
  public static final int selected = 2131362645;
  public static final int send = 2131362648;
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
  public static final int status_bar_latest_event_content = 2131362685;
  public static final int stretch = 2131362707;
  public static final int strokeRipple = 2131362708;
  public static final int submenuarrow = 2131362720;
  public static final int submit_area = 2131362721;
  public static final int tabLayout = 2131362737;
  public static final int tabMode = 2131362738;
  /**
   * The 13 tag_ fields hold the consecutive values 2131362742 through 2131362754.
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
  /**
   * After the prefix text, four kinds of character meet: the digit in text2, the 'S' of
   * textSpacerNoButtons, the '_' of text_input_password_toggle and the 'i' of textinput_counter.
   * Their ASCII codes are 50, 83, 95 and 105, which is the order they appear in.
   */
  public static final int text = 2131362759;
  public static final int text2 = 2131362760;
  public static final int textSpacerNoButtons = 2131362761;
  public static final int textSpacerNoTitle = 2131362762;
  public static final int text_input_password_toggle = 2131362775;
  public static final int textinput_counter = 2131362785;
  public static final int textinput_error = 2131362786;
  public static final int textinput_helper_text = 2131362787;
  public static final int time = 2131362792;
  public static final int title = 2131362799;
  public static final int titleDividerNoCustom = 2131362800;
  public static final int title_template = 2131362807;
  public static final int toolbar = 2131362809;
  public static final int top = 2131362813;
  public static final int topPanel = 2131362814;
  public static final int touch_outside = 2131362818;
  /**
   * The five transition_ fields are consecutive, from 2131362821 to 2131362825.
   */
  public static final int transition_current_scene = 2131362821;
  public static final int transition_layout_save = 2131362822;
  public static final int transition_position = 2131362823;
  public static final int transition_scene_layoutid_cache = 2131362824;
  public static final int transition_transform = 2131362825;
  /**
   * The eleven tv_ fields span 2131362848 to 2131362865 with gaps; for example, no field holds
   * 2131362850 or 2131362851.
   */
  public static final int tv_accept = 2131362848;
  public static final int tv_already_buddy = 2131362849;
  public static final int tv_awaiting_confirmation = 2131362852;
  public static final int tv_badge_count = 2131362853;
  public static final int tv_close = 2131362855;
  public static final int tv_content = 2131362856;
  public static final int tv_ignore = 2131362859;
  public static final int tv_negative = 2131362861;
  public static final int tv_no_buddies = 2131362862;
  public static final int tv_positive = 2131362863;
  public static final int tv_title = 2131362865;
  /**
   * The largest step in the class is here: tv_title is 2131362865 and unchecked is 2131362929, a
   * difference of 64.
   */
  public static final int unchecked = 2131362929;
  public static final int uniform = 2131362930;
  public static final int unlabeled = 2131362932;
  public static final int up = 2131362935;
  public static final int viewPager = 2131362948;
  public static final int view_offset_helper = 2131362951;
  public static final int view_tree_lifecycle_owner = 2131362955;
  public static final int view_tree_saved_state_registry_owner = 2131362956;
  public static final int view_tree_view_model_store_owner = 2131362957;
  public static final int visible = 2131362958;
  public static final int visible_removing_fragment_view_tag = 2131362959;
  public static final int wrap = 2131362985;
  /**
   * wrap_content is the last and largest value, 2131362986, which is 16120661 below
   * Integer.MAX_VALUE, so every field is a positive int. The 281 fields fill only part of the 1185
   * integers from the first value to this one.
   */
  public static final int wrap_content = 2131362986;
}
