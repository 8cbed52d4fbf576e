/*
 * Subclass of Glide's RequestOptions whose setters return CustomRequestOptions, so typed chains
 * never fall back to the base type. Each override forwards to a final, renamed helper that calls
 * the superclass method and casts the result. The casts hold because superclass setters return
 * either this object or, when autoClone is on, a clone made with Object.clone, which keeps the
 * runtime class.
 */
package com.example.dabutaizha.lines.ImageUtil;

import android.graphics.Bitmap;

import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.DecodeFormat;
import com.bumptech.glide.load.resource.bitmap.DownsampleStrategy;
import com.bumptech.glide.load.Key;
import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.request.RequestOptions;

/**
 * Request options customized for the application.
 */
public final class CustomRequestOptions extends RequestOptions implements Cloneable {


    @Override
    public RequestOptions format(DecodeFormat bitmapFormat) {
        return formatOption(bitmapFormat);
    }

    @Override
    public RequestOptions downsample(DownsampleStrategy strategy) {
        return downsampleOption(strategy);
    }

    /**
     * A raw Transformation goes on as transformationOption's Transformation<Bitmap>; its type argument is
     * not checked at runtime.
     */
    @Override
    public RequestOptions transform(Transformation transformation) {
        return transformationOption(transformation);
    }

    @Override
    public RequestOptions onlyRetrieveFromCache(boolean loadOnlyFromCache) {
        return onlyFromCache(loadOnlyFromCache);
    }

    @Override
    public RequestOptions override(int width, int height) {
        return overrideSize(width, height);
    }

    @Override
    public RequestOptions set(com.bumptech.glide.load.Option option, Object value) {
        // Through the raw Option, setOption infers T as Object, so the value's type is not checked
        // against the option here.
        return setOption(option, value);
    }

    @Override
    public RequestOptions apply(RequestOptions options) {
        return applyOptions(options);
    }

    @Override
    public RequestOptions signature(Key signature) {
        return signatureOption(signature);
    }

    @Override
    public RequestOptions decode(Class resourceClass) {
        return decodeOption(resourceClass);
    }

    @Override
    public RequestOptions clone() {
        return cloneOptions();
    }

    @Override
    public RequestOptions centerCrop() {
        return centerCropOptions();
    }

    @Override
    public RequestOptions fitCenter() {
        return fitCenterOptions();
    }

    @Override
    public RequestOptions centerInside() {
        return centerInsideOptions();
    }

    @Override
    public RequestOptions dontTransform() {
        return dontTransformOptions();
    }

    @Override
    public RequestOptions circleCrop() {
        return circleCropOptions();
    }

    @Override
    public RequestOptions dontAnimate() {
        return dontAnimateOptions();
    }

    @Override
    public RequestOptions autoClone() {
        return autoCloneOptions();
    }

    @Override
    public RequestOptions lock() {
        return lockOptions();
    }

    /**
     * sizeMultiplier, skipMemoryCache, diskCacheStrategy and priority have no forwarding override;
     * they only narrow the return type so chains keep the subclass.
     */
    public final CustomRequestOptions sizeMultiplier(float sizeMultiplier) {
        return (CustomRequestOptions)super.sizeMultiplier(sizeMultiplier);
    }

    public final CustomRequestOptions skipMemoryCache(boolean skipMemoryCache) {
        return (CustomRequestOptions)super.skipMemoryCache(skipMemoryCache);
    }

   public final CustomRequestOptions diskCacheStrategy(DiskCacheStrategy strategy) {
        // CustomRequestBuilder.diskCache reaches the superclass through here; ImageLoader passes
        // DiskCacheStrategy.ALL, which caches both the source data and the decoded resource.
        return (CustomRequestOptions)super.diskCacheStrategy(strategy);
    }

    public final CustomRequestOptions priority(com.bumptech.glide.Priority priority) {
        return (CustomRequestOptions)super.priority(priority);
    }

    public final CustomRequestOptions onlyFromCache(boolean onlyRetrieveFromCache) {
        // When true, a request whose image is in no cache fails instead of fetching from the
        // source.
        return (CustomRequestOptions)super.onlyRetrieveFromCache(onlyRetrieveFromCache);
    }

    public final CustomRequestOptions overrideSize(int width, int height) {
        return (CustomRequestOptions)super.override(width, height);
    }

    public final CustomRequestOptions signatureOption(Key signature) {
        return (CustomRequestOptions)super.signature(signature);
    }

    public final CustomRequestOptions cloneOptions() {
        // The clone gets its own option and transformation maps and starts unlocked, so changing
        // it leaves this object as it was.
        return (CustomRequestOptions)super.clone();
    }

    public final <T> CustomRequestOptions setOption(com.bumptech.glide.load.Option<T> option,
                                                    T arg) {
        return (CustomRequestOptions)super.set(option, arg);
    }

    public final CustomRequestOptions decodeOption(Class<?> resourceClass) {
        return (CustomRequestOptions)super.decode(resourceClass);
    }

    public final CustomRequestOptions formatOption(DecodeFormat format) {
        return (CustomRequestOptions)super.format(format);
    }

    public final CustomRequestOptions centerCropOptions() {
        // Helpers call super, never the overridden method: centerCrop here forwards to
        // centerCropOptions, so calling it would loop until the stack overflows.
        return (CustomRequestOptions)super.centerCrop();
    }

    public final CustomRequestOptions downsampleOption(DownsampleStrategy strategy) {
        return (CustomRequestOptions) super.downsample(strategy);
    }

    public final CustomRequestOptions fitCenterOptions() {
        return (CustomRequestOptions)super.fitCenter();
    }

    public final CustomRequestOptions centerInsideOptions() {
        return (CustomRequestOptions)super.centerInside();
    }

    public final CustomRequestOptions dontTransformOptions() {
        return (CustomRequestOptions)super.dontTransform();
    }

    public final CustomRequestOptions circleCropOptions() {
        return (CustomRequestOptions)super.circleCrop();
    }

    public final CustomRequestOptions dontAnimateOptions() {
        return (CustomRequestOptions)super.dontAnimate();
    }

    public final CustomRequestOptions transformationOption(Transformation<Bitmap>
                                                                      transformation) {
        return (CustomRequestOptions) super.transform(transformation);
    }

    public final CustomRequestOptions applyOptions(RequestOptions o) {
        // CustomRequestManager and CustomRequestBuilder call this on a fresh instance to convert
        // plain RequestOptions: the fields set on o are copied over and this object is returned.
        return (CustomRequestOptions)super.apply(o);
    }

    public final CustomRequestOptions autoCloneOptions() {
        // After autoClone, each superclass setter works on a clone instead of this object, so
        // callers must keep the returned options.
        return (CustomRequestOptions)super.autoClone();
    }

    public final CustomRequestOptions lockOptions() {
        // Once locked, a setter throws unless autoClone is on, in which case it changes a copy.
        return (CustomRequestOptions)super.lock();
    }
}
