/*
 * Holds one value for a week and its label. setWeek and setLabel both write the same week field,
 * so the later call wins.
 */
package unnamed;

public class WeeklyValue {
    public float value;
    public String week;

    public void setValue(float value) {
        this.value = value;
    }

    public void setWeek(String week) {
        this.week = week;
    }

    public float getValue() {
        return value;
    }

    public String getLabel() {
        return week;
    }

    public void setLabel(String label) {
        this.week = label;
    }
}
