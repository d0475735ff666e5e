/*
 * Shows one picture full-screen: imageUrl() is loaded with Glide into zoomImage, and screenTitle()
 * becomes the toolbar title. Subclasses such as ZoomedImage override both to change the address
 * and the title.
 */
package com.example.komal.school.activity;

import android.os.Bundle;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.example.komal.school.R;
import com.example.komal.school.push.BaseActivity;

public class ZoomedImageNew extends BaseActivity {

    ImageView zoomImage;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_zoomed_image);

        // Called during onCreate, so a subclass's screenTitle must not depend on anything set
        // after super.onCreate.
        setUpToolbar(screenTitle());

        zoomImage = findViewById(R.id.zoomImage);

        // Glide.with(this) ties the load to this activity and cancels it when the activity is
        // destroyed; the noimage drawable shows while loading and when the load fails.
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
}
