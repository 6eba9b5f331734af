/*
 * Exercises Random_Qoute_Activity and the home cards that open it. The tests cover opening a list
 * by category or by event, the list's title and rows, and each row action: copy, like, save,
 * background taps and the three Share choices. The static helpers open lists, read a row's quote
 * or background resource and tap through the Share dialog; EditorQoutesActivityTest and
 * MenuScreensTest reuse them. Picture-sharing tests call useOneExternalStorage first so that the
 * screenshot and FileProvider agree on one storage root.
 */
package com.lorritro.randomqoutes.ui.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.ClipboardManager;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.view.View;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.TextView;


import com.lorritro.randomqoutes.Constants;
import com.lorritro.randomqoutes.MainActivity;
import com.lorritro.randomqoutes.Qoutes_Name_Adapter;
import com.lorritro.randomqoutes.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Arrays;
import java.util.List;

import io.realm.Realm;

@RunWith(RobolectricTestRunner.class)
public class RandomQouteActivityTest {

    /** Taps the home card at the position, on the events tab or not, and opens what it started. */
    static Random_Qoute_Activity openFromHome(boolean events, int position) {
        // Each call builds a fresh home screen, which shows the quote tab unless the events tab is
        // tapped first.
        MainActivity home = Robolectric.buildActivity(MainActivity.class).setup().get();
        if (events) {
            home.findViewById(R.id.eventlayout).performClick();
        }
        GridView grid = home.findViewById(R.id.qoutenamegrideview);
        // A card built by getView with no recycled view still carries its click listener, so
        // positions that are off screen can be tapped too.
        grid.getAdapter().getView(position, null, grid).findViewById(R.id.cv).performClick();
        Intent started = shadowOf(home).getNextStartedActivity();
        // The list is built from the captured intent, so it sees exactly the extras the card set.
        return Robolectric.buildActivity(Random_Qoute_Activity.class, started).setup().get();
    }

    static Random_Qoute_Activity openList(String catagoryname) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), Random_Qoute_Activity.class);
        // Opens a list directly with a category name, without going through home.
        return Robolectric.buildActivity(Random_Qoute_Activity.class, intent.putExtra("catagoryname", catagoryname)).setup().get();
    }

    static View firstRow(Random_Qoute_Activity activity) {
        // Only rows that have been laid out are children, so this needs setup() to have run; child
        // 0 is the top visible row.
        return ((ListView) activity.findViewById(R.id.listView)).getChildAt(0);
    }

    static String quoteOf(View row) {
        return ((TextView) row.findViewById(R.id.score)).getText().toString();
    }

    static int backgroundOf(View view) {
        // Robolectric records the resource a drawable was created from, so the tests compare
        // resource ids, not images.
        return shadowOf(view.getBackground()).getCreatedFromResId();
    }

    static String latestToast() {
        return ShadowToast.getTextOfLatestToast();
    }

    private static void assertListsQuotes(Random_Qoute_Activity activity, String title, String... quotes) {
        assertEquals(title, ((TextView) activity.findViewById(R.id.qoutnamecatagory)).getText().toString());
        ListView list = activity.findViewById(R.id.listView);
        // The adapter count must match the number of expected quotes, but only rows on screen are
        // compared, and as a set, so their order does not matter.
        assertEquals(quotes.length, list.getAdapter().getCount());
        assertTrue(list.getChildCount() > 0);
        for (int i = 0; i < list.getChildCount(); i++) {
            assertTrue(Arrays.asList(quotes).contains(quoteOf(list.getChildAt(i))));
        }
        // Opening the list must have shown this hint as the latest toast.
        assertEquals("Tab to change background", latestToast());
    }

    @Test
    public void homeTabsSwitchBetweenEventsAndQuoteCategories() {
        MainActivity home = Robolectric.buildActivity(MainActivity.class).setup().get();
        GridView grid = home.findViewById(R.id.qoutenamegrideview);

        // The events tab fills the grid with 11 event cards and moves the underline to events.
        home.findViewById(R.id.eventlayout).performClick();
        assertEquals(11, grid.getAdapter().getCount());
        assertEquals("Student's Day", ((TextView) grid.getAdapter().getView(0, null, grid).findViewById(R.id.qoutename)).getText());
        assertEquals(View.VISIBLE, home.findViewById(R.id.eventline).getVisibility());
        assertEquals(View.GONE, home.findViewById(R.id.qoutesline).getVisibility());

        // Tapping the quote tab brings back the 17 categories.
        home.findViewById(R.id.qoutelayout).performClick();
        assertEquals(17, grid.getAdapter().getCount());
        assertEquals("Random", ((TextView) grid.getAdapter().getView(0, null, grid).findViewById(R.id.qoutename)).getText());
        assertEquals(View.VISIBLE, home.findViewById(R.id.qoutesline).getVisibility());
    }

    @Test
    public void quoteCategoryCardOpensItsQuotes() {
        // Position 2 on the quote tab is Angry, so the title becomes the category name followed by
        // " Qoutes".
        assertListsQuotes(openFromHome(false, 2), "Angry Qoutes",
                "Count to ten before you speak", "Anger burns the one who holds it", "Calm words win loud fights");
    }

    @Test
    public void eventCardOpensItsQuotes() {
        // On the events tab, position 1 is Mother's Day.
        assertListsQuotes(openFromHome(true, 1), "Mother's Day Qoutes",
                "A mother's love has no end", "Home is where mom is", "Thank you mom for everything");
    }

    @Test
    public void cardsMatchTheirLabelAndModeByText() {
        MainActivity home = Robolectric.buildActivity(MainActivity.class).setup().get();
        GridView grid = home.findViewById(R.id.qoutenamegrideview);
        // new String makes the label and the mode separate objects from any literal, so the click
        // starts the list with "Angry" only if the adapter compares text with equals rather than
        // ==.
        Qoutes_Name_Adapter adapter = new Qoutes_Name_Adapter(home, new int[]{R.drawable.img1},
                new String[]{new String("Angry")}, home.getLayoutInflater(), new String("qoutes"));
        adapter.getView(0, null, grid).findViewById(R.id.cv).performClick();
        assertEquals("Angry", shadowOf(home).getNextStartedActivity().getStringExtra("catagoryname"));
    }

    @Test
    @Config(shadows = ShadowToast.class)
    public void listOpensWhereTheHintToastHasNoView() {
        assertEquals("Random Qoutes", ((TextView) openList("Random").findViewById(R.id.qoutnamecatagory)).getText().toString());
    }

    @Test
    public void backArrowOpensMainActivity() {
        Random_Qoute_Activity activity = openList("Random");
        activity.findViewById(R.id.back).performClick();
        assertEquals(MainActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void copyPutsTheQuoteOnTheClipboard() {
        View row = firstRow(openList("Random"));
        row.findViewById(R.id.copylayout).performClick();

        ClipboardManager clipboard = (ClipboardManager) RuntimeEnvironment.getApplication().getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals(quoteOf(row), clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        assertEquals("Copied", ((TextView) row.findViewById(R.id.copy)).getText().toString());
        assertEquals("Copied", latestToast());
    }

    @Test
    public void copyOfAnEmptyQuoteOnlySaysSo() {
        Random_Qoute_Activity activity = openList("Random");
        // A separate adapter supplies a row whose fourth field, the quote, is empty; the fields
        // run number, author, category, quote.
        ItemArrayAdapter adapter = new ItemArrayAdapter(activity.getApplicationContext(), R.layout.item_layout, "Random");
        adapter.add(new String[]{"1", "Unknown", "Random", ""});
        View row = adapter.getView(0, null, (ListView) activity.findViewById(R.id.listView));
        row.findViewById(R.id.copylayout).performClick();

        ClipboardManager clipboard = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
        // An empty quote leaves the clipboard untouched and the button label at "Copy".
        assertEquals(false, clipboard.hasPrimaryClip());
        assertEquals("Copy", ((TextView) row.findViewById(R.id.copy)).getText().toString());
        assertEquals("No text to be copied", latestToast());
    }

    @Test
    public void likeStoresTheQuote() {
        View row = firstRow(openList("Random"));
        row.findViewById(R.id.likelayout).performClick();

        // Likes go to the default Realm, so one tap must leave exactly one stored row.
        List<Like_Qoute_Model> likes = Realm.getDefaultInstance().where(Like_Qoute_Model.class).findAll();
        assertEquals(1, likes.size());
        assertEquals(quoteOf(row), likes.get(0).getQoute());
        assertEquals("Liked", ((TextView) row.findViewById(R.id.like)).getText().toString());
        // The like image switches to R.drawable.afterlike.
        assertEquals(R.drawable.afterlike, backgroundOf(row.findViewById(R.id.likeimage)));
    }

    @Test
    public void saveWritesAPicture() {
        View row = firstRow(openList("Random"));
        row.findViewById(R.id.savelayout).performClick();

        // The save action writes a single picture into the 365RandomQoutes folder of external
        // storage.
        File[] saved = new File(Environment.getExternalStorageDirectory(), "365RandomQoutes").listFiles();
        assertEquals(1, saved.length);
        assertTrue(saved[0].length() > 0);
        assertEquals("Saved", ((TextView) row.findViewById(R.id.save)).getText().toString());
        assertEquals("Saved", latestToast());
    }

    @Test
    public void tappingAQuoteCyclesTheBackgroundsAndWrapsAt70() {
        View layout = firstRow(openList("Random")).findViewById(R.id.qoutelayout);
        // A throwaway adapter exposes the background array that the rows cycle through; the wrap
        // below shows it has 70 entries.
        int[] background = new ItemArrayAdapter(layout.getContext(), R.layout.item_layout, "Random").background;
        // backgroundIndex is static and shared by every row and adapter, so each test sets it
        // before tapping.
        ItemArrayAdapter.backgroundIndex = 0;
        layout.performClick();
        assertEquals(background[1], backgroundOf(layout));

        // From 68 a tap goes to 69, the last index, and the next tap wraps to 0, so the cycle has
        // 70 steps.
        ItemArrayAdapter.backgroundIndex = 68;
        layout.performClick();
        assertEquals(background[69], backgroundOf(layout));
        layout.performClick();
        assertEquals(background[0], backgroundOf(layout));
    }

    @Test
    public void tappingAnEsportQuoteCyclesTheEsportBackgroundsAndWrapsToTheirFirst() {
        View layout = firstRow(openList("Esport")).findViewById(R.id.qoutelayout);
        ItemArrayAdapter.backgroundIndex = 0;
        layout.performClick();
        assertEquals(Constants.esport[1], backgroundOf(layout));

        // Esport rows cycle only through Constants.esport: from its second-to-last index a tap
        // reaches the last, and the next tap wraps to index 0.
        ItemArrayAdapter.backgroundIndex = Constants.esport.length - 2;
        layout.performClick();
        assertEquals(Constants.esport[Constants.esport.length - 1], backgroundOf(layout));
        layout.performClick();
        assertEquals(Constants.esport[0], backgroundOf(layout));
    }

    /** Taps a Share button, then the dialog's button, whose click Android delivers through the main looper. */
    static void share(View shareButton, int button) {
        shareButton.performClick();
        ((AlertDialog) ShadowAlertDialog.getLatestAlertDialog()).getButton(button).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void shareAsTextStartsAChooserWithTheQuote() {
        Random_Qoute_Activity activity = openList("Random");
        View row = firstRow(activity);
        // The neutral button is the text share: a chooser wrapping an intent whose EXTRA_TEXT is
        // the row's quote.
        share(row.findViewById(R.id.sharelayout), AlertDialog.BUTTON_NEUTRAL);

        Intent chooser = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(quoteOf(row), send.getStringExtra(Intent.EXTRA_TEXT));
    }

    @Test
    public void shareAsPictureWritesTheScreenshotAndSharesIt() throws IOException {
        useOneExternalStorage();
        Random_Qoute_Activity activity = openList("Random");
        // The negative button is the picture share.
        share(firstRow(activity).findViewById(R.id.sharelayout), AlertDialog.BUTTON_NEGATIVE);

        assertSharesTheScreenshot(activity, shadowOf(activity).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT));
    }

    /**
     * Static so that the same directory outlives each test's Robolectric environment; it stays
     * null until the first call creates it.
     */
    private static Path externalStorage;

    /**
     * FileProvider keeps the storage root that it first saw, while Robolectric gives each test a new
     * one, so the tests that share a picture all use one root, with no screenshot in it yet.
     */
    static void useOneExternalStorage() throws IOException {
        if (externalStorage == null) {
            externalStorage = Files.createTempDirectory("external");
        }
        // A screenshot left over from an earlier test would let the size check pass without a new
        // write.
        Files.deleteIfExists(externalStorage.resolve("screenshot.png"));
        // Points Environment.getExternalStorageDirectory at the shared root for this test.
        ShadowEnvironment.setExternalStorageDirectory(externalStorage);
    }

    /** The shared picture is the screenshot, behind a content Uri that the receiver may read. */
    static void assertSharesTheScreenshot(Context context, Intent send) throws IOException {
        File screenshot = new File(Environment.getExternalStorageDirectory(), "screenshot.png");
        // The screenshot must exist and have content; a missing file reports length 0.
        assertTrue(screenshot.length() > 0);
        Uri shared = send.getParcelableExtra(Intent.EXTRA_STREAM);
        // The Uri must use the content scheme, as FileProvider gives, not a file path.
        assertEquals(ContentResolver.SCHEME_CONTENT, shared.getScheme());
        assertTrue((send.getFlags() & Intent.FLAG_GRANT_READ_URI_PERMISSION) != 0);
        // Opening the Uri through the content resolver must give the screenshot's byte size, which
        // shows the Uri leads to that file.
        assertEquals(screenshot.length(), context.getContentResolver().openFileDescriptor(shared, "r").getStatSize());
    }

    @Test
    public void editQouteOpensTheEditorWithTheQuoteAndItsCategory() {
        Random_Qoute_Activity activity = openList("Esport");
        View row = firstRow(activity);
        // The positive button is Edit Qoute, and the editor receives both the quote and the row's
        // category, here Esport.
        share(row.findViewById(R.id.sharelayout), AlertDialog.BUTTON_POSITIVE);

        Intent edit = shadowOf(activity).getNextStartedActivity();
        assertEquals(EditorQoutesActivity.class.getName(), edit.getComponent().getClassName());
        assertEquals(quoteOf(row), edit.getStringExtra("qoutename"));
        assertEquals("Esport", edit.getStringExtra("catagoryname"));
    }
}
