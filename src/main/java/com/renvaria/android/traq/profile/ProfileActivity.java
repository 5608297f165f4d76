/*
 * Runs a profile flow whose first screen is the sign-up fragment, shown in
 * profile_screen_container through ActivityLauncher with slide animations. The base context is
 * wrapped with the stored language before the activity builds anything, so every later resource
 * lookup uses that locale. Activity results go to every attached fragment, while permission
 * results go only to the fragment currently in the container. A back press closes the activity
 * when exactly one back-stack entry remains.
 */
package com.renvaria.android.traq.profile;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.renvaria.android.traq.R;
import com.renvaria.utils.BaseActivity;

import unnamed.ActivityLauncher;
import unnamed.LocaleHelper;
import unnamed.SignUpFragment;

public class ProfileActivity extends BaseActivity {

    @Override
    public void attachBaseContext(Context base) {

        // The language is read from the unwrapped base context, and the context that setLocale
        // returns is what the activity is built on.
        String language = LocaleHelper.getLanguage(base);
        super.attachBaseContext(LocaleHelper.setLocale(base, language));
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // The catch is outside the loop, so an exception from one fragment's handler is swallowed
        // and the fragments after it in the list do not receive the result.
        try {
            for (Fragment fragment : getSupportFragmentManager().getFragments()) {
                fragment.onActivityResult(requestCode, resultCode, data);
            }
        } catch (Exception ignored) {
        }
    }

    @Override
    public void onBackPressed() {
        // A count of exactly 1 finishes the activity; any other count, including 0, pops the top
        // entry instead.
        if (getSupportFragmentManager().getBackStackEntryCount() == 1) {
            finish();
        } else {
            getSupportFragmentManager().popBackStack();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_profile);
        // After recreation the fragment manager restores its fragments itself, so adding the
        // sign-up fragment again would put a second copy in the container.
        if (savedInstanceState == null) {
            addFragment(SignUpFragment.newInstance());
        }
    }


    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Only the fragment currently in the container receives the permission result; other
        // attached fragments are not told.
        if (getSupportFragmentManager().findFragmentById(R.id.profile_screen_container) != null) {
            getSupportFragmentManager().findFragmentById(R.id.profile_screen_container)
                    .onRequestPermissionsResult(requestCode, permissions, grantResults);
        }
    }


    /**
     * Both helpers pass the same container and the same four slide animations; they differ only in
     * calling add rather than replace.
     */
    public void addFragment(Fragment fragment) {
        ActivityLauncher.addFragment(this, fragment, R.id.profile_screen_container, null, R.anim.move_right_in_activity,
                R.anim.move_left_out_activity, R.anim.move_left_in_activity, R.anim.move_right_out_activity);


    }


    public void replaceFragment(Fragment fragment) {
        ActivityLauncher.replaceFragment(this, fragment, R.id.profile_screen_container, null, R.anim.move_right_in_activity,
                R.anim.move_left_out_activity, R.anim.move_left_in_activity, R.anim.move_right_out_activity);


    }
}
