// Stands in for the start/end date picker of the app's copy of Android-PickerView, which no registry serves.
package com.bigkoo.pickerview.view;

import android.view.View;
import android.widget.DatePicker;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bigkoo.pickerview.configure.PickerOptions;
import com.rentato.merchant.qianshuashua.utils.OnTimeSelectStartEndListener;

/** Two date pickers, start and end; submit hands both dates to the start/end listener. */
public class TimeRangePickerView extends TimePickerView {
    private DatePicker endPicker;
    private OnTimeSelectStartEndListener startEndListener;

    public TimeRangePickerView(PickerOptions options) {
        super(options);
    }

    public void setOnTimeStartListener(OnTimeSelectStartEndListener listener) {
        startEndListener = listener;
    }

    @Override
    protected View createContent() {
        LinearLayout box = new LinearLayout(options.context);
        box.setOrientation(LinearLayout.VERTICAL);
        box.addView(label("开始日期"));
        box.addView(super.createContent());
        box.addView(label("结束日期"));
        endPicker = newDatePicker();
        box.addView(endPicker);
        return box;
    }

    private TextView label(String text) {
        TextView label = new TextView(options.context);
        label.setText(text);
        label.setPadding(40, 20, 40, 0);
        return label;
    }

    @Override
    protected void onSubmit(View button) {
        if (startEndListener != null) startEndListener.onTimeSelect(dateOf(picker), dateOf(endPicker), button);
    }
}
