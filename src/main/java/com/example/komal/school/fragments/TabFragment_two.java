/*
 * Fills a school-details page with the stored user's admission number and date, class, section,
 * bus number and house. onCreateView inflates the layout into view, loads the user from
 * SharedPrefs, looks up the text views and only then writes the values into them.
 */
package com.example.komal.school.fragments;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.example.komal.school.ApiClient.SharedPrefs;
import com.example.komal.school.R;
import com.example.komal.school.models.User;

/**
 * A simple {@link Fragment} subclass.
 */
public class TabFragment_two extends Fragment {

    TextView admissionno,admissiondate,classs,section,busno,studentid,house;
    User node;
    Context context;
    View view;


    public TabFragment_two() {
        // Required empty public constructor
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        view= inflater.inflate(R.layout.fragment_tab_fragment_two, container, false);

        context= getActivity();
        // The user is read again each time the view is created, so the page shows whatever
        // SharedPrefs holds at that moment.
        node= SharedPrefs.getObject(context);

        findViews();
        // Must follow findViews and the SharedPrefs read, because it dereferences both the bound
        // views and node.
        setTextToTextView();




        return view;
    }

    private void setTextToTextView() {
        admissionno.setText(node.getAdmissionno());
        classs.setText(node.getSetclass());
        section.setText(node.getSection());
        busno.setText(node.getBusno());
        house.setText(node.getHouse());
        admissiondate.setText(node.getAdmissiondate());
    }

    private void findViews() {
      admissiondate=view.findViewById(R.id.admissionDate);
      admissionno=view.findViewById(R.id.admissionno);
      classs=view.findViewById(R.id.classs);
      section=view.findViewById(R.id.section);
      busno=view.findViewById(R.id.busno);
      house=view.findViewById(R.id.house);
    }

}
