package unnamed;

/**
 * One bar of a goal's year chart: the month number as its label and the month's value.
 */
public class MonthlyBarData {
    public String label;
    public float value;

    public String getLabel() {
        return label;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public float getValue() {
        return value;
    }

    public void setValue(float value) {
        this.value = value;
    }
}
