// Stands in for the Megvii MegLive face SDK's MegLiveManager (com.megvii.meglive_sdk.manager), a vendor SDK no registry serves. A device stand-in: there is no liveness engine or camera here, so every check ends with the device-failure code.
package com.megvii.meglive_sdk.manager;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.megvii.meglive_sdk.listener.DetectCallback;
import com.megvii.meglive_sdk.listener.DetectCallbackWithFile;
import com.megvii.meglive_sdk.listener.PreCallback;

public class MegLiveManager {
    /** The code every check ends with here: no liveness device (success would be 1000). */
    public static final int NO_DEVICE = 3000;
    private static final String NO_DEVICE_MESSAGE = "NO_LIVENESS_DEVICE";
    private static MegLiveManager instance;

    private final Handler main = new Handler(Looper.getMainLooper());
    private String bizToken;

    public static synchronized MegLiveManager getInstance() {
        if (instance == null) instance = new MegLiveManager();
        return instance;
    }

    /** Prepares a check for the token; the callback hears of the start and then of the end. */
    public void preDetect(Context context, final String bizToken, String language, String host, final PreCallback callback) {
        this.bizToken = bizToken;
        callback.onPreStart();
        main.post(() -> callback.onPreFinish(bizToken, NO_DEVICE, NO_DEVICE_MESSAGE));
    }

    public void setVerticalDetectionType(int type) {
    }

    public void startDetect(final DetectCallback callback) {
        main.post(() -> callback.onDetectFinish(bizToken, NO_DEVICE, NO_DEVICE_MESSAGE, null));
    }

    /** With the captured file. */
    public void startDetect(final DetectCallbackWithFile callback) {
        main.post(() -> callback.onDetectFinish(bizToken, NO_DEVICE, NO_DEVICE_MESSAGE, null, null));
    }
}
