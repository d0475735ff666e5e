/*
 * Shown under the title "Homework". It requests the student's homework using company id, student
 * id, class, section and admission number, and shows it in a vertical list through
 * HomeWorkAdapter; TimeTable reuses this class with another request.
 */
package com.example.komal.school.activity;

import android.support.v7.widget.LinearLayoutManager;

import com.example.komal.school.ApiClient.ApiInterface;
import com.example.komal.school.adapters.HomeWorkAdapter;
import com.example.komal.school.models.HomeWorkModel;

import java.util.List;

import retrofit2.Call;

public class Notices extends ListScreen<HomeWorkModel> {

    HomeWorkAdapter adapter;

    @Override
    protected String screenTitle() {
        return "Homework";
    }

    @Override
    protected Call<List<HomeWorkModel>> request(ApiInterface apiInterface) {
        // The five student fields all come from the student saved at login.
        return apiInterface.getAllHomework(node.getCompanyid(), node.getStudentid(), node.getSetclass(),
                node.getSection(), node.getAdmissionno());
    }

    @Override
    protected void setAdapter() {
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        adapter = new HomeWorkAdapter(list, context);
        recyclerView.setAdapter(adapter);
    }
}
