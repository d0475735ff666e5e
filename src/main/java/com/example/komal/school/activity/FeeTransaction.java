package com.example.komal.school.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.text.Html;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.Toast;

import com.example.komal.school.ApiClient.ApiClient;
import com.example.komal.school.ApiClient.ApiInterface;
import com.example.komal.school.ApiClient.SharedPrefs;
import com.example.komal.school.R;
import com.example.komal.school.adapters.FeeAdapter;
import com.example.komal.school.models.FeeModel;
import com.example.komal.school.models.User;
import com.example.komal.school.push.BaseActivity;
import com.example.komal.school.push.Utils;

import java.util.Collections;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class FeeTransaction extends BaseActivity {

    Context context;
    User node;
    Toolbar toolbar;
    ListView feeList;
    FeeAdapter adapter;
    List<FeeModel> list;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_fee_transaction);

        context = this;

        toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setTitle(Html.fromHtml("<font color='#FFFFFF'>Fee Details</font>"));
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

        feeList = (ListView) findViewById(R.id.feeList);
        // A tapped row opens its details.
        feeList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Intent i = new Intent(context, FeeDetails.class);
                i.putExtra("transactiondata", list.get(position));
                startActivity(i);
            }
        });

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
        Call<List<FeeModel>> call = apiInterface.doGetFeeList(node.getCompanyid(), node.getStudentid());

        call.enqueue(new Callback<List<FeeModel>>() {
            @Override
            public void onResponse(Call<List<FeeModel>> call, Response<List<FeeModel>> response) {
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
            public void onFailure(Call<List<FeeModel>> call, Throwable t) {
                hideProgressDialog();
                Toast.makeText(context, "No Data Found ", Toast.LENGTH_LONG).show();
            }
        });
    }

    private void setAdapter() {
        Collections.sort(list);
        adapter = new FeeAdapter(context, list);
        feeList.setAdapter(adapter);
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
