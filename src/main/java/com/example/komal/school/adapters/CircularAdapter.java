/*
 * Lists circulars in a RecyclerView, one itemcircular row per HomeWorkModel, showing only its
 * message text. Each holder forwards a tap on its row to the RecyclerViewClickListener that
 * onBindViewHolder installs, passing the adapter position and true. The listener installed here
 * does nothing.
 */
package com.example.komal.school.adapters;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.example.komal.school.R;
import com.example.komal.school.models.HomeWorkModel;

import java.util.List;

public class CircularAdapter extends RecyclerView.Adapter<CircularAdapter.RecyclerViewHolder> {
    public List<HomeWorkModel> circulars;
    Context cnxt;


    public CircularAdapter(List<HomeWorkModel> circulars, Context cnxt) {
        this.circulars = circulars;
        this.cnxt = cnxt;
    }

    @NonNull
    @Override
    public RecyclerViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        // Inflating with the parent but attachToRoot false lets the row take layout params from
        // the RecyclerView without being added to it twice.
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.itemcircular, viewGroup, false);
        return new RecyclerViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerViewHolder recyclerViewHolder, final int position) {
        // Position indexes the public circulars list directly, so that list must not change without
        // the adapter being notified.
        final HomeWorkModel c = circulars.get(position);

        recyclerViewHolder.home_text.setText(c.getMsg());

        // A new listener is set on every bind, so a recycled holder never keeps the callback of an
        // earlier row.
        recyclerViewHolder.setRecyclerViewClickListner(new RecyclerViewClickListener() {
            @Override
            public void onClick(View view, int position, boolean isLongClick) {
            }
        });
    }

    /**
     * Returns the circular at index i as a plain Object; an index outside 0 to size-1 throws from
     * the list.
     */
    public Object getItem(int i) {
        return circulars.get(i);
    }

    @Override
    public int getItemCount() {
        return circulars.size();
    }


    public class RecyclerViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        TextView home_text, date_txt;

        RecyclerViewClickListener mListener;


        public RecyclerViewHolder(View itemView) {
            super(itemView);
            home_text =  itemView.findViewById(R.id.circulartext);

            itemView.setOnClickListener(this);


        }

        public void setRecyclerViewClickListner(RecyclerViewClickListener mListener) {
            this.mListener = mListener;

        }

        @Override
        public void onClick(View view) {
            // getAdapterPosition gives the row's current position, which can differ from the
            // position it was bound at if items have moved since.
            mListener.onClick(view, getAdapterPosition(), true);

        }
    }
}
