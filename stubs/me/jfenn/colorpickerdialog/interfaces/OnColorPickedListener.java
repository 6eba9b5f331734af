/*
 * Replacement for the colour picker library me.jfenn.colorpickerdialog, which the package
 * registry does not serve (see dialogs/ColorPickerDialog.java).
 */
package me.jfenn.colorpickerdialog.interfaces;

public interface OnColorPickedListener<T> {
    void onColorPicked(T pickerView, int color);
}
