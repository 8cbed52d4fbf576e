/*
 * Requests the picture site's root page and parses it into PictureInfo through the HTML converter.
 */
package com.example.dabutaizha.lines.api;

import io.reactivex.Observable;

import com.example.dabutaizha.lines.model.PictureInfo;

import retrofit2.http.GET;

public interface PictureApi {

    @GET(value = "/")
    @me.ghui.retrofit.converter.annotations.Html
    Observable<PictureInfo> getPictureInfo();
}
