/*
 * Lists gallery categories in a RecyclerView, one gallery_item row per EventModel, showing its
 * category name. Tapping a row goes through the holder's RecyclerViewClickListener.
 * onBindViewHolder sets that listener to open the GalleryImages activity with the whole EventModel
 * under the gallery extra.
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
import android.widget.TextView;

import com.example.komal.school.R;
import com.example.komal.school.activity.GalleryImages;
import com.example.komal.school.models.EventModel;

import java.util.List;

public class GalleryAdapter extends RecyclerView.Adapter<GalleryAdapter.RecyclerViewHolder> {
    public List<EventModel> event;
    Context cnxt;


    public GalleryAdapter(List<EventModel> event, Context cnxt) {
        this.event = event;
        this.cnxt = cnxt;
    }

    @NonNull
    @Override
    public RecyclerViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.gallery_item, viewGroup, false);
        return new RecyclerViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerViewHolder recyclerViewHolder, final int position) {
        final EventModel c = event.get(position);

        try {
            // A failure while setting the name is printed, and the row keeps its previous text.
            recyclerViewHolder.name.setText(c.getCategory_name());

        } catch (Exception e) {
            e.printStackTrace();
        }


        // The listener captures c from this bind and is replaced on every bind, so a recycled
        // holder opens the model it currently shows.
        recyclerViewHolder.setRecyclerViewClickListner(new RecyclerViewClickListener() {
            @Override
            public void onClick(View view, int position, boolean isLongClick) {

                Intent gal = new Intent(cnxt, GalleryImages.class);
                // Putting the model itself into the Intent requires EventModel to be Serializable
                // or Parcelable.
                gal.putExtra("gallery", c);
                cnxt.startActivity(gal);
            }
        });
    }

    @Override
    public int getItemCount() {
        return event.size();
    }


    public class RecyclerViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        TextView name;
        ImageView img;
        TextView desc;

        RecyclerViewClickListener mListener;


        public RecyclerViewHolder(View itemView) {
            super(itemView);
            name = itemView.findViewById(R.id.event_name);

            itemView.setOnClickListener(this);


        }

        public void setRecyclerViewClickListner(RecyclerViewClickListener mListener) {
            this.mListener = mListener;

        }

        @Override
        public void onClick(View view) {
            // Position and flag are passed on, but the listener set in onBindViewHolder uses its
            // captured model instead.
            mListener.onClick(view, getAdapterPosition(), true);

        }
    }
}
