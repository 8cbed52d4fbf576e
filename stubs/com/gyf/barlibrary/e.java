/*
 * Stand-in for ImmersionBar (com.gyf.barlibrary), which no registry serves, under the names the app
 * calls: o(activity) starts the chain, aN(true) lays the content out full screen, a(b_2) picks the
 * bar to hide and cG() applies it all to the activity's window.
 */
package com.gyf.barlibrary;

import android.app.Activity;
import android.view.View;
import android.view.WindowManager;

public class e {

    private final Activity activity;
    private boolean fullScreen;
    private b_2 barHide = b_2.FLAG_SHOW_BAR;

    private e(Activity activity) {
        this.activity = activity;
    }

    public static e o(Activity activity) {
        return new e(activity);
    }

    public e aN(boolean fullScreen) {
        this.fullScreen = fullScreen;
        return this;
    }

    public e a(b_2 barHide) {
        this.barHide = barHide;
        return this;
    }

    public void cG() {
        int flags = View.SYSTEM_UI_FLAG_LAYOUT_STABLE;
        if (fullScreen) {
            flags |= View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN;
        }
        if (barHide == b_2.FLAG_HIDE_STATUS_BAR) {
            flags |= View.SYSTEM_UI_FLAG_FULLSCREEN;
            activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        }
        activity.getWindow().getDecorView().setSystemUiVisibility(flags);
    }
}
