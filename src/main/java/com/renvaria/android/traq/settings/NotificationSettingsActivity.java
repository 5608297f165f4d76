/*
 * Lets the user choose which apps' notifications reach the watch. Each onResume checks whether
 * this app is an enabled notification listener. If not, only the action layout with the enable and
 * cancel buttons shows. If so, the list and search box appear, LoadAppsTask builds the app list in
 * the background, and a permission chain starts. The chain checks READ_PHONE_STATE, then
 * READ_CALL_LOG, then READ_CONTACTS, and moves to each step only from the previous step's granted
 * callback. showNotificationApps binds the list to an adapter and routes the search text and both
 * toggle menu items to it.
 */
package com.renvaria.android.traq.settings;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.content.res.Resources;
import android.os.AsyncTask;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.ActionMenuView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.renvaria.android.traq.R;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import unnamed.ActivityCompatHelper;
import unnamed.AnalyticsProperty;
import unnamed.ButtonName;
import unnamed.DeviceStatus;
import unnamed.DeviceUtils;
import unnamed.MessageLog;
import unnamed.NotificationSettingsAdapter;
import unnamed.PermissionHelper;
import unnamed.ScreenName;
import unnamed.TraqPreferences;
import unnamed.UiAction;

public class NotificationSettingsActivity extends AppCompatActivity implements View.OnClickListener {

    public ActionMenuView actionMenu;
    public EditText searchEdit;
    public RecyclerView recyclerView;
    public ProgressBar progressBar;
    public Button enableButton, cancelButton;
    public TextView titleText;
    public ImageView backButton;
    public RelativeLayout actionLayout;
    /**
     * Holds this activity; used as the Context for preferences, permission checks and the adapter.
     */
    public Context context;
    /**
     * Kept so that the previous watcher can be removed when a later resume rebuilds the list.
     */
    private TextWatcher searchWatcher;

    @Override
    public void onBackPressed() {

        finish();
        overridePendingTransition(R.anim.move_left_in_activity, R.anim.move_right_out_activity);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_notification_settings);


        DeviceUtils.sendOpenScreenEvent(ScreenName.NOTIFICATIONS_SCREEN.toString());
        AnalyticsProperty.PREVIOUS_SCREEN_NAME.setValue(ScreenName.NOTIFICATIONS_SCREEN.toString());


        context = this;
        MessageLog.logError("noti", "onCreate: ");
        searchEdit = findViewById(R.id.editText_search_notifications);
        recyclerView = findViewById(R.id.recycler_view_settings);
        titleText = findViewById(R.id.toolbar_title);
        backButton = findViewById(R.id.back_button);
        actionMenu = findViewById(R.id.actionMenuView_notification_toggle_menu);
        MenuInflater inflater = getMenuInflater();
        // Inflated into the ActionMenuView's own menu; showNotificationApps uses its items at
        // indexes 0 and 1.
        inflater.inflate(R.menu.notification_toggle_menu, actionMenu.getMenu());
        actionLayout = findViewById(R.id.rl_notitification_action);
        progressBar = findViewById(R.id.progressBar);
        // Hidden until onResume starts loading apps.
        progressBar.setVisibility(View.GONE);
        titleText.setText(R.string.notifications);
        cancelButton = findViewById(R.id.btn_cancel);
        cancelButton.setOnClickListener(this);
        enableButton = findViewById(R.id.enable_notification);
        enableButton.setOnClickListener(this);
        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                DeviceUtils.sendTapEvent(ScreenName.NOTIFICATIONS_SCREEN.toString(), UiAction.OPEN_WATCH_SETTINGS_SCREEN.toString(),
                        ButtonName.TOP_BACK_BUTTON.toString());
                onBackPressed();
            }
        });

    }

    @Override
    public void onResume() {
        super.onResume();
        MessageLog.logError("noti", "onResume: ");
        // Checked on every resume, so coming back from the listener settings opened by the enable
        // button switches the layout at once.
        if (!DeviceUtils.isNotificationListenerEnabled(this, getPackageName())) {
            recyclerView.setVisibility(View.GONE);
            searchEdit.setVisibility(View.GONE);
            actionLayout.setVisibility(View.VISIBLE);
            actionMenu.setVisibility(View.GONE);
        } else {
            recyclerView.setVisibility(View.VISIBLE);
            searchEdit.setVisibility(View.VISIBLE);
            actionLayout.setVisibility(View.GONE);
            actionMenu.setVisibility(View.VISIBLE);
            progressBar.setVisibility(View.VISIBLE);
            // A new task is started on each resume, so the list is rebuilt and stored again every
            // time the screen returns.
            new LoadAppsTask().execute();

            // Request code 1; the chain continues to the call log step only through
            // onPermissionGranted.
            PermissionHelper.checkPermission(context, Manifest.permission.READ_PHONE_STATE, new PermissionHelper.PermissionCallback() {

                @Override
                public void onPermissionAsk() {
                    ActivityCompatHelper.requestPermissionsCompat(NotificationSettingsActivity.this, new String[]{Manifest.permission.READ_PHONE_STATE},
                            1);
                    MessageLog.logError("notification", "onPermissionAsk: ");

                }

                @Override
                public void onPermissionDisabled() {

                    PermissionHelper.showPermissionDialog(getString(R.string.notification_call_permission), true, NotificationSettingsActivity.this);

                    MessageLog.logError("notification", "onPermissionDisabled: ");
                }

                @Override
                public void onPermissionPreviouslyDenied() {
                    PermissionHelper.showPermissionDialog(getString(R.string.notification_call_permission), false, NotificationSettingsActivity.this);
                    MessageLog.logError("notification", "onPermissionPreviouslyDenied: ");
                }

                @Override
                public void onPermissionGranted() {
                    onPhonePermissionGranted(NotificationSettingsActivity.this);
                }
            });
        }
    }

    /**
     * Forwards to the next step of the chain on the given activity, as onCallLogPermissionGranted
     * does.
     */
    public static void onPhonePermissionGranted(NotificationSettingsActivity notificationSettingsActivity) {
        notificationSettingsActivity.requestCallLogPermission();
    }

    /**
     * Second step of the chain, using request code 3; a grant moves on to contacts.
     */
    public final void requestCallLogPermission() {

        PermissionHelper.checkPermission(context, Manifest.permission.READ_CALL_LOG, new PermissionHelper.PermissionCallback() {

            @Override
            public void onPermissionAsk() {
                ActivityCompatHelper.requestPermissionsCompat(NotificationSettingsActivity.this, new String[]{Manifest.permission.READ_CALL_LOG},
                        3);

            }

            @Override
            public void onPermissionDisabled() {

                PermissionHelper.showPermissionDialog(getString(R.string.notification_contact_permission), true, NotificationSettingsActivity.this);
            }

            @Override
            public void onPermissionPreviouslyDenied() {

                PermissionHelper.showPermissionDialog(getString(R.string.notification_contact_permission), false, NotificationSettingsActivity.this);
            }

            @Override
            public void onPermissionGranted() {
                onCallLogPermissionGranted(NotificationSettingsActivity.this);
            }
        });
    }

    public static void onCallLogPermissionGranted(NotificationSettingsActivity notificationSettingsActivity) {
        notificationSettingsActivity.requestContactsPermission();

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.enable_notification:
                DeviceUtils.sendTapEvent(ScreenName.NOTIFICATIONS_SCREEN.toString(), UiAction.OPEN_APP_SETTINGS.toString(),
                        ButtonName.OK_BUTTON.toString());
                // The system listener settings open only while access is still off; onResume picks
                // up the result on return.
                if (!DeviceUtils.isNotificationListenerEnabled(this, getPackageName())) {
                    Intent intent = new Intent("android.settings.ACTION_NOTIFICATION_LISTENER_SETTINGS");
                    startActivity(intent);
                }
                break;
            case R.id.btn_cancel:
                DeviceUtils.sendTapEvent(ScreenName.NOTIFICATIONS_SCREEN.toString(), UiAction.OPEN_WATCH_SETTINGS_SCREEN.toString(),
                        ButtonName.CANCEL_BUTTON.toString());

                // Finishes without the slide animation used by onBackPressed.
                finish();
                break;
        }
    }


    /**
     * Last step of the chain, using request code 2; its granted callback does nothing further.
     */
    public final void requestContactsPermission() {

        PermissionHelper.checkPermission(context, Manifest.permission.READ_CONTACTS, new PermissionHelper.PermissionCallback() {

            @Override
            public void onPermissionAsk() {
                ActivityCompatHelper.requestPermissionsCompat(NotificationSettingsActivity.this, new String[]{Manifest.permission.READ_CONTACTS},
                        2);

            }

            @Override
            public void onPermissionDisabled() {

                PermissionHelper.showPermissionDialog(getString(R.string.notification_contact_permission), true, NotificationSettingsActivity.this);
            }

            @Override
            public void onPermissionPreviouslyDenied() {

                PermissionHelper.showPermissionDialog(getString(R.string.notification_contact_permission), false, NotificationSettingsActivity.this);
            }

            @Override
            public void onPermissionGranted() {
            }
        });
    }

    /**
     * Reads the stored flags and builds and sorts the app list off the main thread, then stores
     * and shows it on the main thread.
     */
    @SuppressLint("StaticFieldLeak")
    public class LoadAppsTask extends AsyncTask<Void, Void, Void> {

        /**
         * Filled in doInBackground and read in onPostExecute; AsyncTask runs them in that order,
         * so the list is complete before it is used.
         */
        public ArrayList<DeviceStatus> apps;

        LoadAppsTask() {
        }

        @Override
        public void onPreExecute() {
            super.onPreExecute();
        }

        @Override
        public Void doInBackground(Void... params) {
            // Previously stored entries; each new entry's flag is looked up here by display name,
            // so a setting carries over only while an app's label stays the same.
            ArrayList<DeviceStatus> statusList = TraqPreferences.getInstance(context).getNotificationData();
            apps = new ArrayList<>();
            // Calls have no launcher activity, so a fixed "Call" entry with a placeholder package
            // name is added first; sorting later places it by name like any other entry.
            DeviceStatus deviceStatus = new DeviceStatus("Call", DeviceUtils.hasConnectedDevice("Call", statusList), "CallPackageName");
            apps.add(deviceStatus);

            Intent mainIntent = new Intent(Intent.ACTION_MAIN, null);
            mainIntent.addCategory(Intent.CATEGORY_LAUNCHER);
            // One ResolveInfo per launcher activity, so an app with several launcher activities
            // yields several entries.
            List<ResolveInfo> list = getPackageManager().queryIntentActivities(mainIntent, 0);
            for (ResolveInfo info : list) {

                if (info.activityInfo != null) {

                    Resources resources = null;
                    // On NameNotFoundException resources stays null and the label falls back to
                    // loadLabel below.
                    try {
                        resources = getPackageManager().getResourcesForApplication(info.activityInfo.applicationInfo);
                    } catch (PackageManager.NameNotFoundException e) {
                        e.printStackTrace();
                    }
                    String appName;
                    // A labelRes of 0 means the activity has no label of its own, so the
                    // application label is used instead.
                    if (info.activityInfo.labelRes != 0 && resources != null) {
                        appName = resources.getString(info.activityInfo.labelRes);
                    } else {
                        appName = info.activityInfo.applicationInfo.loadLabel(getPackageManager()).toString();
                    }
                    DeviceStatus appStatus = new DeviceStatus(appName, DeviceUtils.hasConnectedDevice(appName, statusList), info.activityInfo.packageName);
                    apps.add(appStatus);

                }

            }
            // String.compareTo is case-sensitive, so an uppercase initial sorts before any
            // lowercase one: "Zoom" comes before "camera".
            Collections.sort(apps, new Comparator<DeviceStatus>() {
                @Override
                public int compare(DeviceStatus o1, DeviceStatus o2) {
                    return o1.getName().compareTo(o2.getName());
                }
            });


            return null;
        }

        @Override
        public void onPostExecute(Void aVoid) {
            super.onPostExecute(aVoid);

            // The freshly built list is stored before it is shown, so the next load looks up flags
            // from it.
            TraqPreferences.getInstance(context).setNotificationData(apps);

            showNotificationApps(apps);

        }
    }

    /**
     * Called on the main thread from onPostExecute; each call builds a new adapter and replaces
     * the old one.
     */
    public void showNotificationApps(ArrayList<DeviceStatus> apps) {

        progressBar.setVisibility(View.GONE);
        NotificationSettingsAdapter notificationAdapter = new NotificationSettingsAdapter(apps, context);
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        recyclerView.setAdapter(notificationAdapter);

        // Removing the earlier watcher keeps it from filtering a replaced adapter, so only one
        // filter stays active.
        if (searchWatcher != null) {
            searchEdit.removeTextChangedListener(searchWatcher);
        }
        searchWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(final Editable s) {
                // afterTextChanged already runs on the UI thread, where runOnUiThread runs the
                // Runnable at once.
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // Filters by the full current text on every edit.
                        notificationAdapter.filterItems(s.toString());
                    }
                });
            }
        };
        searchEdit.addTextChangedListener(searchWatcher);

        // Item 0 enables every app in the adapter and item 1 disables them all. Each call replaces
        // the listener set on an earlier call, and returning false lets the menu continue its
        // default handling.
        actionMenu.getMenu().getItem(0).setOnMenuItemClickListener(new MenuItem.OnMenuItemClickListener() {

            @Override
            public boolean onMenuItemClick(MenuItem item) {

                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        notificationAdapter.setAllEnabled(true);
                    }
                });
                return false;
            }
        });

        actionMenu.getMenu().getItem(1).setOnMenuItemClickListener(new MenuItem.OnMenuItemClickListener() {
            @Override
            public boolean onMenuItemClick(MenuItem item) {

                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        notificationAdapter.setAllEnabled(false);
                    }
                });
                return false;
            }
        });
    }

}
