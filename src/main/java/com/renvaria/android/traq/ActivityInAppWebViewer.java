/*
 * Hosts a WebView that loads the URL from the "web_url_link" intent extra, with the toolbar title
 * taken from the "title" extra. A non-cancelable progress dialog is shown at creation. It is
 * dismissed when a page finishes loading, or at once when no URL is given. Page script reaches
 * WebAppInterface under the name "CoveJsInterface", and that object calls back
 * onJavascriptRequested, which runs the supplied script in the same WebView and logs its result.
 */
package com.renvaria.android.traq;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import unnamed.WebAppInterface;
import unnamed.DateUtils;
import unnamed.Logger;

public class ActivityInAppWebViewer extends AppCompatActivity implements WebAppInterface.Listener {
    public final String tag = ActivityInAppWebViewer.class.getSimpleName();
    public WebView webView;
    public ImageView backButton;
    public TextView titleView;
    public ProgressDialog progressDialog;

    private void logReceivedValue(String s) {
        Logger.getInstance().debug(tag, "onReceiveValue: " + s);
    }

    private void evaluateScript(String s) {
        // The callback receives the script's result as a JSON-encoded string, which is only
        // logged.
        webView.evaluateJavascript(s, this::logReceivedValue);
    }


    @Override
    public void onJavascriptRequested(String s) {
        // A WebView must be used from the main thread, so the script is posted there instead of
        // being evaluated on whatever thread invoked the listener.
        runOnUiThread(() -> evaluateScript(s));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_in_app_web_viewer);
        webView = findViewById(R.id.web_view);
        backButton = findViewById(R.id.back_button);
        titleView = findViewById(R.id.text_view_toolbar_title);
        progressDialog = new ProgressDialog(this);
        progressDialog.setMessage(getResources().getString(R.string.loading));
        // Because it is not cancelable, the dialog stays up until code dismisses it.
        progressDialog.setCancelable(false);
        progressDialog.show();
        // The interface is registered before loadUrl so that it is present on the page that loads.
        webView.addJavascriptInterface(new WebAppInterface(this, this), "CoveJsInterface");
        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        String title = getIntent().getStringExtra("title");
        if (!DateUtils.isEmpty(title)) {
            titleView.setText(title);
        }
        String webUrl = getIntent().getStringExtra("web_url_link");
        if (!DateUtils.isEmpty(webUrl)) {
            // JavaScript is enabled only on this branch, so with no URL no script runs.
            webView.getSettings().setJavaScriptEnabled(true);
            webView.setWebViewClient(new WebViewClient() {
                @Override
                public void onPageFinished(WebView view, String url) {
                    // onPageFinished fires for every page loaded in the view, and only the first
                    // one finds the dialog still showing.
                    if (ActivityInAppWebViewer.this.progressDialog.isShowing()) {
                        ActivityInAppWebViewer.this.progressDialog.dismiss();
                    }
                }

                @Override
                public boolean shouldOverrideUrlLoading(WebView view, String url) {
                    // Loading the link here and returning true keeps each navigation inside this
                    // WebView instead of handing it to another app.
                    view.loadUrl(url);
                    return true;
                }

                @Override
                public void onReceivedError(WebView view, int i, String description, String failingUrl) {

                }
            });
            webView.loadUrl(webUrl);
        } else {
            // With no URL nothing will reach onPageFinished, so the dialog must be closed here or
            // it would never go away.
            progressDialog.dismiss();
        }
    }
}
