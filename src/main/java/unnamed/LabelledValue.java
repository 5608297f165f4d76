/*
 * A ValueProvider constructed from a text label and an integer value.
 */
package unnamed;

public class LabelledValue implements ValueProvider {
    public LabelledValue(String label, int value) {
    }
}
