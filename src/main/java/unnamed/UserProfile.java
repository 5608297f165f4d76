/*
 * Holds the signed-in user's profile as one shared instance, which getInstance creates lazily and
 * clearUserProfile swaps for a blank one. Most members are plain accessors over private fields.
 * Two values are derived rather than stored: the profile id is read from PreferenceManager on each
 * call, and the age is computed from the stored birth date. Callers that keep a reference across
 * clearUserProfile still hold the old object, because only the static field is replaced.
 */
package unnamed;

import com.renvaria.coveaccess.prefs.PreferenceManager;

import java.text.ParseException;
import java.util.Calendar;

/**
 * The signed-in user's profile. One instance is shared by the screens; SessionManager stores it as
 * JSON and restores it when the app starts again. Height is kept in cm and weight in kg, as text;
 * the unit flags and the imperial values only remember what the user picked.
 */
public class UserProfile {

    /**
     * This is null until getInstance or clearUserProfile assigns it.
     */
    public static UserProfile instance;

    /**
     * Boxed, so it stays null until setUserId is called.
     */
    private Integer userId;
    private int sourceId;
    private String firstName;
    private String lastName;
    private String fullName;
    private String email;
    private String mobileNumber;
    private String dateOfBirth;
    private String gender;
    private String country;
    private String city;
    /**
     * Height and weight are text. The numeric imperial fields below are separate, and nothing in
     * this class converts between them and these.
     */
    private String height;
    private String weight;
    /**
     * Both unit flags start true (metric) for a new or cleared profile.
     */
    private boolean heightInCm = true;
    private boolean weightInKg = true;
    /**
     * This is null until it is set. getHeightFeetInches returns this same array, so writes through
     * it change the profile.
     */
    private int[] heightFeetInches;
    private int weightLbs;
    private String fitnessGoal;
    private boolean profileImageAvailable;
    private String profileImageUrl;
    private String profilePicturePath;
    private boolean profileFetched;
    private boolean profileComplete;
    private boolean onboardingCompleted;
    private boolean registered;
    private boolean fitnessEnabled;

    public static UserProfile getInstance() {
        // The instance is created on first use. Later calls return that same object until
        // clearUserProfile replaces it.
        if (instance == null) {
            instance = new UserProfile();
        }
        return instance;
    }

    /**
     * Starts a fresh, empty profile; what was stored stays until the next save.
     */
    public static void clearUserProfile() {
        instance = new UserProfile();
    }

    public Integer getUserId() {
        return userId;
    }

    public void setUserId(Integer userId) {
        this.userId = userId;
    }

    /**
     * The fitness profile's id, which the cloud client stores when the fitness profile is saved or
     * fetched; 0 before that.
     */
    public int getProfileId() {
        // The value is read from preferences on every call and is not held in a field, so it is
        // not part of this object's own state.
        return DateUtils.parseInteger(PreferenceManager.getInstance().getProfileId(), 0);
    }

    public int getSourceId() {
        return sourceId;
    }

    public String getFirstName() {
        return firstName;
    }

    public void setFirstName(String firstName) {
        this.firstName = firstName;
    }

    public String getLastName() {
        return lastName;
    }

    public void setLastName(String lastName) {
        this.lastName = lastName;
    }

    public void setFullName(String fullName) {
        this.fullName = fullName;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getMobileNumber() {
        return mobileNumber;
    }

    public void setMobileNumber(String mobileNumber) {
        this.mobileNumber = mobileNumber;
    }

    /**
     * yyyy-MM-dd.
     */
    public String getDateOfBirth() {
        return dateOfBirth;
    }

    public void setDateOfBirth(String dateOfBirth) {
        this.dateOfBirth = dateOfBirth;
    }

    /**
     * Whole years since the birth date (yyyy-MM-dd): a birthday later this year is not counted yet.
     * 0 without a readable birth date.
     */
    public int getAge() {
        try {
            Calendar born = Calendar.getInstance();
            born.setTime(DateUtils.parseDate(dateOfBirth, "yyyy-MM-dd"));
            Calendar today = Calendar.getInstance();
            // Worked example: birth in August, today in March 24 calendar years later. The year
            // difference is 24, March comes before August, so the result is 23.
            int age = today.get(Calendar.YEAR) - born.get(Calendar.YEAR);
            // The months are compared first, and the day of month only when the months are equal.
            // On the birthday itself neither test holds, so the full year difference is kept.
            if (today.get(Calendar.MONTH) < born.get(Calendar.MONTH)
                    || (today.get(Calendar.MONTH) == born.get(Calendar.MONTH)
                    && today.get(Calendar.DAY_OF_MONTH) < born.get(Calendar.DAY_OF_MONTH))) {
                age--;
            }
            return age;
        } catch (ParseException | NullPointerException e) {
            return 0;
        }
    }

    public String getGender() {
        return gender;
    }

    public void setGender(String gender) {
        this.gender = gender;
    }

    public void setCountry(String country) {
        this.country = country;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getHeight() {
        return height;
    }

    public void setHeight(String height) {
        this.height = height;
    }

    public String getWeight() {
        return weight;
    }

    public void setWeight(String weight) {
        this.weight = weight;
    }

    public boolean isHeightInCm() {
        return heightInCm;
    }

    public void setHeightInCm(boolean heightInCm) {
        this.heightInCm = heightInCm;
    }

    public boolean isWeightInKg() {
        return weightInKg;
    }

    public void setWeightInKg(boolean weightInKg) {
        this.weightInKg = weightInKg;
    }

    /**
     * Feet at index 0, inches at index 1.
     */
    public int[] getHeightFeetInches() {
        return heightFeetInches;
    }

    public void setHeightFeetInches(int[] heightFeetInches) {
        this.heightFeetInches = heightFeetInches;
    }

    public int getWeightLbs() {
        return weightLbs;
    }

    public void setWeightLbs(int weightLbs) {
        this.weightLbs = weightLbs;
    }

    public String getFitnessGoal() {
        return fitnessGoal;
    }

    public void setFitnessGoal(String fitnessGoal) {
        this.fitnessGoal = fitnessGoal;
    }

    /**
     * Reports the stored flag only; it does not look at profileImageUrl or profilePicturePath.
     */
    public boolean hasProfileImage() {
        return profileImageAvailable;
    }

    public void setProfileImageAvailable(boolean profileImageAvailable) {
        this.profileImageAvailable = profileImageAvailable;
    }

    public String getProfileImageUrl() {
        return profileImageUrl;
    }

    public void setProfileImageUrl(String profileImageUrl) {
        this.profileImageUrl = profileImageUrl;
    }

    /**
     * The picture as a local file.
     */
    public String getProfilePicturePath() {
        return profilePicturePath;
    }

    public void setProfilePicturePath(String profilePicturePath) {
        this.profilePicturePath = profilePicturePath;
    }

    public void setProfileFetched(boolean profileFetched) {
        this.profileFetched = profileFetched;
    }

    public boolean isProfileComplete() {
        return profileComplete;
    }

    public void setProfileComplete(boolean profileComplete) {
        this.profileComplete = profileComplete;
    }

    public void setOnboardingCompleted(boolean onboardingCompleted) {
        this.onboardingCompleted = onboardingCompleted;
    }

    public void setRegistered(boolean registered) {
        this.registered = registered;
    }

    public void setFitnessEnabled(boolean fitnessEnabled) {
        this.fitnessEnabled = fitnessEnabled;
    }
}
