/*
 * Reads and writes int values in the private "zhumeng" preferences file through one shared
 * instance. The file is looked up from the application context on each call.
 */
package com.synevo.android.zhumeng.shell.util;

import android.content.Context;
import android.content.SharedPreferences;

import com.synevo.android.zhumeng.shell.App;

/**
 * Int values kept in the app's SharedPreferences.
 */
public class SPUtils {

    private static final SPUtils instance = new SPUtils();

    public static SPUtils getInstance() {
        return instance;
    }

    private SharedPreferences preferences() {
        return App.getContext().getSharedPreferences("zhumeng", Context.MODE_PRIVATE);
    }

    public int getInt(String key, int defValue) {
        return preferences().getInt(key, defValue);
    }

    public void save(String key, int value) {
        // apply writes in the background, but a following getInt already sees the new value.
        preferences().edit().putInt(key, value).apply();
    }
}
