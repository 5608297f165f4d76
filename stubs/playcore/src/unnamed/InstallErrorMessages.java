/*
 * Maps a Play Core install error code to its message, followed by a reference link that ends in
 * the code's constant name; any code not listed gives an empty string.
 */
package unnamed;

/** Stand-in for Play Core's table of the install error codes' messages (those of the served Play Core 1.9.0). */
public final class InstallErrorMessages {
    private InstallErrorMessages() {
    }

    public static String forCode(int errorCode) {
        String message;
        String name;
        switch (errorCode) {
            case -2: message = "An unknown error occurred."; name = "ERROR_UNKNOWN"; break;
            case -3: message = "The API is not available on this device."; name = "ERROR_API_NOT_AVAILABLE"; break;
            case -4: message = "The request that was sent by the app is malformed."; name = "ERROR_INVALID_REQUEST"; break;
            case -5: message = "The install is unavailable to this user or device."; name = "ERROR_INSTALL_UNAVAILABLE"; break;
            case -6: message = "The download/install is not allowed, due to the current device state (e.g. low battery, low disk space, ...).";
                name = "ERROR_INSTALL_NOT_ALLOWED"; break;
            case -7: message = "The install/update has not been (fully) downloaded yet."; name = "ERROR_DOWNLOAD_NOT_PRESENT"; break;
            case -8: message = "The install is already in progress and there is no UI flow to resume."; name = "ERROR_INSTALL_IN_PROGRESS"; break;
            case -9: message = "The Play Store app is either not installed or not the official version."; name = "ERROR_PLAY_STORE_NOT_FOUND"; break;
            case -10: message = "The app is not owned by any user on this device. An app is \"owned\" if it has been acquired from Play.";
                name = "ERROR_APP_NOT_OWNED"; break;
            case -100: message = "An internal error happened in the Play Store."; name = "ERROR_INTERNAL_ERROR"; break;
            default: return "";
        }
        return message + " (https://developer.android.com/reference/com/google/android/play/core/install/model/InstallErrorCode#"
                + name + ")";
    }
}
