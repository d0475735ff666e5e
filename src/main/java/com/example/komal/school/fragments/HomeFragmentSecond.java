/*
 * Shows the second home page as a fragment with its own layout; the static factory creates it and
 * stores the given text in its arguments under the key "msg".
 */
package com.example.komal.school.fragments;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.example.komal.school.R;

public class HomeFragmentSecond extends Fragment{

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.second_frag, container, false);
    }
    public static HomeFragmentSecond newInstance(String text) {

        HomeFragmentSecond f = new HomeFragmentSecond();
        Bundle b = new Bundle();
        b.putString("msg", text);

        // Arguments, unlike constructor parameters, are kept by the framework when it re-creates
        // the fragment through its no-argument constructor.
        f.setArguments(b);

        return f;




    }

}
