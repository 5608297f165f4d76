package com.renvaria.android.traq.prelogin;

import android.content.Intent;
import android.os.Bundle;
import android.provider.Settings;
import android.widget.Button;

import com.renvaria.android.traq.R;
import com.renvaria.utils.BaseActivity;

import unnamed.DeviceUtils;
import unnamed.ScreenName;

/**
 * Asks for Do Not Disturb access, which the phone finder needs to ring through Do Not Disturb;
 * closes once the access is granted.
 */
public class DNDActivationActivity extends BaseActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_dnd_activation);
        DeviceUtils.sendOpenScreenEvent(ScreenName.DISABLE_DND_SCREEN.toString());
        Button dndButton = findViewById(R.id.btn_dnd);
        dndButton.setOnClickListener(v ->
                startActivityForResult(new Intent(Settings.ACTION_NOTIFICATION_POLICY_ACCESS_SETTINGS), 1103));
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 1103 && DeviceUtils.hasNotificationPolicyAccess(this)) {
            finish();
        }
    }
}
