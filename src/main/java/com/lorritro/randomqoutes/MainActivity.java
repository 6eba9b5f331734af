/*
 * Hosts the home screen and sends each options-menu item to a screen by building an Intent.
 * HomeFragment is added into R.id.container. Three menu items reuse one Random_Qoute_Activity
 * intent, each with a different "catagoryname"; the other two replace it with an intent for the
 * editor or for the event pictures.
 */
package com.lorritro.randomqoutes;

import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;

import androidx.appcompat.app.AppCompatActivity;

import com.lorritro.randomqoutes.ui.home.EditorQoutesActivity;
import com.lorritro.randomqoutes.ui.home.EventQoutesActivity;
import com.lorritro.randomqoutes.ui.home.HomeFragment;
import com.lorritro.randomqoutes.ui.home.Random_Qoute_Activity;

/**
 * The start: shows HomeFragment, and its options menu opens the saved lists, the quote of the
 * day, the editor and the event pictures.
 */
public class MainActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        // A restored state already holds the fragment, so adding it only on first creation keeps a
        // single HomeFragment in the container.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction().add(R.id.container, new HomeFragment()).commit();
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.main, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Built up front for the three list items; the editor and event branches replace it, and
        // unknown items return before it is used.
        Intent intent = new Intent(this, Random_Qoute_Activity.class);
        if (item.getItemId() == R.id.likedqoutes) {
            intent.putExtra("catagoryname", "like");
        } else if (item.getItemId() == R.id.yourqoutes) {
            intent.putExtra("catagoryname", "yoursqoute");
        } else if (item.getItemId() == R.id.qouteoftheday) {
            intent.putExtra("catagoryname", "qouteoftheday");
        } else if (item.getItemId() == R.id.createqoute) {
            intent = new Intent(this, EditorQoutesActivity.class);
            intent.putExtra("qoutename", "create");
        } else if (item.getItemId() == R.id.eventqoutes) {
            intent = new Intent(this, EventQoutesActivity.class);
        } else {
            // Items not handled here go to the superclass and start no screen.
            return super.onOptionsItemSelected(item);
        }
        startActivity(intent);
        return true;
    }
}
