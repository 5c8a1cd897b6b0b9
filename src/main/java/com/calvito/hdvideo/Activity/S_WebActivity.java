/*
 * Loads the page named by the privacy_url string resource into the layout's WebView when the
 * activity is created.
 */
package com.calvito.hdvideo.Activity;

import android.os.Bundle;
import android.webkit.WebView;

import androidx.appcompat.app.AppCompatActivity;

import com.calvito.hdvideo.R;

/**
 * Shows the privacy policy page in a WebView.
 */
public class S_WebActivity extends AppCompatActivity {
    public WebView webView;

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.s_activity_web);
        webView = findViewById(R.id.webview);
        webView.loadUrl(getString(R.string.privacy_url));
    }
}
