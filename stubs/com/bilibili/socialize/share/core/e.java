/*
 * Stand-in for the share SDK's share targets that the app offers.
 */
package com.bilibili.socialize.share.core;

public enum e {
    WEIXIN,
    WEIXIN_MONMENT,
    COPY
}
