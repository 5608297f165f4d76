package com.renvaria.testing;

import android.content.pm.ApplicationInfo;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.internal.AndroidTestEnvironment;
import org.robolectric.internal.AndroidSandbox;
import org.robolectric.internal.ShadowProvider;
import org.robolectric.manifest.AndroidManifest;
import org.robolectric.pluginapi.Sdk;
import org.robolectric.pluginapi.TestEnvironmentLifecyclePlugin;
import org.robolectric.pluginapi.config.ConfigurationStrategy.Configuration;

import javax.inject.Named;

/**
 * Android creates the content providers of the app's manifest when the process starts, before
 * Application.onCreate, in their initOrder; that is how the app gets WorkManager
 * (androidx.startup's InitializationProvider) and FirebaseApp (FirebaseInitProvider). Robolectric
 * 4.18.1 can do the same at application start but leaves it off: this environment turns it on.
 */
public class ManifestProviders extends AndroidSandbox.TestEnvironmentSpec {

    public ManifestProviders() {
        super(Environment.class);
    }

    public static class Environment extends AndroidTestEnvironment {

        public Environment(@Named("runtimeSdk") Sdk runtimeSdk, @Named("compileSdk") Sdk compileSdk,
                ShadowProvider[] shadowProviders, TestEnvironmentLifecyclePlugin[] lifecyclePlugins) {
            super(runtimeSdk, compileSdk, shadowProviders, lifecyclePlugins);
            setInstallContentProviders(true);
        }

        @Override
        public void setUpApplicationState(String tmpDirName, Configuration configuration, AndroidManifest appManifest) {
            super.setUpApplicationState(tmpDirName, configuration, appManifest);
            // Android runs an app without android:process in the process named after its package
            // (WorkManager schedules its work only there); Robolectric names it so only below API 28
            ApplicationInfo info = RuntimeEnvironment.getApplication().getApplicationInfo();
            if (info.processName == null) {
                info.processName = info.packageName;
            }
        }
    }
}
