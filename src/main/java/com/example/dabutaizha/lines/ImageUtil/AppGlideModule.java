/*
 * Configures Glide when it starts: the disk cache goes in the app's internal cache directory under
 * IMAGE_CACHE_DIR, sized from free external storage, and requests default to RGB_565 decoding with
 * a center crop.
 */
package com.example.dabutaizha.lines.ImageUtil;

import android.content.Context;

import com.bumptech.glide.Glide;
import com.bumptech.glide.GlideBuilder;
import com.bumptech.glide.Registry;
import com.example.dabutaizha.lines.AppConstants;
import com.example.dabutaizha.lines.ui.BaseApplication;

/**
 * Glide module of the application: sets the disk cache size limit
 * and the default request options.
 */
public class AppGlideModule extends com.bumptech.glide.module.AppGlideModule {

    @Override
    public void registerComponents(Context context, Glide glide, Registry registry) {
        super.registerComponents(context, glide, registry);
    }

    @Override
    public void applyOptions(Context context, GlideBuilder builder) {
        long storage = StorageUtils.getAvailableStorageSize();
        long imageStorageSizeLimit = 0;

        // IMAGE_CACHE_SIZE is 1 MiB, so more than 500 MiB free caps the cache at 250 MiB; with 300
        // MiB free the else branch gives 150 MiB.
        if(storage > (AppConstants.IMAGE_CACHE_SIZE * 500)) {
            imageStorageSizeLimit = AppConstants.IMAGE_CACHE_SIZE * 250;
        } else {
            imageStorageSizeLimit = storage / 2;
        }
        builder.setDiskCache(new com.bumptech.glide.load.engine.cache.InternalCacheDiskCacheFactory(BaseApplication.getAppContext(), AppConstants.IMAGE_CACHE_DIR, imageStorageSizeLimit));

        builder.setDefaultRequestOptions(new com.bumptech.glide.request.RequestOptions().format(com.bumptech.glide.load.DecodeFormat.PREFER_RGB_565).centerCrop());
    }
}
