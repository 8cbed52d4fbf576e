/*
 * Extends Glide's RequestManager so the builders it returns are CustomRequestBuilder and its
 * stored default options are CustomRequestOptions. asType creates every builder: asBitmap,
 * asDrawable and load in the superclass go through as, which is overridden here to call asType, so
 * the casts in this class hold.
 */
package com.example.dabutaizha.lines.ImageUtil;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;

/**
 * Request manager that hands out CustomRequestBuilder instances
 * and always applies CustomRequestOptions.
 */

public class CustomRequestManager extends RequestManager {
    @Override
    public RequestBuilder load(String string) {
        return loadString(string);
    }

    @Override
    public RequestBuilder as(Class resourceClass) {
        return asType(resourceClass);
    }

    public CustomRequestManager(Glide glide, com.bumptech.glide.manager.Lifecycle lifecycle,
                                com.bumptech.glide.manager.RequestManagerTreeNode treeNode, Context context) {
        super(glide, lifecycle, treeNode, context);
    }

    public <ResourceType> CustomRequestBuilder<ResourceType> asType(Class<ResourceType> resourceClass) {
        // Passes this manager in, so requests started by the builder are tracked by this manager's
        // lifecycle.
        return new CustomRequestBuilder<>(glide, this, resourceClass, context);
    }

    public CustomRequestBuilder<Bitmap> asBitmap() {
        return (CustomRequestBuilder<Bitmap>)super.asBitmap();
    }

    public CustomRequestBuilder<Drawable> asDrawable() {
        return (CustomRequestBuilder<Drawable>) super.asDrawable();
    }

    public CustomRequestBuilder<Drawable> loadString(String string) {
        return (CustomRequestBuilder<Drawable>)super.load(string);
    }

    @Override
    protected void setRequestOptions(RequestOptions requestOptions) {
        // Options of another type are copied into a fresh CustomRequestOptions with applyOptions
        // before being stored, so the stored defaults always have that type.
        if (requestOptions instanceof CustomRequestOptions) {
            super.setRequestOptions(requestOptions);
        } else {
            super.setRequestOptions(new CustomRequestOptions().applyOptions(requestOptions));
        }
    }
}
