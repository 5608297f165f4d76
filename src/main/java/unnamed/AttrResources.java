/*
 * Fixed int identifiers, one per named attribute, held as static fields of a final class.
 */
package unnamed;

public final class AttrResources {
    public static final int alpha = 2130968617;
    /**
     * Unlike the other fields, this one is a blank final assigned in the static block. It is
     * therefore not a compile-time constant, and other classes read it at run time instead of
     * inlining the number.
     */
    public static final int coordinatorLayoutStyle;
    public static final int font = 2130968886;
    public static final int fontProviderAuthority = 2130968888;
    public static final int fontProviderCerts = 2130968889;
    public static final int fontProviderFetchStrategy = 2130968890;
    public static final int fontProviderFetchTimeout = 2130968891;
    public static final int fontProviderPackage = 2130968892;
    public static final int fontProviderQuery = 2130968893;
    public static final int fontStyle = 2130968895;
    public static final int fontVariationSettings = 2130968896;
    public static final int fontWeight = 2130968897;
    public static final int keylines = 2130968976;
    public static final int layout_anchor = 2130968986;
    public static final int layout_anchorGravity = 2130968987;
    public static final int layout_behavior = 2130968988;
    public static final int layout_dodgeInsetEdges = 2130969032;
    public static final int layout_insetEdge = 2130969041;
    public static final int layout_keyline = 2130969042;
    public static final int statusBarBackground = 2130969195;
    public static final int ttcIndex = 2130969298;

    static {
        coordinatorLayoutStyle = 2130968775;
    }
}
