// Stands in for Android-PickerView's TimePickerView (com.bigkoo.pickerview.view), which no registry serves: a date picker in a dialog.
package com.bigkoo.pickerview.view;

import android.app.AlertDialog;
import android.view.View;
import android.widget.DatePicker;

import com.bigkoo.pickerview.configure.PickerOptions;
import com.bigkoo.pickerview.listener.OnDismissListener;

import java.util.Calendar;
import java.util.Date;

public class TimePickerView {
    protected final PickerOptions options;
    protected DatePicker picker;
    private AlertDialog dialog;
    private OnDismissListener dismissListener;

    public TimePickerView(PickerOptions options) {
        this.options = options;
    }

    /** The date shown first. */
    public void setDate(Calendar date) {
        // Unlike the library, where setDate also moves the shown wheels at once, this stub only
        // stores the date, which newDatePicker reads at the next show().
        options.date = date;
    }

    public void show() {
        dialog = PickerDialog.show(options, createContent(), this::onSubmit, d -> {
            if (dismissListener != null) dismissListener.onDismiss(this);
        });
    }

    public boolean isShowing() {
        return dialog != null && dialog.isShowing();
    }

    public void setOnDismissListener(OnDismissListener listener) {
        dismissListener = listener;
    }

    protected View createContent() {
        picker = newDatePicker();
        return picker;
    }

    protected void onSubmit(View button) {
        options.timeSelectListener.onTimeSelect(dateOf(picker), button);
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
