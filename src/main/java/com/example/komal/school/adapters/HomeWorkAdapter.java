/*
 * Lists homework entries in a RecyclerView, one homework_item row per HomeWorkModel with its
 * message and description. The suffix of the model's imageurl decides the row's layout: a PDF
 * block, an image block loaded by Glide, or the plain text block. Clicks route from the row's
 * parts to other activities: the PDF block to PdfView, the picture to ZoomedImage, and a
 * description that is a valid URL to WebView. Each activity gets the relevant string under the
 * gallery extra.
 */
package com.example.komal.school.adapters;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.URLUtil;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.example.komal.school.R;
import com.example.komal.school.activity.PdfView;
import com.example.komal.school.activity.WebView;
import com.example.komal.school.activity.ZoomedImage;
import com.example.komal.school.models.HomeWorkModel;
import com.example.komal.school.push.Utils;

import java.util.List;

public class HomeWorkAdapter extends RecyclerView.Adapter<HomeWorkAdapter.RecyclerViewHolder> {
    public List<HomeWorkModel> homework;
    Context cnxt;


    public HomeWorkAdapter(List<HomeWorkModel> homework, Context cnxt) {
        this.homework = homework;
        this.cnxt = cnxt;
    }

    @NonNull
    @Override
    public RecyclerViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.homework_item, viewGroup, false);
        return new RecyclerViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerViewHolder recyclerViewHolder, final int position) {
        final HomeWorkModel c = homework.get(position);

        recyclerViewHolder.home_text.setText(c.getMsg());
        recyclerViewHolder.home_text2.setText(c.getDesc());
        // Defaults for every bind: text block shown, picture and PDF block hidden, description in
        // the title's colour. A recycled row would otherwise keep the last entry's layout; these
        // defaults also stand when the url has an unknown suffix or the checks throw.
        recyclerViewHolder.ifjpg.setVisibility(View.VISIBLE);
        recyclerViewHolder.jpgimg.setVisibility(View.GONE);
        recyclerViewHolder.ifpdf.setVisibility(View.GONE);
        recyclerViewHolder.home_text2.setTextColor(recyclerViewHolder.home_text.getTextColors());

        try {

            // Suffix tests are case-sensitive: report.pdf shows the PDF block, while photo.JPG
            // matches neither test and keeps the defaults. A null imageurl throws here, is caught
            // below, and also leaves the defaults.
            if (c.getImageurl().endsWith(".pdf")) {

                recyclerViewHolder.ifpdf.setVisibility(View.VISIBLE);
                recyclerViewHolder.ifjpg.setVisibility(View.GONE);

                recyclerViewHolder.jpgimg.setVisibility(View.GONE);
                // The PDF block has its own title and description views, filled with the same
                // message and description.
                recyclerViewHolder.desc.setText(c.getMsg());
                recyclerViewHolder.desc2.setText(c.getDesc());
            } else if (c.getImageurl().endsWith(".jpg") || c.getImageurl().endsWith(".jpeg") || c.getImageurl().endsWith(".png") ){
                recyclerViewHolder.ifjpg.setVisibility(View.VISIBLE);
                recyclerViewHolder.ifpdf.setVisibility(View.GONE);
                recyclerViewHolder.jpgimg.setVisibility(View.VISIBLE);


                // Glide gets Utils.hw prepended to imageurl, while the click handlers below pass
                // imageurl without that prefix.
                Glide.with(cnxt)
                        .load(Utils.hw+ c.getImageurl())
                        .apply(new RequestOptions().placeholder(R.drawable.noimage).error(R.drawable.noimage))
                        .into(recyclerViewHolder.jpgimg);


                // A description that is a valid URL is coloured blue to mark it as a link; every
                // bind first resets it to the title's colour.
                if (URLUtil.isValidUrl(c.getDesc())){
                    recyclerViewHolder.home_text2.setTextColor(Color.BLUE);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        // Listeners are attached on every bind even when their view is hidden, each capturing this
        // bind's model c.
        recyclerViewHolder.ifpdf.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent gal = new Intent(cnxt, PdfView.class);
                gal.putExtra("gallery", c.getImageurl());
                // The message travels along with the file path under the name extra.
                gal.putExtra("name", c.getMsg());

                cnxt.startActivity(gal);
            }
        });

        recyclerViewHolder.jpgimg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent gal = new Intent(cnxt, ZoomedImage.class);
                gal.putExtra("gallery", c.getImageurl());
                gal.putExtra("name", c.getMsg());

                cnxt.startActivity(gal);


            }
        });

        recyclerViewHolder.home_text2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Same validity test as the blue colouring, but checked at click time and not
                // limited to image rows.
                if (URLUtil.isValidUrl(c.getDesc())) {

                    Intent gal = new Intent(cnxt, WebView.class);
                    gal.putExtra("gallery", c.getDesc());

                    cnxt.startActivity(gal);
                }


            }
        });
        // This row-level listener does nothing; the taps that act are handled by the three
        // listeners above.
        recyclerViewHolder.setRecyclerViewClickListner(new RecyclerViewClickListener() {
            @Override
            public void onClick(View view, int position, boolean isLongClick) {
            }
        });
    }

    public Object getItem(int i) {
        return homework.get(i);
    }

    @Override
    public int getItemCount() {
        return homework.size();
    }


    public class RecyclerViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        TextView home_text, home_text2, date_txt ;
        /**
         * ifjpg and ifpdf are alternative blocks; each bind leaves exactly one of them visible.
         */
        LinearLayout ifjpg;
        RelativeLayout ifpdf;
        ImageView jpgimg;
        RecyclerViewClickListener mListener;
        TextView desc;
        TextView desc2;

        public RecyclerViewHolder(View itemView) {
            super(itemView);
            home_text = itemView.findViewById(R.id.home_text);
            home_text2 = itemView.findViewById(R.id.home_text2);//link
            desc = itemView.findViewById(R.id.desc);
            desc2 = itemView.findViewById(R.id.desc2);//link

            ifjpg = itemView.findViewById(R.id.ifimg);
            ifpdf = itemView.findViewById(R.id.ifpdf);
            jpgimg = itemView.findViewById(R.id.jpgimg);
            itemView.setOnClickListener(this);


        }

        public void setRecyclerViewClickListner(RecyclerViewClickListener mListener) {
            this.mListener = mListener;

        }

        @Override
        public void onClick(View view) {
            mListener.onClick(view, getAdapterPosition(), true);

        }
    }
}
