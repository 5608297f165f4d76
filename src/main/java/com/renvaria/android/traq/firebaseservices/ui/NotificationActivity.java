package com.renvaria.android.traq.firebaseservices.ui;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

public class NotificationActivity extends AppCompatActivity {
    /**
     * Opens the intent passed in the "navigation_intent" extra, if any, and
     * then finishes right away.
     *
     * @param savedInstanceState the saved state handed to the superclass.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Read the title and message extras sent along with the intent.
        String mNotificationTitle = getIntent().getStringExtra("notification_title");
        String mNotificationMessage = getIntent().getStringExtra("notification_message");
        Intent targetIntent = getIntent().getParcelableExtra("navigation_intent");
        if (targetIntent != null) {
            try {
                targetIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(targetIntent);
            } catch (ActivityNotFoundException e) {
                e.printStackTrace();
            }
        }
        // This activity only forwards the intent, so close it.

        finish();
    }

}
