package com.dormenix.livebodylibrary.utils;

import android.content.Context;

import com.dormenix.livebodylibrary.R;

/**
 * STAND-IN for the device's face detection engine (no engine is at hand). It measures the
 * brightness and contrast of the centre square of an NV21 frame, where the face oval sits;
 * CameraUtils.checkFace decides from that whether a face is shown. init also hands the liveness
 * server address (setting livebody_server_url) to NetworkClient.
 */
public class FaceEngine {
    private static FaceEngine instance;

    public static synchronized void init(Context context) {
        NetworkClient.setServerUrl(context.getString(R.string.livebody_server_url));
        if (instance == null) {
            instance = new FaceEngine();
        }
    }

    public static synchronized FaceEngine getInstance() {
        return instance;
    }

    /**
     * @return the centre square's measures, or null when the frame is smaller than minFaceSize
     */
    public Face detect(byte[] nv21, int width, int height, int minFaceSize) {
        int side = Math.min(width, height) / 2;
        if (nv21 == null || side < minFaceSize || nv21.length < width * height) {
            return null;
        }
        int left = (width - side) / 2;
        int top = (height - side) / 2;
        long sum = 0;
        long squares = 0;
        for (int y = top; y < top + side; y++) {
            for (int x = left; x < left + side; x++) {
                int luma = nv21[y * width + x] & 0xFF;
                sum += luma;
                squares += (long) luma * luma;
            }
        }
        long count = (long) side * side;
        double mean = (double) sum / count;
        double contrast = Math.sqrt(Math.max(0, (double) squares / count - mean * mean));
        return new Face(left, top, side, mean, contrast);
    }

    /** The measured square: position and side in pixels, mean luminance and its deviation. */
    public static class Face {
        public final int left;
        public final int top;
        public final int size;
        public final double brightness;
        public final double contrast;

        Face(int left, int top, int size, double brightness, double contrast) {
            this.left = left;
            this.top = top;
            this.size = size;
            this.brightness = brightness;
            this.contrast = contrast;
        }
    }
}
