/*
 * Shows the signed-in student's attendance for the current month as a pie chart split into
 * present, absent and leave. onCreate reads the stored user, styles the chart, then calls getData,
 * which sends an asynchronous request with the company id, student id and month number. The
 * Retrofit callback passes a non-empty list to data(). data() counts each record by its attendance
 * value and turns the counts into percentages of the current day of the month. It then hands them
 * to addData, which builds and draws the pie. The counters, percentages and yData are fields
 * filled along this path.
 */
package com.example.komal.school.activity;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.text.Html;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.text.style.RelativeSizeSpan;
import android.view.MenuItem;
import android.widget.Toast;

import com.example.komal.school.ApiClient.ApiClient;
import com.example.komal.school.ApiClient.ApiInterface;
import com.example.komal.school.ApiClient.SharedPrefs;
import com.example.komal.school.R;
import com.example.komal.school.models.AttendanceModel;
import com.example.komal.school.models.User;
import com.example.komal.school.push.DemoBase;
import com.github.mikephil.charting.animation.Easing;
import com.github.mikephil.charting.charts.PieChart;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.data.PieData;
import com.github.mikephil.charting.data.PieDataSet;
import com.github.mikephil.charting.data.PieEntry;
import com.github.mikephil.charting.formatter.PercentFormatter;
import com.github.mikephil.charting.utils.ColorTemplate;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ChartAttendance extends DemoBase
{

    private PieChart chart;
    User node;
    Integer year;

    boolean leap = false;


    /**
     * Tallies of records by attendance value; they start at zero with the activity and data() only
     * adds to them.
     */
    int presentCount = 0, absentCount = 0, leaveCount = 0;
    Context mContext;
    List<AttendanceModel> usersatten;
    Toolbar toolbar;
    Float presentPercent,absentPercent,leavePercent;
    /**
     * Percentages in the order present, absent, leave; addData pairs each index with the same
     * index of xData.
     */
    ArrayList<Float> yData = new ArrayList<>();
    ArrayList<String> xVals;
    /**
     * Slice labels; their order must match the order in which data() appends to yData.
     */
    private String[] xData = {"Present","Absent", "Leave"};

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_chart_attendance);
        mContext = this;

        toolbar = findViewById(R.id.toolbar);

        setSupportActionBar(toolbar);
        getSupportActionBar().setTitle(Html.fromHtml("<font color='#FFFFFF'>Attendance Report</font>"));
        // Each action-bar setting sits in its own try, so a failure in one still lets the next
        // run.
        try
        {
            getSupportActionBar().setHomeButtonEnabled(true);
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }
        try
        {
            getSupportActionBar().setHomeAsUpIndicator(R.drawable.ic_arrow_back_white_24dp);
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }
        try
        {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }

        // Stored user whose company and student ids getData sends; getData dereferences it, so it
        // must be non-null before getData runs below.
        node = SharedPrefs.getObject(mContext);

        chart = findViewById(R.id.chart1);
        // With percent values on, the library draws each slice as its share of the sum of all
        // three values, so the shown slices add up to 100 even when the day-based percentages do
        // not.
        chart.setUsePercentValues(true);
        chart.getDescription().setEnabled(false);
        chart.setCenterText(generateCenterSpannableText());
        chart.setDrawHoleEnabled(true);
        chart.setHoleColor(Color.WHITE);
        chart.setHoleRadius(58f);
        chart.setTransparentCircleRadius(61f);
        chart.setRotationAngle(0);
        chart.setRotationEnabled(true);
        // getData only enqueues the request and returns; the chart data is set later in the
        // callback, so the lines below run while the chart is still empty.
        getData();
        chart.animateY(1400, Easing.EaseInOutCubic);
        Legend l = chart.getLegend();
        l.setVerticalAlignment(Legend.LegendVerticalAlignment.TOP);
        l.setHorizontalAlignment(Legend.LegendHorizontalAlignment.RIGHT);
        l.setOrientation(Legend.LegendOrientation.VERTICAL);
        l.setDrawInside(false);
        l.setXEntrySpace(7f);
        l.setYEntrySpace(2f);
        l.setYOffset(0f);
        // entry label styling
        chart.setEntryLabelColor(Color.BLACK);
        chart.setEntryLabelTextSize(13f);
    }

    private void getData() {

        final ApiInterface apiInterface = ApiClient.getClient().create(ApiInterface.class);
        // Calendar.MONTH counts from zero, so +1 yields 1 to 12: in March the field is 2 and the
        // request sends 3.
        Call<List<AttendanceModel>> call = apiInterface.doGetAttendance(node.getCompanyid(),node.getStudentid(),Calendar.getInstance().get(Calendar.MONTH)+1);

        // Retrofit on Android delivers these callbacks on the main thread, which lets them show
        // toasts and update the chart.
        call.enqueue(new Callback<List<AttendanceModel>>() {
            @Override
            public void onResponse(Call<List<AttendanceModel>> call, Response<List<AttendanceModel>> response) {

                usersatten = response.body();
                try
                {
                    // A null body throws here and is caught, so no chart data is set.
                    if (usersatten.size() > 0)
                    {
                        // Data is drawn only for a non-empty list whose first item is non-null; an
                        // empty list returns with no toast. data() runs inside this try, so any
                        // exception thrown while tallying also ends in the toast.
                        if (usersatten.get(0) != null)
                        {
                            data();
                        }
                    }
                }
                catch (Exception e)
                {
                    e.printStackTrace();
                    Toast.makeText(ChartAttendance.this, "No Data Found ", Toast.LENGTH_LONG).show();
                }


            }

            @Override
            public void onFailure(Call<List<AttendanceModel>> call, Throwable t) {
                // Network or conversion failures show the same message as an unusable response.
                Toast.makeText(ChartAttendance.this, "No Data Found ", Toast.LENGTH_LONG).show();

            }
        });
    }

    /**
     * Tallies the fetched records and feeds present/absent/leave percentages to the chart; every
     * branch below runs the same tally.
     */
    private void data()
    {
        // day of the current month, used as the number of days so far
        int daysSoFar = Calendar.getInstance().get(Calendar.DATE);


        // First the 31-day months, then the 30-day months, then February; every branch divides by
        // the current day of the month, not by the month's length.
        if(Calendar.getInstance().get(Calendar.MONTH)+1 == 1 ||
                Calendar.getInstance().get(Calendar.MONTH)+1 == 3 ||
                Calendar.getInstance().get(Calendar.MONTH)+1 == 5 ||
                Calendar.getInstance().get(Calendar.MONTH)+1 == 7 ||
                Calendar.getInstance().get(Calendar.MONTH)+1 == 8 ||
                Calendar.getInstance().get(Calendar.MONTH)+1 == 10||
                Calendar.getInstance().get(Calendar.MONTH)+1 == 12)
        {
            for(int i=0;i<usersatten.size();i++)
            {

                // Matching ignores case: p or P counts as present, a or A as absent, and any other
                // value counts as leave; a null value throws and is caught in onResponse.
                if(usersatten.get(i).getAttendancevalue().equalsIgnoreCase("P")){
                    presentCount++;
                }
                else if(usersatten.get(i).getAttendancevalue().equalsIgnoreCase("A")){
                    absentCount++;
                }
                else {
                    leaveCount++;
                }
            }

            // Integer division runs before the cast, so the fraction is dropped: 7 present on day
            // 15 gives 700/15 = 46, stored as 46.0.
            presentPercent = (float) ((presentCount*100)/daysSoFar);

            absentPercent = (float) ((absentCount*100)/daysSoFar);
            leavePercent = (float) ((leaveCount*100)/daysSoFar);

            // The append order must stay present, absent, leave to line up with xData in addData.
            yData.add(presentPercent);
            yData.add(absentPercent);
            yData.add(leavePercent);
            addData(yData, xVals);
        }

        else if(Calendar.getInstance().get(Calendar.MONTH)+1 == 4 || Calendar.getInstance().get(Calendar.MONTH)+1 == 6 || Calendar.getInstance().get(Calendar.MONTH)+1 == 9 ||Calendar.getInstance().get(Calendar.MONTH)+1 == 11)
        {


            for(int i=0;i<usersatten.size();i++)
            {
                if(usersatten.get(i).getAttendancevalue().equalsIgnoreCase("P")){
                    presentCount++;
                }
                else if(usersatten.get(i).getAttendancevalue().equalsIgnoreCase("A")){
                    absentCount++;
                }
                else {
                    leaveCount++;
                }
            }

            presentPercent = (float) ((presentCount*100)/daysSoFar);

            absentPercent = (float) ((absentCount*100)/daysSoFar);
            leavePercent = (float) ((leaveCount*100)/daysSoFar);

            yData.add(presentPercent);
            yData.add(absentPercent);
            yData.add(leavePercent);
            addData(yData, xVals);
        }

        else
        {

            if(Calendar.getInstance().get(Calendar.MONTH)+1 == 2)
            {
                //February! Leap Year?
                year =  Calendar.getInstance().get(Calendar.YEAR);

                // Gregorian rule: a year divisible by 4 is leap unless it is also divisible by
                // 100, in which case only divisibility by 400 makes it leap.
                if (year%4 == 0){
                    if( year%100 == 0){

                        if ( year%400 == 0)
                            leap = true;
                        else
                            leap = false;
                    }
                    else
                        leap = true;
                }
                else
                    leap = false;

                // A February is tallied like any other month, leap year or not.
                {

                    for(int i=0;i<usersatten.size();i++)
                    {
                        if(usersatten.get(i).getAttendancevalue().equalsIgnoreCase("P")){
                            presentCount++;
                        }
                        else if(usersatten.get(i).getAttendancevalue().equalsIgnoreCase("A")){
                            absentCount++;
                        }
                        else {
                            leaveCount++;
                        }
                    }
                    presentPercent = (float) ((presentCount*100)/daysSoFar);

                    absentPercent = (float) ((absentCount*100)/daysSoFar);
                    leavePercent = (float) ((leaveCount*100)/daysSoFar);

                    yData.add(presentPercent);
                    yData.add(absentPercent);
                    yData.add(leavePercent);
                    addData(yData, xVals);
                }
            }
            else
            {

                for(int i=0;i<usersatten.size();i++)
                {

                    if(usersatten.get(i).getAttendancevalue().equalsIgnoreCase("P")){
                        presentCount++;
                    }
                    else if(usersatten.get(i).getAttendancevalue().equalsIgnoreCase("A")){
                        absentCount++;
                    }
                    else {
                        leaveCount++;
                    }
                }
                presentPercent = (float) ((presentCount*100)/daysSoFar);

                absentPercent = (float) ((absentCount*100)/daysSoFar);
                leavePercent = (float) ((leaveCount*100)/daysSoFar);

                yData.add(presentPercent);
                yData.add(absentPercent);
                yData.add(leavePercent);
                addData(yData, xVals);
            }
        }

    }


    @Override
    protected void saveToGallery() {
        // Hands this chart and a fixed file name to the inherited two-argument overload.
        saveToGallery(chart, "PieChartActivity");
    }


    /**
     * Builds one PieEntry per value, labelled by the same index of xData. data must hold no more
     * than three values, or xName.get(i) throws.
     */
    private void addData(ArrayList<Float> data, ArrayList<String> xValsData)
    {


        ArrayList<String> xName = new ArrayList<>();

        for (int i = 0; i < xData.length; i++)
            xName.add(xData[i]);

        ArrayList<PieEntry> entries = new ArrayList<>();

        for (int i = 0; i < data.size(); i++)
            entries.add(new PieEntry(data.get(i), xName.get(i)));


        PieDataSet dataSet = new PieDataSet(entries, "Attendance");
        dataSet.setSliceSpace(7f);
        dataSet.setSelectionShift(5f);

        // The palettes are chained into one list. The library picks colors by slice index, so the
        // three slices take the first three VORDIPLOM colors.
        ArrayList<Integer> colors = new ArrayList<>();

        for (int c : ColorTemplate.VORDIPLOM_COLORS)
            colors.add(c);

        for (int c : ColorTemplate.COLORFUL_COLORS)
            colors.add(c);

        for (int c : ColorTemplate.JOYFUL_COLORS)
            colors.add(c);

        for (int c : ColorTemplate.LIBERTY_COLORS)
            colors.add(c);

        for (int c : ColorTemplate.PASTEL_COLORS)
            colors.add(c);

        colors.add(ColorTemplate.getHoloBlue());

        dataSet.setColors(colors);

        PieData pieData = new PieData(dataSet);
        // PercentFormatter appends a percent sign to each slice value, which with percent values
        // on is the slice's share of the total.
        pieData.setValueFormatter(new PercentFormatter());
        pieData.setValueTextSize(11f);
        pieData.setValueTextColor(Color.BLACK);
        chart.setData(pieData);


        // undo all highlights
        chart.highlightValues(null);

        // Forces a redraw so the new data appears without waiting for another layout pass.
        chart.invalidate();
    }

    private SpannableString generateCenterSpannableText() {

        // The center label spans two lines; both spans cover the whole string, enlarging it 1.7
        // times and tinting it holo blue.
        SpannableString s = new SpannableString("Attendance\nReport");
        s.setSpan(new RelativeSizeSpan(1.7f), 0, s.length(), 0);
        s.setSpan(new ForegroundColorSpan(ColorTemplate.getHoloBlue()), 0, s.length(), 0);
        return s;
    }



    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The toolbar's up arrow acts as Back; other items go to the superclass.
        switch (item.getItemId()) {
            case android.R.id.home:
                onBackPressed();

                return true;
            default:
                return super.onOptionsItemSelected(item);
        }
    }
}
