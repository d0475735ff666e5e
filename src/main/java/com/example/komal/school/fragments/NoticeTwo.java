/*
 * Shows a second notice page as a fragment with its own layout, built by a static factory that
 * puts the given text into its arguments under "msg".
 */
package com.example.komal.school.fragments;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.example.komal.school.R;

public class NoticeTwo extends Fragment {


    public NoticeTwo() {
        // Required empty public constructor
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        return inflater.inflate(R.layout.fragment_notice_two, container, false);
    }

    public static NoticeTwo newInstance(String text) {

        NoticeTwo f = new NoticeTwo();
        Bundle b = new Bundle();
        b.putString("msg", text);

        f.setArguments(b);

        return f;
    }



}
