/*
 * Checks the Settings list opened from the dashboard's menu, for the watch model the rule's watch
 * reports. Model 1 shows four rows, and the test checks what each one opens. Model 2 adds
 * stroke-length calibration, whose dialog checks its input with toasts and stores the result in
 * TraqPreferences. With GoogleStandIn in place, the Google Fit switch connects through a sign-in
 * result sent back to the dashboard, and a second tap disconnects.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import android.widget.EditText;
import android.widget.Switch;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.renvaria.android.traq.R;
import com.renvaria.android.traq.dashboard.DashboardActivity;
import com.renvaria.android.traq.dashboard.MenuScreens;
import com.renvaria.android.traq.settings.ActivityWatchNotificationSettings;
import com.renvaria.android.traq.settings.NotificationSettingsActivity;
import com.renvaria.android.traq.strava.StravaActivity;
import com.renvaria.sdk.ble.WatchLinkRule;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import android.content.Intent;

import standin.signin.GoogleStandIn;
import android.os.Looper;

@RunWith(RobolectricTestRunner.class)
public class SettingsListTest {
    @Rule
    public WatchLinkRule link = new WatchLinkRule();

    @Rule
    public MenuScreens screens = new MenuScreens();

    private DashboardActivity host;
    private StrokeLengthFragment settings;

    /** Settings from the home screen's bottom menu, for the watch model the connected watch reports. */
    private void openSettings(int watchModel) {
        // Set before the link starts, so the link reports this model from its start.
        link.watch.model = (byte) watchModel;
        link.startConnected();
        host = screens.home();
        // The list depends on the model name the link stores, so Settings is opened only once that
        // name is non-empty.
        link.await(() -> !TraqPreferences.getInstance(link.app).getDeviceModelName().isEmpty());
        settings = (StrokeLengthFragment) screens.menu(MenuScreens.SETTINGS);
    }

    private RecyclerView rows() {
        return settings.getView().findViewById(R.id.recycler_view_settings);
    }

    private Intent tap(String title) {
        // Returns the intent the row's tap started, or null when the tap starts no activity.
        return MenuScreens.tapRow(rows(), title);
    }

    @Test
    public void settingsListOpensEachEntryAndACardioWatchHasNoStrokeCalibration() {
        openSettings(1);
        // Model 1 has four rows; calibration is absent and appears only as model 2's fifth row.
        assertEquals(4, rows().getAdapter().getItemCount());

        Intent watch = tap("Watch");
        assertEquals(ActivityWatchNotificationSettings.class.getName(), watch.getComponent().getClassName());
        assertEquals("Watch", watch.getStringExtra("fragment"));
        assertEquals(NotificationSettingsActivity.class.getName(), tap("Notifications").getComponent().getClassName());
        assertEquals(StravaActivity.class.getName(), tap("Social Connections").getComponent().getClassName());
        // Tapping the Google Fit row itself starts nothing; its switch is the way in, as the Fit
        // test below shows.
        assertEquals(null, tap("Google Fit"));
    }

    @Test
    public void strokeLengthCalibrationIsOfferedForTheTriathlonWatchOnlyAndWrittenToIt() {
        openSettings(2);
        // Model 2 gets the fifth row, stroke-length calibration.
        assertEquals(5, rows().getAdapter().getItemCount());

        tap("Strokes length calibration");
        AlertDialog dialog = settings.strokeDialog;
        ((EditText) dialog.findViewById(R.id.edt_pool_length)).setText("25");
        ((EditText) dialog.findViewById(R.id.edt_no_of_stroke)).setText("20");
        dialog.findViewById(R.id.btn_save).performClick();
        // Waits for the dialog to close, after which the stored length and the toast are read.
        link.await(() -> !dialog.isShowing());

        // For a pool length of 25 and 20 strokes, the stored value must be 125.
        assertEquals(125, (int) TraqPreferences.getInstance(host).getValue("user_stroke_length", 0));
        assertEquals(host.getString(R.string.stroke_lentgh_set_succsefuly), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void strokeLengthCalibrationChecksItsInput() {
        openSettings(2);
        tap("Strokes length calibration");
        AlertDialog dialog = settings.strokeDialog;

        // Each invalid save shows its own toast and leaves the dialog open: first both fields
        // empty, then 401 strokes, then a pool length of 5.
        dialog.findViewById(R.id.btn_save).performClick();
        assertEquals(host.getString(R.string.pool_size_must_not_be_empty), ShadowToast.getTextOfLatestToast());
        ((EditText) dialog.findViewById(R.id.edt_pool_length)).setText("25");
        ((EditText) dialog.findViewById(R.id.edt_no_of_stroke)).setText("401");
        dialog.findViewById(R.id.btn_save).performClick();
        // 401 strokes is refused with the stroke-count toast, while 20 strokes with a pool length
        // of 25 was accepted in the test above.
        assertEquals(host.getString(R.string.number_of_stroke_validation), ShadowToast.getTextOfLatestToast());
        ((EditText) dialog.findViewById(R.id.edt_pool_length)).setText("5");
        ((EditText) dialog.findViewById(R.id.edt_no_of_stroke)).setText("20");
        dialog.findViewById(R.id.btn_save).performClick();
        assertEquals(host.getString(R.string.pool_length_validation), ShadowToast.getTextOfLatestToast());
        // None of the three rejected saves closed the dialog.
        assertTrue(dialog.isShowing());
    }

    @Test
    @Config(shadows = GoogleStandIn.Present.class)
    public void googleFitIsConnectedThroughGoogleSignInAndDisconnected() {
        GoogleStandIn.install(link.app, GoogleStandIn.account("7", "Asha Verma", "asha@gmail.example", null));
        openSettings(1);

        rowOf("Google Fit").findViewById(R.id.ll_switch).performClick();
        ShadowActivity.IntentForResult signIn = shadowOf(host).getNextStartedActivityForResult();
        // The sign-in is started with request code 1011, and the answer must come back to the
        // dashboard with it.
        assertEquals(1011, signIn.requestCode);
        // the sign-in screen answers the dashboard, which hands the answer to the settings
        shadowOf(host).receiveResult(signIn.intent, Activity.RESULT_OK, GoogleStandIn.pick(GoogleStandIn.account("8", "Asha V", "asha.fit@gmail.example", null)));
        // The account picked in sign-in, not the one installed beforehand, becomes the Fit
        // account.
        assertTrue(SessionManager.getInstance(host).isGoogleFitConnected(host));
        assertEquals("asha.fit@gmail.example", TraqPreferences.getInstance(host).getGoogleFitAccount(host).getEmail());
        assertTrue(((Switch) rowOf("Google Fit").findViewById(R.id.mswitch)).isChecked());

        rowOf("Google Fit").findViewById(R.id.ll_switch).performClick();
        // the revoke is answered on Play services' thread, then on the main thread
        link.await(() -> !SessionManager.getInstance(host).isGoogleFitConnected(host));
        assertFalse(((Switch) rowOf("Google Fit").findViewById(R.id.mswitch)).isChecked());
    }

    private View rowOf(String title) {
        // Idles first so the list has rebound to the latest switch state; only rows currently
        // attached as children are searched.
        shadowOf(Looper.getMainLooper()).idle();
        for (int i = 0; i < rows().getChildCount(); i++) {
            if (title.equals(((TextView) rows().getChildAt(i).findViewById(R.id.txt_item)).getText().toString())) {
                return rows().getChildAt(i);
            }
        }
        // A missing row fails the test with its title rather than returning null.
        throw new AssertionError("no row " + title);
    }
}
