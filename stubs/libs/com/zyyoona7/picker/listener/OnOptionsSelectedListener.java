// Replacement for WheelPicker's com.zyyoona7.picker.listener.OnOptionsSelectedListener, written for
// this app's calls.
package com.zyyoona7.picker.listener;

public interface OnOptionsSelectedListener<T> {

    /** The chosen position and item of each of the three columns (an item is null in an empty column). */
    void onOptionsSelected(int options1, T option1, int options2, T option2, int options3, T option3);
}
