/*
 * Checks, under Robolectric, that the home screen's category grid has 17 cards in a fixed order,
 * each with its label and a background on its image.
 */
package com.lorritro.randomqoutes;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.view.View;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    @Test
    public void startShowsTheQuoteCategoryCards() {
        // setup() takes the activity through to resumed and visible, so the fragment's grid exists
        // and child 0 can be read at the end.
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        GridView grid = activity.findViewById(R.id.qoutenamegrideview);

        assertEquals(17, grid.getAdapter().getCount());
        String[] names = {"Random", "Esport", "Angry", "Anniversary", "Attitude", "Awesome", "Awkward Moment", "Beard",
                "Beautiful", "Best", "Bike", "Birthday", "Break Up", "Brother", "Cheat", "Childhood", "Clever"};
        for (int i = 0; i < names.length; i++) {
            // Calling getView with no recycled view builds each card afresh, so all 17 cards are
            // checked, not only the ones on screen.
            View card = grid.getAdapter().getView(i, null, grid);
            assertEquals(names[i], ((TextView) card.findViewById(R.id.qoutename)).getText());
            assertNotNull(((ImageView) card.findViewById(R.id.qouteimage)).getBackground());
        }
        assertEquals(View.VISIBLE, grid.getChildAt(0).getVisibility());
    }
}
