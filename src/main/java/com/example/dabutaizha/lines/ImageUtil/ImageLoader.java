/*
 * Static entry points that load URL images into ImageViews through the custom Glide request
 * manager, each cached on disk with DiskCacheStrategy.ALL and faded in over 200 ms. loadRounded
 * and loadFitCenter target the ImageView directly; loadBlurredDrawable instead receives the
 * Drawable, rasterizes it with drawableToBitmap and blurs it with RenderScript before setting it.
 * clearDiskCache empties Glide's disk cache.
 */
package com.example.dabutaizha.lines.ImageUtil;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.PixelFormat;
import android.graphics.drawable.Drawable;
import android.renderscript.Allocation;
import android.renderscript.Element;
import android.renderscript.RenderScript;
import android.renderscript.ScriptIntrinsicBlur;
import android.widget.ImageView;

import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.example.dabutaizha.lines.ui.BaseApplication;

/*
图片加载的事实在就这个类 sigh
ImageLoader
 */
public class ImageLoader {

    public static void loadRounded(Context context, ImageView imageView, String url) {
        // RoundedCornersTransformation crops to the target size itself before rounding; 4 is the
        // corner radius in dp.
        GlideUtils.getRequestManager(context).loadString(url)
                .centerCropOption()
                .transformOption(new RoundedCornersTransformation(BaseApplication.getAppContext(), 4))
                .diskCache(DiskCacheStrategy.ALL)
                .transitionOption(com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions.withCrossFade(200))
                .into(imageView);
    }

    public static void loadFitCenter(Context context, ImageView imageView, String url) {
        GlideUtils.getRequestManager(context).loadString(url)
                .fitCenterOption()
                .diskCache(DiskCacheStrategy.ALL)
                .transitionOption(com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions.withCrossFade(200))
                .into(imageView);
    }

    /**
     * A SimpleTarget built with no size asks Glide for the image at its original size, not at the
     * ImageView's size.
     */
    public static void loadBlurredDrawable(final Context context, final ImageView imageView, String url) {
        GlideUtils.getRequestManager(context).loadString(url)
                .diskCache(DiskCacheStrategy.ALL)
                .transitionOption(com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions.withCrossFade(200))
                .into(new com.bumptech.glide.request.target.SimpleTarget<Drawable>() {
                    @Override
                    public void onResourceReady(Drawable drawable, com.bumptech.glide.request.transition.Transition<? super Drawable> transition) {
                        Bitmap bitmap = drawableToBitmap(drawable);
                        // Radius 10 is in pixels; ScriptIntrinsicBlur accepts radii greater than 0
                        // and up to 25.
                        Bitmap blurBitmap = blurBitmap(context, bitmap, 10);
                        imageView.setImageBitmap(blurBitmap);
                    }
                });
    }

    public static void clearDiskCache() {
        // Glide requires this call on a background thread; on the main thread it throws.
        GlideUtils.getGlide(BaseApplication.getAppContext()).clearDiskCache();
    }


    /**
     * ARGB_8888 is needed because the script uses U8_4, four bytes per pixel, while
     * drawableToBitmap may return an RGB_565 bitmap for opaque drawables.
     */
    private static Bitmap blurBitmap(Context context, Bitmap bitmap, int radius) {

        // Copy the bitmap into a mutable ARGB_8888 bitmap that receives the blurred result
        Bitmap outBitmap = bitmap.copy(Bitmap.Config.ARGB_8888, true);

        // Instantiate a new Renderscript
        RenderScript rs = RenderScript.create(context);

        // Create an Intrinsic Blur Script using the Renderscript
        ScriptIntrinsicBlur blurScript = ScriptIntrinsicBlur.create(rs, Element.U8_4(rs));

        // Create the Allocations (in/out) with the Renderscript and the in/out bitmaps
        Allocation allIn = Allocation.createFromBitmap(rs, outBitmap, Allocation.MipmapControl.MIPMAP_FULL, Allocation.USAGE_SHARED);
        // createTyped with the input's Type gives an output of the same size and element, so
        // copyTo can write it back into outBitmap.
        Allocation allOut = Allocation.createTyped(rs, allIn.getType());

        // Set the radius of the blur
        blurScript.setRadius(radius);

        // Perform the Renderscript
        blurScript.setInput(allIn);
        blurScript.forEach(allOut);

        // Copy the final bitmap created by the out Allocation to the outBitmap
        allOut.copyTo(outBitmap);

        // Release the native allocations, the script and the RenderScript context
        allIn.destroy();
        allOut.destroy();
        blurScript.destroy();
        // The RenderScript context is created and destroyed on every call, so each blur pays its
        // setup cost again.
        rs.destroy();

        return outBitmap;


    }

    private static Bitmap drawableToBitmap(Drawable drawable) {
        int intrinsicWidth = drawable.getIntrinsicWidth();
        int intrinsicHeight = drawable.getIntrinsicHeight();

        // Opaque drawables get RGB_565 at 2 bytes per pixel; others get ARGB_8888 so transparency
        // is kept. Example: a 100 by 100 opaque drawable takes 20,000 bytes instead of 40,000.
        Bitmap bitmap = Bitmap.createBitmap(
                intrinsicWidth,
                intrinsicHeight,
                drawable.getOpacity() != PixelFormat.OPAQUE ? Bitmap.Config.ARGB_8888 : Bitmap.Config.RGB_565);

        Canvas canvas = new Canvas(bitmap);
        drawable.setBounds(0, 0, intrinsicWidth, intrinsicHeight);
        drawable.draw(canvas);
        return bitmap;
    }

}
