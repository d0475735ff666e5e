/*
 * Binds flash news items to a RecyclerView, one layout_scroll_stock row per FlashnewsModel,
 * showing its text after five leading spaces. Tapping the text opens WebView with the item's link,
 * but only when the link passes URLUtil.isValidUrl. The class is abstract, so a subclass must
 * supply load().
 */
package com.example.komal.school.adapters;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.URLUtil;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.TextView;

import com.example.komal.school.R;
import com.example.komal.school.activity.WebView;
import com.example.komal.school.models.FlashnewsModel;

import java.util.List;

public abstract class ScrollCustomAdapter extends RecyclerView.Adapter<ScrollCustomAdapter.CustomViewHolder> {

    Context mContext;
    public List<FlashnewsModel> newsList;
    private AdapterView.OnItemClickListener onItemClickListener;
    public  AdapterView.OnItemClickListener getOnItemClickListener(){
        return onItemClickListener;
    }

    public void setOnItemClickListener(AdapterView.OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    class CustomViewHolder extends RecyclerView.ViewHolder {
        TextView newsText, txt_percantage_price;
        ImageView img_up;

        public CustomViewHolder(View itemView) {
            super(itemView);
            newsText = itemView.findViewById(R.id.txtflash);

        }
    }

    public ScrollCustomAdapter(Context context, List<FlashnewsModel> newsList) {
        this.newsList = newsList;
        mContext = context;
    }


    @Override
    public CustomViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.layout_scroll_stock, null);
        return new CustomViewHolder(view);
    }

    @Override
    public void onBindViewHolder(CustomViewHolder holder, final int position) {

        // The leading spaces give the text a fixed gap before it; a null news text throws here.
        holder.newsText.setText("     " + newsList.get(position).getNewstext().toString());
        holder.newsText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // position is the one captured at bind time while newsList is read at click time,
                // so the list must not change under the adapter without a rebind.
                if (URLUtil.isValidUrl(newsList.get(position).getLink())) {

                    Intent gal = new Intent(mContext, WebView.class);
                    gal.putExtra("gallery", newsList.get(position).getLink());

                    mContext.startActivity(gal);

                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return newsList.size();
    }

    /**
     * Subclasses decide what loading means; this adapter only declares it.
     */
    public abstract void load();
}
