package com.dormenix.livebodylibrary.utils;

import android.hardware.Camera;

import java.util.Comparator;

/**
 * Orders preview sizes from the smallest area to the largest.
 */
public class PreviewSizeComparator implements Comparator<Camera.Size> {
    @Override
    public int compare(Camera.Size a, Camera.Size b) {
        return Long.compare((long) a.width * a.height, (long) b.width * b.height);
    }
}
