package com.example.dabutaizha.lines.ImageUtil;

import android.graphics.Bitmap;

import com.bumptech.glide.c.b.i;
import com.bumptech.glide.c.b_2;
import com.bumptech.glide.c.d.a.k;
import com.bumptech.glide.c.h;
import com.bumptech.glide.c.m;
import com.bumptech.glide.f.g;

/**
 * Request options customized for the application.
 */
public final class CustomRequestOptions extends g implements Cloneable {


    /**
     * Each override below forwards to a named final method, which calls the super version and
     * casts the result back. The named method must call super, never this, because calling the
     * override again would recurse until StackOverflowError.
     */
    @Override
    public g I(float sizeMultiplier) {
        return sizeMultiplier(sizeMultiplier);
    }

    @Override
    public g a(b_2 bitmapFormat) {
        return encodeFormat(bitmapFormat);
    }

    @Override
    public g a(k strategy) {
        return downsampleOption(strategy);
    }

    /**
     * A raw m is passed to transformationOption, which declares m<Bitmap>; the type argument is
     * not checked at runtime.
     */
    @Override
    public g a(m transformation) {
        return transformationOption(transformation);
    }

    @Override
    public g aD(boolean isIgnore) {
        return skipMemoryCache(isIgnore);
    }

    @Override
    public g aE(boolean loadOnlyFromCache) {
        return onlyFromCache(loadOnlyFromCache);
    }

    @Override
    public g aU(int width, int height) {
        return overrideSize(width, height);
    }

    @Override
    public g b(i diskCacheStrategy) {
        return diskCacheStrategy(diskCacheStrategy);
    }

    /**
     * Raw types here pass the value on unchecked. Only direct callers of setOption get the value
     * type tied to the option type.
     */
    @Override
    public g b(com.bumptech.glide.c.i option, Object value) {
        return setOption(option, value);
    }

    @Override
    public g b(com.bumptech.glide.i priority) {
        return priority(priority);
    }

    /**
     * Both clone() and tS() end in super.tS(), so every clone goes through one path.
     */
    @Override
    public Object clone() {
        return cloneOptions();
    }

    @Override
    public g d(g options) {
        return applyOptions(options);
    }

    @Override
    public g j(h decodeFormat) {
        return decodeFormatOption(decodeFormat);
    }

    @Override
    public g q(Class resourceClass) {
        return resourceClass(resourceClass);
    }

    @Override
    public g tS() {
        return cloneOptions();
    }

    @Override
    public g tV() {
        return centerCropOptions();
    }

    @Override
    public g tW() {
        return fitCenterOptions();
    }

    @Override
    public g tX() {
        return centerInsideOptions();
    }

    @Override
    public g tY() {
        return dontTransformOptions();
    }

    @Override
    public g tZ() {
        return circleCropOptions();
    }

    @Override
    public g ua() {
        return dontAnimateOptions();
    }

    @Override
    public g ub() {
        return autoCloneOptions();
    }

    @Override
    public g uc() {
        return lockOptions();
    }

    /**
     * Each cast of this kind succeeds only when the superclass call returns an object whose
     * runtime class is CustomRequestOptions; any other result throws ClassCastException.
     */
    public final CustomRequestOptions sizeMultiplier(float sizeMultiplier) {
        return (CustomRequestOptions)super.I(sizeMultiplier);
    }

    public final CustomRequestOptions skipMemoryCache(boolean skipMemoryCache) {
        return (CustomRequestOptions)super.aD(skipMemoryCache);
    }

   public final CustomRequestOptions diskCacheStrategy(i strategy) {
        return (CustomRequestOptions)super.b(strategy);
    }

    public final CustomRequestOptions priority(com.bumptech.glide.i priority) {
        return (CustomRequestOptions)super.b(priority);
    }

    public final CustomRequestOptions onlyFromCache(boolean onlyRetrieveFromCache) {
        return (CustomRequestOptions)super.aE(onlyRetrieveFromCache);
    }

    public final CustomRequestOptions overrideSize(int width, int height) {
        return (CustomRequestOptions)super.aU(width, height);
    }

    public final CustomRequestOptions decodeFormatOption(h format) {
        return (CustomRequestOptions)super.j(format);
    }

    public final CustomRequestOptions cloneOptions() {
        return (CustomRequestOptions)super.tS();
    }

    /**
     * The generic form makes the compiler check that arg matches the option's type parameter.
     */
    public final <T> CustomRequestOptions setOption(com.bumptech.glide.c.i<T> option,
                                                    T arg) {
        return (CustomRequestOptions)super.b(option, arg);
    }

    public final CustomRequestOptions resourceClass(Class<?> fileLoadType) {
        return (CustomRequestOptions)super.q(fileLoadType);
    }

    public final CustomRequestOptions encodeFormat(b_2 format) {
        return (CustomRequestOptions)super.a(format);
    }

    public final CustomRequestOptions centerCropOptions() {
        return (CustomRequestOptions)super.tV();
    }

    public final CustomRequestOptions downsampleOption(k strategy) {
        return (CustomRequestOptions) super.a(strategy);
    }

    public final CustomRequestOptions fitCenterOptions() {
        return (CustomRequestOptions)super.tW();
    }

    public final CustomRequestOptions centerInsideOptions() {
        return (CustomRequestOptions)super.tX();
    }

    public final CustomRequestOptions dontTransformOptions() {
        return (CustomRequestOptions)super.tY();
    }

    public final CustomRequestOptions circleCropOptions() {
        return (CustomRequestOptions)super.tZ();
    }

    public final CustomRequestOptions dontAnimateOptions() {
        return (CustomRequestOptions)super.ua();
    }

    /**
     * Accepts only Bitmap transformations.
     */
    public final CustomRequestOptions transformationOption(m<Bitmap>
                                                                      transformation) {
        return (CustomRequestOptions) super.a(transformation);
    }

    public final CustomRequestOptions applyOptions(g o) {
        return (CustomRequestOptions)super.d(o);
    }

    public final CustomRequestOptions autoCloneOptions() {
        return (CustomRequestOptions)super.ub();
    }

    public final CustomRequestOptions lockOptions() {
        return (CustomRequestOptions)super.uc();
    }
}
