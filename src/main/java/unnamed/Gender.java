/*
 * Enumerates two genders, each carrying a string identical to its constant name and returned by
 * getGender.
 */
package unnamed;

public enum Gender {
    MALE("MALE"),
    FEMALE("FEMALE");

    private String gender;

    Gender(String gender) {
        this.gender = gender;
    }

    public String getGender() {
        return gender;
    }
}
