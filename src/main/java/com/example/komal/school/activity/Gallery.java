/*
 * Lists the school's event albums in a vertical RecyclerView through GalleryAdapter.
 */
package com.example.komal.school.activity;

import android.support.v7.widget.LinearLayoutManager;

import com.example.komal.school.ApiClient.ApiInterface;
import com.example.komal.school.adapters.GalleryAdapter;
import com.example.komal.school.models.EventModel;

import java.util.List;

import retrofit2.Call;

public class Gallery extends ListScreen<EventModel> {

    GalleryAdapter adapter;

    @Override
    protected String screenTitle() {
        return "Gallery";
    }

    @Override
    protected Call<List<EventModel>> request(ApiInterface apiInterface) {
        // Only the company id is sent, so every student of the same school gets the same albums.
        return apiInterface.getEvents(node.getCompanyid());
    }

    @Override
    protected void setAdapter() {
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        adapter = new GalleryAdapter(list, context);
        recyclerView.setAdapter(adapter);
    }
}
