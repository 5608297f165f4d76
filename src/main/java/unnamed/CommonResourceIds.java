/*
 * Declares named int constants with fixed literal values for other code to reference.
 */
package unnamed;

public final class CommonResourceIds {
  /**
   * This field and four others are left blank here and assigned in the static block, so they are
   * not constant variables. Other classes read them at run time, which triggers initialization of
   * this class, and they cannot be used as switch case labels. Fields given an inline literal are
   * copied into callers at compile time instead.
   */
  public static final int common_full_open_on_phone;
  public static final int common_google_signin_btn_icon_dark;
  public static final int common_google_signin_btn_icon_dark_focused = 2131230891;
  public static final int common_google_signin_btn_icon_dark_normal = 2131230892;
  public static final int common_google_signin_btn_icon_dark_normal_background = 2131230893;
  public static final int common_google_signin_btn_icon_disabled = 2131230894;
  public static final int common_google_signin_btn_icon_light;
  public static final int common_google_signin_btn_icon_light_focused = 2131230896;
  public static final int common_google_signin_btn_icon_light_normal = 2131230897;
  public static final int common_google_signin_btn_icon_light_normal_background = 2131230898;
  public static final int common_google_signin_btn_text_dark;
  public static final int common_google_signin_btn_text_dark_focused = 2131230900;
  public static final int common_google_signin_btn_text_dark_normal = 2131230901;
  public static final int common_google_signin_btn_text_dark_normal_background = 2131230902;
  public static final int common_google_signin_btn_text_disabled = 2131230903;
  public static final int common_google_signin_btn_text_light;
  public static final int common_google_signin_btn_text_light_focused = 2131230905;
  public static final int common_google_signin_btn_text_light_normal = 2131230906;
  public static final int common_google_signin_btn_text_light_normal_background = 2131230907;
  public static final int googleg_disabled_color_18 = 2131230954;
  public static final int googleg_standard_color_18 = 2131230955;

  static {
    // Runs once, when the class is first initialized.
    common_full_open_on_phone = 2131230889;

    common_google_signin_btn_icon_dark = 2131230890;

    common_google_signin_btn_icon_light = 2131230895;

    common_google_signin_btn_text_dark = 2131230899;

    common_google_signin_btn_text_light = 2131230904;
  }
}
