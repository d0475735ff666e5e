/*
 * A bus tracker. onCreate asks for the map asynchronously, and only onMapReady starts the request,
 * so the map object exists before any location arrives. The server returns one location for the
 * stored student's bus number and company. The latitude and longitude strings are parsed into a
 * LatLng, a marker titled with the bus number and its date is placed there, and the camera moves
 * to it.
 */
package com.example.komal.school.activity;

import android.content.Context;
import android.os.Bundle;
import android.widget.Toast;

import com.example.komal.school.ApiClient.ApiClient;
import com.example.komal.school.ApiClient.ApiInterface;
import com.example.komal.school.ApiClient.SharedPrefs;
import com.example.komal.school.R;
import com.example.komal.school.models.LocationModel;
import com.example.komal.school.models.User;
import com.example.komal.school.push.BaseActivity;
import com.example.komal.school.push.Utils;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.MarkerOptions;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Bus tracker: a marker where the server says the student's bus is.
 */
public class MapsActivity extends BaseActivity implements OnMapReadyCallback {

    Context context;
    User node;
    /**
     * Set in onMapReady before getData runs, so the response callback can always draw on it.
     */
    GoogleMap mMap;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_maps);

        context = this;

        setUpToolbar("Bus Tracker");

        node = SharedPrefs.getObject(context);

        SupportMapFragment mapFragment = (SupportMapFragment) getSupportFragmentManager().findFragmentById(R.id.map);
        // onMapReady is called later on the main thread; the data request waits for it.
        mapFragment.getMapAsync(this);
    }

    @Override
    public void onMapReady(GoogleMap googleMap) {
        mMap = googleMap;

        if (Utils.isNetworkAvailable(MapsActivity.this)) {
            getData();
        } else {
            showToastMessage("Please Check your Internet Connection");
        }
    }

    private void getData() {
        showProgressDialog();

        ApiInterface apiInterface = ApiClient.getClient().create(ApiInterface.class);
        // The bus number comes from the student saved at login.
        Call<LocationModel> call = apiInterface.getlocation(node.getBusno(), node.getCompanyid());

        call.enqueue(new Callback<LocationModel>() {
            @Override
            public void onResponse(Call<LocationModel> call, Response<LocationModel> response) {
                LocationModel loc = response.body();
                // Null for a non-2xx reply or an empty body; the map stays without a marker.
                if (loc == null) {
                    Toast.makeText(MapsActivity.this, "No Data Found", Toast.LENGTH_LONG).show();
                } else {
                    try {
                        // parseDouble throws on null or non-numeric text, and the catch below
                        // turns that into the toast; "28.61" parses to 28.61.
                        LatLng latLng = new LatLng(Double.parseDouble(loc.getBus_lati()), Double.parseDouble(loc.getBus_longi()));
                        mMap.addMarker(new MarkerOptions().position(latLng).title("Bus " + loc.getBusno() + " at " + loc.getBus_date()));
                        // Zoom level 15 centres the camera on the marker at roughly street scale.
                        mMap.moveCamera(CameraUpdateFactory.newLatLngZoom(latLng, 15));
                    } catch (Exception e) {
                        // Missing or unreadable coordinates.
                        e.printStackTrace();
                        Toast.makeText(MapsActivity.this, "No Data Found", Toast.LENGTH_LONG).show();
                    }
                }
                hideProgressDialog();
            }

            @Override
            public void onFailure(Call<LocationModel> call, Throwable t) {
                hideProgressDialog();
                Toast.makeText(MapsActivity.this, "No Data Found ", Toast.LENGTH_LONG).show();
            }
        });
    }
}
