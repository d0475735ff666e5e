package com.example.komal.school.activity;

import android.content.Context;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.text.Html;
import android.view.MenuItem;
import android.widget.Toast;

import com.example.komal.school.ApiClient.ApiClient;
import com.example.komal.school.ApiClient.ApiInterface;
import com.example.komal.school.ApiClient.SharedPrefs;
import com.example.komal.school.R;
import com.example.komal.school.adapters.HomeWorkAdapter;
import com.example.komal.school.models.HomeWorkModel;
import com.example.komal.school.models.User;
import com.example.komal.school.push.BaseActivity;
import com.example.komal.school.push.Utils;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class Notices extends BaseActivity {

    Context context;
    User node;
    Toolbar toolbar;
    RecyclerView recyclerView;
    HomeWorkAdapter adapter;
    List<HomeWorkModel> list;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_list);

        context = this;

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

        recyclerView = (RecyclerView) findViewById(R.id.recyclerView);

        node = SharedPrefs.getObject(context);

        if (Utils.isNetworkAvailable(this)) {
            getData();
        } else {
            showToastMessage("Please Check your Internet Connection");
        }
    }

    private void getData() {

        showProgressDialog();

        ApiInterface apiInterface = ApiClient.getClient().create(ApiInterface.class);
        Call<List<HomeWorkModel>> call = request(apiInterface);

        call.enqueue(new Callback<List<HomeWorkModel>>() {
            @Override
            public void onResponse(Call<List<HomeWorkModel>> call, Response<List<HomeWorkModel>> response) {
                list = response.body();

                // A null body throws on size() and is caught and told, and the dialog is still hidden.
                try {
                    if (list.size() > 0) {
                        if (list.get(0) != null) {
                            setAdapter();
                        }
                    } else {
                        Toast.makeText(context, "No Data Found", Toast.LENGTH_LONG).show();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    Toast.makeText(context, "No Data Found ", Toast.LENGTH_LONG).show();
                }

                hideProgressDialog();
            }

            @Override
            public void onFailure(Call<List<HomeWorkModel>> call, Throwable t) {
                hideProgressDialog();
                Toast.makeText(context, "No Data Found ", Toast.LENGTH_LONG).show();
            }
        });
    }

    protected String screenTitle() {
        return "Homework";
    }

    protected Call<List<HomeWorkModel>> request(ApiInterface apiInterface) {
        return apiInterface.getallHw(node.getCompanyid(), node.getStudentid(), node.getSetclasss(),
                node.getSection(), node.getAdmissionno());
    }

    private void setAdapter() {
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        adapter = new HomeWorkAdapter(list, context);
        recyclerView.setAdapter(adapter);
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
