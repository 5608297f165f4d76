/*
 * Holds one float and one label string. setDay, setDate and setLabel all write the same field, so
 * the last call wins and getDate returns it.
 */
package unnamed;

public class DailyValue {
    public float value;
    public String day;

    public void setValue(float value) {
        this.value = value;
    }

    public void setDay(String day) {
        this.day = day;
    }

    public float getValue() {
        return value;
    }

    public String getDate() {
        return day;
    }

    public void setDate(String date) {
        this.day = date;
    }

    public void setLabel(String label) {
        this.day = label;
    }
}
