/*
 * Shows event pictures in a RecyclerView, one images_display row per SliderDataModel. Each bind
 * builds the picture address from Utils.eventpicurl, the model's nid and a .jpg suffix, then hands
 * it to Glide to load into the row's ImageView. Rows carry no click handling.
 */
package com.example.komal.school.adapters;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.example.komal.school.R;
import com.example.komal.school.models.SliderDataModel;
import com.example.komal.school.push.Utils;

import java.util.List;

public class EventsImagesAdapter extends RecyclerView.Adapter<EventsImagesAdapter.RecyclerViewHolder> {
    public List<SliderDataModel> event;
    Context cnxt;


    public EventsImagesAdapter(List<SliderDataModel> event, Context cnxt) {
        this.event = event;
        this.cnxt = cnxt;
    }

    @NonNull
    @Override
    public RecyclerViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.images_display, viewGroup, false);
        return new RecyclerViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerViewHolder recyclerViewHolder, final int position) {
        final SliderDataModel c = event.get(position);

        try {
            // Example: a nid of 42 gives eventpicurl followed by 42.jpg. Any exception here is
            // printed, and the row keeps whatever picture the recycled view already showed.
            Glide.with(cnxt).load(Utils.eventpicurl + c.getNid() + ".jpg").into(recyclerViewHolder.imglink);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public int getItemCount() {
        return event.size();
    }


    public class RecyclerViewHolder extends RecyclerView.ViewHolder {
        ImageView imglink;
        RecyclerViewClickListener mListener;


        public RecyclerViewHolder(View itemView) {
            super(itemView);
            imglink = itemView.findViewById(R.id.imags);

        }

    }
}
