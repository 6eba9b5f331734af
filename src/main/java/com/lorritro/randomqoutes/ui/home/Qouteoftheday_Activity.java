/*
 * Picks the day's quote from the raw CSV and shows it as the only row of an ItemArrayAdapter in
 * "qouteoftheday" mode, so that row keeps the list's actions.
 */
package com.lorritro.randomqoutes.ui.home;

import android.os.Bundle;
import android.widget.ListView;

import androidx.appcompat.app.AppCompatActivity;

import com.lorritro.randomqoutes.R;

import java.util.Calendar;
import java.util.List;

/**
 * Shows one quote of R.raw.raw, chosen by the day of the year, with the list row's actions.
 */
public class Qouteoftheday_Activity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_qouteoftheday);
        getSupportActionBar().hide();

        ListView listView = findViewById(R.id.listView);
        ItemArrayAdapter itemArrayAdapter = new ItemArrayAdapter(getApplicationContext(), R.layout.item_layout, "qouteoftheday");
        List scoreList = new CSVFile(getResources().openRawResource(R.raw.raw)).read();
        int day = Calendar.getInstance().get(Calendar.DAY_OF_YEAR);
        // DAY_OF_YEAR starts at 1, so with four lines day 1 picks index 1 and day 4 wraps to index
        // 0; an empty file would make the modulo divide by zero.
        itemArrayAdapter.add((String[]) scoreList.get(day % scoreList.size()));
        listView.setAdapter(itemArrayAdapter);
    }
}
