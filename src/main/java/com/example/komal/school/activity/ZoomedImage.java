package com.example.komal.school.activity;

import com.example.komal.school.push.Utils;

/**
 * ZoomedImageNew for a homework picture: "gallery" holds only the file name under Utils.hw,
 * and "name" the homework's text, which becomes the title.
 */
public class ZoomedImage extends ZoomedImageNew {

    @Override
    protected String imageUrl() {
        return Utils.hw + getIntent().getStringExtra("gallery");
    }

    @Override
    protected String screenTitle() {
        return getIntent().getStringExtra("name");
    }
}
