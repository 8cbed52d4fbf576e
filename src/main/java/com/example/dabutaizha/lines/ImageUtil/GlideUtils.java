package com.example.dabutaizha.lines.ImageUtil;

import android.content.Context;

import com.bumptech.glide.e_2;

public final class GlideUtils {

    /**
     * @return glide instance
     */
    public static e_2 getGlide(Context context) {
        return e_2.D(context);
    }

    /**
     * @return custom request manager.
     * danger cast, make sure AppGlide module implements correctly.
     */
    public static CustomRequestManager getRequestManager(Context context) {
        // A mismatch shows up only at runtime, as a ClassCastException thrown here.
        return (CustomRequestManager)e_2.H(context);
    }
}
