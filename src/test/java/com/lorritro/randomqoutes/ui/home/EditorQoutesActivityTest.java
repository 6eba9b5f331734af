/*
 * Drives EditorQoutesActivity through Robolectric in both of the ways it opens. View mode is
 * reached from a list row's Share dialog and carries the row's quote; create mode is reached from
 * the main menu and shows an editable text. The helpers open the editor, lay out its choice grid,
 * load fonts and unwrap shared intents. The tests then tap the editor's buttons and check the
 * quote's text, typeface, colour and background, and the intents that were started.
 */
package com.lorritro.randomqoutes.ui.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.res.ResourcesCompat;
import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.facebook.ads.AdView;
import com.lorritro.randomqoutes.Constants;
import com.lorritro.randomqoutes.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.IOException;

@RunWith(RobolectricTestRunner.class)
public class EditorQoutesActivityTest {

    /** Opens the editor as a list row's Share > Edit Qoute does. */
    private static EditorQoutesActivity editFromList(String catagoryname) {
        // The positive button of the first row's Share dialog starts the editor, and that started
        // intent is used to build the editor itself.
        Random_Qoute_Activity list = RandomQouteActivityTest.openList(catagoryname);
        RandomQouteActivityTest.share(RandomQouteActivityTest.firstRow(list).findViewById(R.id.sharelayout), AlertDialog.BUTTON_POSITIVE);
        return Robolectric.buildActivity(EditorQoutesActivity.class, shadowOf(list).getNextStartedActivity()).setup().get();
    }

    static EditorQoutesActivity createFromMenu() {
        return Robolectric.buildActivity(EditorQoutesActivity.class, MenuScreensTest.fromMenu(R.id.createqoute)).setup().get();
    }

    private static void share(EditorQoutesActivity editor, int button) {
        RandomQouteActivityTest.share(editor.findViewById(R.id.share), button);
    }

    /**
     * Measures the RecyclerView and lays it out at a fixed 320 by 480 so its items are bound as
     * child views; without layout, getChildAt finds no children.
     */
    private static RecyclerView choices(EditorQoutesActivity editor) {
        RecyclerView recyclerView = editor.findViewById(R.id.stagRecycleView);
        recyclerView.measure(View.MeasureSpec.makeMeasureSpec(320, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY));
        recyclerView.layout(0, 0, 320, 480);
        return recyclerView;
    }

    /**
     * Loads the same font resource the editor uses; assertSame depends on ResourcesCompat
     * returning its cached Typeface for a given resource id.
     */
    private static Typeface font(int i) {
        return ResourcesCompat.getFont(RuntimeEnvironment.getApplication(), Constants.Font[i]);
    }

    private static String sharedText(EditorQoutesActivity editor) {
        // Consumes the next started intent, which must be a chooser; the returned text comes from
        // the intent the chooser wraps.
        Intent chooser = shadowOf(editor).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        return ((Intent) chooser.getParcelableExtra(Intent.EXTRA_INTENT)).getCharSequenceExtra(Intent.EXTRA_TEXT).toString();
    }

    @Test
    public void viewModeShowsTheQuoteWithItsFontAndBanner() {
        EditorQoutesActivity editor = editFromList("Random");
        TextView quote = editor.findViewById(R.id.score);

        assertEquals(View.VISIBLE, quote.getVisibility());
        assertTrue(quote.getText().length() > 0);
        // No font has been picked yet, so the quote shows in Font[1].
        assertSame(font(1), quote.getTypeface());
        LinearLayout banner = editor.findViewById(R.id.banner_item);
        // The banner container holds exactly one child, the AdView that AdsHelper.showBanner adds.
        assertEquals(1, banner.getChildCount());
        assertTrue(banner.getChildAt(0) instanceof AdView);
    }

    @Test
    public void backgroundChoiceSetsTheQuoteBackground() {
        EditorQoutesActivity editor = editFromList("Random");
        RecyclerView recyclerView = choices(editor);
        // Four columns mean the grid is showing backgrounds, which is the choice on screen when
        // the editor opens.
        assertEquals(4, ((StaggeredGridLayoutManager) recyclerView.getLayoutManager()).getSpanCount());

        // Tapping the third tile sets background[2], so a tile's position indexes the category's
        // array.
        recyclerView.getChildAt(2).findViewById(R.id.backgroundimage).performClick();
        assertEquals(Constants.background[2], RandomQouteActivityTest.backgroundOf(editor.findViewById(R.id.qoutelayout)));
    }

    @Test
    public void fontChoiceSetsTheQuoteTypeface() {
        EditorQoutesActivity editor = editFromList("Random");
        editor.findViewById(R.id.font).performClick();
        RecyclerView recyclerView = choices(editor);
        // After the Font button is tapped, the same grid switches to one column, with one row for
        // each entry of Constants.Font.
        assertEquals(1, ((StaggeredGridLayoutManager) recyclerView.getLayoutManager()).getSpanCount());
        assertEquals(Constants.Font.length, recyclerView.getAdapter().getItemCount());
        TextView sample = recyclerView.getChildAt(2).findViewById(R.id.itemname);
        // Each sample is drawn in the font it offers, here index 2.
        assertSame(font(2), sample.getTypeface());

        sample.performClick();
        assertSame(font(2), ((TextView) editor.findViewById(R.id.score)).getTypeface());
    }

    @Test
    public void pickedColourColoursTheQuote() {
        EditorQoutesActivity editor = editFromList("Random");
        editor.findViewById(R.id.color).performClick();
        // The picker is a DialogFragment whose transaction commits on the main looper, so the
        // looper is run before the fragment is looked up by its tag.
        shadowOf(Looper.getMainLooper()).idle();

        DialogFragment picker = (DialogFragment) editor.getSupportFragmentManager().findFragmentByTag("colorPicker");
        ((ViewGroup) picker.getView()).getChildAt(3).performClick();
        assertEquals(Color.RED, ((TextView) editor.findViewById(R.id.score)).getCurrentTextColor());
    }

    @Test
    public void esportPicksTheEsportBackgroundsAtStartAndFromTheBackgroundButton() {
        // A null category is checked alongside Random: only "Esport" switches the editor to the
        // esport backgrounds.
        String[] categories = {"Esport", "Random", null};
        int[][] expected = {Constants.esport, Constants.background, Constants.background};
        for (int c = 0; c < categories.length; c++) {
            Intent intent = new Intent(RuntimeEnvironment.getApplication(), EditorQoutesActivity.class)
                    .putExtra("qoutename", "Play hard").putExtra("catagoryname", categories[c]);
            EditorQoutesActivity editor = Robolectric.buildActivity(EditorQoutesActivity.class, intent).setup().get();
            // The grid shown when the editor opens already holds the category's set.
            assertEquals(expected[c].length, choices(editor).getAdapter().getItemCount());

            // Switching to fonts and back shows that the background button selects the same set
            // again, not the general one.
            editor.findViewById(R.id.font).performClick();
            editor.findViewById(R.id.backgrond).performClick();
            RecyclerView recyclerView = choices(editor);
            assertEquals(expected[c].length, recyclerView.getAdapter().getItemCount());
            // Tapping tile 0 must set that set's first drawable, for example Constants.esport[0]
            // for Esport.
            recyclerView.getChildAt(0).findViewById(R.id.backgroundimage).performClick();
            assertEquals(expected[c][0], RandomQouteActivityTest.backgroundOf(editor.findViewById(R.id.qoutelayout)));
        }
    }

    @Test
    public void viewModeEditQouteOpensTheEditorAgain() {
        EditorQoutesActivity editor = editFromList("Random");
        String quote = ((TextView) editor.findViewById(R.id.score)).getText().toString();
        // In view mode the positive button reopens the editor with the shown quote as "qoutename".
        share(editor, AlertDialog.BUTTON_POSITIVE);

        Intent edit = shadowOf(editor).getNextStartedActivity();
        assertEquals(EditorQoutesActivity.class.getName(), edit.getComponent().getClassName());
        assertEquals(quote, edit.getStringExtra("qoutename"));
    }

    @Test
    public void viewModeSharesThePictureAndTheText() throws IOException {
        // This must run before the editor opens so that the screenshot and FileProvider use the
        // one shared storage root.
        RandomQouteActivityTest.useOneExternalStorage();
        EditorQoutesActivity editor = editFromList("Random");
        share(editor, AlertDialog.BUTTON_NEGATIVE);
        Intent send = shadowOf(editor).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("image/*", send.getType());
        RandomQouteActivityTest.assertSharesTheScreenshot(editor, send);

        // The neutral button shares text; the picture's chooser was already consumed above, so
        // sharedText reads this one.
        share(editor, AlertDialog.BUTTON_NEUTRAL);
        assertEquals(((TextView) editor.findViewById(R.id.score)).getText().toString(), sharedText(editor));
    }

    @Test
    public void createModeSharesTheTypedText() {
        EditorQoutesActivity editor = createFromMenu();
        // Create mode shows the EditText, and the neutral share sends whatever text it holds at
        // that moment.
        EditText typed = editor.findViewById(R.id.editqoutetext);
        assertEquals(View.VISIBLE, typed.getVisibility());
        typed.setText("My own qoute");

        share(editor, AlertDialog.BUTTON_NEUTRAL);
        assertEquals("My own qoute", sharedText(editor));
    }
}
