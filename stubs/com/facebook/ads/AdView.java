/*
 * Stand-in for the Facebook Audience Network banner (com.facebook.ads): an ad network is not
 * rebuilt here. The banner is an empty layout, and no ad is ever loaded or shown.
 */
package com.facebook.ads;

import android.content.Context;
import android.widget.RelativeLayout;

public class AdView extends RelativeLayout {

    public AdView(Context context, String placementId, AdSize adSize) {
        super(context);
    }

    public void loadAd() {
    }

    public void destroy() {
    }
}
