/*
 * Checks each item of MainActivity's options menu from end to end under Robolectric. fromMenu
 * clicks the item and captures the intent it starts, and each test builds the target screen from
 * that intent. The saved lists are filled through the real row and editor actions and then read
 * back through a fresh list, so the tests cover what Realm keeps between screens.
 */
package com.lorritro.randomqoutes.ui.home;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListAdapter;
import android.widget.ListView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.lorritro.randomqoutes.MainActivity;
import com.lorritro.randomqoutes.R;
import com.squareup.picasso.PicassoProvider;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.Calendar;

@RunWith(RobolectricTestRunner.class)
public class MenuScreensTest {

    /** Picks the item of MainActivity's options menu and returns the intent it started. */
    static Intent fromMenu(int item) {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        shadowOf(main).clickMenuItem(item);
        // Returns the started intent without running it, or null if the item started nothing.
        return shadowOf(main).getNextStartedActivity();
    }

    private static ListAdapter listFromMenu(int item) {
        // The list reads the catagoryname extra that the menu set, so one helper serves both saved
        // lists.
        Random_Qoute_Activity list = Robolectric.buildActivity(Random_Qoute_Activity.class, fromMenu(item)).setup().get();
        return ((ListView) list.findViewById(R.id.listView)).getAdapter();
    }

    @Test
    public void likedQoutesListsEveryLikedQuote() {
        // Nothing has been liked yet in this test, so the list starts empty.
        assertEquals(0, listFromMenu(R.id.likedqoutes).getCount());

        ListView rows = RandomQouteActivityTest.openList("Random").findViewById(R.id.listView);
        // Liking the first two rows of the Random list stores two quotes.
        rows.getChildAt(0).findViewById(R.id.likelayout).performClick();
        rows.getChildAt(1).findViewById(R.id.likelayout).performClick();

        // A new list reads the likes back in the order they were made.
        ListAdapter liked = listFromMenu(R.id.likedqoutes);
        assertEquals(2, liked.getCount());
        assertEquals(RandomQouteActivityTest.quoteOf(rows.getChildAt(0)), liked.getItem(0));
        assertEquals(RandomQouteActivityTest.quoteOf(rows.getChildAt(1)), liked.getItem(1));
    }

    @Test
    public void yourQoutesListsTheQuotesSavedInTheEditor() {
        EditorQoutesActivity editor = EditorQoutesActivityTest.createFromMenu();
        ((EditText) editor.findViewById(R.id.editqoutetext)).setText("My own qoute");
        // In create mode the positive Share button saves the typed text to the user's list and
        // shows a confirming toast.
        RandomQouteActivityTest.share(editor.findViewById(R.id.share), AlertDialog.BUTTON_POSITIVE);
        assertEquals("Qoute save in your Qoute List", RandomQouteActivityTest.latestToast());

        ListAdapter yours = listFromMenu(R.id.yourqoutes);
        assertEquals(1, yours.getCount());
        assertEquals("My own qoute", yours.getItem(0));
    }

    @Test
    public void qouteOfTheDayShowsTheDaysQuoteWithTheRowActions() {
        // The menu item opens Random_Qoute_Activity with "qouteoftheday", and that activity itself
        // starts Qouteoftheday_Activity; the intent it started is used next.
        Random_Qoute_Activity opener = Robolectric.buildActivity(Random_Qoute_Activity.class, fromMenu(R.id.qouteoftheday)).setup().get();
        Intent started = shadowOf(opener).getNextStartedActivity();
        Qouteoftheday_Activity today = Robolectric.buildActivity(Qouteoftheday_Activity.class, started).setup().get();

        // These are the four quotes expected in R.raw.raw, in file order, so the expected quote
        // follows the activity's day-of-year modulo; day 3, for example, gives the fourth quote.
        String[] quotes = {"Every day starts with a blank page", "Small steps still move you forward",
                "Laugh first and worry later", "Be the reason someone smiles today"};
        String expected = quotes[Calendar.getInstance().get(Calendar.DAY_OF_YEAR) % quotes.length];
        ListView list = today.findViewById(R.id.listView);
        assertEquals(1, list.getAdapter().getCount());
        assertEquals(expected, RandomQouteActivityTest.quoteOf(list.getChildAt(0)));

        // The single row keeps the list's copy action.
        list.getChildAt(0).findViewById(R.id.copylayout).performClick();
        ClipboardManager clipboard = (ClipboardManager) today.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals(expected, clipboard.getPrimaryClip().getItemAt(0).getText().toString());
    }

    @Test
    public void eventQoutesShowsThePicturesAndOpensTheTappedOne() {
        // Registers Picasso's provider, which supplies Picasso with its context, before the event
        // grid loads its pictures.
        Robolectric.setupContentProvider(PicassoProvider.class);
        EventQoutesActivity events = Robolectric.buildActivity(EventQoutesActivity.class, fromMenu(R.id.eventqoutes)).setup().get();
        RecyclerView grid = events.findViewById(R.id.stagRecycleView);
        // The grid has two columns and one tile for each entry of Studentqoutes.
        assertEquals(2, ((StaggeredGridLayoutManager) grid.getLayoutManager()).getSpanCount());
        assertEquals(events.Studentqoutes.length, grid.getAdapter().getItemCount());

        // The second tile passes "number" 1, and the detail screen shows R.drawable.studentqoute2.
        grid.getChildAt(1).findViewById(R.id.imgView).performClick();
        Intent detail = shadowOf(events).getNextStartedActivity();
        assertEquals(1, detail.getIntExtra("number", -1));
        Event_Detail_Activity picture = Robolectric.buildActivity(Event_Detail_Activity.class, detail).setup().get();
        ImageView image = picture.findViewById(R.id.imgView);
        assertEquals(R.drawable.studentqoute2, shadowOf(image.getDrawable()).getCreatedFromResId());
    }
}
