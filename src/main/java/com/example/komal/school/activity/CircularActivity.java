/*
 * A ListScreen that fetches the student's circulars as HomeWorkModel rows and shows them top to
 * bottom through CircularAdapter.
 */
package com.example.komal.school.activity;

import android.support.v7.widget.LinearLayoutManager;

import com.example.komal.school.ApiClient.ApiInterface;
import com.example.komal.school.adapters.CircularAdapter;
import com.example.komal.school.models.HomeWorkModel;

import java.util.List;

import retrofit2.Call;

public class CircularActivity extends ListScreen<HomeWorkModel> {

    CircularAdapter adapter;

    @Override
    protected String screenTitle() {
        return "Circular";
    }

    @Override
    protected Call<List<HomeWorkModel>> request(ApiInterface apiInterface) {
        // The literal "Circular" is sent along with the company and student ids of the student
        // stored at login.
        return apiInterface.getCircular(node.getCompanyid(), node.getStudentid(), "Circular");
    }

    @Override
    protected void setAdapter() {
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        // list is the body that ListScreen stored just before calling setAdapter, so it holds at
        // least one row here.
        adapter = new CircularAdapter(list, context);
        recyclerView.setAdapter(adapter);
    }
}
