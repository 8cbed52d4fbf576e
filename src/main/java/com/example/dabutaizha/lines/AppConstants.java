/*
 * Holds constants shared across the app; IMAGE_CACHE_SIZE is one mebibyte (1024 * 1024 bytes),
 * which AppGlideModule multiplies to set its disk cache limits.
 */
package com.example.dabutaizha.lines;

/**
 * Application level constant value
 */
public class AppConstants {

    /**
     * Cache image constants
     */
    public static long IMAGE_CACHE_SIZE = 1024 * 1024;
    public static String IMAGE_CACHE_DIR = "linesImageCache";

    /**
     * Fragment constant
     */
    public static String FRAGMENT_SEARCH = "fragment_search";
    public static String FRAGMENT_HOT_PAGE_PIC = "fragment_hotpage_pic";

    public static String SEARCH_TAG = "search_tag";

    /**
     * Picture save
     */
    public static String PICS_SAVE_DIR = "pics_save";

    public static String WEBVIEW_URL = "webview_url";

    public static String BULLET_CHAR = "•";
    /**
     * A full path ending in a slash, so a file name can be appended directly.
     */
    public static String SD_SAVE_DIR = "/sdcard/Lines/";
}
