package unnamed;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.renvaria.android.traq.ActivityInAppWebViewer;
import com.renvaria.android.traq.R;
import com.renvaria.sdk.ble.WatchLinkRule;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class AboutFragmentTest {
    @Rule
    public WatchLinkRule link = new WatchLinkRule();

    private AppCompatActivity openAbout() {
        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, AboutFragment.newInstance()).commitNow();
        shadowOf(Looper.getMainLooper()).idle();
        return host;
    }

    @Test
    public void aboutShowsTheVersionsAndOpensThePrivacyPolicy() {
        link.startConnected();
        AppCompatActivity host = openAbout();
        assertEquals(BleDeviceInfo2.getInstance().getFirmwareVersion(), ((TextView) host.findViewById(R.id.txt_firmware_version)).getText().toString());
        assertEquals("1.4.25", ((TextView) host.findViewById(R.id.txt_app_version)).getText().toString());

        host.findViewById(R.id.textViewPrivacyPolicy).performClick();
        Intent page = shadowOf(host).getNextStartedActivity();
        assertEquals(ActivityInAppWebViewer.class.getName(), page.getComponent().getClassName());
        assertEquals(host.getString(R.string.privacy_policy), page.getStringExtra("title"));
    }

    @Test
    public void aboutPagesNeedTheNetwork() {
        link.startConnected();
        AppCompatActivity host = openAbout();
        shadowOf(host.getSystemService(ConnectivityManager.class)).setActiveNetworkInfo(null);

        host.findViewById(R.id.textViewEULA).performClick();

        assertEquals(host.getString(R.string.please_check_your_internet), ShadowToast.getTextOfLatestToast());
    }
}
