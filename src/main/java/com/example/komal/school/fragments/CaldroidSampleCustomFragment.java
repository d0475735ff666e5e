/*
 * Makes the Caldroid calendar build each month's grid with the app's own cell adapter, handing it
 * the activity, the month, the year, the calendar's current data and its extra data.
 */
package com.example.komal.school.fragments;

import com.example.komal.school.adapters.CaldroidSampleCustomAdapter;
import com.roomorama.caldroid.CaldroidFragment;
import com.roomorama.caldroid.CaldroidGridAdapter;

public class CaldroidSampleCustomFragment extends CaldroidFragment {

	// Extend the CaldroidGridAdapter to create a new cell
	@Override
	public CaldroidGridAdapter getNewDatesGridAdapter(int month, int year) {
		return new CaldroidSampleCustomAdapter(getActivity(), month, year,
				getCaldroidData(), extraData);
	}
}
