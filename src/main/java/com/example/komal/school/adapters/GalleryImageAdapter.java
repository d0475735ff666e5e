/*
 * Shows a gallery's photos in a RecyclerView, one images_display_gallery row per EventImagesModel.
 * Each bind loads the photo with Glide from Utils.galleryurl plus the photo id and .jpg, showing
 * the noimage drawable while loading or on error. It also makes a tap on the picture open
 * ZoomedImageNew with that same address.
 */
package com.example.komal.school.adapters;

import android.content.Context;
import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.example.komal.school.R;
import com.example.komal.school.activity.ZoomedImageNew;
import com.example.komal.school.models.EventImagesModel;
import com.example.komal.school.push.Utils;

import java.util.List;

public class GalleryImageAdapter extends RecyclerView.Adapter<GalleryImageAdapter.RecyclerViewHolder> {
    public List<EventImagesModel> event;
    Context cnxt;


    public GalleryImageAdapter(List<EventImagesModel> event, Context cnxt) {
        this.event = event;
        this.cnxt = cnxt;
    }

    @NonNull
    @Override
    public RecyclerViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.images_display_gallery, viewGroup, false);
        return new RecyclerViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerViewHolder recyclerViewHolder, final int position) {
        final EventImagesModel c = event.get(position);

        try {


            // The noimage placeholder also replaces any picture left in a recycled view until the
            // new one arrives.
            Glide.with(cnxt)
                    .load(Utils.galleryurl + c.getPhotoid() + ".jpg")
                    .apply(new RequestOptions().placeholder(R.drawable.noimage).error(R.drawable.noimage))
                    .into(recyclerViewHolder.imag);
        } catch (Exception e) {
            e.printStackTrace();
        }


        // A new listener is attached on each bind, capturing this row's model.
        recyclerViewHolder.imag.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent gal = new Intent(cnxt, ZoomedImageNew.class);
                // The address is rebuilt the same way as for Glide so the zoomed screen shows the
                // same photo; both expressions must change together.
                gal.putExtra("gallery",Utils.galleryurl + c.getPhotoid() + ".jpg" );

                cnxt.startActivity(gal);
            }
        });


    }

    @Override
    public int getItemCount() {
        return event.size();
    }


    public class RecyclerViewHolder extends RecyclerView.ViewHolder {
        ImageView imag;
        RecyclerViewClickListener mListener;


        public RecyclerViewHolder(View itemView) {
            super(itemView);
            imag = itemView.findViewById(R.id.imag);

        }

    }
}
