package unnamed;

/**
 * The kinds of data sent to Google Fit, each named by its category (part of the stream name).
 */
public enum FitDataType {
    STEPSCOUNT_FIT("StepsCount");

    private final String category;

    FitDataType(String category) {
        this.category = category;
    }

    public String getCategory() {
        return category;
    }
}
