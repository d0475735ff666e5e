/*
 * Shows one fee transaction handed over by the launching screen, without any network request.
 * onCreate sets up the toolbar, binds the TextViews in findViews, reads the FeeModel from the
 * intent extra "transactiondata" and fills the views in setText. findViews has to run first, or
 * setText writes to null fields. The bank block is hidden when the transaction lacks a bank name
 * or cheque number.
 */
package com.example.komal.school.activity;

import android.content.Context;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.text.Html;
import android.view.MenuItem;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.example.komal.school.R;
import com.example.komal.school.models.FeeModel;
import com.example.komal.school.push.BaseActivity;
import com.example.komal.school.push.Utils;

public class FeeDetails extends BaseActivity {

    Toolbar toolbar;
    Context context;
    FeeModel feedetail;
    TextView feeshead,paymentMode,netfees,name,admissionNo,rollNo,bank,chqNo,balance,receipt,
            consession,old_balance,latefees,total,month;
    LinearLayout bank_detail;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_fee_details);

        context = this;

        toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);

        getSupportActionBar().setTitle(Html.fromHtml("<font color='#FFFFFF'>Details</font>"));
        try {
            getSupportActionBar().setHomeButtonEnabled(true);
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            getSupportActionBar().setHomeAsUpIndicator(R.drawable.ic_arrow_back_white_24dp);
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        } catch (Exception e) {
            e.printStackTrace();
        }

        // Must precede setText, which writes into the fields assigned here.
        findViews();

        // The launching intent must carry a FeeModel under this key; a missing extra leaves
        // feedetail null and setText throws.
        feedetail = (FeeModel) getIntent().getSerializableExtra("transactiondata");

        // The record comes from the intent, so it is displayed offline too, beside the toast.
        setText();
        if(!Utils.isNetworkAvailable(FeeDetails.this)){
            showToastMessage("Please Check your Internet Connection");
        }


    }

    private void setText() {
        name.setText(feedetail.getName());
        feeshead.setText(feedetail.getFeeshead());
        paymentMode.setText(feedetail.getPaymentmode());
        admissionNo.setText(feedetail.getAdmissionno());
        rollNo.setText(feedetail.getRollno());
        // The bank block stays visible only when both bank name and cheque number are non-null and
        // non-empty; if either is missing, GONE also frees the space it took in the layout.
        if(feedetail.getBank() == null || feedetail.getBank().isEmpty()
            || feedetail.getChqno() == null || feedetail.getChqno().isEmpty())
        {
            bank_detail.setVisibility(View.GONE);
        }
        // These views are filled even when the block is hidden.
        bank.setText(feedetail.getBank());
        chqNo.setText(feedetail.getChqno());
        // Each remaining field is set straight from the model's getter, with no formatting or
        // defaults.
        consession.setText(feedetail.getConcessionamt());
        old_balance.setText(feedetail.getOldbalance());
        latefees.setText(feedetail.getLatefees());
        total.setText(feedetail.getTotalfees());
        month.setText(feedetail.getMonths());
        balance.setText(feedetail.getBalanceamt());
        netfees.setText(feedetail.getNetfees());
        receipt.setText(feedetail.getReceiptamt());
    }

    private void findViews() {
        feeshead = findViewById(R.id.feeshead);
        netfees = findViewById(R.id.netfees);
        paymentMode = findViewById(R.id.paymentMode);
        name = findViewById(R.id.name);
        admissionNo = findViewById(R.id.admissionNo);
        rollNo = findViewById(R.id.rollNo);
        bank = findViewById(R.id.bank);
        chqNo = findViewById(R.id.chqNo);
        balance = findViewById(R.id.balance);
        receipt = findViewById(R.id.receipt);
        consession = findViewById(R.id.consession);
        old_balance = findViewById(R.id.old_balance);
        latefees = findViewById(R.id.latefees);
        total = findViewById(R.id.total);
        month = findViewById(R.id.month);

        // Container that setText hides when bank details are missing.
        bank_detail = findViewById(R.id.bank_detail);

    }
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The toolbar's up arrow acts as Back; other items go to the superclass.
        switch (item.getItemId()) {
            case android.R.id.home:
                onBackPressed();

                return true;
            default:
                return super.onOptionsItemSelected(item);
        }
    }
}
