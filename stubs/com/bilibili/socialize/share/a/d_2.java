/*
 * Stand-in for the share SDK's download callback: F(path) when the image is written, G(url) when
 * it could not be fetched.
 */
package com.bilibili.socialize.share.a;

public class d_2 {

    public interface a_2 {
        void F(String filePath);

        void G(String imageUrl);
    }
}
