/*
 * Date pickers capped at today: one for a single day and one for a start and end range, each
 * forwarding picks and open/close state to the caller's callback. Callbacks are looked up in
 * static fields when events fire, so a newer call redirects events from a picker that is still
 * open. Dismissing a picker clears its static fields.
 */
package com.rentato.merchant.qianshuashua.utils;

import android.content.Context;
import android.view.View;

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnDismissListener;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.TimePickerView;
import com.bigkoo.pickerview.view.TimeRangePickerView;
import com.rentato.merchant.qianshuashua.R;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

/**
 * 日期选择器
 */

public class DateUtilDialog {

    /**
     * Static picker and callback fields are replaced on every call, so only the latest caller is
     * tracked, and cleared when its picker closes, so a closed screen is not kept.
     */
    public static TimePickerView timePickerView;
    public static TimeRangePickerView timePickerView1;
    static TimePickerImpl timePickerImpl;
    static TimePickerImpl1 timePickerImpl1;
    /**
     * SimpleDateFormat keeps mutable state, so this shared instance must be used from one thread
     * at a time.
     */
    public static SimpleDateFormat Y_M_D = new SimpleDateFormat("yyyy-MM-dd");


    /**
     * 日期选择器 yyyy-MM-dd
     *
     * @param context
     */
    public static void showTimePicker(Context context, TimePickerImpl timePicker) {
        timePickerImpl = timePicker;

        Calendar selectedDate = Calendar.getInstance();//系统当前时间

        // Today's text is split back into numbers to set the date, leaving the current time of
        // day. Month "03" becomes 2 because Calendar months start at 0.
        String today = Y_M_D.format(new Date());
        String[] split = today.split("-");
        selectedDate.set(Integer.parseInt(split[0]), Integer.parseInt(split[1]) - 1, Integer.parseInt(split[2]));

        context.getResources().getDimensionPixelSize(R.dimen.sp_15);

        TimePickerBuilder builder = new TimePickerBuilder(context, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date time, View v) {

                // Reads the static field, not the timePicker argument, when the user confirms.
                timePickerImpl.onTimeSelected(time, v);

            }
        });


        //年月日时分秒 的显示与否
        builder.setType(new boolean[]{true, true, true, false, false, false});
        builder.setCancelText("取消");
        builder.setSubmitText("确定");
        builder.setDividerColor(-3355444);
        builder.setTitleSize(15);
        builder.setSubmitColor(-16088871);
        builder.setCancelColor(-16088871);
        builder.setTextColorCenter(-1);
        // Today is the end bound, so later dates cannot be picked.
        builder.setRangDate(null, selectedDate);
        TimePickerView pvTime = builder.build();


        timePickerView = pvTime;
        timePickerView.setDate(Calendar.getInstance());
        timePickerView.show();

        // Set after show(); it still runs on every later dismiss.
        pvTime.setOnDismissListener(new OnDismissListener() {
            @Override
            public void onDismiss(Object context) {
                // The flag is true when the picker closes and false right after it opens.
                timePickerImpl.onTimeSelectState(true);
                timePickerView = null;
                timePickerImpl = null;
            }
        });
        // Right after show() this normally holds, so the caller first hears false.
        if (pvTime.isShowing()) {
            timePickerImpl.onTimeSelectState(false);
        }
    }

    /**
     * 日期范围选择器 yyyy-MM-dd
     *
     * @param context
     */
    public static void showTimeRangePicker(Context context, TimePickerImpl1 timePicker) {
        timePickerImpl1 = timePicker;

        Calendar selectedDate = Calendar.getInstance();//系统当前时间

        String today = Y_M_D.format(new Date());
        String[] split = today.split("-");
        selectedDate.set(Integer.parseInt(split[0]), Integer.parseInt(split[1]) - 1, Integer.parseInt(split[2]));

        context.getResources().getDimensionPixelSize(R.dimen.sp_15);

        // The builder's own select listener is empty; range results arrive through
        // setOnTimeStartListener below.
        TimeRangePickerView pvTime = new TimePicker1Builder(context, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
            }
        })
                .setDividerColor(-3355444)
                .setTitleSize(15)
                .setType(new boolean[]{true, true, true, false, false, false})
                .setTextColorCenter(-1)
                .setRangDate(null, selectedDate)
                .setIsCenterLabel(false)
                .build();

        pvTime.setOnTimeStartListener(new OnTimeSelectStartEndListener() {

            @Override
            public void onTimeSelect(Date startDate, Date endDate, View v) {
                // Like the single picker, reads the static callback when the range is confirmed.
                timePickerImpl1.onTimeRangeSelected(startDate, endDate, v);
            }
        });

        timePickerView1 = pvTime;
        timePickerView1.setDate(Calendar.getInstance());
        timePickerView1.show();

        pvTime.setOnDismissListener(new OnDismissListener() {
            @Override
            public void onDismiss(Object context) {
                // Same ordering as the single picker: callback first, then both statics cleared.
                timePickerImpl1.onTimeRangeSelectState(true);
                timePickerView1 = null;
                timePickerImpl1 = null;
            }
        });
        if (pvTime.isShowing()) {
            timePickerImpl1.onTimeRangeSelectState(false);
        }
    }


    /**
     * Callback for the single-date picker; onTimeSelectState gets false on opening and true on
     * closing.
     */
    public interface TimePickerImpl {

        void onTimeSelected(Date date, View v);

        void onTimeSelectState(boolean isShow);
    }

    /**
     * Callback for the range picker, with the same open/close flag convention as TimePickerImpl.
     */
    public interface TimePickerImpl1 {

        void onTimeRangeSelected(Date startDate, Date endDate, View v);

        void onTimeRangeSelectState(boolean isShow);
    }

}
