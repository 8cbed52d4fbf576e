/*
 * Loads an image URL as a Bitmap through the custom Glide manager, writes it as a JPEG to the
 * given path and reports through the callback: F receives the path on success, G the URL on
 * failure. submit() starts the request with no view target, so the listener is the only place
 * results are handled.
 */
package com.example.dabutaizha.lines.ImageUtil;

import android.graphics.Bitmap;

import com.bumptech.glide.load.engine.GlideException;
import com.example.dabutaizha.lines.ui.BaseApplication;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * 有关分享组建的
 * ShareImageLoader
 */
public class ShareImageLoader extends com.bilibili.socialize.share.a.a_2 {
    @Override
    protected void a(final String imageUrl, final String filePath, final com.bilibili.socialize.share.a.d_2.a_2 callback) {
        GlideUtils.getRequestManager(BaseApplication.getAppContext()).asBitmap().loadString(imageUrl)
                .listener(new com.bumptech.glide.request.RequestListener<Bitmap>() {
                    @Override
                    public boolean onLoadFailed(GlideException e, Object model, com.bumptech.glide.request.target.Target<Bitmap> target, boolean isFirstResource) {
                        // Returning false lets Glide carry on with its usual failure handling
                        // after the callback.
                        callback.G(imageUrl);
                        return false;
                    }

                    @Override
                    public boolean onResourceReady(Bitmap resource, Object model, com.bumptech.glide.request.target.Target<Bitmap> target,
                            com.bumptech.glide.load.DataSource dataSource, boolean isFirstResource) {
                        // The bitmap is written to the caller's filePath, and callback.F then
                        // receives that same path.
                        // A file that cannot be written goes to callback.G instead.
                        File file = new File(filePath);
                        try (FileOutputStream stream = new FileOutputStream(file)) {
                            // Quality 100 is the highest JPEG setting; JPEG has no alpha channel,
                            // so transparent pixels are not kept.
                            resource.compress(Bitmap.CompressFormat.JPEG, 100, stream);
                            stream.flush();
                        } catch (IOException e) {
                            e.printStackTrace();
                            callback.G(imageUrl);
                            return false;
                        }
                        callback.F(filePath);
                        // false hands the bitmap on to the target created by submit as well.
                        return false;
                    }
                }).submit();
    }
}
