/*
 * Holds a static File at fortunebill/deviceId.txt under the external storage root; no method reads
 * or writes it.
 */
package com.rentato.merchant.qianshuashua.utils;

import android.os.Environment;

import java.io.File;

public class DeviceIdUtil {
    private static File deviceFile = new File(Environment.getExternalStorageDirectory()
            + "/fortunebill/deviceId.txt");

}
