package com.example.dabutaizha.lines.ImageUtil;

import android.content.Context;
import android.graphics.Bitmap;

import com.bumptech.glide.c.b.i;
import com.bumptech.glide.e_2;
import com.bumptech.glide.f.g;
import com.bumptech.glide.k;
import com.bumptech.glide.l;
import com.bumptech.glide.m;

public class CustomRequestBuilder<TranscodeType> extends k<TranscodeType> implements Cloneable {
    /**
     * Overrides forward to typed methods that call super and cast, so chained calls keep the
     * CustomRequestBuilder type.
     */
    @Override
    public k L(String string) {
        return loadString(string);
    }

    @Override
    public k a(com.bumptech.glide.f.f requestListener) {
        return listener(requestListener);
    }

    @Override
    public k a(m transitionOptions) {
        return transformation(transitionOptions);
    }

    @Override
    public k aq(Object model) {
        return loadModel(model);
    }

    @Override
    public k b(g requestOptions) {
        return applyRequestOptions(requestOptions);
    }

    @Override
    public Object clone() {
        return cloneBuilder();
    }

    @Override
    public k qk() {
        return cloneBuilder();
    }

    /**
     * Package-private; CustomRequestManager.asType creates these.
     */
    CustomRequestBuilder(e_2 glide, l requestManager,
                         Class<TranscodeType> transcodeClass, Context context) {
        super(glide, requestManager, transcodeClass, context);
    }

    public CustomRequestBuilder<TranscodeType> diskCache(i strategy) {
        // The current options are reused when they are already CustomRequestOptions. Otherwise
        // they are copied into a new CustomRequestOptions, so the named option methods can be
        // called on them.
        CustomRequestOptions o = this.qj() instanceof CustomRequestOptions ? (CustomRequestOptions) this.qj() : (new CustomRequestOptions()).applyOptions(akg);
        // Assigns akg directly, replacing this builder's options, and returns the same builder for
        // chaining.
        akg = o.diskCacheStrategy(strategy);
        return this;
    }

    public CustomRequestBuilder<TranscodeType> centerCropOption() {
        CustomRequestOptions o = this.qj() instanceof CustomRequestOptions ? (CustomRequestOptions) this.qj() : (new CustomRequestOptions()).applyOptions(akg);
        akg = o.centerInsideOptions();
        return this;
    }

    public CustomRequestBuilder<TranscodeType> fitCenterOption() {
        CustomRequestOptions o = this.qj() instanceof CustomRequestOptions ? (CustomRequestOptions) this.qj() : (new CustomRequestOptions()).applyOptions(akg);
        akg = o.dontAnimateOptions();
        return this;
    }

    public CustomRequestBuilder<TranscodeType> transformOption(
            com.bumptech.glide.c.m<Bitmap> transformation) {
        CustomRequestOptions o = this.qj() instanceof CustomRequestOptions ? (CustomRequestOptions) this.qj() : (new CustomRequestOptions()).applyOptions(akg);
        akg = o.transformationOption(transformation);
        return this;
    }

    public CustomRequestBuilder<TranscodeType> applyRequestOptions(g requestOptions) {
        return (CustomRequestBuilder<TranscodeType>)super.b(requestOptions);
    }

    public CustomRequestBuilder<TranscodeType> transformation(m<?,
            ? super TranscodeType> transitionOptions) {
        return (CustomRequestBuilder<TranscodeType>)super.a(transitionOptions);
    }

    public CustomRequestBuilder<TranscodeType> listener(com.bumptech.glide.f.f<TranscodeType> requestListener) {
        return (CustomRequestBuilder<TranscodeType>)super.a(requestListener);
    }

    public CustomRequestBuilder<TranscodeType> loadModel(Object model) {
        return (CustomRequestBuilder<TranscodeType>)super.aq(model);
    }

    public CustomRequestBuilder<TranscodeType> loadString(String string) {
        return (CustomRequestBuilder<TranscodeType>)super.L(string);
    }

    public CustomRequestBuilder<TranscodeType> cloneBuilder() {
        return (CustomRequestBuilder<TranscodeType>)super.qk();
    }
}
