/*
 * Base for fragment activities that adds a custom exit animation on back navigation.
 */
package com.renvaria.android.traq.graphs.main;

import android.os.Bundle;

import androidx.fragment.app.FragmentActivity;

import com.renvaria.android.traq.R;

/**
 * Base activity that plays a slide-out transition when going back.
 */
public abstract class DemoBase extends FragmentActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();

        // Called after super.onBackPressed so it replaces the animation of the transition that
        // call starts.
        overridePendingTransition(R.anim.move_left_out_splash_activity, R.anim.move_right_out_activity);
    }

}
