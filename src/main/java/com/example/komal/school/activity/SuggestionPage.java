package com.example.komal.school.activity;

import android.content.Context;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.text.Html;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Toast;

import com.example.komal.school.ApiClient.ApiClient;
import com.example.komal.school.ApiClient.ApiInterface;
import com.example.komal.school.ApiClient.SharedPrefs;
import com.example.komal.school.R;
import com.example.komal.school.models.User;
import com.example.komal.school.push.BaseActivity;
import com.example.komal.school.push.Utils;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class SuggestionPage extends BaseActivity {

    Context context;
    User node;
    Toolbar toolbar;
    EditText message;
    Button submit;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_suggestion_page);

        context = this;

        toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setTitle(Html.fromHtml("<font color='#FFFFFF'>Suggestion</font>"));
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

        node = SharedPrefs.getObject(context);

        message = (EditText) findViewById(R.id.message);
        submit = (Button) findViewById(R.id.submit);
        submit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (message.getText().toString().trim().isEmpty()) {
                    Toast.makeText(SuggestionPage.this, "Please Enter Message!!Message Field Cannot be Blank", Toast.LENGTH_LONG).show();
                } else if (Utils.isNetworkAvailable(SuggestionPage.this)) {
                    sendToDataBase();
                } else {
                    showToastMessage("Please Check your Internet Connection");
                }
            }
        });
    }

    private void sendToDataBase() {
        showProgressDialog();

        ApiInterface apiInterface = ApiClient.getClient().create(ApiInterface.class);
        apiInterface.leave(message.getText().toString(), "Suggestion", node.getSetclasss(), node.getCompanyid(), node.getStudentid(), node.getName(), node.getContactno()).enqueue(new Callback<String>() {
            @Override
            public void onResponse(Call<String> call, Response<String> response) {
                if (response.isSuccessful()) {
                    Toast.makeText(SuggestionPage.this, "Succesfully Submitted Response", Toast.LENGTH_LONG).show();
                    message.setText("");
                }
                hideProgressDialog();
            }

            @Override
            public void onFailure(Call<String> call, Throwable t) {
                hideProgressDialog();
                Toast.makeText(SuggestionPage.this, "Something went wrong !!!  Please Try Again Later  ", Toast.LENGTH_LONG).show();
            }
        });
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
