/*
 * Renders the items of a ShareAdapter into one tall bitmap and, when asked, hands it to an
 * ImageSaver. showLoading creates that saver, so it must run before createBitmap is called with
 * mShouldSaveImage true. renderAdapter works in two passes. It first builds, binds and lays out a
 * view for every item, caching each snapshot and summing the heights. It then paints the snapshots
 * top to bottom on a canvas sized to that sum.
 */
package com.example.dabutaizha.lines.ui.controller;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.support.v7.widget.RecyclerView;
import android.util.LruCache;
import android.view.View;

import com.chad.library.adapter.base.BaseViewHolder;
import com.example.dabutaizha.lines.ui.adapter.ShareAdapter;
import com.example.dabutaizha.lines.ui.contract.ShareImageContract.ShareImageListener;
import com.example.dabutaizha.lines.ui.contract.ShareImageContract.ShareImagePresenter;
import com.example.dabutaizha.lines.ui.contract.ShareImageContract.ShareImageView;
import com.example.dabutaizha.lines.ui.presenter.ImageSaver;

public class SnapshotPresenter implements ShareImagePresenter {
    private ShareImageView view;
    private ShareImageListener listener;

    public SnapshotPresenter(ShareImageView view) {
        this.view = view;
    }

    @Override
    public void showLoading() {
        listener = new ImageSaver(this);
    }

    @Override
    public void hideLoading() {

    }

    @Override
    public Bitmap createBitmap(ShareAdapter adapter, RecyclerView recyclerView, boolean mShouldSaveImage) {
        // The bitmap is returned whether or not it is saved; a null adapter yields null, and that
        // null is also what the listener receives.
        Bitmap bitmap = renderAdapter(adapter, recyclerView);
        if (mShouldSaveImage) listener.onImageReady(bitmap);
        return bitmap;
    }

    @Override
    public void showMessage(String message) {
        view.showMessage(message);
    }

    // Renders every adapter item off-screen and stacks the results into one tall bitmap.
    private Bitmap renderAdapter(ShareAdapter adapter, RecyclerView recyclerView) {
        Bitmap bitmap = null;
        if (adapter != null) {
            int itemCount = adapter.vk().size();
            Paint paint = new Paint();
            int spaceHeight = 0;
            // maxMemory is the heap limit in kilobytes, so a 256 MB limit gives 262144 and a
            // cacheSize of 32768; cached items are keyed by their index as a string.
            int maxMemory = (int) (Runtime.getRuntime().maxMemory() / 1024);
            int cacheSize = maxMemory / 8;
            LruCache<String, Bitmap> bitmapCache = new LruCache<>(cacheSize);

            for (int i = 0; i < itemCount; i++) {
                // A fresh view holder of the item's own view type is created and bound for every
                // item, rather than taken from the RecyclerView.
                BaseViewHolder viewHolder = adapter.onCreateViewHolder(recyclerView, adapter.getItemViewType(i));
                adapter.convert(viewHolder, adapter.vk().get(i));
                // Width is fixed to the RecyclerView's width while height is left unspecified, so
                // each item is measured at the full height its content needs.
                viewHolder.itemView.measure(View.MeasureSpec.makeMeasureSpec(recyclerView.getWidth(), View.MeasureSpec.EXACTLY)
                        , View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
                viewHolder.itemView.layout(0, 0, viewHolder.itemView.getMeasuredWidth(), viewHolder.itemView.getMeasuredHeight());
                viewHolder.itemView.setDrawingCacheEnabled(true);
                viewHolder.itemView.buildDrawingCache();
                Bitmap drawingCache = viewHolder.itemView.getDrawingCache();
                // An item too large for a drawing cache is drawn into a bitmap of its own. One with
                // no width or height is not stored, but its height is still added to the total.
                if (drawingCache == null && viewHolder.itemView.getMeasuredWidth() > 0 && viewHolder.itemView.getMeasuredHeight() > 0) {
                    drawingCache = Bitmap.createBitmap(viewHolder.itemView.getMeasuredWidth(), viewHolder.itemView.getMeasuredHeight(), Bitmap.Config.ARGB_8888);
                    viewHolder.itemView.draw(new Canvas(drawingCache));
                }
                if (drawingCache != null) {
                    bitmapCache.put(String.valueOf(i), drawingCache);
                }
                spaceHeight += viewHolder.itemView.getMeasuredHeight();
            }

            bitmap = Bitmap.createBitmap(recyclerView.getMeasuredWidth(), spaceHeight, Bitmap.Config.ARGB_8888);
            Canvas bigCanvas = new Canvas(bitmap);
            Drawable lBackground = recyclerView.getBackground();
            // Only a plain color background is painted; any other background leaves the canvas
            // transparent, as a new ARGB_8888 bitmap starts out.
            if (lBackground instanceof ColorDrawable) {
                ColorDrawable lDrawable = (ColorDrawable) lBackground;
                int lColor = lDrawable.getColor();
                bigCanvas.drawColor(lColor);
            }
            int top = 0;
            for (int i = 0; i < itemCount; i++) {
                Bitmap bitmap1 = bitmapCache.get(String.valueOf(i));
                // Items missing from the cache are skipped without moving top, e.g. heights 100, 0
                // and 150 give a 250-pixel bitmap with item 0 at 0 and item 2 at 100.
                if (bitmap1 == null) continue;
                bigCanvas.drawBitmap(bitmap1, 0f, top, paint);
                top += bitmap1.getHeight();
                // Each part is recycled right after it is drawn, so the cached bitmaps cannot be
                // drawn again.
                bitmap1.recycle();
            }
        }
        return bitmap;
    }
}
