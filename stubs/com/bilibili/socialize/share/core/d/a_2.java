/*
 * Stand-in for the share SDK's share content: a title, a text and, for the image targets, an image
 * given as a bitmap or as a URL to fetch.
 */
package com.bilibili.socialize.share.core.d;

import android.graphics.Bitmap;

public class a_2 {

    private final String title;
    private final String text;
    private Bitmap image;
    private String imageUrl;

    public a_2(String title, String text) {
        this.title = title;
        this.text = text;
    }

    public String getTitle() {
        return title;
    }

    public String getText() {
        return text;
    }

    public Bitmap getImage() {
        return image;
    }

    public a_2 setImage(Bitmap image) {
        this.image = image;
        return this;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public a_2 setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
        return this;
    }
}
