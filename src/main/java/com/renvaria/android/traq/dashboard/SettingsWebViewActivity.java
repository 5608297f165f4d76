/*
 * Shows a web page inside the app under a toolbar title, both taken from the launching intent's
 * "title" and "web_url_link" extras; the back button closes the screen.
 */
package com.renvaria.android.traq.dashboard;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.TextView;

import com.renvaria.android.traq.R;
import com.renvaria.utils.BaseActivity;

public class SettingsWebViewActivity extends BaseActivity {

	public ImageView backButton;
	public TextView toolbarTitleView;
	public String pageTitle;
	public WebView webView;
	public String webUrl;

	@SuppressLint("SetJavaScriptEnabled")
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setContentView(R.layout.activity_about_webview);

		backButton = findViewById(R.id.imageViewBackButton);
		backButton.setOnClickListener(view -> {
			goBack(view);
		});

		pageTitle = getIntent().getExtras().getString("title", null);
		toolbarTitleView = findViewById(R.id.textViewToolbarTitle);
		// onCreate already runs on the UI thread, so runOnUiThread runs the title update
		// immediately.
		runOnUiThread(() -> {
			updateToolbarTitle();
		});

		webUrl = getIntent().getExtras().getString("web_url_link", null);
		webView = findViewById(R.id.webView);

		// Without a URL the WebView is left unconfigured and blank.
		if (webUrl != null) {

			WebSettings webSettings = webView.getSettings();
			webSettings.setJavaScriptEnabled(true);
			// Pages loaded over HTTPS cannot pull in plain HTTP resources.
			webSettings.setMixedContentMode(WebSettings.MIXED_CONTENT_NEVER_ALLOW);

			webView.setWebViewClient(new WebViewClient() {
				@Override
				public void onPageFinished(WebView view, String url) {
					super.onPageFinished(view, url);
				}

				@Override
				public boolean shouldOverrideUrlLoading(WebView view, String url) {
					// Loading the link in this same view and returning true keeps navigation
					// inside the app instead of handing the URL to another app.
					view.loadUrl(url);
					return true;
				}
			});

			webView.loadUrl(webUrl);
		}
	}

	private void goBack(View view) {
		finish();
	}

	private void updateToolbarTitle() {
		toolbarTitleView.setText(pageTitle);
	}

}
