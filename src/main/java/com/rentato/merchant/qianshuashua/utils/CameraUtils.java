/*
 * Holds one static Camera shared by every caller: openCamera releases any previous camera, opens
 * the chosen one and sets its orientation and frame rate, startPreview attaches it to a surface,
 * and releaseCamera stops and frees it. openCamera must run before startPreview, which does
 * nothing while no camera is open.
 */
package com.rentato.merchant.qianshuashua.utils;

import android.hardware.Camera;
import android.util.Log;
import android.view.SurfaceHolder;

import java.io.IOException;

/**
 * The one camera behind CameraSurfaceView (the face preview): the front camera when there is one,
 * shown upright on a portrait screen.
 */
public class CameraUtils {
    private static final String TAG = "CameraUtils";
    private static Camera camera;

    /** Opens the camera and asks for a preview rate of {@code fps} frames a second where supported. */
    public static void openCamera(int fps) {
        releaseCamera();
        // With no front camera, id stays 0, the first camera; with no camera at all, open throws
        // and is caught below.
        int id = 0;
        Camera.CameraInfo info = new Camera.CameraInfo();
        for (int i = 0; i < Camera.getNumberOfCameras(); i++) {
            Camera.getCameraInfo(i, info);
            if (info.facing == Camera.CameraInfo.CAMERA_FACING_FRONT) {
                id = i;
                break;
            }
        }
        try {
            camera = Camera.open(id);
            Camera.getCameraInfo(id, info);
            // For the front camera an orientation of 270 gives (360 - 270) % 360 = 90, and 0 gives
            // 0; other cameras use their orientation as is.
            camera.setDisplayOrientation(info.facing == Camera.CameraInfo.CAMERA_FACING_FRONT
                    ? (360 - info.orientation % 360) % 360 : info.orientation);
            Camera.Parameters parameters = camera.getParameters();
            if (parameters.getSupportedPreviewFpsRange() != null) {
                for (int[] range : parameters.getSupportedPreviewFpsRange()) {
                    // Ranges are in thousandths of a frame per second, so fps 30 matches [15000,
                    // 30000]. The first range containing it wins; with none, the rate is left
                    // unchanged.
                    if (range[0] <= fps * 1000 && fps * 1000 <= range[1]) {
                        parameters.setPreviewFpsRange(range[0], range[1]);
                        camera.setParameters(parameters);
                        break;
                    }
                }
            }
        } catch (RuntimeException e) {
            Log.e(TAG, "open camera failed: " + e.getMessage());
            // A failure after open, for example in setParameters, also frees the camera and leaves
            // it null.
            releaseCamera();
        }
    }

    public static void startPreview(SurfaceHolder holder) {
        if (camera == null) {
            return;
        }
        try {
            // Stopping first lets the preview move to a new surface holder; a failed attach is
            // only logged and the camera stays open.
            camera.stopPreview();
            camera.setPreviewDisplay(holder);
            camera.startPreview();
        } catch (IOException e) {
            Log.e(TAG, "start preview failed: " + e.getMessage());
        }
    }

    public static void releaseCamera() {
        if (camera != null) {
            camera.stopPreview();
            camera.release();
            camera = null;
        }
    }
}
