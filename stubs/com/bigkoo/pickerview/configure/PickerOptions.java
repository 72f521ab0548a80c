// Part of the Android-PickerView stand-in (no registry serves it): what a builder hands to the picker it builds.
package com.bigkoo.pickerview.configure;

import android.content.Context;

import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;

import java.util.Calendar;

public class PickerOptions {
    public final Context context;
    public OnTimeSelectListener timeSelectListener;
    public OnOptionsSelectListener optionsSelectListener;
    /** The first and last date that can be picked (either may be null), and the date shown first. */
    public Calendar startDate, endDate, date;
    public String cancelText = "取消";
    public String submitText = "确定";
    /** 0 keeps the dialog theme's colour. */
    public int cancelColor, submitColor;

    public PickerOptions(Context context) {
        this.context = context;
    }
}
