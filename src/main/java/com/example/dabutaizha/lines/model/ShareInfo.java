/*
 * Carries a sentence's title, author and content as a Parcelable so it can be passed between
 * Android components. Values can be set through the three-argument constructor or through the
 * setters. The parcel holds the three strings in a fixed order that writeToParcel and CREATOR both
 * follow.
 */
package com.example.dabutaizha.lines.model;

import android.os.Parcel;
import android.os.Parcelable;

public class ShareInfo implements Parcelable {

    private String title;
    private String author;
    private String content;

    /**
     * Needed by CREATOR, which builds an empty object and fills it through the setters.
     */
    public ShareInfo() {
    }

    public ShareInfo(String title, String author, String content) {
        this.title = title;
        this.author = author;
        this.content = content;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getAuthor() {
        return author;
    }

    public void setAuthor(String author) {
        this.author = author;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    @Override
    public String toString() {
        return "ShareInfo{" +
                "mTitle='" + title + '\'' +
                ", mAuthor='" + author + '\'' +
                ", mContent='" + content + '\'' +
                '}';
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The order title, author, content must match the reads in createFromParcel; changing one side
     * alone would put values into the wrong fields.
     */
    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(title);
        parcel.writeString(author);
        parcel.writeString(content);
    }

    public static final Creator<ShareInfo> CREATOR = new Creator<ShareInfo>() {
        @Override
        public ShareInfo createFromParcel(Parcel parcel) {
            ShareInfo shareInfo = new ShareInfo();
            shareInfo.setTitle(parcel.readString());
            shareInfo.setAuthor(parcel.readString());
            shareInfo.setContent(parcel.readString());
            return shareInfo;
        }

        @Override
        public ShareInfo[] newArray(int i) {
            return new ShareInfo[i];
        }
    };
}
