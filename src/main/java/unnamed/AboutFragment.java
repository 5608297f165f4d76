/*
 * Shows an about screen: the app's version name, a firmware version loaded from stored
 * preferences, and four tappable links. Android calls onCreate, onCreateView and onViewCreated in
 * that order, so the context cached in onCreate is ready when onViewCreated binds the views and
 * click listeners. Each link first logs a tap event for this screen. The warranty, privacy policy
 * and EULA links then open ActivityInAppWebViewer with a title and an address when the network is
 * available, or show a toast otherwise. The last link hands its address to another app.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

import com.renvaria.android.traq.ActivityInAppWebViewer;
import com.renvaria.android.traq.R;
import com.renvaria.coveaccess.prefs.PreferenceManager;

public class AboutFragment extends Fragment {
    /**
     * Set in onCreate and used by onViewCreated and every click handler; null before onCreate
     * runs.
     */
    public Context context;
    public TextView firmwareVersionText;
    public TextView appVersionText;
    public TextView warrantyText;
    public TextView privacyPolicyText;
    public TextView eulaText;
    public LinearLayout aboutTraqLayout;


    /**
     * No arguments bundle is attached, because the fragment takes no input.
     */
    public static AboutFragment newInstance() {
        AboutFragment fragment = new AboutFragment();
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Cached so onViewCreated and the handlers can reach package info, preferences and toasts
        // without calling getContext again.
        context = getContext();

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_about, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Sending screen open event
        DeviceUtils.sendOpenScreenEvent(ScreenName.ABOUT_SCREEN.toString());
        // Sets the previous-screen property to this screen's name, after the open event has been
        // sent.
        AnalyticsProperty.PREVIOUS_SCREEN_NAME.setValue(ScreenName.ABOUT_SCREEN.toString());

        ImageView backButton = (ImageView) view.findViewById(R.id.imageViewBackButton);
        appVersionText = (TextView) view.findViewById(R.id.txt_app_version);
        firmwareVersionText = (TextView) view.findViewById(R.id.txt_firmware_version);
        // Shows whatever firmware version string is stored in preferences; the device is not
        // queried here.
        firmwareVersionText.setText(WatchDeviceInfo.getInstanceFromPreferences(context).getFirmwareVersion());

        String versionName = null;
        try {
            // Flags of 0 ask for basic package info only. If the lookup throws, the text view
            // keeps its layout text.
            versionName = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
            appVersionText.setText(versionName);

        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        warrantyText = (TextView) view.findViewById(R.id.textViewWarrenty);
        warrantyText.setOnClickListener(v -> {
            openWarranty(v);
        });
        privacyPolicyText = (TextView) view.findViewById(R.id.textViewPrivacyPolicy);
        privacyPolicyText.setOnClickListener(v -> {
            openPrivacyPolicy(v);
        });
        eulaText = (TextView) view.findViewById(R.id.textViewEULA);
        eulaText.setOnClickListener(v -> {
            openEula(v);
        });
        aboutTraqLayout = (LinearLayout) view.findViewById(R.id.linearLayoutAboutTRAQ);
        // The whole row layout takes the click, not just a text view.
        aboutTraqLayout.setOnClickListener(v -> {
            openAboutTraq(v);
        });

    }

    private void openWarranty(View view) {
        // Sending tap event
        DeviceUtils.sendTapEvent(ScreenName.ABOUT_SCREEN.toString(), UiAction.OPEN_WARRENTY_SCREEN.toString(), ButtonName.TEXT_WARRENTY.toString());

        // Connectivity is checked before the viewer starts. When offline, a long toast is shown
        // and nothing opens.
        if (DateUtils.isNetworkAvailable(context)) {
            // Only the warranty address carries a query parameter: the device agent from
            // PreferenceManager, appended as is.
            String url = "https://static.vendor.example/app/warranty-v1.html?deviceAgent=" + PreferenceManager.getInstance().getDeviceAgent();
            Intent intent = new Intent(context, ActivityInAppWebViewer.class);
            // The title is resolved to a string here, so the viewer receives text rather than a
            // resource id.
            intent.putExtra("title", getString(R.string.warranty));
            intent.putExtra("web_url_link", url);
            startActivity(intent);

        } else {
            Toast.makeText(context,R.string.please_check_your_internet,Toast.LENGTH_LONG).show();

        }
    }

    private void openPrivacyPolicy(View view) {
        // Sending tap event
        DeviceUtils.sendTapEvent(ScreenName.ABOUT_SCREEN.toString(), UiAction.OPEN_PRIVACY_POILCY_SCREEN.toString(), ButtonName.TEXT_PRIVACY_POLICY.toString());

        if (DateUtils.isNetworkAvailable(context)) {
            Intent intent = new Intent(context, ActivityInAppWebViewer.class);
            intent.putExtra("title", getString(R.string.privacy_policy));
            intent.putExtra("web_url_link", "http://static.vendor.example/legal/privacy-policy.html");
            startActivity(intent);
        } else {
            Toast.makeText(context,R.string.please_check_your_internet,Toast.LENGTH_LONG).show();
        }
    }

    private void openEula(View view) {
        // Sending tap event
        DeviceUtils.sendTapEvent(ScreenName.ABOUT_SCREEN.toString(), UiAction.OPEN_EULA_SCREEN.toString(), ButtonName.TEXT_EULA.toString());

        if (DateUtils.isNetworkAvailable(context)) {
            Intent intent = new Intent(context, ActivityInAppWebViewer.class);
            intent.putExtra("title", getString(R.string.eula));
            intent.putExtra("web_url_link", "https://docs.vendor.example/legal/eula.html");
            startActivity(intent);
        } else {
            Toast.makeText(context,R.string.please_check_your_internet,Toast.LENGTH_LONG).show();

        }
    }

    private void openAboutTraq(View view) {
        // Sending tap event
        DeviceUtils.sendTapEvent(ScreenName.ABOUT_SCREEN.toString(), UiAction.OPEN_ABOUT_TRAQ_BROWSER.toString(), ButtonName.TEXT_ABOUT_TRAQ.toString());

        // Unlike the other three links, there is no connectivity check here. The implicit VIEW
        // intent lets the system pick another app, such as a browser, to show the page.
        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://static.vendor.example/app/website.html")));
    }
}
