/*
 * Stand-in for the share SDK's image downloader base (the SDK is not served): the app's
 * ShareImageLoader fills in a(url, path, callback); download picks the file it is written to.
 */
package com.bilibili.socialize.share.a;

import android.content.Context;

import java.io.File;

public abstract class a_2 {

    protected abstract void a(String imageUrl, String filePath, d_2.a_2 callback);

    public void download(Context context, String imageUrl, d_2.a_2 callback) {
        File file = new File(context.getCacheDir(), "share_" + Integer.toHexString(imageUrl.hashCode()) + ".jpg");
        a(imageUrl, file.getPath(), callback);
    }
}
