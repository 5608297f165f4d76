/*
 * Number backed by its decimal text, which each conversion method parses again instead of caching
 * a value.
 */
package unnamed;

import java.io.InvalidObjectException;
import java.io.ObjectInputStream;
import java.math.BigDecimal;

public final class NumericString extends Number {

    private final String value;

    public NumericString(String value) {
        this.value = value;
    }

    /**
     * writeReplace puts a BigDecimal into the serialized form in place of this class, and reading
     * this class from a stream is refused.
     */
    private void readObject(ObjectInputStream stream) throws InvalidObjectException {
        throw new InvalidObjectException("Deserialization is unsupported");
    }

    private Object writeReplace() {
        return new BigDecimal(this.value);
    }

    @Override
    public double doubleValue() {
        return Double.parseDouble(this.value);
    }

    @Override
    public boolean equals(Object other) {
        boolean result = true;
        boolean same = true;
        if(this != other) {
            if(other instanceof NumericString) {
                NumericString that = (NumericString)other;
                String thisValue = this.value;
                String otherValue = that.value;
                // Equality is on the exact text, so "1" and "1.0" differ even though their numeric
                // values match; hashCode uses the same text.
                if(thisValue != otherValue && !thisValue.equals(otherValue)) {
                    same = false;
                }

                return same;
            }

            result = false;
        }

        return result;
    }

    @Override
    public float floatValue() {
        return Float.parseFloat(this.value);
    }

    @Override
    public int hashCode() {
        return this.value.hashCode();
    }

    @Override
    public int intValue() {
        try {
            int parsed = Integer.parseInt(this.value);
            return parsed;
        } catch (NumberFormatException e) {
            // Integers outside the int range go through long, and the cast keeps the low 32 bits,
            // so "4294967297" gives 1; decimal text such as "3.9" falls through to BigDecimal and
            // truncates to 3.
            long parsedLong;
            try {
                parsedLong = Long.parseLong(this.value);
            } catch (NumberFormatException e1) {
                return (new BigDecimal(this.value)).intValue();
            }

            int truncated = (int)parsedLong;
            return truncated;
        }
    }

    @Override
    public long longValue() {
        try {
            long parsed = Long.parseLong(this.value);
            return parsed;
        } catch (NumberFormatException e) {
            // Decimal or over-long text falls back to BigDecimal, which drops the fraction and
            // keeps the low 64 bits.
            long converted = (new BigDecimal(this.value)).longValue();
            return converted;
        }
    }

    @Override
    public String toString() {
        return this.value;
    }
}
