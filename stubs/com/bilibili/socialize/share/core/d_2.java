/*
 * Stand-in for the share SDK's result listener (a_2) and its adapter (b_2), whose hooks are
 * c(media) on success and b(media, code, error) on failure.
 */
package com.bilibili.socialize.share.core;

public class d_2 {

    public static final int ERROR = -1;

    public interface a_2 {
        void c(e media);

        void a(e media, int code, Throwable error);
    }

    public static class b_2 implements a_2 {
        @Override
        public void c(e media) {
        }

        @Override
        public void a(e media, int code, Throwable error) {
            b(media, code, error);
        }

        protected void b(e media, int code, Throwable error) {
        }
    }
}
