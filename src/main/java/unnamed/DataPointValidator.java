/*
 * Checks one data point field by field against its data type's field list. Returns a message for
 * the first failure, or null when the point passes or its key is unknown to the text source. An
 * unset field fails unless hasValueAt is true for its index or FitnessLimits.OPTIONAL_FIELDS lists
 * its name. A set field must fall inside its field range and, when a rate range exists, inside
 * that range per nanosecond of duration.
 */
package unnamed;

import java.util.concurrent.TimeUnit;

public final class DataPointValidator {
    public static <DP, DT> String validateDataPoint(DP dp, DataPointAccessor<DP, DT> dataPointAccessor) {
        TextSource<DT> textSource = dataPointAccessor.getTextSource();
        if (!textSource.hasKey(dataPointAccessor.getKey(dp))) {
            return null;
        }
        DT dataType = dataPointAccessor.getDataType(dp);
        for (int i = 0; i < textSource.getCount(dataType); i++) {
            String fieldName = textSource.getStringAt(dataType, i);
            if (!dataPointAccessor.isSet(dp, i)) {
                if (!textSource.hasValueAt(dataType, i) && !FitnessLimits.OPTIONAL_FIELDS.contains(fieldName)) {
                    return String.valueOf(fieldName).concat(" not set");
                }
            } else {
                // Format 1 reads the field as an int and format 2 as a float; any other format
                // skips all range checks for that field.
                double format = textSource.getIntAt(dataType, i);
                double value;
                if (format == 1.0d) {
                    value = dataPointAccessor.getIntValue(dp, i);
                } else if (format == 2.0d) {
                    value = dataPointAccessor.getFloatValue(dp, i);
                } else {
                    continue;
                }
                Interval fieldInterval = FitnessLimits.getInstance().getFieldRange(fieldName);
                if (fieldInterval != null && !fieldInterval.contains(value)) {
                    return "Field out of range";
                }
                Interval rateInterval = FitnessLimits.getInstance().getRateRange(textSource.getName(dataType), fieldName);
                if (rateInterval != null) {
                    // The rate is the value divided by the duration in nanoseconds. For example,
                    // 600 over 60,000,000,000 ns gives 1e-8, which must lie in rateInterval.
                    long duration = dataPointAccessor.getDuration(dp, TimeUnit.NANOSECONDS);
                    // A zero duration gives no rate to check. A zero value returns null at once,
                    // ending the whole check as passed, while any other value fails.
                    if (duration == 0) {
                        if (value == 0.0d) {
                            return null;
                        }
                        return "DataPoint out of range";
                    }
                    if (!rateInterval.contains(value / duration)) {
                        return "DataPoint out of range";
                    }
                }
            }
        }
        return null;
    }
}
