/*
 * Static helpers: saving a bitmap as JPEG on a background thread and reporting through a Handler,
 * reading the package's version name and code, formatting a rate as a percentage, and rewriting
 * compact timestamps for display. The methods keep no state between calls.
 */
package com.rentato.merchant.qianshuashua.utils;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.os.Handler;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.text.DecimalFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

public class AppUtil {


    static boolean bool = false;
    static int empty;
    static int time = 0;
    static Handler nHandler;
    private static double mInch = 0;

    /**
     * 异步保存图片
     *
     * @param bitmap
     * @param handler     回调
     * @param resultWhat
     */
    public static void saveBitmapAsync(final File file, final Bitmap bitmap, final Handler handler, final int resultWhat) {
        // The write runs on a new thread, so the caller returns at once. The Handler gets
        // resultWhat after compress returns, whatever compress reported, and before the stream
        // closes. If the file cannot be opened, the trace is printed and no message is sent.
        new Thread() {
            @Override
            public void run() {
                super.run();
                try {

                    FileOutputStream out = new FileOutputStream(file);

                    // JPEG at quality 100, the highest the compressor accepts.
                    bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out);

                    handler.sendEmptyMessage(resultWhat);

                    out.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }.start();
    }

    /**
     * 获取软件的版本名
     */
    public static String getVersionName(Context mContext) {
        PackageManager packageManager = mContext.getPackageManager();
        PackageInfo packInfo;
        // Stays "" if the package lookup throws, so callers get an empty name, not an exception.
        String version = "";
        try {
            packInfo = packageManager.getPackageInfo(mContext.getPackageName(), 0);
            version = packInfo.versionName;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return version;
    }

    /**
     * 获取软件的版本号
     */
    public static int getVersionCode(Context mContext) {
        // Stays 0 if the lookup throws.
        int versionCode = 0;
        PackageManager packageManager = mContext.getPackageManager();
        PackageInfo packInfo;
        try {
            packInfo = packageManager.getPackageInfo(mContext.getPackageName(), 0);
            versionCode = packInfo.versionCode;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return versionCode;
    }

    /**
     * 百分比格式
     */
    public static String formatPercent(double rate) {
        // The % suffix multiplies by 100 and keeps four decimals: 0.0125 becomes "1.2500%".
        DecimalFormat decimalFormat = new DecimalFormat("0.0000%");
        return "" + decimalFormat.format(rate);
    }

    /**
     * 转换时间格式
     */
    public static String formatDateTime(String dateTime) {
        String dateTimeStr = "";
        // Null or empty input returns "" without parsing.
        if (dateTime != null && !dateTime.isEmpty()) {
            // Input is read as yyyyMMddHHmmss and rewritten with slashes, a space and colons.
            // SimpleDateFormat is lenient by default, so out-of-range fields roll over instead of
            // failing.
            SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyyMMddHHmmss");
            Date date = null;
            try {
                date = simpleDateFormat.parse(dateTime);
            } catch (ParseException e) {
                e.printStackTrace();
            }
            SimpleDateFormat mSDF = new SimpleDateFormat("yyyy/MM/dd HH:mm:ss");
            // a text that is no such time is shown as it came
            dateTimeStr = date == null ? dateTime : mSDF.format(date);
        }
        return dateTimeStr;
    }


}
