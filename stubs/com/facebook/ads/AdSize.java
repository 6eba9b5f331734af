/*
 * Stand-in for the Facebook Audience Network banner sizes (see AdView.java in this folder).
 */
package com.facebook.ads;

public class AdSize {
    public static final AdSize BANNER_HEIGHT_50 = new AdSize();
}
