/*
 * Application subclass that stores itself as the process-wide context in onCreate and then calls
 * AppUtils.initContext. getAppContext returns null until onCreate has run.
 */
package com.example.dabutaizha.lines.ui;

import android.app.Application;
import android.content.Context;

import com.example.dabutaizha.lines.AppUtils;

/**
 * Application of lines
 */

public class BaseApplication extends Application {
    private static Context appContext;

    public static final String TAG = "BaseApplication";

    @Override
    public void onCreate() {
        super.onCreate();
        // Assigned before AppUtils.initContext runs.
        appContext = this;
        AppUtils.initContext();
    }

    public static Context getAppContext() {
        return appContext;
    }
}
