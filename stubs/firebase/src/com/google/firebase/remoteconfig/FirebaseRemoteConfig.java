// Stand-in for Firebase Remote Config (com.google.firebase:firebase-config), which is not served
// here. Instead of Google's servers it reads the values from a settings file (Java properties,
// key=value): the file named by the system property "firebase.remoteconfig.file", which the start
// and the tests fill. Values set as defaults apply until a fetch activates the file's values.
package com.google.firebase.remoteconfig;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Properties;

public class FirebaseRemoteConfig {

    public static final String SETTINGS_FILE_PROPERTY = "firebase.remoteconfig.file";

    private static FirebaseRemoteConfig instance;

    private final Map<String, String> defaults = new LinkedHashMap<>();
    private final Map<String, String> activated = new LinkedHashMap<>();
    private long minimumFetchIntervalInSeconds = 12 * 3600;
    private long lastFetchMillis;

    public static synchronized FirebaseRemoteConfig getInstance() {
        if (instance == null) {
            instance = new FirebaseRemoteConfig();
        }
        return instance;
    }

    public synchronized void setConfigSettings(FirebaseRemoteConfigSettings settings) {
        minimumFetchIntervalInSeconds = settings.getMinimumFetchIntervalInSeconds();
    }

    public synchronized Task<Void> setDefaultsAsync(Map<String, Object> values) {
        defaults.clear();
        for (Map.Entry<String, Object> entry : values.entrySet()) {
            defaults.put(entry.getKey(), String.valueOf(entry.getValue()));
        }
        return Tasks.forResult(null);
    }

    /**
     * Reads the settings file and activates its values; true when they changed what was active.
     * Within the minimum fetch interval of the last read the active values are kept. Fails when no
     * file is named or it can't be read.
     */
    public synchronized Task<Boolean> fetchAndActivate() {
        if (lastFetchMillis != 0 && System.currentTimeMillis() - lastFetchMillis < minimumFetchIntervalInSeconds * 1000) {
            return Tasks.forResult(false);
        }
        String path = System.getProperty(SETTINGS_FILE_PROPERTY);
        if (path == null) {
            return Tasks.forException(new IOException("No remote config settings file"));
        }
        Properties properties = new Properties();
        try (InputStream in = new FileInputStream(new File(path))) {
            properties.load(in);
        } catch (IOException e) {
            return Tasks.forException(e);
        }
        Map<String, String> fetched = new LinkedHashMap<>();
        for (String key : properties.stringPropertyNames()) {
            fetched.put(key, properties.getProperty(key));
        }
        boolean changed = !fetched.equals(activated);
        activated.clear();
        activated.putAll(fetched);
        lastFetchMillis = System.currentTimeMillis();
        return Tasks.forResult(changed);
    }

    /**
     * Every key with its value: the active one, else the default.
     */
    public synchronized Map<String, FirebaseRemoteConfigValue> getAll() {
        Map<String, FirebaseRemoteConfigValue> all = new HashMap<>();
        for (String key : defaults.keySet()) {
            all.put(key, new Value(getString(key)));
        }
        for (String key : activated.keySet()) {
            all.put(key, new Value(getString(key)));
        }
        return all;
    }

    public synchronized String getString(String key) {
        if (activated.containsKey(key)) {
            return activated.get(key);
        }
        return defaults.containsKey(key) ? defaults.get(key) : "";
    }

    private static final class Value implements FirebaseRemoteConfigValue {
        private final String value;

        Value(String value) {
            this.value = value;
        }

        @Override
        public String asString() {
            return value;
        }
    }
}
