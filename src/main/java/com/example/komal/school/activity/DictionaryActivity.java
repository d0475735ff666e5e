/*
 * Takes a word from the text field, URL-encodes it and opens WebViewnew on the dictionary.com page
 * for it, with "Dictionary" as the title.
 */
package com.example.komal.school.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Toast;

import com.example.komal.school.R;
import com.example.komal.school.push.BaseActivity;

import java.net.URLEncoder;

public class DictionaryActivity extends BaseActivity {

    EditText word;
    Button search;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_dictionary);

        setUpToolbar("Dictionary");

        word = findViewById(R.id.word);
        search = findViewById(R.id.search);
        search.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Trimming first means input made only of spaces counts as empty and only shows
                // the toast.
                String text = word.getText().toString().trim();
                if (text.isEmpty()) {
                    Toast.makeText(DictionaryActivity.this, "Please enter a word", Toast.LENGTH_LONG).show();
                    return;
                }
                try {
                    Intent i = new Intent(DictionaryActivity.this, WebViewnew.class);
                    // URLEncoder escapes the word for a URL, so "ice cream" becomes "ice+cream";
                    // the "gallery" key is the one WebView reads as the page address.
                    i.putExtra("gallery", "https://www.dictionary.com/browse/" + URLEncoder.encode(text, "UTF-8"));
                    i.putExtra("title", "Dictionary");
                    startActivity(i);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }
}
