package unnamed;

/**
 * One coloured section of the heart-rate zone bar: its share of the bar in percent and its colour
 * resource.
 */
public class ProgressSegment {
    public float progress;
    public int color;
}
