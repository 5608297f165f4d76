// Stand-in for Firebase Remote Config's value (com.google.firebase:firebase-config), which is not
// served here: a value of FirebaseRemoteConfig's settings file.
package com.google.firebase.remoteconfig;

public interface FirebaseRemoteConfigValue {
    String asString();
}
