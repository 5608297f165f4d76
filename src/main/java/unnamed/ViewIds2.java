package unnamed;

/**
 * Holds fixed integer constants, one per name such as top, start, spread or wrap, so other code
 * can refer to these values by name instead of repeating literal numbers.
 */
public final class ViewIds2 {
    public static final int bottom = 2131361915;
    public static final int end = 2131362166;
    public static final int gone = 2131362220;
    public static final int invisible = 2131362301;
    public static final int left = 2131362332;
    public static final int packed = 2131362468;
    public static final int parent = 2131362481;
    public static final int percent = 2131362486;
    public static final int right = 2131362555;
    public static final int spread = 2131362673;
    public static final int spread_inside = 2131362674;
    public static final int start = 2131362679;
    public static final int top = 2131362813;
    public static final int wrap = 2131362985;
}
