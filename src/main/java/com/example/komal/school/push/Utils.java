package com.example.komal.school.push;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

public class Utils {

    // The school's server; the start and the tests point it at this machine with -Dschool.url.
    public static String baseurl = System.getProperty("school.url", "http://panel.example/");
    public static String profileurl = baseurl + "ap/profile/";
    public static String eventpicurl = baseurl + "ap/gallery/";
    public static String galleryurl = baseurl + "ap/photos/";
    public static String hw = baseurl + "ap/homework/";

    // 0: NewScreen is the dashboard, 1: MainActivity.
    public static int mainPage = 0;

    public static boolean isNetworkAvailable(Context context) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = manager.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }
}
