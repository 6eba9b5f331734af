/*
 * Shows one event picture, using the "number" extra as an index into EventQoutesActivity's
 * Studentqoutes array.
 */
package com.lorritro.randomqoutes.ui.home;

import android.os.Bundle;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;

import com.lorritro.randomqoutes.R;

/**
 * Shows the event picture at the position given as "number".
 */
public class Event_Detail_Activity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_event_detail);
        getSupportActionBar().hide();

        ImageView imageView = findViewById(R.id.imgView);
        // A missing extra defaults to 0, the first picture; the tests expect 1 to show
        // R.drawable.studentqoute2.
        int number = getIntent().getIntExtra("number", 0);
        imageView.setImageResource(new EventQoutesActivity().Studentqoutes[number]);
    }
}
