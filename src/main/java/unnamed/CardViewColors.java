/*
 * Holds four card view color resource ids as int constants for the background and shadow colors.
 */
package unnamed;

/**
 * Card view color resource ids
 */
public final class CardViewColors {
    public static final int cardview_dark_background = 2131099701;
    public static final int cardview_light_background = 2131099702;
    public static final int cardview_shadow_end_color = 2131099703;
    public static final int cardview_shadow_start_color = 2131099704;
}
