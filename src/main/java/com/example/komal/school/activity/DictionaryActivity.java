package com.example.komal.school.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.text.Html;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Toast;

import com.example.komal.school.R;
import com.example.komal.school.push.BaseActivity;

import java.net.URLEncoder;

public class DictionaryActivity extends BaseActivity {

    Toolbar toolbar;
    EditText word;
    Button search;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_dictionary);

        toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setTitle(Html.fromHtml("<font color='#FFFFFF'>Dictionary</font>"));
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

        word = (EditText) findViewById(R.id.word);
        search = (Button) findViewById(R.id.search);
        search.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String text = word.getText().toString().trim();
                if (text.isEmpty()) {
                    Toast.makeText(DictionaryActivity.this, "Please enter a word", Toast.LENGTH_LONG).show();
                    return;
                }
                try {
                    Intent i = new Intent(DictionaryActivity.this, WebViewnew.class);
                    i.putExtra("gallery", "https://www.dictionary.com/browse/" + URLEncoder.encode(text, "UTF-8"));
                    i.putExtra("title", "Dictionary");
                    startActivity(i);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            // Toolbar back arrow behaves like the system back button.
            case android.R.id.home:
                onBackPressed();

                return true;
            default:
                return super.onOptionsItemSelected(item);
        }
    }
}
