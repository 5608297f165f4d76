/*
 * Hosts a single BuddiesFragment in the layout's container and passes it the starting tab index
 * taken from the launching intent. The saved language is applied to the base context before the
 * activity is created. The tab index stays 0 when the intent has no extras or no tab extra.
 */
package com.renvaria.android.fitnessbuddies.activities;

import android.content.Context;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.renvaria.android.traq.R;

import unnamed.BuddiesFragment;
import unnamed.DashboardExtras;
import unnamed.LocaleHelper;

public class FitnessBuddiesDashBoardActivity extends AppCompatActivity {

    /**
     * Starting tab for the fragment, passed to it as an argument in onCreate.
     */
    public int tabPosition = 0;

    @Override
    public void attachBaseContext(Context newBase) {
        super.attachBaseContext(LocaleHelper.setLocale(newBase, LocaleHelper.getLanguage(newBase)));
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        if(getIntent().getExtras()!=null){

            // Both checks fall back to 0 when the extra is missing, because getIntExtra defaults
            // to 0 as well.
            if(getIntent().hasExtra(DashboardExtras.TAB_POSITION))
            tabPosition = getIntent().getIntExtra(DashboardExtras.TAB_POSITION,0);
        }



        setContentView(R.layout.activity_fitness_buddies_dash_board);
        Fragment fragment = new BuddiesFragment();

        Bundle bundle = new Bundle();

        bundle.putInt("tab_pos", tabPosition);
        // Arguments are attached before the transaction commits, so the fragment already has
        // "tab_pos" when it is created.
        fragment.setArguments(bundle);
        FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
        ft.replace(R.id.container, fragment);
        ft.commit();

    }


}
