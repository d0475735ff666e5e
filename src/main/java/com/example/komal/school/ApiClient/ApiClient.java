/*
 * Hands out one shared Retrofit instance for the server at Utils.baseurl, with Gson turning JSON
 * bodies into model objects and every callback posted to the main thread, so onResponse and
 * onFailure may touch views directly.
 */
package com.example.komal.school.ApiClient;

import android.os.Handler;
import android.os.Looper;

import com.example.komal.school.push.Utils;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class ApiClient {

    /**
     * Null until the first getClient call, then reused by every screen until the base address
     * changes.
     */
    private static Retrofit retrofit = null;

    // Built again when Utils.baseurl has changed since the last call.
    public static Retrofit getClient() {
        if (retrofit == null || !retrofit.baseUrl().toString().equals(Utils.baseurl)) {
            // Posting callbacks through the main Looper is what lets screens update widgets in
            // their callbacks.
            Handler mainThread = new Handler(Looper.getMainLooper());
            retrofit = new Retrofit.Builder()
                    .baseUrl(Utils.baseurl)
                    .addConverterFactory(GsonConverterFactory.create())
                    .callbackExecutor(mainThread::post)
                    .build();
        }
        return retrofit;
    }
}
