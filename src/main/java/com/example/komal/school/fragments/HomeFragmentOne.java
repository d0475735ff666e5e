package com.example.komal.school.fragments;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.example.komal.school.R;

public class HomeFragmentOne extends Fragment {


    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Passing false leaves attaching to the fragment manager; attaching here as well would add
        // the view to the container twice.
        View v=inflater.inflate(R.layout.first_frag,container,false);
        // The TextView is looked up but never filled, so the layout's own text is what shows.
        TextView textView = v.findViewById(R.id.tvFragFirst);
        return v;
    }
    /**
     * The text is put under "msg" in the arguments bundle so it survives re-creation, but this
     * fragment never reads it back.
     */
    public static HomeFragmentOne newInstance(String text) {

        HomeFragmentOne f = new HomeFragmentOne();
        Bundle b = new Bundle();
        b.putString("msg", text);

        f.setArguments(b);

        return f;
    }
}
