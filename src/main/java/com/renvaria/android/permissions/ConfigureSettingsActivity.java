/*
 * Shows a settings screen with three cards that open device settings for battery optimization,
 * auto-start and power management, each intent coming from the AppKillManager singleton. onCreate
 * initializes the manager and reads the three intents once to decide which cards stay visible.
 * Each button reads its intent again when tapped and either starts it or shows a toast when none
 * is available. Screen-open and tap events go to the analytics manager, and the next button closes
 * the screen with RESULT_OK.
 */
package com.renvaria.android.permissions;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.cardview.widget.CardView;

import unnamed.AnalyticsEvent;
import unnamed.AnalyticsProperty;
import unnamed.AnalyticsManager;
import unnamed.AppKillManager;
import unnamed.ButtonName;
import unnamed.EventType;
import com.renvaria.android.traq.R;
import unnamed.ViewIds;
import unnamed.UiAction;
import unnamed.ScreenName;

public class ConfigureSettingsActivity extends AppCompatActivity {

    public CardView powerOptimizationCard;
    public CardView autoStartCard;
    public Button nextButton;
    /**
     * Read in onCreate to choose which cards to show, then replaced with a fresh value from
     * AppKillManager on every button tap.
     */
    public Intent batteryOptimizationIntent,autoStartIntent,powerManagementIntent;
    public Button disableBatteryOptimizationButton,enableAutoStartButton,powerManagementButton;

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        setResult(RESULT_CANCELED);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_configure_settings);

        // The open event records the stored previous screen, so it must be sent before
        // PREVIOUS_SCREEN_NAME is overwritten with this screen's name below.
        AnalyticsEvent analyticsEvent = new AnalyticsEvent();
        analyticsEvent.setEventType(EventType.KH_OPEN.toString());
        analyticsEvent.setScreenName(ScreenName.CONFIGURE_SETTING_SCREEN.toString());
        analyticsEvent.setPreviousScreen(AnalyticsProperty.PREVIOUS_SCREEN_NAME.getValue());

        AnalyticsManager.Companion.getInstance().trackEvent(analyticsEvent);

        // Makes the next screen that reads this shared property report this screen as its previous
        // one.
        AnalyticsProperty.PREVIOUS_SCREEN_NAME.setValue(ScreenName.CONFIGURE_SETTING_SCREEN.toString());

        // The manager is initialized before its intent getters are called.
        AppKillManager.getInstance(this).init();

        powerOptimizationCard = findViewById(ViewIds.power_optimization_card);
        autoStartCard = findViewById(ViewIds.autostart_card);
        // batteryCard holds the power-management section, not the battery-optimization one.
        CardView batteryCard = findViewById(ViewIds.battery_card);


        // A null intent hides the matching card in the branches below.
        batteryOptimizationIntent = AppKillManager.getInstance(this).getBatteryOptimizationIntent();
        autoStartIntent = AppKillManager.getInstance(this).getAutoStartIntent();
        powerManagementIntent = AppKillManager.getInstance(this).getPowerManagementIntent();

        disableBatteryOptimizationButton =  findViewById(ViewIds.button_disable_battery_optimizations);
        enableAutoStartButton =  findViewById(ViewIds.button_enable_auto_start);
        powerManagementButton =  findViewById(ViewIds.button_power_mgnt);
        nextButton = findViewById(ViewIds.next_button);


        TextView powerOptimizationTextView = findViewById(ViewIds.tv_android_battery_optimizations);
        TextView autostartTextView = findViewById(ViewIds.tv_auto_start);
        TextView powerManagementTextView = findViewById(ViewIds.tv_power_management);

        // Power optimizations
        if (batteryOptimizationIntent == null) {
            powerOptimizationCard.setVisibility(View.GONE);
            disableBatteryOptimizationButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    try {
                        AnalyticsEvent analyticsEvent = new AnalyticsEvent();
                        analyticsEvent.setEventType(EventType.KH_TAP.toString());
                        analyticsEvent.setScreenName(ScreenName.CONFIGURE_SETTING_SCREEN.toString());
                        analyticsEvent.setUiAction(UiAction.OPEN_BATTERY_OPTIMIZATION_POPUP.toString());
                        analyticsEvent.setButtonName(ButtonName.DISABLE_BATTERY_OPTIMIZATION_BUTTON.toString());
                        AnalyticsManager.Companion.getInstance().trackEvent(analyticsEvent);

                        // The intent is fetched again at tap time, so the toast appears when the
                        // manager now returns null.
                        batteryOptimizationIntent = AppKillManager.getInstance(ConfigureSettingsActivity.this).getBatteryOptimizationIntent();
                        if(batteryOptimizationIntent != null)

                            startActivity(batteryOptimizationIntent);
                        else
                            Toast.makeText(ConfigureSettingsActivity.this,getString(R.string.batter_optimization_diabled),Toast.LENGTH_LONG).show();
                    } catch (Exception e) {
                        // Exceptions from startActivity, such as ActivityNotFoundException when no
                        // app handles the intent, are logged instead of crashing the screen.
                        e.printStackTrace();
                    }

                }
            });
        } else {
            // Sends the same tap event and runs the same fetch-then-start-or-toast logic as the
            // listener in the null branch.
            disableBatteryOptimizationButton.setVisibility(View.VISIBLE);
            disableBatteryOptimizationButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    try {
                        AnalyticsEvent analyticsEvent = new AnalyticsEvent();
                        analyticsEvent.setEventType(EventType.KH_TAP.toString());
                        analyticsEvent.setScreenName(ScreenName.CONFIGURE_SETTING_SCREEN.toString());
                        analyticsEvent.setUiAction(UiAction.OPEN_BATTERY_OPTIMIZATION_POPUP.toString());
                        analyticsEvent.setButtonName(ButtonName.DISABLE_BATTERY_OPTIMIZATION_BUTTON.toString());
                        AnalyticsManager.Companion.getInstance().trackEvent(analyticsEvent);

                        batteryOptimizationIntent = AppKillManager.getInstance(ConfigureSettingsActivity.this).getBatteryOptimizationIntent();
                        if(batteryOptimizationIntent != null)

                            startActivity(batteryOptimizationIntent);
                        else
                            Toast.makeText(ConfigureSettingsActivity.this,getString(R.string.batter_optimization_diabled),Toast.LENGTH_LONG).show();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            });
        }



        // Auto Start
        if (autoStartIntent == null) {

            // No listener is attached in this case, so auto-start has no tap handling at all.
            autoStartCard.setVisibility(View.GONE);


        } else {

            enableAutoStartButton.setVisibility(View.VISIBLE);
            enableAutoStartButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    try {

                        // Unlike the battery button, this tap sends no analytics event.
                        autoStartIntent = AppKillManager.getInstance(ConfigureSettingsActivity.this).getAutoStartIntent();
                        if(autoStartIntent != null)

                            startActivity(autoStartIntent);
                        else
                            Toast.makeText(ConfigureSettingsActivity.this,getString(R.string.auto_start_enabled),Toast.LENGTH_LONG).show();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            });
        }
        // Power Management

        if (powerManagementIntent == null) {

            // The power-management button lives in batteryCard, so that whole card is hidden.
            batteryCard.setVisibility(View.GONE);

        } else {
            powerManagementButton.setVisibility(View.VISIBLE);
            powerManagementButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    try {

                        // Fetched again at tap time; a null result shows a toast instead of
                        // opening settings.
                        powerManagementIntent = AppKillManager.getInstance(ConfigureSettingsActivity.this).getPowerManagementIntent();
                        if(powerManagementIntent != null)

                            startActivity(powerManagementIntent);
                        else
                            Toast.makeText(ConfigureSettingsActivity.this,getString(R.string.power_managment_settings_enabled),Toast.LENGTH_LONG).show();

                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            });
        }

        // Next Button
        nextButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AnalyticsEvent analyticsEvent = new AnalyticsEvent();
                analyticsEvent.setEventType(EventType.KH_TAP.toString());
                analyticsEvent.setScreenName(ScreenName.CONFIGURE_SETTING_SCREEN.toString());
                analyticsEvent.setUiAction(UiAction.CLOSE_ONFIGURE_APP_BATTERY_SCREEN.toString());
                analyticsEvent.setButtonName(ButtonName.NEXT_BUTTON.toString());
                AnalyticsManager.Companion.getInstance().trackEvent(analyticsEvent);

                // The caller receives RESULT_OK only through this button.
                setResult(RESULT_OK);
                finish();
            }
        });
    }
}
