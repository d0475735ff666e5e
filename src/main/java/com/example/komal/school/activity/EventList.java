/*
 * Lists event images for the signed-in user's company in a vertical RecyclerView. onCreate wires
 * the toolbar and views, then calls getData only when Utils reports a network. getData shows a
 * progress dialog and enqueues the slider-image request. The callback either builds the adapter
 * through setAdapter or reveals emptyView, and it hides the dialog on both success and failure;
 * offline, the request is skipped and a toast appears.
 */
package com.example.komal.school.activity;

import android.content.Context;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.text.Html;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.example.komal.school.ApiClient.ApiClient;
import com.example.komal.school.ApiClient.ApiInterface;
import com.example.komal.school.ApiClient.SharedPrefs;
import com.example.komal.school.R;
import com.example.komal.school.adapters.EventsImagesAdapter;
import com.example.komal.school.models.SliderDataModel;
import com.example.komal.school.models.User;
import com.example.komal.school.push.BaseActivity;
import com.example.komal.school.push.Utils;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class EventList extends BaseActivity {

    Context mContext;
    User node;
    Toolbar toolbar;
    RecyclerView recyclerView;
    EventsImagesAdapter adapter;
    List<SliderDataModel> events;
    /**
     * Static reference to the empty-state view, reassigned each time onCreate runs.
     */
    public static TextView emptyView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_event_list);

        mContext = this;

        toolbar = findViewById(R.id.toolbar);

        setSupportActionBar(toolbar);
        getSupportActionBar().setTitle(Html.fromHtml("<font color='#FFFFFF'>Event List</font>"));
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


        recyclerView = findViewById(R.id.eventList);
        emptyView = findViewById(R.id.wishlist);

        // Stored user whose company id getData sends; it is read before the network check, so it
        // is set whenever getData runs.
        node = SharedPrefs.getObject(mContext);

        // Without a network no request is made, so neither the list nor the empty view changes;
        // only the toast appears.
        if(Utils.isNetworkAvailable(EventList.this)){
            getData();
        }
        else
        {
            showToastMessage("Please Check your Internet Connection");
            hideProgressDialog();
        }

    }

    private void getData() {

        // Shown before enqueueing; both callback paths below hide it again.
        showProgressDialog();

        final ApiInterface apiInterface = ApiClient.getClient().create(ApiInterface.class);
        // Events come from the slider-image endpoint, keyed only by company id.
        Call<List<SliderDataModel>> call = apiInterface.getSliderImages(node.getCompanyid());

        call.enqueue(new Callback<List<SliderDataModel>>() {
            @Override
            public void onResponse(Call<List<SliderDataModel>> call, Response<List<SliderDataModel>> response) {
                // A null body makes size() throw; the catch below tells the user and keeps the
                // dialog-hiding step reachable.
                events = response.body();

                try{
                    // Only a non-empty list whose first item is non-null gets an adapter; an empty
                    // list shows the empty view instead.
                    if (events.size() > 0)
                    {
                        if (events.get(0) != null)
                        {
                            setAdapter();
                        }
                    }
                    else if (events.size() == 0)
                    {
                        emptyView.setVisibility(View.VISIBLE);
                    }
                }
                catch (Exception e)
                {
                    e.printStackTrace();
                    Toast.makeText(EventList.this, "No Data Found ", Toast.LENGTH_LONG).show();
                }

                // Runs after the try on every response, including a null body or an empty list, so
                // the dialog is hidden after any reply.
                hideProgressDialog();
            }

            @Override
            public void onFailure(Call<List<SliderDataModel>> call, Throwable t) {
                // Failures hide the dialog first, then show the same message as an unusable
                // response.
                hideProgressDialog();
                Toast.makeText(EventList.this, "No Data Found ", Toast.LENGTH_LONG).show();

            }
        });
    }


    private void setAdapter()
    {
        // A default LinearLayoutManager lays the items out vertically in a single column.
        final LinearLayoutManager layoutManager = new LinearLayoutManager(EventList.this);
        recyclerView.setLayoutManager(layoutManager);
        // The adapter receives the fetched list itself, so this must run only after events is set
        // in onResponse.
        adapter = new EventsImagesAdapter(events,mContext);
        recyclerView.setAdapter(adapter);

    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
                onBackPressed();

                return true;
            default:
                return super.onOptionsItemSelected(item);
        }
    }


}
