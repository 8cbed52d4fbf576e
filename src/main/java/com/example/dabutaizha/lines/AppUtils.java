/*
 * Static helpers for the application context, string resources and short toasts. initContext must
 * run before getString or getStringArray, because both read the cached mContext, which stays null
 * until then.
 */
package com.example.dabutaizha.lines;

import android.content.Context;
import android.widget.Toast;

import com.example.dabutaizha.lines.ui.BaseApplication;

/**
 * utility
 */
public class AppUtils {

    private static Context mContext;

    public static Context getApplicationContext() {
        return BaseApplication.getAppContext();
    }

    public static void initContext() {
        mContext = getApplicationContext();
    }

    /**
     * 获取字符串
     */
    public static String getString(int resId) {
        return mContext.getResources().getString(resId);
    }

    /**
     * 获取字符串数组
     */
    public static String[] getStringArray(int resId) {
        return mContext.getResources().getStringArray(resId);
    }


    /**
     * 显示Toast
     */
    public static void showToast(Context context, CharSequence info) {
        // Takes its own context instead of mContext, so it works even before initContext has run.
        Toast.makeText(context, info, Toast.LENGTH_SHORT).show();
    }
}
