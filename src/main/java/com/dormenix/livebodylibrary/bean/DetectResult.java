package com.dormenix.livebodylibrary.bean;

/**
 * One answer of the liveness server: the token for the next upload, the check's guid, its result
 * code ("1" pass, "0" fail, "-1" stop) and message.
 */
public class DetectResult {
    private final String token;
    private final String guid;
    private final String resultCode;
    private final String errorMessage;

    public DetectResult(String token, String guid, String resultCode, String errorMessage) {
        this.token = token;
        this.guid = guid;
        this.resultCode = resultCode;
        this.errorMessage = errorMessage;
    }

    public String getToken() {
        return token;
    }

    public String getGuid() {
        return guid;
    }

    public String getResultCode() {
        return resultCode;
    }

    public String getErrorMessage() {
        return errorMessage;
    }
}
