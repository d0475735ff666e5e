/*
 * Callback the row holders here call on a tap, with the view, its adapter position and true.
 */
package com.example.komal.school.adapters;

import android.view.View;

public interface RecyclerViewClickListener {
    void onClick(View view, int position, boolean isLongClick);
}
