/*
 * Shows the photos of one album in a two-column grid. The album comes as an EventModel in the
 * "gallery" extra, and its cid selects the photos while its category name becomes the title.
 */
package com.example.komal.school.activity;

import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;

import com.example.komal.school.ApiClient.ApiInterface;
import com.example.komal.school.adapters.GalleryImageAdapter;
import com.example.komal.school.models.EventImagesModel;
import com.example.komal.school.models.EventModel;

import java.util.List;

import retrofit2.Call;

public class GalleryImages extends ListScreen<EventImagesModel> {

    GalleryImageAdapter adapter;
    EventModel event;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The album chosen in Gallery; its id picks the photos and its name is the title.
        event = (EventModel) getIntent().getSerializableExtra("gallery");
        // Must come before super.onCreate, because ListScreen.onCreate calls screenTitle and
        // request, and both read event; the other order would dereference a null event.
        super.onCreate(savedInstanceState);
    }

    @Override
    protected String screenTitle() {
        return event.getCategory_name();
    }

    @Override
    protected Call<List<EventImagesModel>> request(ApiInterface apiInterface) {
        return apiInterface.getPhotos(node.getCompanyid(), event.getCid());
    }

    @Override
    protected void setAdapter() {
        // Span count 2 gives two photos per row.
        recyclerView.setLayoutManager(new GridLayoutManager(context, 2));
        adapter = new GalleryImageAdapter(list, context);
        recyclerView.setAdapter(adapter);
    }
}
