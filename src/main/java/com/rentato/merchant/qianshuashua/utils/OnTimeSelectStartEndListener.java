package com.rentato.merchant.qianshuashua.utils;

import android.view.View;

import java.util.Date;

/**
 * Gets the start and end date picked in the range picker that {@link TimePicker1Builder} builds.
 */
public interface OnTimeSelectStartEndListener {

    void onTimeSelect(Date startDate, Date endDate, View v);
}
