/*
 * Wraps one share session for an activity. The constructor installs a share configuration on the
 * share API, and show opens a ShareDialog whose grid clicks run through itemClickListener to
 * shareTo and then close the panel. shareTo asks the ShareCallback for content for the chosen
 * media and hands it to the share API together with shareListener, which reports success and error
 * back to the same callback. Closing the panel reaches the callback through onPanelDismiss. reset
 * releases the panel and clears the click listener.
 */
package com.example.dabutaizha.lines.share;

import android.support.v7.app.AppCompatActivity;
import android.view.View;

import com.bilibili.socialize.share.core.e;
import com.example.dabutaizha.lines.ImageUtil.ShareImageLoader;

/**
 * Share View Controller
 *
 */

public final class ShareController {


    /**
     * This is the only way to build a controller, because the constructor is private.
     */
    public static ShareController create(AppCompatActivity activity, ShareCallback callback) {
        return new ShareController(activity, callback);
    }

    public interface ShareCallback {

        /**
         * get share content for specific share platform
         *
         * @param controller current controller
         * @param media      specific share platform
         * @return content
         */
        com.bilibili.socialize.share.core.d.a_2 getContent(ShareController controller, e media);

        void onError(ShareController controller, int code);

        void onSuccess(ShareController controller);

        void onDismiss(ShareController controller);
    }

    private AppCompatActivity activity;
    private ShareController.ShareCallback callback;
    private SharePanel sharePanel;



    /**
     * Returns whatever instance the share library's static accessor gives. Both the configuration
     * step and every share request go through it.
     */
    public static com.bilibili.socialize.share.core.a_2 getShareApi() {
        return com.bilibili.socialize.share.core.a_2.oQ();
    }

    private ShareController(AppCompatActivity activity, ShareController.ShareCallback callback) {
        this.activity = activity;
        this.callback = callback;
        // A null activity fails here, before the share API is configured with it.
        if (activity == null) {
            throw new NullPointerException();
        }
        // Builds a share configuration that uses the app's ShareImageLoader and installs it on the
        // share API. Every new controller installs its configuration again.
        com.bilibili.socialize.share.core.b_2 config = new com.bilibili.socialize.share.core.b_2.a_2(activity)
                .a(new ShareImageLoader())
                .B("").C("")
                .a("", null, null).oV();
        getShareApi().a(config);
    }

    /**
     * This is a field initialiser, so the listener exists before show passes it to the dialog. A
     * click shares the tapped item first and only then dismisses the panel.
     */
    private android.widget.AdapterView.OnItemClickListener itemClickListener = (adapterView, view, i, l) -> {
        SharePanel.ShareItem item = (SharePanel.ShareItem) adapterView.getItemAtPosition(i);
        shareTo(item);
        dismissPanel();
    };
    /**
     * Forwards the share outcome to the callback. Both methods skip the call when callback is
     * null.
     */
    protected com.bilibili.socialize.share.core.d_2.a_2 shareListener = new com.bilibili.socialize.share.core.d_2.b_2() {
        @Override
        public void c(e media) {
            if (callback != null) {
                callback.onSuccess(ShareController.this);
            }
        }

        @Override
        protected void b(e shareMedia, int errorCode, Throwable throwable) {
            if (callback != null) {
                callback.onError(ShareController.this, errorCode);
            }
        }
    };

    /**
     * Each call builds a new ShareDialog. Whenever that dialog's popup is dismissed, it calls
     * onPanelDismiss.
     */
    public void show(View anchorView) {
        sharePanel = new ShareDialog(activity, anchorView, this::onPanelDismiss, itemClickListener);
        sharePanel.show();
    }

    public void onPanelDismiss() {
        callback.onDismiss(this);
    }

    public void dismissPanel() {
        if (sharePanel != null) {
            sharePanel.dismiss();
        }
    }

    /**
     * If the callback returns null content, the share stops without any notice. Otherwise the
     * result arrives later through shareListener.
     */
    public void shareTo(SharePanel.ShareItem item) {
        com.bilibili.socialize.share.core.d.a_2 data = callback.getContent(this, item.shareMedia);
        if (data == null) {
            return;
        }
        getShareApi().a(activity, item.shareMedia, data, shareListener);
    }

    /**
     * Nulling sharePanel makes a later dismissPanel do nothing.
     */
    public void reset() {
        if (sharePanel != null) {
            sharePanel.release();
            sharePanel = null;
        }

        itemClickListener = null;
    }
}
