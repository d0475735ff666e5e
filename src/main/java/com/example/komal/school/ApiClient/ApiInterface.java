/*
 * Declares the school server's HTTP endpoints as a Retrofit service interface. Retrofit builds the
 * implementation, and each method returns a Call that the caller runs with enqueue or execute.
 * Every argument is sent as a URL query parameter, even on the POST endpoints, so no request body
 * is ever built. Most calls are scoped by a company id and, where they are per student, by the
 * student id from the stored user record. Replies are turned into the model types by the converter
 * set on the Retrofit instance.
 */
package com.example.komal.school.ApiClient;

import com.example.komal.school.models.AttendanceModel;
import com.example.komal.school.models.EventImagesModel;
import com.example.komal.school.models.EventModel;
import com.example.komal.school.models.FeeModel;
import com.example.komal.school.models.FlashnewsModel;
import com.example.komal.school.models.HomeWorkModel;
import com.example.komal.school.models.LocationModel;
import com.example.komal.school.models.SliderDataModel;
import com.example.komal.school.models.User;

import java.util.List;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

public interface ApiInterface {

    /**
     * Logs in with only a contact number, and the result is a list of users rather than a single
     * one.
     */
    @POST("api/values/loginUser")
    Call<List<User>> doGetUserList(@Query("contactno") String contactno);


    @GET("api/values/getSliderEvents")
    Call<List<SliderDataModel>> getSliderImages(
            @Query("company") Integer company
    );

    @GET("api/values/getEvents")
    Call<List<EventModel>> getEvents(@Query("company")Integer company);

    /**
     * eventId is a String while company stays an Integer; it picks which event's photos come back.
     */
    @GET("api/values/getPhotos")
    Call<List<EventImagesModel>> getPhotos(@Query("company")Integer company,
                                           @Query("eventId") String eventId);

    /**
     * This is the only endpoint with no parameters, so no company or student filter is sent.
     */
    @GET("api/values/getFlashNews")
    Call<List<FlashnewsModel>> getFlash();

    /**
     * The timetable reuses HomeWorkModel as its row type and takes the same five filters as
     * getAllHomework.
     */
    @GET("api/values/GetTimeTable")
    Call<List<HomeWorkModel>> getTimeTable(@Query("company")Integer company,
                                           @Query("stuid") Integer stuid,
                                           @Query("classname") String classname,
                                           @Query("section") String section,
                                           @Query("admno") String admno);

    @GET("api/values/getAllHomework")
    Call<List<HomeWorkModel>> getAllHomework(@Query("company")Integer company,
                                         @Query("stuid") Integer stuid,
                                         @Query("classname") String classname,
                                         @Query("section") String section,
                                         @Query("admno") String admno);

    /**
     * msgtype selects the kind of message returned for the student, again as HomeWorkModel rows.
     */
    @GET("api/values/getCircular")
    Call<List<HomeWorkModel>> getCircular(@Query("company")Integer company,
                                         @Query("stuid") Integer stuid,
                                         @Query("msgtype") String msgtype);


    @GET("api/values/getFeeTransaction")
    Call<List<FeeModel>> doGetFeeList(@Query("company")Integer company,
                                      @Query("stuid") Integer stuid);


    /**
     * Attendance sends month counted from 1, not Calendar's 0-based value.
     */
    @GET("api/values/getStuAttendance")
    Call<List<AttendanceModel>> doGetAttendance(@Query("company")Integer company,
                                                @Query("stuid") Integer stuid,
                                                @Query("month") Integer month);

    /**
     * The server's reply comes back as a plain String, and the student's name and mobile number
     * travel in the query string along with the message.
     */
    @POST("api/values/askLeave")
    Call<String> leave(@Query("msgtext") String message,
                        @Query("type") String type,
                       @Query("classname") String classname,
                        @Query("companyid") Integer  companyid,
                        @Query("stuid") Integer  stuid,
                        @Query("stuname") String  name,
                        @Query("mobno") String mobile);

    /**
     * Same as leave, plus fromdate and todate, which are sent as strings in whatever format the
     * caller builds.
     */
    @POST("api/values/askLeaveNew")
    Call<String> leaveNew(@Query("msgtext") String message,
                           @Query("type") String type,
                           @Query("classname") String classname,
                           @Query("companyid") Integer  companyid,
                           @Query("stuid") Integer  stuid,
                           @Query("stuname") String  name,
                           @Query("mobno") String mobile,
                           @Query("fromdate") String fromdate,
                           @Query("todate") String todate);


    /**
     * Returns one LocationModel rather than a list, keyed by bus number and company; the company
     * key here is companyid, not company.
     */
    @GET("api/values/getLoc")
    Call<LocationModel> getlocation(
            @Query("busno") String  busno,
                                    @Query("companyid") Integer companyid);



}
