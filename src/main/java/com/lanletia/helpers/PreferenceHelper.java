package com.lanletia.helpers;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The app's settings, kept in one SharedPreferences file of the application.
 */
public class PreferenceHelper {
    /** The signed-in user's API token, sent by RetrofitRequest with every call. */
    public static final String TOKEN = "com.lanletia.firststaff_token";
    private static final String FILE = "com.lanletia.preferences";
    private static PreferenceHelper instance;

    private final Context appContext;
    private final SharedPreferences preferences;

    private PreferenceHelper(Context appContext) {
        this.appContext = appContext;
        this.preferences = appContext.getSharedPreferences(FILE, Context.MODE_PRIVATE);
    }

    /** One instance per application; a new application (as in each test) gets a new one. */
    public static synchronized PreferenceHelper getInstance(Context context) {
        Context appContext = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        if (instance == null || instance.appContext != appContext) {
            instance = new PreferenceHelper(appContext);
        }
        return instance;
    }

    /** null when the key has no value. */
    public String getString(String key) {
        return preferences.getString(key, null);
    }

    /** 0 when the key has no value. */
    public int getInt(String key) {
        return preferences.getInt(key, 0);
    }

    public void save(String key, int value) {
        preferences.edit().putInt(key, value).apply();
    }

    public void save(String key, String value) {
        preferences.edit().putString(key, value).apply();
    }
}
