/*
 * Shows a route list fragment in the container and hands it the "route_type" extra from the
 * launching intent. Back presses pop fragments until one or none remain, and then the activity
 * finishes.
 */
package com.renvaria.android.traq.routes.activity;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import com.renvaria.android.traq.R;

import unnamed.ActivityLauncher;
import unnamed.RouteListFragment;

public class RoutesAndMapActivity extends AppCompatActivity {

    @Override
    public void onBackPressed() {
        // Using <= 1 means an empty back stack also closes the activity rather than calling
        // popBackStack with nothing to pop.
        if (getSupportFragmentManager().getBackStackEntryCount() <= 1) {
            finish();
        } else
            getSupportFragmentManager().popBackStack();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_routes_and_map);

        // Without extras no fragment is loaded and the container stays empty. When extras exist
        // but have no "route_type", getStringExtra returns null and null is stored.
        if (getIntent() != null && getIntent().getExtras() != null) {

            Fragment fragment = RouteListFragment.newInstance();


            Bundle args = new Bundle();
            args.putString("route_type", getIntent().getStringExtra("route_type"));
            fragment.setArguments(args);

            loadFragment(fragment);

        }
    }

    public final void loadFragment(Fragment fragment) {
        // All four animation arguments are 0 here, unlike the slide animations ProfileActivity
        // passes.
        ActivityLauncher.replaceFragment(this, fragment, R.id.container, null, 0, 0,
                0, 0);

    }
}
