/*
 * Draws each day cell of a Caldroid month grid from the customcell layout. It uses the date list,
 * current month, min/max bounds, disabled and selected dates and today's date that the
 * CaldroidGridAdapter base class provides. getView picks the day number's colour and the cell
 * background by a fixed priority: selected beats disabled, and only a cell that is neither gets
 * the today or plain background.
 */
package com.example.komal.school.adapters;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.example.komal.school.R;
import com.roomorama.caldroid.CaldroidFragment;
import com.roomorama.caldroid.CaldroidGridAdapter;

import hirondelle.date4j.DateTime;

import java.util.Map;

@SuppressWarnings("ResourceType")
public class CaldroidSampleCustomAdapter extends CaldroidGridAdapter {

	public CaldroidSampleCustomAdapter(Context context, int month, int year,
			Map<String, Object> caldroidData,
			Map<String, Object> extraData) {
		super(context, month, year, caldroidData, extraData);
	}


	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

		// For reuse
		if (convertView == null) {
			// A recycled cell keeps the colours and background of the date it showed before; every
			// path below sets both again, so nothing from the old date survives.
			convertView = inflater.inflate(R.layout.customcell, null);
		}

		// Padding is read before any background is set so it can be put back at the end.
		int topPadding = convertView.getPaddingTop();
		int leftPadding = convertView.getPaddingLeft();
		int bottomPadding = convertView.getPaddingBottom();
		int rightPadding = convertView.getPaddingRight();

		// Get dateTime of this cell
		TextView tv1 = convertView.findViewById(R.id.tv1);
		TextView tv2 = convertView.findViewById(R.id.tv2);
		// Black is the starting text colour; the month check and then the disabled check below may
		// override it, in that order.
		tv1.setTextColor(Color.BLACK);
		DateTime dateTime = this.datetimeList.get(position);

		Resources resources = context.getResources();

		// Set color of the dates in previous / next month
		if (dateTime.getMonth() != month) {
			tv1.setTextColor(resources
					.getColor(R.color.caldroid_darker_gray));
		}

		boolean shouldResetDisabledView = false;
		boolean shouldResetSelectedView = false;

		// Customize for disabled dates and date outside min/max dates
		if ((minDateTime != null && dateTime.lt(minDateTime))
				|| (maxDateTime != null && dateTime.gt(maxDateTime))
				|| (disableDates != null && disableDates.indexOf(dateTime) != -1)) {


			// A date counts as disabled if it is before minDateTime, after maxDateTime, or listed
			// in disableDates; a null bound or list just skips its test.
			tv1.setTextColor(CaldroidFragment.disabledTextColor);
			// A value of -1 means CaldroidFragment has no custom disabled drawable, so this
			// layout's own disable_cell is used.
			if (CaldroidFragment.disabledBackgroundDrawable == -1) {
				convertView.setBackgroundResource(R.drawable.disable_cell);
			} else {
				convertView.setBackgroundResource(CaldroidFragment.disabledBackgroundDrawable);
			}

            // Today inside the disabled range gets its own bordered gray background instead of the
            // disabled one.
            if (dateTime.equals(getToday())){
                convertView.setBackgroundResource(R.drawable.red_border_gray_bg);
            }

		} else {
			shouldResetDisabledView = true;
		}

		// Customize for selected dates
		if (selectedDates != null && selectedDates.indexOf(dateTime) != -1) {
			// Selection is checked after the disabled block, so a date that is both ends with the
			// sky-blue background and black text.
			convertView.setBackgroundColor(resources.getColor(R.color.caldroid_sky_blue));

            tv1.setTextColor(Color.BLACK);

		} else {
			shouldResetSelectedView = true;
		}

		// Example: an enabled, unselected today leaves both flags true and gets red_border; an
		// enabled, unselected other day gets cell_bg.
		if (shouldResetDisabledView && shouldResetSelectedView) {
			// Customize for today
			if (dateTime.equals(getToday())) {
				convertView.setBackgroundResource(R.drawable.red_border);
			} else {
				convertView.setBackgroundResource(R.drawable.cell_bg);
			}
		}

		tv1.setText("" + dateTime.getDay());
		// Every cell shows the same fixed second line.
		tv2.setText("Hi");

		// Somehow after setBackgroundResource, the padding collapse.
		// This is to recover the padding
		convertView.setPadding(leftPadding, topPadding, rightPadding,
				bottomPadding);
		// The base class hook runs last, after this method's colours, background and padding.
		setCustomResources(dateTime, convertView, tv1);
		return convertView;
	}

}
