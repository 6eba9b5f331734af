/*
 * Builds the category cards for an Android adapter view. Each card pairs a drawable from one array
 * with a label from one of two string arrays and gets a random opaque background colour. Tapping a
 * card whose label matches a known category name opens Random_Qoute_Activity with that label as
 * the "catagoryname" extra, then asks AdsHelper to show an interstitial ad. Both constructors ask
 * the helper to load the ad, so loading always comes before any show call made from a click. The
 * name field, set by the constructor, decides which label array getView reads.
 */
package com.lorritro.randomqoutes;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import com.lorritro.randomqoutes.ui.home.Random_Qoute_Activity;
import com.facebook.ads.InterstitialAd;

import java.util.Random;

/**
 * Adapter positions map straight onto array indices, and there is no separate item model.
 */
public class Qoutes_Name_Adapter extends BaseAdapter {
    /**
     * Used to start the category activity from the click handler and to build AdsHelper.
     */
    Context context;
    /**
     * Drawable resource ids. Its length alone sets the card count, so whichever label array is
     * read must be at least as long, or getView throws ArrayIndexOutOfBoundsException.
     */
    int[] background;
    /**
     * Labels read only when name is "qoutes". Only the second constructor sets this array.
     */
    String[] qoutename;
    /**
     * Selects the label array. The empty default means the first constructor's adapter reads
     * events.
     */
    String name = "";
    /**
     * Labels read whenever name is not "qoutes". Only the first constructor sets this array.
     */
    String[] events;
    LayoutInflater inflter;
    InterstitialAd interstitialAd;
    AdsHelper adsHelper;





    /**
     * Events variant: it leaves name empty, so every card label comes from events.
     */
    public Qoutes_Name_Adapter(Context context, int[] background, String[] events, LayoutInflater inflter){
        this.context = context;
        this.background = background;
        this.events = events;
        this.inflter = inflter;
        // Each adapter gets its own helper. Loading here, before any card exists, gives the ad
        // time to be ready by the first tap.
        adsHelper = new AdsHelper(context);
        adsHelper.loadFbInterstitialAd();
    }
    /**
     * Quote variant: pass "qoutes" as name to take labels from qoutename. Any other value makes
     * getView read events, which this constructor leaves unset.
     */
    public Qoutes_Name_Adapter(Context context, int[] background, String[] qoutename, LayoutInflater inflter, String name){
        this.context = context;
        this.background = background;
        this.qoutename = qoutename;
        this.name = name;
        this.inflter = inflter;
        adsHelper = new AdsHelper(context);
        adsHelper.loadFbInterstitialAd();

    }
    /**
     * The count follows the drawables only; for example, a background array of 30 ids yields 30
     * cards whatever the label arrays hold.
     */
    @Override
    public int getCount() {
        return background.length;
    }

    /**
     * Always null, and the id below is always 0, so callers cannot get data back by position. Card
     * content exists only in the arrays and the built view.
     */
    @Override
    public Object getItem(int position) {
        return null;
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public View getView(final int position, View view, ViewGroup parent) {
        // Inflates a fresh row on every call and ignores the recycled view passed in, so nothing
        // from an earlier binding carries over. Passing null as the parent means the root layout
        // params from the XML are not applied.
        view = inflter.inflate(R.layout.qoute_name_items,null);
        final TextView qoutenames = view.findViewById(R.id.qoutename);
        final ImageView qouteImage = view.findViewById(R.id.qouteimage);
        final CardView cardView = view.findViewById(R.id.cv);
        LinearLayout qoutelayout = view.findViewById(R.id.qoutelayout);
        Random rnd = new Random();
        // Alpha is fixed at 255, so the colour is always opaque, and each channel is 0 to 255; for
        // example, rnd giving 12, 200, 7 yields an opaque green. The colour is drawn anew on every
        // call, so the same card can change colour each time it is rebound.
        int color = Color.argb(255, rnd.nextInt(256), rnd.nextInt(256), rnd.nextInt(256));

        qoutelayout.setBackgroundColor(color);

        // Putting the constant first keeps this check false instead of throwing if name were null.
        // For example, name "qoutes" at position 3 shows qoutename[3] with background[3].
        if ("qoutes".equals(name)){
            qoutenames.setText(qoutename[position]);
            qouteImage.setBackgroundResource(background[position]);
        }else {
            // Any name other than "qoutes" lands here, including the empty default from the first
            // constructor.
            qoutenames.setText(events[position]);
            qouteImage.setBackgroundResource(background[position]);
        }
        // The listener sits on the whole card, so a tap anywhere on it fires. The handler reads
        // the label back from the TextView rather than from the array, so dispatch depends on the
        // displayed text.
        cardView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The match is exact and case-sensitive, so a label such as "random" or "Random "
                // falls through every branch and the tap does nothing.
                if (qoutenames.getText().toString().equals("Random")){
                    Intent intent = new Intent(v.getContext(), Random_Qoute_Activity.class);
                    // getText returns a CharSequence, so the extra is stored through the
                    // CharSequence overload of putExtra, not as a String.
                    intent.putExtra("catagoryname", qoutenames.getText());
                    context.startActivity(intent);
                    // The ad is requested after startActivity, so the new screen is already
                    // launching when the show call is made.
                    adsHelper.showFbInterstitialAd();
                }if (qoutenames.getText().toString().equals("Esport")){
                    Intent intent = new Intent(v.getContext(), Random_Qoute_Activity.class);
                    intent.putExtra("catagoryname", qoutenames.getText());
                    context.startActivity(intent);
                    adsHelper.showFbInterstitialAd();
                }else if (qoutenames.getText().toString().equals("Angry")){
                    Intent intent = new Intent(v.getContext(), Random_Qoute_Activity.class);
                    intent.putExtra("catagoryname", qoutenames.getText());
                    context.startActivity(intent);
                    adsHelper.showFbInterstitialAd();
                } else if (qoutenames.getText().toString().equals("Anniversary")){
                    Intent intent = new Intent(v.getContext(), Random_Qoute_Activity.class);
                    intent.putExtra("catagoryname", qoutenames.getText());
                    context.startActivity(intent);
                    adsHelper.showFbInterstitialAd();
                } else if (qoutenames.getText().toString().equals("Attitude")){
                    Intent intent = new Intent(v.getContext(), Random_Qoute_Activity.class);
                    intent.putExtra("catagoryname", qoutenames.getText());
                    context.startActivity(intent);
                    adsHelper.showFbInterstitialAd();
                } else if (qoutenames.getText().toString().equals("Beautiful")){
                    Intent intent = new Intent(v.getContext(), Random_Qoute_Activity.class);
                    intent.putExtra("catagoryname", qoutenames.getText());
                    context.startActivity(intent);
                    adsHelper.showFbInterstitialAd();
                } else if (qoutenames.getText().toString().equals("Awesome")){
                    Intent intent = new Intent(v.getContext(), Random_Qoute_Activity.class);
                    intent.putExtra("catagoryname", qoutenames.getText());
                    context.startActivity(intent);
                    adsHelper.showFbInterstitialAd();
                } else if (qoutenames.getText().toString().equals("Awkward Moment")){
                    Intent intent = new Intent(v.getContext(), Random_Qoute_Activity.class);
                    intent.putExtra("catagoryname", qoutenames.getText());
                    context.startActivity(intent);
                    adsHelper.showFbInterstitialAd();
                } else if (qoutenames.getText().toString().equals("Beard")){
                    Intent intent = new Intent(v.getContext(), Random_Qoute_Activity.class);
                    intent.putExtra("catagoryname", qoutenames.getText());
                    context.startActivity(intent);
                    adsHelper.showFbInterstitialAd();
                } else if (qoutenames.getText().toString().equals("Best")){
                    Intent intent = new Intent(v.getContext(), Random_Qoute_Activity.class);
                    intent.putExtra("catagoryname", qoutenames.getText());
                    context.startActivity(intent);
                    adsHelper.showFbInterstitialAd();
                } else if (qoutenames.getText().toString().equals("Bike")){
                    Intent intent = new Intent(v.getContext(), Random_Qoute_Activity.class);
                    intent.putExtra("catagoryname", qoutenames.getText());
                    context.startActivity(intent);
                    adsHelper.showFbInterstitialAd();
                } else if (qoutenames.getText().toString().equals("Birthday")){
                    Intent intent = new Intent(v.getContext(), Random_Qoute_Activity.class);
                    intent.putExtra("catagoryname", qoutenames.getText());
                    context.startActivity(intent);
                    adsHelper.showFbInterstitialAd();
                } else if (qoutenames.getText().toString().equals("Break Up")){
                    Intent intent = new Intent(v.getContext(), Random_Qoute_Activity.class);
                    intent.putExtra("catagoryname", qoutenames.getText());
                    context.startActivity(intent);
                    adsHelper.showFbInterstitialAd();
                } else if (qoutenames.getText().toString().equals("Brother")){
                    Intent intent = new Intent(v.getContext(), Random_Qoute_Activity.class);
                    intent.putExtra("catagoryname", qoutenames.getText());
                    context.startActivity(intent);
                    adsHelper.showFbInterstitialAd();
                } else if (qoutenames.getText().toString().equals("Cheat")){
                    Intent intent = new Intent(v.getContext(), Random_Qoute_Activity.class);
                    intent.putExtra("catagoryname", qoutenames.getText());
                    context.startActivity(intent);
                    adsHelper.showFbInterstitialAd();
                } else if (qoutenames.getText().toString().equals("Childhood")){
                    Intent intent = new Intent(v.getContext(), Random_Qoute_Activity.class);
                    intent.putExtra("catagoryname", qoutenames.getText());
                    context.startActivity(intent);
                    adsHelper.showFbInterstitialAd();
                } else if (qoutenames.getText().toString().equals("Clever")){
                    Intent intent = new Intent(v.getContext(), Random_Qoute_Activity.class);
                    intent.putExtra("catagoryname", qoutenames.getText());
                    context.startActivity(intent);
                    adsHelper.showFbInterstitialAd();
                } else if (qoutenames.getText().toString().equals("Student's Day")){
                    Intent intent = new Intent(v.getContext(), Random_Qoute_Activity.class);
                    intent.putExtra("catagoryname", qoutenames.getText());
                    context.startActivity(intent);
                    adsHelper.showFbInterstitialAd();
                } else if (qoutenames.getText().toString().equals("Mother's Day")){
                    Intent intent = new Intent(v.getContext(), Random_Qoute_Activity.class);
                    intent.putExtra("catagoryname", qoutenames.getText());
                    context.startActivity(intent);
                    adsHelper.showFbInterstitialAd();
                } else if (qoutenames.getText().toString().equals("Father's Day")){
                    Intent intent = new Intent(v.getContext(), Random_Qoute_Activity.class);
                    intent.putExtra("catagoryname", qoutenames.getText());
                    context.startActivity(intent);
                    adsHelper.showFbInterstitialAd();
                } else if (qoutenames.getText().toString().equals("Teacher's Day")){
                    Intent intent = new Intent(v.getContext(), Random_Qoute_Activity.class);
                    intent.putExtra("catagoryname", qoutenames.getText());
                    context.startActivity(intent);
                    adsHelper.showFbInterstitialAd();
                } else if (qoutenames.getText().toString().equals("Chrismis Day")){
                    Intent intent = new Intent(v.getContext(), Random_Qoute_Activity.class);
                    intent.putExtra("catagoryname", qoutenames.getText());
                    context.startActivity(intent);
                    adsHelper.showFbInterstitialAd();
                } else if (qoutenames.getText().toString().equals("Valentine Day")){
                    Intent intent = new Intent(v.getContext(), Random_Qoute_Activity.class);
                    intent.putExtra("catagoryname", qoutenames.getText());
                    context.startActivity(intent);
                    adsHelper.showFbInterstitialAd();
                } else if (qoutenames.getText().toString().equals("Laboure Day")){
                    Intent intent = new Intent(v.getContext(), Random_Qoute_Activity.class);
                    intent.putExtra("catagoryname", qoutenames.getText());
                    context.startActivity(intent);
                    adsHelper.showFbInterstitialAd();
                } else if (qoutenames.getText().toString().equals("Independance Day")){
                    Intent intent = new Intent(v.getContext(), Random_Qoute_Activity.class);
                    intent.putExtra("catagoryname", qoutenames.getText());
                    context.startActivity(intent);
                    adsHelper.showFbInterstitialAd();
                } else if (qoutenames.getText().toString().equals("NewYear Day")){
                    Intent intent = new Intent(v.getContext(), Random_Qoute_Activity.class);
                    intent.putExtra("catagoryname", qoutenames.getText());
                    context.startActivity(intent);
                    adsHelper.showFbInterstitialAd();
                } else if (qoutenames.getText().toString().equals("Choclate Day")){
                    Intent intent = new Intent(v.getContext(), Random_Qoute_Activity.class);
                    intent.putExtra("catagoryname", qoutenames.getText());
                    context.startActivity(intent);
                    adsHelper.showFbInterstitialAd();
                } else if (qoutenames.getText().toString().equals("Friendship Day")){
                    // Every branch does the same thing. A label missing from this list, including
                    // any new entry in the label arrays, gets no click action.
                    Intent intent = new Intent(v.getContext(), Random_Qoute_Activity.class);
                    intent.putExtra("catagoryname", qoutenames.getText());
                    context.startActivity(intent);
                    adsHelper.showFbInterstitialAd();
                }
            }
        });
        // The view returned is always the newly inflated one, never the recycled argument.
        return view;
    }
}
