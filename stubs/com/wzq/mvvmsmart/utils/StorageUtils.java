// Stand-in for MVVMSmart's StorageUtils (library not served): the login state, in the same store as SharedPreferencesUtils.
package com.wzq.mvvmsmart.utils;

import android.content.Context;

public final class StorageUtils {
    private StorageUtils() {
    }

    /** Logged in while a token is kept. */
    public static boolean isLoggedIn(Context context) {
        String token = SharedPreferencesUtils.token(context);
        return token != null && !token.isEmpty();
    }

    /** The stored login bean JSON, or null. */
    public static String getString(Context context) {
        return SharedPreferencesUtils.sp(context).getString(SharedPreferencesUtils.LOGIN_BEAN, null);
    }

    public static void put(Context context, String json) {
        SharedPreferencesUtils.saveLoginBean(context, json);
    }

    /** The account of the last login, or null. */
    public static String getAccount(Context context) {
        return SharedPreferencesUtils.sp(context).getString(SharedPreferencesUtils.ACCOUNT, null);
    }

    /** Forgets the whole session: token, login bean, credentials. */
    public static void clear(Context context) {
        SharedPreferencesUtils.removeToken(context);
        SharedPreferencesUtils.removeLoginBean(context);
        SharedPreferencesUtils.removeLoginPassword(context);
    }
}
