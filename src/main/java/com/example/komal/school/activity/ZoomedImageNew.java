package com.example.komal.school.activity;

import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.text.Html;
import android.view.MenuItem;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.example.komal.school.R;
import com.example.komal.school.push.BaseActivity;

public class ZoomedImageNew extends BaseActivity {

    Toolbar toolbar;
    ImageView zoomImage;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_zoomed_image);

        toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setTitle(Html.fromHtml("<font color='#FFFFFF'>" + screenTitle() + "</font>"));
        try {
            getSupportActionBar().setHomeButtonEnabled(true);
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            getSupportActionBar().setHomeAsUpIndicator(R.drawable.ic_arrow_back_white_24dp);
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        } catch (Exception e) {
            e.printStackTrace();
        }

        zoomImage = (ImageView) findViewById(R.id.zoomImage);

        Glide.with(this)
                .load(imageUrl())
                .apply(new RequestOptions().placeholder(R.drawable.noimage).error(R.drawable.noimage))
                .into(zoomImage);
    }

    /**
     * The full picture address, as GalleryImageAdapter puts it in "gallery".
     */
    protected String imageUrl() {
        return getIntent().getStringExtra("gallery");
    }

    protected String screenTitle() {
        return "Gallery";
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            // Toolbar back arrow behaves like the system back button.
            case android.R.id.home:
                onBackPressed();

                return true;
            default:
                return super.onOptionsItemSelected(item);
        }
    }
}
