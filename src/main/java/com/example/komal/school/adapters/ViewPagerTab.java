/*
 * Supplies the two pages of a tabbed ViewPager: TabFragment_one titled Personal Detail and
 * TabFragment_two titled Academic Detail.
 */
package com.example.komal.school.adapters;

import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import com.example.komal.school.fragments.TabFragment_one;
import com.example.komal.school.fragments.TabFragment_two;

public class ViewPagerTab extends FragmentPagerAdapter {


    public ViewPagerTab(FragmentManager fm) {
        super(fm);
    }

    @Override
    public Fragment getItem(int position) {
        // getCount keeps positions to 0 and 1; any other position yields null here and in
        // getPageTitle.
        if (position==0){
            return new TabFragment_one();
        } else if (position==1){
            return new TabFragment_two();
        }
        return null;
    }

    @Override
    public int getCount() {
        // Must agree with the branches in getItem and getPageTitle.
        return 2;
    }

    @Nullable
    @Override
    public CharSequence getPageTitle(int position) {
        if (position==0){
            return "Personal Detail";
        } else if (position==1){
            return "Academic Detail";
        }
        return null;
    }
}
