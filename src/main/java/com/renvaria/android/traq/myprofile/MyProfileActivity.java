/*
 * Adds the profile fragment on first creation, and on Back pops fragment entries before closing
 * the screen.
 */
package com.renvaria.android.traq.myprofile;

import android.os.Bundle;

import com.renvaria.android.traq.R;
import com.renvaria.utils.BaseActivity;

import unnamed.MyProfileFragment;

/**
 * Hosts my profile in R.id.container; editing replaces it there and Back returns to it.
 */
public class MyProfileActivity extends BaseActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_profile);
        // After recreation the fragment manager restores the fragment itself, so adding it again
        // would stack a second copy.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction()
                    .add(R.id.container, MyProfileFragment.newInstance())
                    .commit();
        }
    }

    @Override
    public void onBackPressed() {
        // Each Back pops one entry; only an empty stack finishes the activity.
        if (getSupportFragmentManager().getBackStackEntryCount() > 0) {
            getSupportFragmentManager().popBackStack();
        } else {
            finish();
        }
    }
}
