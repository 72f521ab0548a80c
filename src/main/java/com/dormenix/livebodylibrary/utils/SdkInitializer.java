package com.dormenix.livebodylibrary.utils;

/**
 * The library's one-time start; the face engine and the network client start with their first use
 * (FaceEngine.init).
 */
public class SdkInitializer {
    private static final SdkInitializer INSTANCE = new SdkInitializer();
    private boolean initialized;

    public static SdkInitializer getInstance() {
        return INSTANCE;
    }

    public synchronized void init() {
        if (!initialized) {
            initialized = true;
            Logger.info("livebody sdk initialized");
        }
    }
}
