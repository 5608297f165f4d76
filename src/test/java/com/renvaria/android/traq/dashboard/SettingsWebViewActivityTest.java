package com.renvaria.android.traq.dashboard;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.webkit.WebView;
import android.widget.TextView;

import com.renvaria.android.traq.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class SettingsWebViewActivityTest {

    private SettingsWebViewActivity open(String title, String url) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SettingsWebViewActivity.class);
        intent.putExtra("title", title);
        intent.putExtra("web_url_link", url);
        return Robolectric.buildActivity(SettingsWebViewActivity.class, intent).setup().get();
    }

    @Test
    public void titledWebPageShowsTitleAndLoadsPageWithJavaScript() {
        SettingsWebViewActivity activity = open("FAQ", "http://127.0.0.1:1/faq.html");

        assertEquals("FAQ", ((TextView) activity.findViewById(R.id.textViewToolbarTitle)).getText().toString());
        WebView webView = activity.findViewById(R.id.webView);
        assertEquals("http://127.0.0.1:1/faq.html", shadowOf(webView).getLastLoadedUrl());
        assertTrue(webView.getSettings().getJavaScriptEnabled());
    }

    @Test
    public void titledWebPageWithoutAddressLoadsNothing() {
        SettingsWebViewActivity activity = open("FAQ", null);

        assertNull(shadowOf((WebView) activity.findViewById(R.id.webView)).getLastLoadedUrl());
    }
}
