package com.example.komal.school.activity;

import com.example.komal.school.push.Utils;

import java.net.URLEncoder;

/**
 * WebView showing the homework PDF at Utils.hw + "gallery" through an online PDF viewer,
 * titled by the "name" extra.
 */
public class PdfView extends WebView {

    @Override
    protected String pageUrl() {
        String pdfUrl = Utils.hw + getIntent().getStringExtra("gallery");
        try {
            return "https://docs.google.com/viewer?embedded=true&url=" + URLEncoder.encode(pdfUrl, "UTF-8");
        } catch (Exception e) {
            e.printStackTrace();
            return pdfUrl;
        }
    }

    @Override
    protected String screenTitle() {
        return getIntent().getStringExtra("name");
    }
}
