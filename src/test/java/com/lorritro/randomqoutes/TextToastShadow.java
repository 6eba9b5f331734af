package com.lorritro.randomqoutes;

import android.content.Context;
import android.widget.Toast;
import android.widget.ToastPresenter;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowToast;

/**
 * Gives a text toast the view that Android gives an app targeting 29 (a LinearLayout whose child 0
 * is the message), which Random_Qoute_Activity reads; Robolectric's own shadow gives it none.
 */
@Implements(Toast.class)
public class TextToastShadow extends ShadowToast {

    @Implementation
    protected static Toast makeText(Context context, CharSequence text, int duration) {
        // Built directly, because calling Toast.makeText here would be caught by this shadow
        // again.
        Toast toast = new Toast(context);
        toast.setDuration(duration);
        toast.setView(ToastPresenter.getTextToastView(context, text));
        toast.setText(text);
        return toast;
    }
}
