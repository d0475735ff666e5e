/*
 * Feeds fee records to a ListView-style AdapterView, one adapter_product_wishlist row per
 * FeeModel. getView reuses rows through a ViewHolder kept in the view's tag. It reformats each
 * record's date from FeeModel.DATE_FORMAT into a short day/month/year form. It then copies the
 * admission number, payment mode, late fee, old balance, months and total into the row's text
 * views.
 */
package com.example.komal.school.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.example.komal.school.R;
import com.example.komal.school.models.FeeModel;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

public class FeeAdapter extends BaseAdapter {
    List<FeeModel> fees;
    Context context;
    /**
     * Scratch values rewritten on every getView call; they only ever hold the most recent row's
     * parsed date and display text.
     */
    Date d;
    String shownDate;
    private int layoutResourceId;
    boolean click = false;
    public FeeAdapter(Context context, List<FeeModel> fees) {
        this.fees = fees;
        this.context = context;
    }

    @Override
    public int getCount() {
        return fees.size();
    }

    @Override
    public Object getItem(int position) {
        return fees.get(position);
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        ViewHolder holder;


        // A fresh row is inflated and its views looked up once; the holder is stored as the tag so
        // later reuse skips findViewById.
        if (convertView == null) {

            holder = new ViewHolder();
            convertView = inflater.inflate(R.layout.adapter_product_wishlist, null);

            holder.admissionNo = convertView.findViewById(R.id.admissionNo);
            holder.paymentMode = convertView.findViewById(R.id.paymentMode);
            holder.latefees = convertView.findViewById(R.id.latefees);
            holder.oldbalance = convertView.findViewById(R.id.oldbalance);
            holder.month = convertView.findViewById(R.id.month);
            holder.date = convertView.findViewById(R.id.date);
            holder.totalfees = convertView.findViewById(R.id.totalfees);


            convertView.setTag(holder);
        } else {
            // A reused row must have come from the branch above, or the tag would not be a
            // ViewHolder.
            holder = (ViewHolder) convertView.getTag();
        }

        FeeModel fee = fees.get(position);

        final String date = fee.getDate();
        // A new formatter is built for each row; the pattern must match the string FeeModel
        // supplies, or parsing falls into the catch below.
        SimpleDateFormat inputFormat = new SimpleDateFormat(FeeModel.DATE_FORMAT);
        try {
            d = inputFormat.parse(date);
            // Output is a two-digit day, month and year separated by slashes.
            SimpleDateFormat outputFormat = new SimpleDateFormat("dd/MM/yy");
            shownDate = outputFormat.format(d);
        } catch (ParseException e) {
            e.printStackTrace();
            // shownDate is a field: a date that does not parse is shown as given, not as the last row's.
            shownDate = date;
        }


        try {
            holder.admissionNo.setText(fee.getAdmissionno());
        } catch (Exception e) {
            e.printStackTrace();
        }
        holder.paymentMode.setText(fee.getPaymentmode());
        holder.latefees.setText(fee.getLatefees());
        holder.oldbalance.setText(fee.getOldbalance());
        holder.month.setText(fee.getMonths());
        holder.totalfees.setText(fee.getTotalamt());
        holder.date.setText(shownDate);


        return convertView;
    }


    /**
     * Static, so each holder keeps only its row's text views and no reference to the adapter.
     */
    public static class ViewHolder {
        public TextView admissionNo, paymentMode, latefees, oldbalance, month, totalfees, date, feeshead;
    }


}
