/*
 * Checks the two fields, then sends one invite through CoveSocial.sendFitnessBuddyRequest while a
 * loading dialog covers the screen. The checks run name, then number, then network, and the first
 * failure shows its toast and sends nothing. Both callbacks dismiss the dialog. On success a toast
 * appears and the screen closes; on failure the server's message appears and the entered text
 * stays for another try.
 */
package com.renvaria.android.fitnessbuddies.activities;

import android.os.Bundle;
import android.widget.EditText;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.renvaria.android.traq.R;
import com.renvaria.coveaccess.CoveApiListener;
import com.renvaria.coveaccess.CoveSocial;
import com.renvaria.coveaccess.fitnessbuddies.model.SendFitnessBuddyRequest;
import com.renvaria.coveaccess.fitnessbuddies.model.SendFitnessBuddyRequestResponse;
import com.renvaria.coveaccess.model.CoveApiErrorModel;

import java.util.Collections;

import unnamed.DateUtils;
import unnamed.LoadingDialog;

/**
 * Invites someone to be a buddy: the name the user knows them by and their mobile number go to
 * the cloud as a buddy request, which waits among the sent invites until it is answered. The
 * screen closes once the request is sent.
 */
public class AddBuddiesActivity extends AppCompatActivity {

    private EditText nameText;
    private EditText numberText;
    private LoadingDialog loadingDialog;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_buddies);
        nameText = findViewById(R.id.edt_buddy_name);
        numberText = findViewById(R.id.edt_buddy_number);
        loadingDialog = new LoadingDialog(this);
        findViewById(R.id.btn_send_invite).setOnClickListener(v -> sendInvite());
    }

    private void sendInvite() {
        // trim() makes input of only spaces count as empty.
        String name = nameText.getText().toString().trim();
        String number = numberText.getText().toString().trim();
        if (name.isEmpty()) {
            Toast.makeText(this, R.string.enter_buddy_name, Toast.LENGTH_LONG).show();
            return;
        }
        if (number.isEmpty()) {
            Toast.makeText(this, R.string.enter_buddy_number, Toast.LENGTH_LONG).show();
            return;
        }
        if (!DateUtils.isNetworkAvailable(this)) {
            Toast.makeText(this, R.string.no_internet, Toast.LENGTH_LONG).show();
            return;
        }
        // Shown only after every check has passed; both callbacks below dismiss it.
        loadingDialog.show();
        // The request takes a list; this screen always sends exactly one buddy.
        SendFitnessBuddyRequest request = new SendFitnessBuddyRequest(Collections.singletonList(new SendFitnessBuddyRequest.Buddy(name, number)));
        CoveSocial.sendFitnessBuddyRequest(request, new CoveApiListener<SendFitnessBuddyRequestResponse, CoveApiErrorModel>() {
            @Override
            public void onSuccess(SendFitnessBuddyRequestResponse response) {
                loadingDialog.dismiss();
                Toast.makeText(AddBuddiesActivity.this, R.string.buddy_invite_sent, Toast.LENGTH_LONG).show();
                finish();
            }

            @Override
            public void onError(CoveApiErrorModel error) {
                loadingDialog.dismiss();
                // The activity stays open, so the user can edit the fields and send again.
                Toast.makeText(AddBuddiesActivity.this, error.getMsg(), Toast.LENGTH_LONG).show();
            }
        });
    }
}
