/*
 * Reacts to a "session_expiry_brodcast" broadcast by wiping stored user data and sending the user
 * back to the splash screen. The receiver is registered in onStart and unregistered in onStop, so
 * only a started activity responds. showSessionExpiredDialog clears several preference files,
 * resets the FCM flag, and shows a non-cancelable dialog. Its OK button opens a fresh task.
 */
package com.renvaria.utils;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import unnamed.StringRes;
import androidx.appcompat.app.AlertDialog;

public abstract class BaseActivity extends AppCompatActivity {

    public AlertDialog.Builder dialogBuilder;
    /**
     * 0 is Context.MODE_PRIVATE, used for every preference file opened below.
     */
    public static int privateMode = 0;
    public SessionExpiryBroadCastReciever sessionExpiryReceiver = new SessionExpiryBroadCastReciever();


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }


    @Override
    public void onStart() {
        super.onStart();
        IntentFilter sessionIntentFilter = new IntentFilter("session_expiry_brodcast");
        // RECEIVER_NOT_EXPORTED limits delivery to broadcasts sent from within this app.
        registerReceiver(sessionExpiryReceiver, sessionIntentFilter, Context.RECEIVER_NOT_EXPORTED);
    }

    @Override
    public void onStop() {
        super.onStop();
        unregisterReceiver(sessionExpiryReceiver);
    }


    public void showSessionExpiredDialog(){
        // Implicit intent by action name, so it resolves only to an activity declaring the
        // "SplashActivity" action.
        Intent splashIntent=new Intent("SplashActivity");
        // CLEAR_TASK with NEW_TASK discards the existing back stack, so Back cannot return to
        // screens from the expired session.
        splashIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK|Intent.FLAG_ACTIVITY_CLEAR_TASK);
        // commit() writes synchronously, so every file is cleared before the dialog appears.
        getSharedPreferences("session_expiry_brodcast", privateMode).edit().clear().commit();
        getSharedPreferences("Traq", privateMode).edit().clear().commit();
        getSharedPreferences("USERDATA_MANAGER", privateMode).edit().clear().commit();
        getSharedPreferences("calendar_pref",privateMode).edit().clear().commit();
        getSharedPreferences("BATTERY_LEVEL", privateMode).edit().clear().commit();
        getSharedPreferences("kill-mgr-pref", privateMode).edit().clear().commit();
        getSharedPreferences("kill-mgr-pref-key", privateMode).edit().clear().commit();
        getSharedPreferences("pref_location_permission", privateMode).edit().clear().commit();
        // fcm_pref is not cleared. Only its fcm_to_server_ok flag is set back to false.
        getSharedPreferences("fcm_pref", privateMode).edit().putBoolean("fcm_to_server_ok",false).commit();
        dialogBuilder=new AlertDialog.Builder(this);
        dialogBuilder.setCancelable(false);
        dialogBuilder.setTitle(getString(StringRes.session_expired));
        dialogBuilder.setMessage(getString(StringRes.session_expired_msg));
        dialogBuilder.setPositiveButton(getString(StringRes.ok), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
                startActivity(splashIntent);
            }
        });
        dialogBuilder.show();
    }

    public class SessionExpiryBroadCastReciever extends BroadcastReceiver{

        @Override
        public void onReceive(Context context, Intent intent) {
            // dialogBuilder doubles as a shown-once guard. It is never reset to null, so after the
            // first broadcast, later ones to this activity instance are ignored.
            if(dialogBuilder==null){
                showSessionExpiredDialog();
            }
        }
    }




}
