package com.example.komal.school.activity;

/**
 * WebView titled by the "title" extra.
 */
public class WebViewnew extends WebView {

    @Override
    protected String screenTitle() {
        return getIntent().getStringExtra("title");
    }
}
