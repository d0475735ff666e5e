/*
 * A leave request form: a message plus From and To dates picked with a DatePickerDialog. The form
 * is posted through leaveNew with the stored student's class, ids, name and contact number. A
 * successful response clears the message and keeps the dates.
 */
package com.example.komal.school.activity;

import android.app.DatePickerDialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.Toast;

import com.example.komal.school.ApiClient.ApiClient;
import com.example.komal.school.ApiClient.ApiInterface;
import com.example.komal.school.ApiClient.SharedPrefs;
import com.example.komal.school.R;
import com.example.komal.school.models.User;
import com.example.komal.school.push.BaseActivity;
import com.example.komal.school.push.Utils;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class LeaveActivity extends BaseActivity {

    Context context;
    /**
     * The student saved at login, read once in onCreate and used for every field of the request.
     */
    User node;
    EditText message, fromDate, toDate;
    Button submit;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_leave);

        context = this;

        setUpToolbar("Leave");

        node = SharedPrefs.getObject(context);

        message = findViewById(R.id.message);
        fromDate = findViewById(R.id.fromDate);
        toDate = findViewById(R.id.toDate);
        submit = findViewById(R.id.submit);

        // Both date fields are filled only through the picker; pickDate writes the result into
        // whichever field was tapped.
        fromDate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                pickDate(fromDate);
            }
        });
        toDate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                pickDate(toDate);
            }
        });

        submit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Checks run in this order: blank message, then a missing date, then no network.
                // Only when all three pass is anything sent.
                if (message.getText().toString().trim().isEmpty()) {
                    Toast.makeText(LeaveActivity.this, "Please Enter Message!!Message Field Cannot be Blank", Toast.LENGTH_LONG).show();
                } else if (fromDate.getText().toString().isEmpty() || toDate.getText().toString().isEmpty()) {
                    Toast.makeText(LeaveActivity.this, "Please select From and To dates", Toast.LENGTH_LONG).show();
                } else if (Utils.isNetworkAvailable(LeaveActivity.this)) {
                    sendToDataBase();
                } else {
                    showToastMessage("Please Check your Internet Connection");
                }
            }
        });
    }

    /**
     * Opens a DatePickerDialog on today and writes the chosen day into the field as MM/dd/yyyy.
     */
    private void pickDate(final EditText field) {
        // Used only to open the picker on today's year, month and day.
        Calendar now = Calendar.getInstance();
        new DatePickerDialog(this, new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
                Calendar picked = Calendar.getInstance();
                // DatePicker and Calendar both count months from 0, so the values pass straight
                // through; for example, day 5 with month index 2 formats as 03/05 followed by the
                // four-digit year.
                picked.set(year, month, dayOfMonth);
                // Locale.US keeps the digits and separators fixed whatever the device language is.
                field.setText(new SimpleDateFormat("MM/dd/yyyy", Locale.US).format(picked.getTime()));
            }
        }, now.get(Calendar.YEAR), now.get(Calendar.MONTH), now.get(Calendar.DAY_OF_MONTH)).show();
    }

    private void sendToDataBase() {
        // Stays up until one of the two callbacks hides it.
        showProgressDialog();

        ApiInterface apiInterface = ApiClient.getClient().create(ApiInterface.class);
        // Same argument order as leave in SuggestionPage, with the label "Leave" and the two date
        // strings added at the end.
        apiInterface.leaveNew(message.getText().toString(), "Leave", node.getSetclass(), node.getCompanyid(), node.getStudentid(), node.getName(), node.getContactno(),
                fromDate.getText().toString(), toDate.getText().toString()).enqueue(new Callback<String>() {
            @Override
            public void onResponse(Call<String> call, Response<String> response) {
                // A non-2xx reply shows no message and leaves the text in place; only the progress
                // dialog is hidden.
                if (response.isSuccessful()) {
                    Toast.makeText(LeaveActivity.this, "Succesfully Submitted Response", Toast.LENGTH_LONG).show();
                    message.setText("");
                }
                hideProgressDialog();
            }

            @Override
            public void onFailure(Call<String> call, Throwable t) {
                hideProgressDialog();
                Toast.makeText(LeaveActivity.this, "Something went wrong !!!  Please Try Again Later  ", Toast.LENGTH_LONG).show();
            }
        });
    }
}
