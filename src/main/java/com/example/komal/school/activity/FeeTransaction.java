/*
 * Shows the student's fee transactions in a ListView from its own layout instead of the shared
 * RecyclerView. The rows are sorted before they are bound, and a tapped row opens FeeDetails with
 * that FeeModel.
 */
package com.example.komal.school.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import com.example.komal.school.ApiClient.ApiInterface;
import com.example.komal.school.R;
import com.example.komal.school.adapters.FeeAdapter;
import com.example.komal.school.models.FeeModel;

import java.util.Collections;
import java.util.List;

import retrofit2.Call;

public class FeeTransaction extends ListScreen<FeeModel> {

    ListView feeList;
    FeeAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Looked up after super.onCreate has already started the request; this still works because
        // the response callback is posted later on the main thread, after onCreate returns.
        feeList = findViewById(R.id.feeList);
        // A tapped row opens its details.
        feeList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Intent i = new Intent(context, FeeDetails.class);
                // position indexes list, which setAdapter sorted in place before handing it to the
                // adapter, so the row and the list entry are the same object.
                i.putExtra("transactiondata", list.get(position));
                startActivity(i);
            }
        });
    }

    @Override
    protected int layout() {
        return R.layout.activity_fee_transaction;
    }

    @Override
    protected String screenTitle() {
        return "Fee Details";
    }

    @Override
    protected Call<List<FeeModel>> request(ApiInterface apiInterface) {
        return apiInterface.doGetFeeList(node.getCompanyid(), node.getStudentid());
    }

    @Override
    protected void setAdapter() {
        // Sorts in place by FeeModel's own ordering, so FeeModel must be Comparable.
        Collections.sort(list);
        adapter = new FeeAdapter(context, list);
        feeList.setAdapter(adapter);
    }
}
