/*
 * Replacement for the colour picker library me.jfenn.colorpickerdialog, which the package
 * registry does not serve: a dialog offering a row of colours, the given one first. Picking one
 * hands it to the listener and closes the dialog.
 */
package me.jfenn.colorpickerdialog.dialogs;

import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.fragment.app.DialogFragment;

import me.jfenn.colorpickerdialog.interfaces.OnColorPickedListener;

public class ColorPickerDialog extends DialogFragment {
    /**
     * A fixed palette here, where the real library lets the user pick any colour.
     */
    private final int[] colors = {Color.BLACK, Color.DKGRAY, Color.WHITE, Color.RED, Color.GREEN, Color.BLUE, Color.YELLOW};
    private OnColorPickedListener<ColorPickerDialog> listener;

    public ColorPickerDialog withColor(int color) {
        colors[0] = color;
        return this;
    }

    public ColorPickerDialog withListener(OnColorPickedListener<ColorPickerDialog> listener) {
        this.listener = listener;
        return this;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        LinearLayout row = new LinearLayout(inflater.getContext());
        for (final int color : colors) {
            View swatch = new View(row.getContext());
            swatch.setBackgroundColor(color);
            swatch.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    listener.onColorPicked(ColorPickerDialog.this, color);
                    dismiss();
                }
            });
            row.addView(swatch, new LinearLayout.LayoutParams(0, 120, 1));
        }
        return row;
    }
}
