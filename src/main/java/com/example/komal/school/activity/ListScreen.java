/*
 * The shared base for the one-list screens. onCreate sets the layout from layout(), sets the
 * toolbar from screenTitle(), finds recyclerView, loads the stored student into node and, when
 * online, calls getData. getData sends the subclass's request() through the shared Retrofit
 * client. A non-empty body whose first row is not null goes into list before setAdapter is called;
 * an empty body, a failed call or an exception shows "No Data Found".
 */
package com.example.komal.school.activity;

import android.content.Context;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.widget.Toast;

import com.example.komal.school.ApiClient.ApiClient;
import com.example.komal.school.ApiClient.ApiInterface;
import com.example.komal.school.ApiClient.SharedPrefs;
import com.example.komal.school.R;
import com.example.komal.school.models.User;
import com.example.komal.school.push.BaseActivity;
import com.example.komal.school.push.Utils;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * A screen that asks the server for one list and shows it under the toolbar; each screen gives
 * its title, its request and the adapter for the rows.
 */
public abstract class ListScreen<T> extends BaseActivity {

    /**
     * Package-private so that subclasses can read context, node, recyclerView and list from their
     * request and setAdapter.
     */
    Context context;
    User node;
    RecyclerView recyclerView;
    List<T> list;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs first so that the findViewById calls below find views in the subclass's layout.
        setContentView(layout());

        context = this;

        // Called while onCreate runs, so any subclass state that screenTitle reads must already be
        // set before super.onCreate.
        setUpToolbar(screenTitle());

        recyclerView = findViewById(R.id.recyclerView);

        node = SharedPrefs.getObject(context);

        // When offline, the screen only shows a toast and stays empty; nothing retries.
        if (Utils.isNetworkAvailable(this)) {
            getData();
        } else {
            showToastMessage("Please Check your Internet Connection");
        }
    }

    /**
     * The default layout holds R.id.recyclerView; FeeTransaction overrides this with a layout of
     * its own.
     */
    protected int layout() {
        return R.layout.activity_list;
    }

    protected abstract String screenTitle();

    protected abstract Call<List<T>> request(ApiInterface apiInterface);

    /** Shows list, which has at least one row. */
    protected abstract void setAdapter();

    private void getData() {

        showProgressDialog();

        ApiInterface apiInterface = ApiClient.getClient().create(ApiInterface.class);
        request(apiInterface).enqueue(new Callback<List<T>>() {
            @Override
            public void onResponse(Call<List<T>> call, Response<List<T>> response) {
                list = response.body();

                // A null body throws on size() and is caught and told, and the dialog is still hidden.
                try {
                    if (list.size() > 0) {
                        // A first row that is null, as from a JSON body of [null], shows neither
                        // rows nor a toast.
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

                // Reached from every branch above, so the dialog never stays up after a response.
                hideProgressDialog();
            }

            @Override
            public void onFailure(Call<List<T>> call, Throwable t) {
                hideProgressDialog();
                Toast.makeText(context, "No Data Found ", Toast.LENGTH_LONG).show();
            }
        });
    }
}
