/*
 * Stand-in for the share SDK's configuration and its builder (a_2): the image downloader and the
 * platform keys (kept, unused: no platform SDK is here) that ShareController sets; oV() builds it.
 */
package com.bilibili.socialize.share.core;

/**
 * Holds the settings that the builder a_2 collects through its chained setters; oV() copies them
 * into an immutable b_2, whose only getter returns the image downloader.
 */
public class b_2 {

    private final com.bilibili.socialize.share.a.a_2 imageDownloader;
    private final String weixinAppId;
    private final String qqAppId;
    private final String sinaAppKey;
    private final String sinaRedirectUrl;
    private final String sinaScope;

    private b_2(a_2 builder) {
        imageDownloader = builder.imageDownloader;
        weixinAppId = builder.weixinAppId;
        qqAppId = builder.qqAppId;
        sinaAppKey = builder.sinaAppKey;
        sinaRedirectUrl = builder.sinaRedirectUrl;
        sinaScope = builder.sinaScope;
    }

    public com.bilibili.socialize.share.a.a_2 getImageDownloader() {
        return imageDownloader;
    }

    public static class a_2 {
        private com.bilibili.socialize.share.a.a_2 imageDownloader;
        private String weixinAppId;
        private String qqAppId;
        private String sinaAppKey;
        private String sinaRedirectUrl;
        private String sinaScope;

        public a_2(android.content.Context context) {
        }

        public a_2 a(com.bilibili.socialize.share.a.a_2 imageDownloader) {
            this.imageDownloader = imageDownloader;
            return this;
        }

        public a_2 B(String weixinAppId) {
            this.weixinAppId = weixinAppId;
            return this;
        }

        public a_2 C(String qqAppId) {
            this.qqAppId = qqAppId;
            return this;
        }

        public a_2 a(String sinaAppKey, String sinaRedirectUrl, String sinaScope) {
            this.sinaAppKey = sinaAppKey;
            this.sinaRedirectUrl = sinaRedirectUrl;
            this.sinaScope = sinaScope;
            return this;
        }

        public b_2 oV() {
            return new b_2(this);
        }
    }
}
