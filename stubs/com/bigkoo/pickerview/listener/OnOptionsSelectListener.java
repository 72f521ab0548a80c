// Stands in for Android-PickerView's OnOptionsSelectListener (com.bigkoo.pickerview.listener), which no registry serves.
package com.bigkoo.pickerview.listener;

import android.view.View;

public interface OnOptionsSelectListener {
    /** The positions picked in the first, second and third wheel, and the button that confirmed them. */
    void onOptionsSelect(int options1, int options2, int options3, View v);
}
