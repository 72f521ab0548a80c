// Stands in for Android-PickerView's TimePickerBuilder (com.bigkoo.pickerview.builder, shrunk here to b.b), which no registry serves.
package com.bigkoo.pickerview.b;

import android.content.Context;

import com.bigkoo.pickerview.configure.PickerOptions;
import com.bigkoo.pickerview.d.g_2;
import com.bigkoo.pickerview.f.d_2;

import java.util.Calendar;

/**
 * Builds a date picker. The platform date picker draws its own wheels, so the columns, divider colour, title size
 * and centre text colour have no counterpart in it: those setters keep nothing.
 */
public class b {
    private final PickerOptions options;

    public b(Context context, g_2 listener) {
        options = new PickerOptions(context);
        options.timeSelectListener = listener;
    }

    /** setType (year, month, day, hour, minute, second shown). */
    public b a(boolean[] type) {
        return this;
    }

    /** setCancelText */
    public b a(String text) {
        options.cancelText = text;
        return this;
    }

    /** setSubmitText */
    public b b(String text) {
        options.submitText = text;
        return this;
    }

    /** setDividerColor */
    public b c(int color) {
        return this;
    }

    /** setTitleSize */
    public b b(int size) {
        return this;
    }

    /** setSubmitColor */
    public b d(int color) {
        options.submitColor = color;
        return this;
    }

    /** setCancelColor */
    public b a(int color) {
        options.cancelColor = color;
        return this;
    }

    /** setTextColorCenter */
    public b e(int color) {
        return this;
    }

    /** setRangDate: the first and last date that can be picked; either may be null. */
    public b a(Calendar start, Calendar end) {
        options.startDate = start;
        options.endDate = end;
        return this;
    }

    /** build */
    public d_2 a() {
        return new d_2(options);
    }
}
