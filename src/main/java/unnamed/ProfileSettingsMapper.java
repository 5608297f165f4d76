package unnamed;

/**
 * The user's profile as the watch takes it: the gender code (1 for female, else 0, as the watch's
 * records carry it), height in cm, weight in kg, and 0 for metric units or 1 for imperial.
 */
public class ProfileSettingsMapper {

    public BleSettingsCommand map(UserProfile profile) {
        byte gender = (byte) (Gender.FEMALE.toString().equalsIgnoreCase(profile.getGender()) ? 1 : 0);
        int height = (int) Float.parseFloat(profile.getHeight());
        int weight = (int) Float.parseFloat(profile.getWeight());
        byte units = (byte) (profile.isHeightInCm() && profile.isWeightInKg() ? 0 : 1);
        return new BleSettingsCommand(gender, height, weight, units);
    }
}
