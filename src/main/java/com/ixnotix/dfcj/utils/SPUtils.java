/*
 * Reads and writes string and boolean settings in the private preferences file "dfcj".
 */
package com.ixnotix.dfcj.utils;

import android.content.Context;
import android.content.SharedPreferences;

import com.ixnotix.dfcj.App;

/**
 * The app's saved settings (account, password, session id...), in one SharedPreferences file.
 */
public class SPUtils {

    private final SharedPreferences sp;

    private SPUtils(SharedPreferences sp) {
        this.sp = sp;
    }

    /**
     * A new wrapper on each call, but over the same named file, which Android caches, so every
     * instance sees the same values.
     */
    public static SPUtils getInstance() {
        return new SPUtils(App.getApplication().getSharedPreferences("dfcj", Context.MODE_PRIVATE));
    }

    /**
     * "" when the key is absent.
     */
    public String getString(String key) {
        return sp.getString(key, "");
    }

    public boolean getBoolean(String key, boolean defValue) {
        return sp.getBoolean(key, defValue);
    }

    public void put(String key, String value) {
        // apply updates memory at once and writes to disk in the background, so a read right after
        // put sees the new value.
        sp.edit().putString(key, value).apply();
    }

    public void put(String key, boolean value) {
        sp.edit().putBoolean(key, value).apply();
    }

    public void clear() {
        sp.edit().clear().apply();
    }
}
