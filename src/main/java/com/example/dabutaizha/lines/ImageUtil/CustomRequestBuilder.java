/*
 * Extends Glide's RequestBuilder so chained calls keep returning CustomRequestBuilder and can
 * reach the CustomRequestOptions helpers. The overrides of load, transition, apply and clone
 * forward to renamed methods that call the superclass and cast the result back. The option helpers
 * make sure the builder holds CustomRequestOptions, change one setting and write the result into
 * requestOptions. Instances come from CustomRequestManager.asType, since the constructor is
 * package-private.
 */
package com.example.dabutaizha.lines.ImageUtil;

import android.content.Context;
import android.graphics.Bitmap;

import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.TransitionOptions;

public class CustomRequestBuilder<TranscodeType> extends RequestBuilder<TranscodeType> implements Cloneable {
    @Override
    public RequestBuilder load(String string) {
        // Overriding with a raw RequestBuilder return lets callers holding the base type land in
        // loadString too; the cast there holds because super.load returns this same builder.
        return loadString(string);
    }

    @Override
    public RequestBuilder transition(TransitionOptions transitionOptions) {
        return transitionOption(transitionOptions);
    }

    @Override
    public RequestBuilder load(Object model) {
        return loadModel(model);
    }

    @Override
    public RequestBuilder apply(RequestOptions requestOptions) {
        return applyRequestOptions(requestOptions);
    }

    @Override
    public RequestBuilder clone() {
        return cloneBuilder();
    }

    /**
     * CustomRequestManager.asType passes its Glide instance, itself, the resource class and its
     * context.
     */
    CustomRequestBuilder(Glide glide, RequestManager requestManager,
                         Class<TranscodeType> transcodeClass, Context context) {
        super(glide, requestManager, transcodeClass, context);
    }

    public CustomRequestBuilder<TranscodeType> diskCache(DiskCacheStrategy strategy) {
        // Mutable options that are already CustomRequestOptions are reused as they are; otherwise
        // the current requestOptions are copied into a new CustomRequestOptions with applyOptions,
        // so earlier settings are kept.
        CustomRequestOptions o = this.getMutableOptions() instanceof CustomRequestOptions ? (CustomRequestOptions) this.getMutableOptions() : (new CustomRequestOptions()).applyOptions(requestOptions);
        // Replaces this builder's requestOptions directly, and returns the same builder for
        // chaining.
        requestOptions = o.diskCacheStrategy(strategy);
        return this;
    }

    public CustomRequestBuilder<TranscodeType> centerCropOption() {
        CustomRequestOptions o = this.getMutableOptions() instanceof CustomRequestOptions ? (CustomRequestOptions) this.getMutableOptions() : (new CustomRequestOptions()).applyOptions(requestOptions);
        requestOptions = o.centerCropOptions();
        return this;
    }

    public CustomRequestBuilder<TranscodeType> fitCenterOption() {
        CustomRequestOptions o = this.getMutableOptions() instanceof CustomRequestOptions ? (CustomRequestOptions) this.getMutableOptions() : (new CustomRequestOptions()).applyOptions(requestOptions);
        requestOptions = o.fitCenterOptions();
        return this;
    }

    public CustomRequestBuilder<TranscodeType> transformOption(
            com.bumptech.glide.load.Transformation<Bitmap> transformation) {
        CustomRequestOptions o = this.getMutableOptions() instanceof CustomRequestOptions ? (CustomRequestOptions) this.getMutableOptions() : (new CustomRequestOptions()).applyOptions(requestOptions);
        // The given Bitmap transformation replaces whatever Bitmap transformation the options held
        // before, such as one set by centerCropOption.
        requestOptions = o.transformationOption(transformation);
        return this;
    }

    public CustomRequestBuilder<TranscodeType> applyRequestOptions(RequestOptions requestOptions) {
        // The cast holds because super.apply merges the options and returns this same builder.
        return (CustomRequestBuilder<TranscodeType>)super.apply(requestOptions);
    }

    public CustomRequestBuilder<TranscodeType> transitionOption(TransitionOptions<?,
            ? super TranscodeType> transitionOptions) {
        return (CustomRequestBuilder<TranscodeType>)super.transition(transitionOptions);
    }

    public CustomRequestBuilder<TranscodeType> listener(com.bumptech.glide.request.RequestListener<TranscodeType> requestListener) {
        return (CustomRequestBuilder<TranscodeType>)super.listener(requestListener);
    }

    public CustomRequestBuilder<TranscodeType> loadModel(Object model) {
        return (CustomRequestBuilder<TranscodeType>)super.load(model);
    }

    public CustomRequestBuilder<TranscodeType> loadString(String string) {
        return (CustomRequestBuilder<TranscodeType>)super.load(string);
    }

    public CustomRequestBuilder<TranscodeType> cloneBuilder() {
        // Object.clone behind super.clone keeps the runtime class, so the copy is still a
        // CustomRequestBuilder.
        return (CustomRequestBuilder<TranscodeType>)super.clone();
    }
}
