/*
 * A one-field suggestion form. A non-blank message is posted through leave with the label
 * "Suggestion" and the stored student's class, ids, name and contact number. A successful response
 * shows a toast and clears the field.
 */
package com.example.komal.school.activity;

import android.content.Context;
import android.os.Bundle;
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
    /**
     * The student saved at login, read once in onCreate.
     */
    User node;
    EditText message;
    Button submit;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_suggestion_page);

        context = this;

        setUpToolbar("Suggestion");

        node = SharedPrefs.getObject(context);

        message = findViewById(R.id.message);
        submit = findViewById(R.id.submit);
        submit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The blank check trims the text, but the request sends it as typed.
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
        // The same call shape as LeaveActivity's leaveNew, but without the two dates.
        apiInterface.leave(message.getText().toString(), "Suggestion", node.getSetclass(), node.getCompanyid(), node.getStudentid(), node.getName(), node.getContactno()).enqueue(new Callback<String>() {
            @Override
            public void onResponse(Call<String> call, Response<String> response) {
                // A non-2xx reply keeps the message in the field and shows no message, so the user
                // can send it again.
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
}
