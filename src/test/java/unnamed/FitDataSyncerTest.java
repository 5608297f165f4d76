/*
 * Runs Google Fit end to end on the GoogleStandIn shadows. The rule's watch is loaded with a day
 * record and one walk. The user turns on Google Fit in Settings and answers sign-in with an
 * account, then starts a sync from the home screen's watch dialog. The test runs the
 * GetSampleDataService the dashboard starts until it stops itself, then waits for HistoryClient's
 * static HISTORY map to hold points for that account's email. It checks that the first point is
 * the three o'clock hour with 420 steps. The default time zone is shifted so local time is noon,
 * and restored after each test.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.fitness.HistoryClient;
import com.google.android.gms.fitness.data.DataPoint;
import com.google.android.gms.fitness.data.Field;
import com.renvaria.android.traq.R;
import com.renvaria.android.traq.dashboard.MenuScreens;
import com.renvaria.android.traq.dashboard.service.GetSampleDataService;
import com.renvaria.sdk.ble.WatchLinkRule;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.util.ReflectionHelpers;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.time.ZoneOffset;
import java.time.ZonedDateTime;
import java.util.Calendar;
import java.util.List;
import java.util.Map;
import java.util.TimeZone;
import java.util.concurrent.TimeUnit;

import standin.signin.GoogleStandIn;

/** Google Fit, connected in the settings, gets the day's hourly steps once a sync on the home screen ends. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = GoogleStandIn.Present.class)
public class FitDataSyncerTest {
    @Rule
    public WatchLinkRule link = new WatchLinkRule();

    @Rule
    public MenuScreens screens = new MenuScreens();

    private final TimeZone zone = TimeZone.getDefault();

    @After
    public void restoreTimeZone() {
        TimeZone.setDefault(zone);
    }

    /** Today as the watch keeps a day: 1024 bytes, its 24 hourly totals of 16 bytes from byte 256. */
    private static byte[] watchDay(int hour, int steps) {
        Calendar now = Calendar.getInstance();
        // Little-endian; the header carries a fixed tag, then the year, month and day, and only
        // one hour's step field is set.
        ByteBuffer b = ByteBuffer.allocate(1024).order(ByteOrder.LITTLE_ENDIAN);
        // Calendar months start at 0, so one is added for the watch's month.
        b.putInt(0, 0x44415901).putShort(4, (short) now.get(Calendar.YEAR)).put(6, (byte) (now.get(Calendar.MONTH) + 1)).put(7, (byte) now.get(Calendar.DAY_OF_MONTH));
        // Each hour takes 16 bytes from byte 256, with steps at offset 10 in it: hour 3 puts them
        // at 256 + 48 + 10 = 314.
        b.putShort(256 + hour * 16 + 10, (short) steps);
        return b.array();
    }

    /** This morning's walk: in the activity list, or its record (256-byte header and lap segments). */
    private static byte[] watchWalk(boolean record) {
        Calendar now = Calendar.getInstance();
        short year = (short) now.get(Calendar.YEAR);
        byte month = (byte) (now.get(Calendar.MONTH) + 1);
        byte day = (byte) now.get(Calendar.DAY_OF_MONTH);
        if (!record) {
            // The list entry is eight bytes, with the year written low byte first, as the record's
            // little-endian short is.
            return new byte[]{(byte) year, (byte) (year >> 8), month, day, 7, 30, 0, 2};
        }
        // A 256-byte header followed by 3840 bytes of lap segments, 4096 in all.
        ByteBuffer b = ByteBuffer.allocate(256 + 3840).order(ByteOrder.LITTLE_ENDIAN);
        b.putInt(0, 0x5A5A0001).putShort(4, year).put(6, month).put(7, day).put(8, (byte) 7).put(9, (byte) 30).put(11, (byte) 0x82);
        b.putShort(12, year).put(14, month).put(15, day).put(16, (byte) 8).put(17, (byte) 10).put(19, (byte) 5);
        b.putInt(28, 2400).putInt(32, 2300).putInt(36, 4321).putInt(40, 3150).putInt(44, 210).putLong(256, 2400L);
        return b.array();
    }

    @Test
    public void googleFitConnectedInTheSettingsGetsTheDaysStepsAfterASyncOnTheHomeScreen() {
        // noon here: of today, Fit takes the hours that ended before the last one
        TimeZone.setDefault(TimeZone.getTimeZone(ZoneOffset.ofHours(12 - ZonedDateTime.now(ZoneOffset.UTC).getHour())));
        GoogleStandIn.install(link.app, null);
        link.watch.dailyRecords.add(watchDay(3, 420));
        link.watch.summaries.add(watchWalk(false));
        // The walk's record is served under both keys, so the sync gets it whichever key it asks
        // for.
        link.watch.records.put("7:0", watchWalk(true));
        link.watch.records.put("2:0", watchWalk(true));
        link.startConnected();

        RecyclerView settings = ((StrokeLengthFragment) screens.menu(MenuScreens.SETTINGS)).getView().findViewById(R.id.recycler_view_settings);
        // The settings rows are bound only after the main looper runs, so it is idled before
        // searching them.
        shadowOf(Looper.getMainLooper()).idle();
        for (int i = 0; i < settings.getChildCount(); i++) {
            View row = settings.getChildAt(i);
            if ("Google Fit".equals(((TextView) row.findViewById(R.id.txt_item)).getText().toString())) {
                // Tapping the Google Fit switch starts Google sign-in for a result on the
                // dashboard.
                row.findViewById(R.id.ll_switch).performClick();
            }
        }
        ShadowActivity.IntentForResult signIn = shadowOf(screens.dashboard).getNextStartedActivityForResult();
        // The picked account's email is the key the steps are later found under in HISTORY.
        shadowOf(screens.dashboard).receiveResult(signIn.intent, Activity.RESULT_OK,
                GoogleStandIn.pick(GoogleStandIn.account("8", "Mia Sen", "mia@gmail.example", null)));

        // Back on the home screen, the watch icon opens the dialog holding the sync button.
        screens.menu(0);
        screens.dashboard.findViewById(R.id.iv_watch_icon).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        ShadowDialog.getLatestDialog().findViewById(R.id.sync_dashboard).performClick();
        // the walk's record is pulled by the service the dashboard started; its end ends the sync
        Intent[] started = new Intent[1];
        // getNextStartedService takes each started service off the queue, so every poll looks at
        // the next one until GetSampleDataService appears. The one-element array carries the match
        // out of the lambda.
        link.await(() -> (started[0] = shadowOf(link.app).getNextStartedService()) != null && started[0].getComponent() != null
                && GetSampleDataService.class.getName().equals(started[0].getComponent().getClassName()));
        ServiceController<GetSampleDataService> pull = Robolectric.buildService(GetSampleDataService.class, started[0]).create().startCommand(0, 1);
        // The service ends the sync by stopping itself; destroy then tears it down as the system
        // would.
        link.await(() -> shadowOf(pull.get()).isStoppedBySelf());
        pull.destroy();

        Map<String, List<DataPoint>> fit = ReflectionHelpers.getStaticField(HistoryClient.class, "HISTORY");
        link.await(() -> fit.containsKey("mia@gmail.example"));
        DataPoint threeOClock = fit.get("mia@gmail.example").get(0);
        // Only hour 3 was given steps, so the first point must carry 420 and start at 3:00 local
        // time.
        assertEquals("420", threeOClock.getValue(Field.FIELD_STEPS).toString());
        Calendar start = Calendar.getInstance();
        start.setTimeInMillis(threeOClock.getStartTime(TimeUnit.MILLISECONDS));
        assertEquals(3, start.get(Calendar.HOUR_OF_DAY));
    }
}
