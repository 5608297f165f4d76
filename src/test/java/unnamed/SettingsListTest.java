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
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.renvaria.android.traq.R;
import com.renvaria.android.traq.settings.ActivityWatchNotificationSettings;
import com.renvaria.android.traq.settings.NotificationSettingsActivity;
import com.renvaria.android.traq.strava.StravaActivity;
import com.renvaria.sdk.ble.WatchLinkRule;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import android.content.Intent;
import android.os.Looper;

@RunWith(RobolectricTestRunner.class)
public class SettingsListTest {
    @Rule
    public WatchLinkRule link = new WatchLinkRule();

    private AppCompatActivity host;
    private StrokeLengthFragment settings;

    private void openSettings(String model) {
        TraqPreferences.getInstance(link.app).setDeviceModelName(model);
        host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        settings = StrokeLengthFragment.newInstance();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, settings).commitNow();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private RecyclerView rows() {
        return settings.getView().findViewById(R.id.recycler_view_settings);
    }

    private void tap(String title) {
        for (int i = 0; i < rows().getChildCount(); i++) {
            if (title.equals(((TextView) rows().getChildAt(i).findViewById(R.id.txt_item)).getText().toString())) {
                rows().getChildAt(i).findViewById(R.id.rl_item).performClick();
                return;
            }
        }
        throw new AssertionError("no row " + title);
    }

    @Test
    public void settingsListOpensEachEntry() {
        openSettings("Cardio");
        assertEquals(4, rows().getAdapter().getItemCount());

        tap("Watch");
        Intent watch = shadowOf(host).getNextStartedActivity();
        assertEquals(ActivityWatchNotificationSettings.class.getName(), watch.getComponent().getClassName());
        assertEquals("Watch", watch.getStringExtra("fragment"));
        tap("Notifications");
        assertEquals(NotificationSettingsActivity.class.getName(), shadowOf(host).getNextStartedActivity().getComponent().getClassName());
        tap("Social Connections");
        assertEquals(StravaActivity.class.getName(), shadowOf(host).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void strokeLengthCalibrationIsOfferedForTheTriathlonWatchOnlyAndWrittenToIt() {
        link.startConnected();
        openSettings("Triathlon");
        assertEquals(5, rows().getAdapter().getItemCount());

        tap("Strokes length calibration");
        AlertDialog dialog = settings.strokeDialog;
        ((EditText) dialog.findViewById(R.id.edt_pool_length)).setText("25");
        ((EditText) dialog.findViewById(R.id.edt_no_of_stroke)).setText("20");
        dialog.findViewById(R.id.btn_save).performClick();
        link.await(() -> !dialog.isShowing());

        assertEquals(125, (int) TraqPreferences.getInstance(host).getValue("user_stroke_length", 0));
        assertEquals(host.getString(R.string.stroke_lentgh_set_succsefuly), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void strokeLengthCalibrationChecksItsInput() {
        openSettings("Triathlon");
        tap("Strokes length calibration");
        AlertDialog dialog = settings.strokeDialog;

        dialog.findViewById(R.id.btn_save).performClick();
        assertEquals(host.getString(R.string.pool_size_must_not_be_empty), ShadowToast.getTextOfLatestToast());
        ((EditText) dialog.findViewById(R.id.edt_pool_length)).setText("25");
        ((EditText) dialog.findViewById(R.id.edt_no_of_stroke)).setText("401");
        dialog.findViewById(R.id.btn_save).performClick();
        assertEquals(host.getString(R.string.number_of_stroke_validation), ShadowToast.getTextOfLatestToast());
        ((EditText) dialog.findViewById(R.id.edt_pool_length)).setText("5");
        ((EditText) dialog.findViewById(R.id.edt_no_of_stroke)).setText("20");
        dialog.findViewById(R.id.btn_save).performClick();
        assertEquals(host.getString(R.string.pool_length_validation), ShadowToast.getTextOfLatestToast());
        assertTrue(dialog.isShowing());
    }

    @Test
    public void googleFitIsConnectedThroughGoogleSignInAndDisconnected() {
        android.content.pm.PackageInfo playServices = new android.content.pm.PackageInfo();
        playServices.packageName = "com.google.android.gms";
        shadowOf(link.app.getPackageManager()).installPackage(playServices);
        openSettings("Cardio");
        View fitRow = rowOf("Google Fit");

        fitRow.findViewById(R.id.ll_switch).performClick();
        org.robolectric.shadows.ShadowActivity.IntentForResult signIn = shadowOf(host).getNextStartedActivityForResult();
        assertEquals(1011, signIn.requestCode);
        settings.onActivityResult(1011, Activity.RESULT_OK, null);
        assertTrue(SessionManager.getInstance(host).isGoogleFitConnected(host));
        assertTrue(((Switch) rowOf("Google Fit").findViewById(R.id.mswitch)).isChecked());

        rowOf("Google Fit").findViewById(R.id.ll_switch).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(((Switch) rowOf("Google Fit").findViewById(R.id.mswitch)).isChecked());
    }

    private View rowOf(String title) {
        shadowOf(Looper.getMainLooper()).idle();
        for (int i = 0; i < rows().getChildCount(); i++) {
            if (title.equals(((TextView) rows().getChildAt(i).findViewById(R.id.txt_item)).getText().toString())) {
                return rows().getChildAt(i);
            }
        }
        throw new AssertionError("no row " + title);
    }
}
