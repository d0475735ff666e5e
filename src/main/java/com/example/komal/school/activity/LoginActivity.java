/*
 * The entry screen. A stored student with a nonzero id goes straight to a dashboard. Otherwise the
 * user types a contact number, which is looked up with doGetUserList. On a match, the first user
 * is saved through SharedPrefs and subscribed to three Firebase messaging topics, and then the
 * dashboard opens.
 */
package com.example.komal.school.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Toast;

import com.example.komal.school.ApiClient.ApiClient;
import com.example.komal.school.ApiClient.ApiInterface;
import com.example.komal.school.ApiClient.SharedPrefs;
import com.example.komal.school.MainActivity;
import com.example.komal.school.NewScreen;
import com.example.komal.school.R;
import com.example.komal.school.models.User;
import com.example.komal.school.push.BaseActivity;
import com.example.komal.school.push.Utils;
import com.google.firebase.messaging.FirebaseMessaging;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class LoginActivity extends BaseActivity {

    Context context;
    EditText contactno;
    Button login;
    List<User> users;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        context = this;

        // A student already stored skips the login screen.
        if (SharedPrefs.getObject(context).getStudentid() != 0) {
            openDashboard();
            // Returns before setContentView, so the login layout is never inflated for a stored
            // student.
            return;
        }

        setContentView(R.layout.activity_login);

        contactno = findViewById(R.id.contactno);
        login = findViewById(R.id.login);
        login.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String number = contactno.getText().toString().trim();
                if (number.isEmpty()) {
                    // Shows the message on the field itself instead of a toast.
                    contactno.setError("Please enter your contact number");
                } else if (Utils.isNetworkAvailable(LoginActivity.this)) {
                    getData(number);
                } else {
                    showToastMessage("Please Check your Internet Connection");
                }
            }
        });
    }

    private void getData(String number) {

        showProgressDialog();

        ApiInterface apiInterface = ApiClient.getClient().create(ApiInterface.class);
        Call<List<User>> call = apiInterface.doGetUserList(number);

        call.enqueue(new Callback<List<User>>() {
            @Override
            public void onResponse(Call<List<User>> call, Response<List<User>> response) {
                // A non-2xx reply gives a null body; size() then throws, and the catch shows the
                // generic error.
                users = response.body();

                try {
                    if (users.size() > 0) {
                        // Only the first user is used; any further users matching the number are
                        // ignored.
                        if (users.get(0) != null) {
                            User node = users.get(0);
                            // Saved before the topics and the dashboard, because the next screens
                            // read the student back from SharedPrefs.
                            SharedPrefs.setObjectData(context, node);
                            // The same topics that the logout unsubscribes from.
                            FirebaseMessaging.getInstance().subscribeToTopic("" + node.getCompanyid() + node.getStudentid());
                            FirebaseMessaging.getInstance().subscribeToTopic("All");
                            // An Integer followed by a String already concatenates, so company 12,
                            // class "5" and section "A" give "125A".
                            FirebaseMessaging.getInstance().subscribeToTopic(node.getCompanyid() + node.getSetclass() + node.getSection());
                            // Hidden here because the return below skips the hide at the end of
                            // onResponse.
                            hideProgressDialog();
                            openDashboard();
                            return;
                        }
                    } else {
                        Toast.makeText(context, "This number is not registered", Toast.LENGTH_LONG).show();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    Toast.makeText(context, "Something went wrong !!!  Please Try Again Later  ", Toast.LENGTH_LONG).show();
                }

                hideProgressDialog();
            }

            @Override
            public void onFailure(Call<List<User>> call, Throwable t) {
                hideProgressDialog();
                Toast.makeText(context, "Something went wrong !!!  Please Try Again Later  ", Toast.LENGTH_LONG).show();
            }
        });
    }

    /**
     * Opens the dashboard the student last chose and closes the login screen.
     */
    private void openDashboard() {
        // mainPage 0 selects NewScreen, and any other value selects MainActivity.
        if (Utils.mainPage == 0) {
            startActivity(new Intent(context, NewScreen.class));
        } else {
            startActivity(new Intent(context, MainActivity.class));
        }
        finish();
    }
}
