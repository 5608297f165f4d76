package unnamed;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.accounts.Account;
import android.app.Application;
import android.content.pm.PackageInfo;
import android.os.Looper;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.common.api.Scope;
import com.renvaria.sdk.ble.database.AppDataBase;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Arrays;
import java.util.Collections;

@RunWith(RobolectricTestRunner.class)
public class FitDataSyncerTest {

    private final Application app = RuntimeEnvironment.getApplication();

    private ActivityGoalData day(String date, int stepsAtOne) {
        SessionTotals midnight = new SessionTotals();
        SessionTotals one = new SessionTotals();
        one.steps = stepsAtOne;
        ActivityGoalData day = new ActivityGoalData();
        day.id = date;
        day.serialNumber = "TQ123456";
        day.activityDate = date;
        day.summary = new ActivitySummary3();
        day.summary.samples = Arrays.asList(midnight, one);
        return day;
    }

    @Test
    public void pendingDaysStepsGoToGoogleFitAndAreMarkedSent() {
        PackageInfo playServices = new PackageInfo();
        playServices.packageName = "com.google.android.gms";
        shadowOf(app.getPackageManager()).installPackage(playServices);
        TraqPreferences.getInstance(app).setGoogleFitAccount(GoogleSignInAccount.fromAccountAndScopes(new Account("mia@example.com", "com.google"),
                new Scope("https://www.googleapis.com/auth/fitness.activity.write")));
        TraqPreferences.getInstance(app).setGoogleFitDate("2024-05-01");
        TraqPreferences.getInstance(app).setDeviceSerialNumber("TQ123456");
        DailyActivityDao days = AppDataBase.getInstance(app).getDailyActivityDao();
        days.insert(day("2024-05-01", 420));
        days.insert(day("2024-05-02", 0));

        new FitDataSyncer(app).loadPendingDays();
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(Collections.emptyList(), days.getDaysNotSyncedToGoogleFit("TQ123456", "2024-05-01", "2024-05-02"));
    }
}
