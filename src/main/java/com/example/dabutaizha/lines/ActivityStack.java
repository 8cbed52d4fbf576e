/*
 * Holds one static list of activities shared by the whole process; addActivity appends, duplicates
 * included, and removeActivity drops only the first equal entry.
 */
package com.example.dabutaizha.lines;

import android.app.Activity;

import java.util.ArrayList;
import java.util.List;

public class ActivityStack {

    private static List<Activity> activities = new ArrayList<>();

    public static void addActivity(Activity activity) {
        activities.add(activity);
    }

    public static void removeActivity(Activity activity) {
        activities.remove(activity);
    }
}
