/*
 * Shows a notice page as a fragment with a fixed layout, built by a static factory that puts the
 * given text into its arguments under "msg".
 */
package com.example.komal.school.fragments;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.example.komal.school.R;

public class NoticeOne extends Fragment {




    /**
     * The framework re-creates fragments through this no-argument constructor, so any data must
     * travel through the arguments set in newInstance.
     */
    public NoticeOne() {
        // Required empty public constructor
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        return inflater.inflate(R.layout.fragment_notice_one, container, false);
    }

    public static NoticeOne newInstance(String text) {

       NoticeOne f = new NoticeOne();
        Bundle b = new Bundle();
        b.putString("msg", text);

        f.setArguments(b);

        return f;
    }



}
