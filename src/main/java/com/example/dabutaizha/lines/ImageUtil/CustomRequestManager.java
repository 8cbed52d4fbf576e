package com.example.dabutaizha.lines.ImageUtil;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import com.bumptech.glide.e_2;
import com.bumptech.glide.f.g;
import com.bumptech.glide.k;
import com.bumptech.glide.l;

/**
 * Request manager that hands out CustomRequestBuilder instances
 * and always applies CustomRequestOptions.
 */

public class CustomRequestManager extends l {
    @Override
    public k L(String string) {
        return loadString(string);
    }

    @Override
    public k c(Class resourceClass) {
        return asType(resourceClass);
    }

    @Override
    public k qo() {
        return asBitmap();
    }

    @Override
    public k qp() {
        return asDrawable();
    }

    public CustomRequestManager(e_2 glide, com.bumptech.glide.manager.h requestTracker,
                                com.bumptech.glide.manager.l lifecycle, Context context) {
        super(glide, requestTracker, lifecycle, context);
    }

    public <ResourceType> CustomRequestBuilder<ResourceType> asType(Class<ResourceType> resourceClass) {
        // The casts in asBitmap, asDrawable and loadString succeed only when the superclass builds
        // its builders through this method.
        return new CustomRequestBuilder<>(ajj, this, resourceClass, context);
    }

    public CustomRequestBuilder<Bitmap> asBitmap() {
        return (CustomRequestBuilder<Bitmap>)super.qo();
    }

    public CustomRequestBuilder<Drawable> asDrawable() {
        return (CustomRequestBuilder<Drawable>) super.qp();
    }

    public CustomRequestBuilder<Drawable> loadString(String string) {
        return (CustomRequestBuilder<Drawable>)super.L(string);
    }

    @Override
    protected void c(g requestOptions) {
        // Plain options are copied into a new CustomRequestOptions before being stored; options
        // that are already CustomRequestOptions pass through unchanged.
        if (requestOptions instanceof CustomRequestOptions) {
            super.c(requestOptions);
        } else {
            super.c(new CustomRequestOptions().applyOptions(requestOptions));
        }
    }
}
