package com.example.dabutaizha.lines.ImageUtil;

import android.content.Context;

import com.bumptech.glide.Glide;

public final class GlideUtils {

    /**
     * @return glide instance
     */
    public static Glide getGlide(Context context) {
        return Glide.get(context);
    }

    /**
     * @return custom request manager.
     * danger cast, make sure AppGlide module implements correctly.
     */
    public static CustomRequestManager getRequestManager(Context context) {
        // A mismatch shows up only at runtime, as a ClassCastException thrown here.
        return (CustomRequestManager)Glide.with(context);
    }
}
