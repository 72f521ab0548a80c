// Stands in for Android-PickerView's OnTimeSelectListener (com.bigkoo.pickerview.listener, shrunk here to d.g_2), which no registry serves.
package com.bigkoo.pickerview.d;

import android.view.View;

import java.util.Date;

public interface g_2 {
    /** onTimeSelect: the picked date, and the button that confirmed it. */
    void a(Date date, View v);
}
