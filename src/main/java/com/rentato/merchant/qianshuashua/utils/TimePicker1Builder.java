package com.rentato.merchant.qianshuashua.utils;

import android.content.Context;

import com.bigkoo.pickerview.configure.PickerOptions;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.TimeRangePickerView;

import java.util.Calendar;

/**
 * Builds the start/end date picker. Its wheels are the platform date picker's, so the columns, divider colour, title
 * size, centre text colour and centre label have no counterpart there: those setters keep nothing.
 */
public class TimePicker1Builder {

    private final PickerOptions options;

    public TimePicker1Builder(Context context, OnTimeSelectListener listener) {
        options = new PickerOptions(context);
        options.timeSelectListener = listener;
    }

    public TimePicker1Builder setDividerColor(int dividerColor) {
        return this;
    }

    public TimePicker1Builder setTitleSize(int titleSize) {
        return this;
    }

    public TimePicker1Builder setType(boolean[] type) {
        return this;
    }

    public TimePicker1Builder setTextColorCenter(int textColorCenter) {
        return this;
    }

    /**
     * The first and last date that can be picked; either may be null.
     */
    public TimePicker1Builder setRangDate(Calendar startDate, Calendar endDate) {
        options.startDate = startDate;
        options.endDate = endDate;
        return this;
    }

    public TimePicker1Builder setIsCenterLabel(boolean isCenterLabel) {
        return this;
    }

    public TimeRangePickerView build() {
        return new TimeRangePickerView(options);
    }
}
