package com.synevo.android.zhumeng.shell;

import android.app.Application;
import android.content.Context;

/**
 * Keeps the application context for the helpers that are not handed one (SPUtils,
 * AssetsJsonFileUtils).
 */
public class App extends Application {

    private static Context context;

    @Override
    public void onCreate() {
        super.onCreate();
        context = getApplicationContext();
    }

    public static Context getContext() {
        return context;
    }
}
