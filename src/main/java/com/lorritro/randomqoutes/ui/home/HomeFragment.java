/*
 * Builds the home screen: a single GridView switches between quote categories and events when one
 * of two tab layouts is tapped. Each tab pairs an array of drawable ids with an array of names by
 * index and hands both to Qoutes_Name_Adapter. Tapping a tab shows its underline view and hides
 * the other tab's. What a tap on a grid cell does is decided inside that adapter.
 */
package com.lorritro.randomqoutes.ui.home;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import com.lorritro.randomqoutes.AdsHelper;
import com.lorritro.randomqoutes.Qoutes_Name_Adapter;
import com.lorritro.randomqoutes.R;
import com.facebook.ads.AdView;

public class HomeFragment extends Fragment {
    /**
     * 17 drawable ids that pair by index with qoutename. For example, index 1, R.drawable.player,
     * goes with "Esport".
     */
    int[] background={
            R.drawable.category81,
            R.drawable.player,
            R.drawable.category3,
            R.drawable.category4,
            R.drawable.category5,
            R.drawable.category6,
            R.drawable.category7,
            R.drawable.category8,
            R.drawable.category9,
            R.drawable.category10,
            R.drawable.category11,
            R.drawable.category12,
            R.drawable.category16,
            R.drawable.category17,
            R.drawable.category18,
            R.drawable.category19,
            R.drawable.category20,

    };
    /**
     * 30 names. The first 17 pair with background, and the last 13 repeat names from "Random" to
     * "Brother" with no image at the same index. "Esport" is spelled as EditorQoutesActivity
     * compares it when choosing the Constants.esport backgrounds.
     */
    String[] qoutename={
         "Random",
            "Esport",
            "Angry",
            "Anniversary",
            "Attitude",
            "Awesome",
            "Awkward Moment",
            "Beard",
            "Beautiful",
            "Best",
            "Bike",
            "Birthday",
            "Break Up",
            "Brother",
            "Cheat",
            "Childhood",
            "Clever",
             "Random",
            "Angry",
            "Anniversary",
            "Attitude",
            "Awesome",
            "Awkward Moment",
            "Beard",
            "Beautiful",
            "Best",
            "Bike",
            "Birthday",
            "Break Up",
            "Brother",


    };

    /**
     * 11 names paired by index with eventbackground, so the two arrays must keep the same length
     * and order.
     */
    String[] eventsname={
            "Student's Day",
            "Mother's Day",
            "Father's Day",
            "Teacher's Day",
            "Chrismis Day",
            "Valentine Day",
            "Laboure Day",
            "Independance Day",
            "NewYear Day",
            "Choclate Day",
            "Friendship Day",
    };
    int[] eventbackground={
            R.drawable.studentsticker,
            R.drawable.mothersdaysticker,
            R.drawable.fathersdaysticker,
            R.drawable.teachersdaysticker,
            R.drawable.christmasdaysticker,
            R.drawable.valentineday,
            R.drawable.labouredaysticker,
            R.drawable.independancedaysticker,
            R.drawable.newyeardaysticker,
            R.drawable.chocolatedaysticker,
            R.drawable.friendshipdaysticker,
    };

    GridView qoutenamegrideview;
    LinearLayout qoutelayout,eventlayout;
    LinearLayout qouteline,eventline;
    View root;
    TextView qoutestext,eventtext;
    AdsHelper adsHelper;
    AdView adView;
    @Override
    public View onCreateView(@NonNull final LayoutInflater inflater,
                             ViewGroup container, Bundle savedInstanceState) {


       // Relies on a non-null container for the context. The interstitial is loaded here so the
       // event tab can show it later.
       adsHelper=new AdsHelper(container.getContext());
       adsHelper.loadFbInterstitialAd();
        root = inflater.inflate(R.layout.fragment_home, container, false);
        qoutenamegrideview=root.findViewById(R.id.qoutenamegrideview);
        qoutelayout=root.findViewById(R.id.qoutelayout);
        qouteline=root.findViewById(R.id.qoutesline);
        eventlayout=root.findViewById(R.id.eventlayout);
        eventline=root.findViewById(R.id.eventline);
        qoutestext=root.findViewById(R.id.qoutestext);
        eventtext=root.findViewById(R.id.eventtext);


        // The grid opens on the categories, built with the "qoutes" argument that the event
        // adapter does not pass.
        final Qoutes_Name_Adapter adapter=new Qoutes_Name_Adapter(root.getContext(),background,qoutename,inflater,"qoutes");
        qoutenamegrideview.setAdapter(adapter);

        qoutelayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                qoutenamegrideview.setVisibility(View.VISIBLE);
                eventline.setVisibility(View.GONE);
                qouteline.setVisibility(View.VISIBLE);
                // Each tap builds a fresh adapter from the same two arrays, replacing whichever
                // set was shown.
                final Qoutes_Name_Adapter adapter=new Qoutes_Name_Adapter(root.getContext(),background,qoutename,inflater,"qoutes");
                qoutenamegrideview.setAdapter(adapter);

            }
        });
        eventlayout.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v) {
                // The interstitial is requested on every event tab tap, before the grid switches.
                adsHelper.showFbInterstitialAd();
                qouteline.setVisibility(View.GONE); eventline.setVisibility(View.VISIBLE);
                qoutenamegrideview.setVisibility(View.VISIBLE);
                // Uses the four-argument constructor, without the "qoutes" tag given to the
                // category grid.
                final Qoutes_Name_Adapter adapter=new Qoutes_Name_Adapter(root.getContext(),eventbackground,eventsname,inflater);
                qoutenamegrideview.setAdapter(adapter);

            }
        });

        return root;
    }

}
