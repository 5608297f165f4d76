/*
 * Holds named int constants, one per string entry, that callers pass wherever a string ID is
 * needed. Most are assigned inline; four are left blank and set in the static initializer, and the
 * class has no methods or other state.
 */
package unnamed;

public final class StringResources
{
    /**
     * The abc_ constants take consecutive values, one apart, from this one through
     * abc_toolbar_collapse_description.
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
     * A blank final with no initializer here, so the compiler requires exactly one assignment,
     * which the static block below provides.
     */
    public static final int app_name;
    public static final int default_notification_channel_id = 2131755223;
    public static final int phone_found;
    public static final int phone_is_here;
    public static final int search_menu_title = 2131755469;
    public static final int status_bar_notification_info_overflow = 2131755502;
    public static final int traq_find_phone;

    /**
     * Because these four are set in a static initializer they are not compile-time constants:
     * other classes read them at run time instead of inlining them, and they cannot be used as
     * switch case labels.
     */
    static
    {
        app_name = 2131755078;
        phone_found = 2131755404;
        phone_is_here = 2131755405;
        traq_find_phone = 2131755553;
    }
}
