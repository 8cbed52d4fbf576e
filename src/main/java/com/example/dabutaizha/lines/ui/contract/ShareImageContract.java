/*
 * Declares the share-image roles: a presenter that turns a ShareAdapter's RecyclerView into a
 * Bitmap and shows messages and loading, a listener told when the image is ready, and a view for
 * messages.
 */
package com.example.dabutaizha.lines.ui.contract;

import android.graphics.Bitmap;
import android.support.v7.widget.RecyclerView;

import com.example.dabutaizha.lines.ui.adapter.ShareAdapter;

public interface ShareImageContract {

    public interface ShareImagePresenter {
        Bitmap createBitmap(ShareAdapter adapter,RecyclerView rv, boolean background);
        void showMessage(String message);
        void showLoading();
        void hideLoading();
    }

    public interface ShareImageListener{
        void onImageReady(Bitmap bitmap);
    }

    public interface ShareImageView {
        void showMessage(String message);
    }
}
