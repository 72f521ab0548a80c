// Stand-in for MVVMSmart's SharedPreferencesUtils (library not served): the app's stored session and settings.
package com.wzq.mvvmsmart.utils;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * One preferences file holds the token, the login bean (shared with StorageUtils), the saved credentials, the
 * service texts and the start-up flags. Members keep the names the app calls them by.
 */
public final class SharedPreferencesUtils {
    static final String FILE = "mvvmsmart_sp";
    static final String LOGIN_BEAN = "login_bean";
    static final String ACCOUNT = "account";
    private static final String TOKEN = "token";
    private static final String PUB_KEY = "pub_key";
    private static final String PASSWORD = "password";
    private static final String LOGIN_TIME = "login_time";
    private static final String GUIDE = "guide_shown";
    private static final String VERSION_CODE = "version_code";
    private static final String PEOPLE = "people";
    private static final String SERVICE_PHONE = "service_phone";
    private static final String REDIRECT_LOGIN = "redirect_login";
    private static final String AGREE_PRIVACY = "agree_privacy";

    private SharedPreferencesUtils() {
    }

    static SharedPreferences sp(Context context) {
        return context.getSharedPreferences(FILE, Context.MODE_PRIVATE);
    }

    /** Stores the login bean JSON; null removes it. */
    public static void saveLoginBean(Context context, String json) {
        sp(context).edit().putString(LOGIN_BEAN, json).apply();
    }

    /** Forgets the stored login bean. */
    public static void removeLoginBean(Context context) {
        sp(context).edit().remove(LOGIN_BEAN).apply();
    }

    /** Stores the account, its login public key and password, and the login time in ms. */
    public static void saveLoginInfo(Context context, String account, String pubKey, String password, long time) {
        sp(context).edit().putString(ACCOUNT, account).putString(PUB_KEY, pubKey).putString(PASSWORD, password)
                .putLong(LOGIN_TIME, time).apply();
    }

    /** Whether the guide pages have been shown. */
    public static void setGuideShown(Context context, boolean guideShown) {
        sp(context).edit().putBoolean(GUIDE, guideShown).apply();
    }

    /** The version code of this run. */
    public static void saveVersionCode(Context context, int versionCode) {
        sp(context).edit().putInt(VERSION_CODE, versionCode).apply();
    }

    /** Forgets the token. */
    public static void removeToken(Context context) {
        sp(context).edit().remove(TOKEN).apply();
    }

    /** Stores the token the server sent. */
    public static void saveToken(Context context, String token) {
        sp(context).edit().putString(TOKEN, token).apply();
    }

    static String token(Context context) {
        return sp(context).getString(TOKEN, null);
    }

    /** Forgets the saved password and login time. */
    public static void removeLoginPassword(Context context) {
        sp(context).edit().remove(PASSWORD).remove(LOGIN_TIME).apply();
    }

    /** Stores the text shown after a successful merchant submission. */
    public static void savePeople(Context context, String text) {
        sp(context).edit().putString(PEOPLE, text).apply();
    }

    public static String getPeople(Context context) {
        return sp(context).getString(PEOPLE, "");
    }

    /** The saved login password, "" when none. */
    public static String getLoginConfirmPassword(Context context) {
        String password = sp(context).getString(PASSWORD, "");
        return password == null ? "" : password;
    }

    /** Stores the customer-service phone. */
    public static void saveServicePhone(Context context, String phone) {
        sp(context).edit().putString(SERVICE_PHONE, phone).apply();
    }

    /** The login public key saved with the credentials. */
    public static String getPubKey(Context context) {
        return sp(context).getString(PUB_KEY, "");
    }

    /** The last login time in ms, 0 when none. */
    public static long getLoginTime(Context context) {
        return sp(context).getLong(LOGIN_TIME, 0L);
    }

    /** The customer-service phone, or null. */
    public static String getServicePhone(Context context) {
        return sp(context).getString(SERVICE_PHONE, null);
    }

    /** Whether a logout goes on to the login page. */
    public static boolean isRedirectLogin(Context context) {
        return sp(context).getBoolean(REDIRECT_LOGIN, true);
    }

    /** The version code of the last run, 0 when none was stored. */
    public static int getVersionCode(Context context) {
        return sp(context).getInt(VERSION_CODE, 0);
    }

    public static boolean isGuideShown(Context context) {
        return sp(context).getBoolean(GUIDE, false);
    }

    /** Records that the user agreed to the privacy policy. */
    public static void setAgreePrivacy(Context context) {
        sp(context).edit().putBoolean(AGREE_PRIVACY, true).apply();
    }

    public static boolean isAgreePrivacy(Context context) {
        return sp(context).getBoolean(AGREE_PRIVACY, false);
    }
}
