// Stands in for the Megvii MegLive face SDK's DetectCallbackWithFile (com.megvii.meglive_sdk.listener), a vendor SDK no registry serves.
package com.megvii.meglive_sdk.listener;

public interface DetectCallbackWithFile {
    /** As DetectCallback's, with the captured file as well. */
    void onDetectFinish(String token, int code, String message, String data, String file);
}
