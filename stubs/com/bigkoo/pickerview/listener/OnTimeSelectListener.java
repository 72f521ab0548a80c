// Stands in for Android-PickerView's OnTimeSelectListener (com.bigkoo.pickerview.listener), which no registry serves.
package com.bigkoo.pickerview.listener;

import android.view.View;

import java.util.Date;

public interface OnTimeSelectListener {
    /** The picked date, and the button that confirmed it. */
    void onTimeSelect(Date date, View v);
}
