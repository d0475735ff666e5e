package com.example.komal.school.activity;

import android.os.Bundle;
import android.webkit.WebViewClient;

import com.example.komal.school.R;
import com.example.komal.school.push.BaseActivity;

/**
 * Shows the page whose address is in the "gallery" extra. Named like android.webkit.WebView,
 * so the view is written with its full name.
 */
public class WebView extends BaseActivity {

    android.webkit.WebView webView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_web_view);

        setUpToolbar(screenTitle());

        webView = findViewById(R.id.webView);
        webView.getSettings().setJavaScriptEnabled(true);
        // Links open inside this view instead of a browser.
        webView.setWebViewClient(new WebViewClient());
        webView.loadUrl(pageUrl());
    }

    protected String pageUrl() {
        return getIntent().getStringExtra("gallery");
    }

    protected String screenTitle() {
        return "Sample Academy";
    }
}
