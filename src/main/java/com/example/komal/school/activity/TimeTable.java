/*
 * Keeps Notices' vertical HomeWorkAdapter list and changes only the title and the request, which
 * goes to getTimeTable with the same five stored student fields.
 */
package com.example.komal.school.activity;

import com.example.komal.school.ApiClient.ApiInterface;
import com.example.komal.school.models.HomeWorkModel;

import java.util.List;

import retrofit2.Call;

/**
 * The class time table, shown like the homework.
 */
public class TimeTable extends Notices {

    @Override
    protected String screenTitle() {
        return "Time Table";
    }

    @Override
    protected Call<List<HomeWorkModel>> request(ApiInterface apiInterface) {
        return apiInterface.getTimeTable(node.getCompanyid(), node.getStudentid(), node.getSetclass(),
                node.getSection(), node.getAdmissionno());
    }
}
