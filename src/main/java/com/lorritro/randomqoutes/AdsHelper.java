package com.lorritro.randomqoutes;

import android.app.Activity;
import android.content.Context;
import android.widget.LinearLayout;

import com.facebook.ads.AdSize;
import com.facebook.ads.AdView;
import com.facebook.ads.InterstitialAd;

/**
 * Loads and shows the interstitial ad, and adds the banner to the screen it was made with.
 */
public class AdsHelper {
    Context context;
    InterstitialAd interstitialAd;

    public AdsHelper(Context context) {
        this.context = context;
    }

    public void loadFbInterstitialAd() {
        // Each call makes a new ad and drops the previous one; showFbInterstitialAd shows it only
        // after this load has finished.
        interstitialAd = new InterstitialAd(context, "YOUR_PLACEMENT_ID");
        interstitialAd.loadAd();
    }

    /**
     * Shows the interstitial only once it has loaded.
     */
    public void showFbInterstitialAd() {
        if (interstitialAd != null && interstitialAd.isAdLoaded()) {
            interstitialAd.show();
        }
    }

    /**
     * Adds a banner to the R.id.banner_item container of the activity this helper was made with.
     */
    public void showBanner(String placementId) {
        // The context must be an Activity whose layout has a LinearLayout R.id.banner_item, or
        // this throws; each call adds one more banner to it.
        AdView adView = new AdView(context, placementId, AdSize.BANNER_HEIGHT_50);
        LinearLayout bannerContainer = ((Activity) context).findViewById(R.id.banner_item);
        bannerContainer.addView(adView);
        adView.loadAd();
    }
}
