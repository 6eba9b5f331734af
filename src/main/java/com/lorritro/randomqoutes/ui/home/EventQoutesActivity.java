/*
 * Builds a screen whose only content is a vertical staggered grid fed from the Studentqoutes
 * drawable ids through RecyclerViewAdapter.
 */
package com.lorritro.randomqoutes.ui.home;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.lorritro.randomqoutes.R;

/**
 * Shows the Student's Day quote pictures in a two-column grid.
 */
public class EventQoutesActivity extends AppCompatActivity {
    RecyclerView recyclerView;
    private RecyclerView.LayoutManager layoutManager;
    RecyclerViewAdapter adapter;

    /**
     * Handed to the adapter as is, in this order.
     */
    public int[] Studentqoutes = {
            R.drawable.studentqoute1,
            R.drawable.studentqoute2,
            R.drawable.studentqoute3,
            R.drawable.studentqoute4,
 };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_event_qoutes);
        // Assumes the theme provides an action bar; getSupportActionBar would otherwise return
        // null.
        getSupportActionBar().hide();
        recyclerView=findViewById(R.id.stagRecycleView);
        layoutManager = new StaggeredGridLayoutManager(2,
                StaggeredGridLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(layoutManager);
        adapter = new RecyclerViewAdapter(this, Studentqoutes);
        recyclerView.setAdapter(adapter);






    }
}
