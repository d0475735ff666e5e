/*
 * Shows the first home page as a fragment with a fixed layout; the static factory creates it and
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

public class HomeFragmentOne extends Fragment {


    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself; passing the container still gives the root its layout parameters.
        return inflater.inflate(R.layout.first_frag,container,false);
    }
    public static HomeFragmentOne newInstance(String text) {

        HomeFragmentOne f = new HomeFragmentOne();
        Bundle b = new Bundle();
        b.putString("msg", text);

        f.setArguments(b);

        return f;
    }
}
