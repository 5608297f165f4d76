package unnamed;

/**
 * The user's profile as the watch takes it: age, gender (0 male, 1 female), height in cm and weight
 * in kg, in the order the watch gives them back in its activity records.
 */
public class ProfileSettingsMapper {

    public BleSettingsCommand map(UserProfile profile) {
        byte gender = (byte) ("FEMALE".equalsIgnoreCase(profile.getGender()) ? 1 : 0);
        return new BleSettingsCommand((byte) profile.getAge(), gender, (int) Float.parseFloat(profile.getHeight()),
                (byte) Float.parseFloat(profile.getWeight()));
    }
}
