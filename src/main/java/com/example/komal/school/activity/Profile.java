/*
 * Shows the student profile as swipeable pages from ViewPagerTab, with a TabLayout whose tabs
 * follow the pages and switch them.
 */
package com.example.komal.school.activity;

import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;

import com.example.komal.school.R;
import com.example.komal.school.adapters.ViewPagerTab;
import com.example.komal.school.push.BaseActivity;

public class Profile extends BaseActivity {

    TabLayout tabLayout;
    ViewPager viewPager;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_profile);

        setUpToolbar("Profile");

        // The two tabs read the stored student themselves; no server call here.
        tabLayout = findViewById(R.id.tabs);
        viewPager = findViewById(R.id.viewPager);
        viewPager.setAdapter(new ViewPagerTab(getSupportFragmentManager()));
        // Takes the tab titles from the adapter's page titles and keeps the tab and page selection
        // in step; the adapter has to be set first, as it is just above.
        tabLayout.setupWithViewPager(viewPager);
    }
}
