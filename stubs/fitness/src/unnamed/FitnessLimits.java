package unnamed;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;

/**
 * Stand-in for Google Fit's table of valid field values and rates (play-services-fitness is not served, and
 * its table with it): the fields that may stay unset and the ranges known here, none by default.
 */
public final class FitnessLimits {
    public static final Set<String> OPTIONAL_FIELDS = Collections.emptySet();

    private static final FitnessLimits INSTANCE = new FitnessLimits();

    private final Map<String, Interval> fieldRanges = new HashMap<>();
    private final Map<String, Map<String, Interval>> rateRanges = new HashMap<>();

    public static FitnessLimits getInstance() {
        return INSTANCE;
    }

    public Interval getFieldRange(String fieldName) {
        return fieldRanges.get(fieldName);
    }

    public Interval getRateRange(String dataTypeName, String fieldName) {
        Map<String, Interval> ranges = rateRanges.get(dataTypeName);
        return ranges == null ? null : ranges.get(fieldName);
    }
}
