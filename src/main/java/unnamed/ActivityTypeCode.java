/*
 * Twelve fixed codes, each paired with an int from 0 to 11. fromInt searches them in order and
 * returns null for any other value; for example, fromInt(4) gives RCS and fromInt(12) gives null.
 */
package unnamed;

public enum ActivityTypeCode {

    SCR(0),
    SRC(1),
    CSR(2),
    CRS(3),
    RCS(4),
    RSC(5),
    SC(6),
    SR(7),
    CS(8),
    CR(9),
    RC(10),
    RS(11);

    private final int activityType;

    ActivityTypeCode(int activity_type) {
        activityType = activity_type;
    }

    public int getActivityUnit() {
        return activityType;
    }

    public static ActivityTypeCode fromInt(int value) {
        for (ActivityTypeCode activityTypeCode : ActivityTypeCode.values()) {
            if (activityTypeCode.activityType == value) return activityTypeCode;
        }
        // Callers must handle null for unknown values.
        return null;
    }
}
