// Stands in for the Megvii MegLive face SDK's DetectCallback (com.megvii.meglive_sdk.listener), a vendor SDK no registry serves.
package com.megvii.meglive_sdk.listener;

public interface DetectCallback {
    /** The code (1000 = a face was captured), message and the data to verify on the server. */
    void onDetectFinish(String token, int code, String message, String data);
}
