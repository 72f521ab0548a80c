package com.dormenix.livebodylibrary.utils;

import android.app.Activity;
import android.content.Context;
import android.graphics.ImageFormat;
import android.graphics.Point;
import android.graphics.Rect;
import android.graphics.YuvImage;
import android.hardware.Camera;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.util.Base64;
import android.util.DisplayMetrics;
import android.view.Surface;

import com.dormenix.livebodylibrary.bean.DetectResult;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

/**
 * Camera, screen, frame and answer helpers of the liveness check.
 */
public class CameraUtils {

    /** From sizes sorted small to large: the first 4:3 size at least 640 wide, else the largest. */
    public static Camera.Size findOptimalSize(java.util.List<Camera.Size> sizes) {
        for (Camera.Size size : sizes) {
            if (size.width >= 640 && size.width * 3 == size.height * 4) {
                return size;
            }
        }
        return sizes.get(sizes.size() - 1);
    }

    public static Point getScreenSize(Context context) {
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        return new Point(metrics.widthPixels, metrics.heightPixels);
    }

    public static boolean isNetworkConnected(Context context) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = manager == null ? null : manager.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }

    /** The screen's rotation in degrees. */
    public static int getDisplayRotation(Activity activity) {
        switch (activity.getWindowManager().getDefaultDisplay().getRotation()) {
            case Surface.ROTATION_90:
                return 90;
            case Surface.ROTATION_180:
                return 180;
            case Surface.ROTATION_270:
                return 270;
            default:
                return 0;
        }
    }

    /** The preview rotation that shows the camera's picture upright (mirrored for a front camera). */
    public static int getDisplayOrientation(int rotation, int cameraId) {
        Camera.CameraInfo info = new Camera.CameraInfo();
        Camera.getCameraInfo(cameraId, info);
        if (info.facing == Camera.CameraInfo.CAMERA_FACING_FRONT) {
            return (360 - (info.orientation + rotation) % 360) % 360;
        }
        return (info.orientation - rotation + 360) % 360;
    }

    /** A face is taken as shown when the centre square is lit (not dark, not blown out) and textured. */
    public static FaceCheck checkFace(FaceEngine.Face face) {
        return new FaceCheck(face != null && face.brightness >= 50 && face.brightness <= 210 && face.contrast >= 15);
    }

    /** Writes the NV21 frame as a JPEG to filesDir/test.jpg and returns its path. */
    public static String saveFrameToFile(Context context, byte[] nv21, int width, int height) throws IOException {
        File file = new File(context.getFilesDir(), "test.jpg");
        try (FileOutputStream out = new FileOutputStream(file)) {
            new YuvImage(nv21, ImageFormat.NV21, width, height, null).compressToJpeg(new Rect(0, 0, width, height), 90, out);
        }
        return file.getAbsolutePath();
    }

    public static DetectResult parseDetectResult(String json) throws JSONException {
        JSONObject object = new JSONObject(json);
        return new DetectResult(object.optString("token", null), object.optString("guid"),
                object.getString("resultCode"), object.optString("errorMessage"));
    }

    /** The file's bytes in Base64, or "" when it cannot be read. */
    public static String encodeFileToBase64(String path) {
        File file = new File(path);
        byte[] bytes = new byte[(int) file.length()];
        try (InputStream in = new FileInputStream(file)) {
            int read = 0;
            while (read < bytes.length) {
                int n = in.read(bytes, read, bytes.length - read);
                if (n < 0) {
                    break;
                }
                read += n;
            }
        } catch (IOException e) {
            return "";
        }
        return Base64.encodeToString(bytes, Base64.NO_WRAP);
    }

    /** The verdict of checkFace. */
    public static class FaceCheck {
        private final boolean pass;

        FaceCheck(boolean pass) {
            this.pass = pass;
        }

        public boolean isPass() {
            return pass;
        }
    }
}
