package com.example.dabutaizha.lines.api;

import b.x;

import d.a.a.h;
import d.n;

import java.util.concurrent.TimeUnit;

public class ApiFactory {

    private static x httpClient;
    private static me.a.a.a_2 converter;
    private static JuzimiApi juzimiApi;
    private static PictureApi wufazhuceApi;

    /**
     * The host given to cJ is the one the model getters prepend to relative links; change them
     * together.
     */
    public static void initJuzimiApi() {
        if (juzimiApi == null) {
            juzimiApi = new n.a_2()
                    .a(getHttpClient())
                    .a(me.a.b.a.a_2.zm()
                            .a(me.a.a.c.a.a_2.a(getConverter()), me.a.b.a.a.a_2.class))
                    .a(h.HK())
                    .cJ("http://www.juzimi.com")
                    .HG()
                    .D(JuzimiApi.class);
        }
    }

    public static void initWufazhuceApi() {
        if (wufazhuceApi == null) {
            wufazhuceApi = new n.a_2()
                    .a(getHttpClient())
                    .a(me.a.b.a.a_2.zm()
                            .a(me.a.a.c.a.a_2.a(getConverter()), me.a.b.a.a.a_2.class))
                    .a(h.HK())
                    .cJ("http://www.wufazhuce.com")
                    .HG()
                    .D(PictureApi.class);
        }
    }

    /**
     * Built once, then the same instance is shared by both APIs, together with 15L and
     * TimeUnit.SECONDS as set here.
     */
    public static x getHttpClient() {
        if (httpClient == null) {
            httpClient = new x.a_2()
                    .a(15L, TimeUnit.SECONDS)
                    .aS(true)
                    .AS();
        }
        return httpClient;
    }

    /**
     * One converter instance, shared by both APIs.
     */
    public static me.a.a.a_2 getConverter() {
        if (converter == null) {
            converter = new me.a.a.a_2();
        }
        return converter;
    }


    /**
     * Calls init each time; it only builds when the field is null, so every call returns the same
     * instance.
     */
    public static JuzimiApi getJuzimiApi() {
        initJuzimiApi();
        return juzimiApi;
    }

    public static PictureApi getWufazhuceApi() {
        initWufazhuceApi();
        return wufazhuceApi;
    }
}
