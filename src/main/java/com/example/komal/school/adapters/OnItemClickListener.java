/*
 * Callback contract with two methods, each receiving the FlashnewsModel involved in a click.
 */
package com.example.komal.school.adapters;

import com.example.komal.school.models.FlashnewsModel;

public interface OnItemClickListener {
    void onItemClick(FlashnewsModel item);

    void onChildItemClick(FlashnewsModel item);
}
