package com.lorritro.randomqoutes;

/**
 * Values shared by the screens: the banner placement, the editor's background and font choices.
 */
public class Constants {
    /**
     * Banner placement id. The arrays below are indexed by picker position, so tapping choice i
     * applies entry i, and their order is the order shown in the editor.
     */
    public static final String fb_banner = "YOUR_PLACEMENT_ID";

    /**
     * Backgrounds offered by the editor for every category but Esport.
     */
    public static final int[] background = {
            R.drawable.img1, R.drawable.img2, R.drawable.img3, R.drawable.img4,
            R.drawable.img5, R.drawable.img6, R.drawable.img7, R.drawable.img8,
            R.drawable.img9, R.drawable.img10, R.drawable.img11, R.drawable.img12,
            R.drawable.img13, R.drawable.img14, R.drawable.img15, R.drawable.img16,
    };

    /**
     * Backgrounds of the Esport category, in the editor and when a quote row is tapped.
     */
    public static final int[] esport = {
            R.drawable.g1, R.drawable.g2, R.drawable.g3, R.drawable.g4,
            R.drawable.g5, R.drawable.g6, R.drawable.g7, R.drawable.g8,
            R.drawable.g9, R.drawable.g10, R.drawable.g11, R.drawable.g12,
    };

    /**
     * Fonts of the editor; it applies Font[1] unless it is given i=222.
     */
    public static final int[] Font = {
            R.font.dejavusans,
            R.font.dejavuserif,
            R.font.dejavusansmono,
    };
}
