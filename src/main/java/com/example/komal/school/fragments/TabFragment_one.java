/*
 * Fills a profile page with the stored user's email, parents' names, gender, city, category,
 * contact number and caste. onCreateView inflates the layout into v, loads the user from
 * SharedPrefs, binds the text views and then writes the values into them. The two helpers depend
 * on that order because each reads fields set just before it. The email row is hidden when the
 * stored email is an empty string.
 */
package com.example.komal.school.fragments;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.example.komal.school.ApiClient.SharedPrefs;
import com.example.komal.school.R;
import com.example.komal.school.models.User;

/**
 * A simple {@link Fragment} subclass.
 */
public class TabFragment_one extends Fragment {
    TextView email,caste,city,contactno,fatherName,motherName,category,gender;
    Context context;
    User node;
    LinearLayout emailRow;


    public TabFragment_one() {
        // Required empty public constructor
    }
View v;
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        v= inflater.inflate(R.layout.fragment_tab_fragment_one, container, false);
        context= getActivity();
        node= SharedPrefs.getObject(context);
        // findViews needs v, and setTextToTextView needs both the bound views and node, so these
        // two calls cannot be swapped or moved above the lines before them.
        findViews();
        setTextToTextView();






    return v;
    }

    private void setTextToTextView() {
        email.setText(node.getEmail());
        // Only an exact empty string hides the row; a null email leaves it visible, since
        // "".equals(null) is false.
        if ("".equals(node.getEmail())){
            emailRow.setVisibility(View.GONE);
        }
        fatherName.setText(node.getFathername());
        motherName.setText(node.getMothername());
        gender.setText(node.getGender());
        city.setText(node.getCity());
        category.setText(node.getCategory());
        contactno.setText(node.getContactno());
        caste.setText(node.getCaste());

    }

    private void findViews() {
        email=v.findViewById(R.id.email);
        contactno=v.findViewById(R.id.contactno);
        fatherName=v.findViewById(R.id.fatherName);
        motherName=v.findViewById(R.id.motherName);
        gender=v.findViewById(R.id.gender);
        city=v.findViewById(R.id.city);
        caste=v.findViewById(R.id.caste);
        category=v.findViewById(R.id.category);
        emailRow=v.findViewById(R.id.emaail);

    }

}
