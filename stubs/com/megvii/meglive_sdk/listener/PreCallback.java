// Stands in for the Megvii MegLive face SDK's PreCallback (com.megvii.meglive_sdk.listener), a vendor SDK no registry serves.
package com.megvii.meglive_sdk.listener;

public interface PreCallback {
    /** The check is being prepared (a screen may show its loading dialog). */
    default void onPreStart() {
    }

    /** Preparation ended with this code (1000 = ready to detect) and message. */
    void onPreFinish(String token, int code, String message);
}
