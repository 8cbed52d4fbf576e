/*
 * Stand-in for the share SDK's entry point (the SDK is not served). Copy puts the text on the
 * clipboard. WeChat and Moments need the WeChat app, a host program that is not rebuilt here: the
 * content is handed on by an intent for that app, and the share fails when nothing takes it. An
 * image given as a URL is fetched through the configured downloader first.
 */
package com.bilibili.socialize.share.core;

import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

public class a_2 {

    static final String WEIXIN_PACKAGE = "com.tencent.mm";

    private static a_2 instance;
    private b_2 config;

    public static synchronized a_2 oQ() {
        if (instance == null) {
            instance = new a_2();
        }
        return instance;
    }

    public void a(b_2 config) {
        this.config = config;
    }

    public void a(Activity activity, e media, com.bilibili.socialize.share.core.d.a_2 content, d_2.a_2 listener) {
        if (media == e.COPY) {
            ClipboardManager clipboard = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
            clipboard.setPrimaryClip(ClipData.newPlainText(content.getTitle(), content.getText()));
            listener.c(media);
        } else if (content.getImageUrl() != null) {
            config.getImageDownloader().download(activity, content.getImageUrl(),
                    new com.bilibili.socialize.share.a.d_2.a_2() {
                        @Override
                        public void F(String filePath) {
                            sendToWeixin(activity, media, content, new File(filePath), listener);
                        }

                        @Override
                        public void G(String imageUrl) {
                            listener.a(media, d_2.ERROR, new IOException("cannot fetch " + imageUrl));
                        }
                    });
        } else if (content.getImage() != null) {
            File file = new File(activity.getCacheDir(), "share_" + System.currentTimeMillis() + ".jpg");
            try (FileOutputStream out = new FileOutputStream(file)) {
                content.getImage().compress(Bitmap.CompressFormat.JPEG, 100, out);
            } catch (IOException error) {
                listener.a(media, d_2.ERROR, error);
                return;
            }
            sendToWeixin(activity, media, content, file, listener);
        } else {
            sendToWeixin(activity, media, content, null, listener);
        }
    }

    private void sendToWeixin(Activity activity, e media, com.bilibili.socialize.share.core.d.a_2 content,
                              File image, d_2.a_2 listener) {
        Intent intent = new Intent(Intent.ACTION_SEND).setPackage(WEIXIN_PACKAGE);
        intent.putExtra(Intent.EXTRA_TITLE, content.getTitle());
        intent.putExtra(Intent.EXTRA_TEXT, content.getText());
        if (image != null) {
            intent.setType("image/jpeg").putExtra(Intent.EXTRA_STREAM, Uri.fromFile(image));
        } else {
            intent.setType("text/plain");
        }
        if (intent.resolveActivity(activity.getPackageManager()) == null) {
            listener.a(media, d_2.ERROR, new IllegalStateException("WeChat is not installed"));
            return;
        }
        activity.startActivity(intent);
        listener.c(media);
    }
}
