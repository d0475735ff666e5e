/*
 * Shows one student's attendance on a Caldroid month calendar, colouring present, absent and leave
 * days with the green, loginred and grey colour resources. onCreate reads the stored user from
 * SharedPrefs, sets up the calendar fragment and, when online, fetches the current month. Swiping
 * to another month calls getdata again through the listener. getdata's Retrofit callback stores
 * the reply in usersatten and calls data, which parses each record's entry date into the present,
 * absent or leave list and then paints those dates. The three lists are fields that are never
 * emptied, so each fetch adds to the dates already marked.
 */
package com.example.komal.school.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.v4.app.FragmentTransaction;
import android.support.v7.widget.Toolbar;
import android.text.Html;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;

import com.example.komal.school.ApiClient.ApiClient;
import com.example.komal.school.ApiClient.ApiInterface;
import com.example.komal.school.ApiClient.SharedPrefs;
import com.example.komal.school.R;
import com.example.komal.school.models.AttendanceModel;
import com.example.komal.school.models.User;
import com.example.komal.school.push.BaseActivity;
import com.example.komal.school.push.Utils;
import com.roomorama.caldroid.CaldroidFragment;
import com.roomorama.caldroid.CaldroidListener;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import retrofit2.Call;
import retrofit2.Response;

public class Attendance extends BaseActivity {
    Context context;
    Integer company;
    Integer studentid;
    /**
     * Month sent to the server, counted from 1; set in onCreate and replaced by onChangeMonth
     * before each getdata.
     */
    Integer months;
    /**
     * Holds the last parsed entry date; only data() uses it.
     */
    Date day;
    /**
     * Login record loaded once in onCreate; getdata reads the ids from it, not from company and
     * studentid.
     */
    User node;
    /**
     * Latest server reply; it is null when the response has no body, a case onResponse catches.
     */
    List<AttendanceModel> usersatten;
    Toolbar toolbar;
    private CaldroidFragment caldroidFragment;
    /**
     * Dates build up across fetches, so fetching a month again adds its dates a second time and
     * repaints the same cells.
     */
    ArrayList<Date> absent = new ArrayList<>();
    ArrayList<Date> present = new ArrayList<>();
    ArrayList<Date> leave = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_attendance);
        toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        this.context=this;
        getSupportActionBar().setTitle(Html.fromHtml("<font color='#FFFFFF'>Attendance</font>"));

        // getSupportActionBar can return null, so each call is guarded on its own and one failure
        // doesn't stop the others.
        try {
            getSupportActionBar().setHomeButtonEnabled(true);
        }catch (Exception e){e.printStackTrace();}
        try{
            getSupportActionBar().setHomeAsUpIndicator(R.drawable.ic_arrow_back_white_24dp);
        }catch (Exception e){e.printStackTrace();}
        try {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        }catch (Exception e){e.printStackTrace();}
        // Read before the listener or getdata can run, since both depend on node.
        node= SharedPrefs.getObject(context);
        company=node.getCompanyid();
        studentid=node.getStudentid();



        caldroidFragment = new CaldroidFragment();
        final CaldroidListener listener = new CaldroidListener() {

            @Override
            public void onSelectDate(Date date, View view) {
            }

            // Caldroid calls this when the visible month changes. This path neither checks the
            // network nor shows the progress dialog, though onResponse still hides it.
            @Override
            public void onChangeMonth(int month, int year) {
                // reload attendance for the month now shown
                months = month;
                getdata();

            }

        };
        caldroidFragment.setCaldroidListener(listener);

        // Calendar.MONTH counts from 0, so adding 1 gives the month number used here and in
        // Caldroid's MONTH argument; for example 2 becomes 3 for March.
        months = Calendar.getInstance().get(Calendar.MONTH) + 1;
        // When offline, only a toast is shown, and nothing is fetched until the month changes.
        if (Utils.isNetworkAvailable(Attendance.this)){
            showProgressDialog();
            getdata();
        }else {
            showToastMessage("Please Check your Internet Connection"); // show some error..
            hideProgressDialog();
        }


        // On recreation the calendar restores its saved month and settings from this bundle key
        // instead of resetting to today.
        if (savedInstanceState != null) {
            caldroidFragment.restoreStatesFromKey(savedInstanceState,
                    "CALDROID_SAVED_STATE");
        } else {
            // On a fresh start, open on the current month and year, allow swiping between months,
            // always draw six week rows and use non-square cells.
            Bundle args = new Bundle();
            Calendar cal = Calendar.getInstance();
            args.putInt(CaldroidFragment.MONTH, cal.get(Calendar.MONTH) + 1);
            args.putInt(CaldroidFragment.YEAR, cal.get(Calendar.YEAR));
            args.putBoolean(CaldroidFragment.ENABLE_SWIPE, true);
            args.putBoolean(CaldroidFragment.SIX_WEEKS_IN_CALENDAR, true);
            args.putBoolean(CaldroidFragment.SQUARE_TEXT_VIEW_CELL, false);
            caldroidFragment.setArguments(args);
        }
        // replace puts the fragment into the calendar1 container, dropping any fragment already
        // there.
        FragmentTransaction t = getSupportFragmentManager()
                .beginTransaction();
        t.replace(R.id.calendar1, caldroidFragment);
        t.commit();

    }

    /**
     * Sends the request asynchronously. Retrofit on Android delivers onResponse and onFailure on
     * the main thread, so they can touch the calendar and dialog directly.
     */
    private void  getdata(){


        ApiInterface apiService =
                ApiClient.getClient().create(ApiInterface.class);
        // Uses node's ids and the months value at call time, so each call fetches whichever month
        // was last set.
        Call<List<AttendanceModel>> call = apiService.doGetAttendance(node.getCompanyid(),node.getStudentid(),months);

        call.enqueue(new retrofit2.Callback<List<AttendanceModel>>() {
            @Override
            public void onResponse(Call<List<AttendanceModel>> call, Response<List<AttendanceModel>> response) {
                // body() is null for an unsuccessful HTTP status; size() then throws, the catch
                // shows No Data Found and the dialog is still hidden. An empty list paints nothing
                // and shows no toast.
                usersatten=response.body();
                try {
                    if (usersatten.size() > 0) {
                        if (usersatten.get(0) != null) {
                            // Exceptions from data(), such as a record with a null attendance
                            // value, also land in this catch, which stops processing before any
                            // dates are painted.
                            data();
                        }
                    }
                }catch (Exception e){e.printStackTrace();
                    showToastMessage("No Data Found ");}
                hideProgressDialog();
            }
            @Override
            public void onFailure(Call<List<AttendanceModel>> call, Throwable t) {

                hideProgressDialog();
                showToastMessage("No Data Found ");
            }
        });// End Calling




    }
    /**
     * Sorts records into the three lists by attendance value, matched case-insensitively, then
     * paints each list; any value other than P, A or L is ignored.
     */
    private void data(){


        // Entry dates must be month/day/year, then a time and an AM/PM marker, in US locale. A
        // string that doesn't parse throws ParseException, which is logged, and that record is
        // skipped.
        SimpleDateFormat formatter = new SimpleDateFormat("MM/dd/yyyy HH:mm:ss a", Locale.US);



        for (int i=0;i<usersatten.size();i++){
            String value=usersatten.get(i).getAttendancevalue();


            if (value.equalsIgnoreCase("P")){
                String entryDate = usersatten.get(i).getEntrydate();

                try {
                    day = formatter.parse(entryDate);
                    present.add(day);
                } catch (ParseException e) {
                    e.printStackTrace();
                }



            }else if(value.equalsIgnoreCase("A")){

                String entryDate = usersatten.get(i).getEntrydate();

                try {
                    day = formatter.parse(entryDate);
                    absent.add(day);
                } catch (ParseException e) {
                    e.printStackTrace();
                }




            } else  if(value.equalsIgnoreCase("L")){

                String entryDate = usersatten.get(i).getEntrydate();

                try {
                    day = formatter.parse(entryDate);
                    leave.add(day);
                } catch (ParseException e) {
                    e.printStackTrace();
                }


            }

        }
        // The background needs a resolved colour, while setTextColorForDate is passed the resource
        // id R.color.white directly; refreshView redraws the grid after each date.
        for (int j = 0; j<present.size(); j++) {
            ColorDrawable background = new ColorDrawable(
                    this.getResources().getColor(R.color.green));
            caldroidFragment.setBackgroundDrawableForDate(background, present.get(j));
            caldroidFragment.setTextColorForDate(R.color.white, present.get(j));
            caldroidFragment.refreshView();

        }
        for (int j = 0; j<absent.size(); j++) {

            ColorDrawable background = new ColorDrawable(
                    this.getResources().getColor(R.color.loginred));
            caldroidFragment.setBackgroundDrawableForDate(background, absent.get(j));
            caldroidFragment.setTextColorForDate(R.color.white, absent.get(j));
            caldroidFragment.refreshView();

        }
        // Leave is painted last, so a date found in more than one list ends with the grey
        // background.
        for (int j = 0; j<leave.size(); j++) {

            ColorDrawable background = new ColorDrawable(
                    this.getResources().getColor(R.color.grey));
            caldroidFragment.setBackgroundDrawableForDate(background, leave.get(j));
            caldroidFragment.setTextColorForDate(R.color.white, leave.get(j));
            caldroidFragment.refreshView();

        }

    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        MenuInflater menuInflater = getMenuInflater();
        menuInflater.inflate(R.menu.graph, menu);
        return super.onCreateOptionsMenu(menu);

    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Home, the toolbar back arrow, goes back. The graph item starts ChartAttendance and then
        // falls through to the superclass result, since it has no return of its own.
        switch (item.getItemId()) {
            case android.R.id.home:
                onBackPressed();
                return true;
            case R.id.graph:
                startActivity(new Intent(Attendance.this, ChartAttendance.class));

        }
        return super.onOptionsItemSelected(item);
    }
}
