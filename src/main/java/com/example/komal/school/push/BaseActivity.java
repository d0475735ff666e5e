/*
 * Shared activity base that lazily creates a single non-cancelable "Loading..." dialog and reuses
 * it for every later show and hide. It also shows long toasts and installs the layout's toolbar as
 * the action bar, whose home arrow is routed to back navigation. setUpToolbar looks up
 * R.id.toolbar, so it only works after a content view holding that id has been set.
 */
package com.example.komal.school.push;

import android.app.ProgressDialog;
import android.support.v7.app.AppCompatActivity;
import android.text.Html;
import android.view.MenuItem;
import android.widget.Toast;

import com.example.komal.school.R;

public class BaseActivity extends AppCompatActivity {

    private ProgressDialog progressDialog;

    /**
     * The dialog is built on the first call only, so repeated calls show the same instance.
     */
    public void showProgressDialog() {
        if (progressDialog == null) {
            progressDialog = new ProgressDialog(this);
            progressDialog.setMessage("Loading...");
            progressDialog.setCancelable(false);
        }
        progressDialog.show();
    }

    public void hideProgressDialog() {
        // A null field means show was never called, and isShowing skips dismissing a dialog that
        // is already gone, so calling hide twice does nothing.
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
    }

    public void showToastMessage(String message) {
        Toast.makeText(this, message, Toast.LENGTH_LONG).show();
    }

    /** Makes the layout's toolbar the action bar, with the title in white and the back arrow. */
    protected void setUpToolbar(String title) {
        setSupportActionBar(findViewById(R.id.toolbar));
        // The title is wrapped in a font tag and parsed with Html.fromHtml, so any markup
        // characters inside title are read as HTML too.
        getSupportActionBar().setTitle(Html.fromHtml("<font color='#FFFFFF'>" + title + "</font>"));
        getSupportActionBar().setHomeButtonEnabled(true);
        getSupportActionBar().setHomeAsUpIndicator(R.drawable.ic_arrow_back_white_24dp);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Toolbar back arrow behaves like the system back button.
        if (item.getItemId() == android.R.id.home) {
            // Returning true marks the tap as handled; every other item id falls through to the
            // superclass.
            onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
