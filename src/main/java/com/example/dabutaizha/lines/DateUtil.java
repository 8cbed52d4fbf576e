package com.example.dabutaizha.lines;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Date text for the hot page's header.
 */
public class DateUtil {

    /**
     * Today's date, for example "2026年12月16日 星期三".
     */
    public static String getCurrentDate() {
        return new SimpleDateFormat("yyyy年M月d日 EEEE", Locale.CHINA).format(new Date());
    }
}
