// Stands in for the Megvii MegLive face SDK's PreCallback (com.megvii.meglive_sdk.listener), a vendor SDK no registry serves.
package com.megvii.meglive_sdk.listener;

public interface PreCallback {
    /** onPreStart: the check is being prepared (a screen may show its loading dialog). */
    default void showLoading() {
    }

    /** onPreFinish: preparation ended with this code (1000 = ready to detect) and message. */
    void a(String token, int code, String message);
}
