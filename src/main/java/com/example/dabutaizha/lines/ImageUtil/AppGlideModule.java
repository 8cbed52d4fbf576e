package com.example.dabutaizha.lines.ImageUtil;

import android.content.Context;

import com.bumptech.glide.e_2;
import com.bumptech.glide.f_2;
import com.bumptech.glide.j;
import com.example.dabutaizha.lines.AppConstants;
import com.example.dabutaizha.lines.ui.BaseApplication;

/**
 * Glide module of the application: sets the disk cache size limit
 * and the default request options.
 */
public class AppGlideModule extends com.bumptech.glide.d.a_2 {

    @Override
    public void a(Context context, e_2 glide, j registry) {
        super.a(context, glide, registry);
    }

    @Override
    public void a(Context context, f_2 builder) {
        long storage = 0;
        long imageStorageSizeLimit = 0;
        storage = com.example.dabutaizha.lines.ImageUtil.StorageUtils.getAvailableStorageSize();

        // With IMAGE_CACHE_SIZE at 1 MiB: above 500 MiB free, the cache is capped at 250 MiB;
        // otherwise it gets half the free space. For example, 300 MiB free gives 150 MiB.
        if(storage > (AppConstants.IMAGE_CACHE_SIZE * 500)) {
            imageStorageSizeLimit = AppConstants.IMAGE_CACHE_SIZE * 250;
        } else {
            imageStorageSizeLimit = storage / 2;
        }
        builder.a(new com.bumptech.glide.c.b.b.f(BaseApplication.getAppContext(), AppConstants.IMAGE_CACHE_DIR, imageStorageSizeLimit));

        // PREFER_RGB_565 asks for two bytes per pixel instead of the four used by ARGB_8888.
        builder.a(new com.bumptech.glide.f.g().a(com.bumptech.glide.c.b_2.PREFER_RGB_565).tV());
    }
}
