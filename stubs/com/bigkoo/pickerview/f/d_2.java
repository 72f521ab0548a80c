// Stands in for Android-PickerView's TimePickerView (com.bigkoo.pickerview.view, shrunk here to f.d_2), which no registry serves: a date picker in a dialog.
package com.bigkoo.pickerview.f;

import android.app.AlertDialog;
import android.view.View;
import android.widget.DatePicker;

import com.bigkoo.pickerview.configure.PickerOptions;
import com.bigkoo.pickerview.view.PickerDialog;

import java.util.Calendar;
import java.util.Date;

public class d_2 {
    protected final PickerOptions options;
    protected DatePicker picker;
    private AlertDialog dialog;
    private com.bigkoo.pickerview.d.c dismissListener;

    public d_2(PickerOptions options) {
        this.options = options;
    }

    /** setDate: the date shown first. */
    public void a(Calendar date) {
        options.date = date;
    }

    /** show */
    public void j() {
        dialog = PickerDialog.show(options, createContent(), this::onSubmit, d -> {
            if (dismissListener != null) dismissListener.a(this);
        });
    }

    /** isShowing */
    public boolean h() {
        return dialog != null && dialog.isShowing();
    }

    /** setOnDismissListener */
    public void a(com.bigkoo.pickerview.d.c listener) {
        dismissListener = listener;
    }

    protected View createContent() {
        picker = newDatePicker();
        return picker;
    }

    protected void onSubmit(View button) {
        options.timeSelectListener.a(dateOf(picker), button);
    }

    /** A spinner date picker limited to the range, showing the set date (today if none). */
    protected DatePicker newDatePicker() {
        DatePicker p = new DatePicker(options.context, null, 0, android.R.style.Widget_DatePicker);
        p.setCalendarViewShown(false);
        if (options.startDate != null) p.setMinDate(options.startDate.getTimeInMillis());
        if (options.endDate != null) p.setMaxDate(options.endDate.getTimeInMillis());
        Calendar date = options.date != null ? options.date : Calendar.getInstance();
        p.updateDate(date.get(Calendar.YEAR), date.get(Calendar.MONTH), date.get(Calendar.DAY_OF_MONTH));
        return p;
    }

    /** The picked day, at 00:00. */
    protected static Date dateOf(DatePicker p) {
        Calendar c = Calendar.getInstance();
        c.clear();
        c.set(p.getYear(), p.getMonth(), p.getDayOfMonth());
        return c.getTime();
    }
}
