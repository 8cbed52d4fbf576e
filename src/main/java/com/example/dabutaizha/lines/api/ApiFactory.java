/*
 * Builds and caches one Retrofit client for each of two HTML sites, and both clients share a
 * single OkHttpClient and a single Fruit instance. Each getter runs its init method first, so
 * callers need no separate init call. An init method builds only while its field is still null, so
 * later calls return the cached object. Responses from methods marked @Html are parsed by the
 * Fruit converter into the model classes, and each call comes back as an RxJava 2 Observable.
 */
package com.example.dabutaizha.lines.api;

import okhttp3.OkHttpClient;

import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.Retrofit;

import java.util.concurrent.TimeUnit;

public class ApiFactory {

    /**
     * Shared by both clients and created on first use by getHttpClient.
     */
    private static OkHttpClient httpClient;
    private static me.ghui.fruit.Fruit converter;
    private static JuzimiApi juzimiApi;
    /**
     * Holds the PictureApi client built by initWufazhuceApi.
     */
    private static PictureApi wufazhuceApi;

    /**
     * The base URLs come from the system properties lines.juzimi.url and lines.wufazhuce.url,
     * whose defaults are the real hosts; the model getters prepend the real Juzimi host to
     * relative links.
     */
    public static void initJuzimiApi() {
        if (juzimiApi == null) {
            juzimiApi = new Retrofit.Builder()
                    .client(getHttpClient())
                    .addConverterFactory(me.ghui.retrofit.converter.GlobalConverterFactory.create()
                            .add(me.ghui.fruit.converter.retrofit.FruitConverterFactory.create(getConverter()), me.ghui.retrofit.converter.annotations.Html.class))
                    .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                    .baseUrl(System.getProperty("lines.juzimi.url", "http://www.juzimi.com"))
                    .build()
                    .create(JuzimiApi.class);
        }
    }

    /**
     * Uses the same builder steps as initJuzimiApi and differs only in base URL and interface, so
     * both clients parse HTML the same way.
     */
    public static void initWufazhuceApi() {
        if (wufazhuceApi == null) {
            wufazhuceApi = new Retrofit.Builder()
                    .client(getHttpClient())
                    .addConverterFactory(me.ghui.retrofit.converter.GlobalConverterFactory.create()
                            .add(me.ghui.fruit.converter.retrofit.FruitConverterFactory.create(getConverter()), me.ghui.retrofit.converter.annotations.Html.class))
                    .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                    .baseUrl(System.getProperty("lines.wufazhuce.url", "http://www.wufazhuce.com"))
                    .build()
                    .create(PictureApi.class);
        }
    }

    /**
     * Connection attempts time out after 15 seconds, and OkHttp retries a failed connection.
     */
    public static OkHttpClient getHttpClient() {
        if (httpClient == null) {
            httpClient = new OkHttpClient.Builder()
                    .connectTimeout(15L, TimeUnit.SECONDS)
                    .retryOnConnectionFailure(true)
                    .build();
        }
        return httpClient;
    }

    public static me.ghui.fruit.Fruit getConverter() {
        if (converter == null) {
            converter = new me.ghui.fruit.Fruit();
        }
        return converter;
    }


    public static JuzimiApi getJuzimiApi() {
        initJuzimiApi();
        return juzimiApi;
    }

    public static PictureApi getWufazhuceApi() {
        initWufazhuceApi();
        return wufazhuceApi;
    }
}
