package com.example.dabutaizha.lines.api;

import a.a.e_2;

import com.example.dabutaizha.lines.model.PictureInfo;

import d.b.f;

public interface PictureApi {

    /**
     * Fetches the site root with no parameters.
     */
    @f(zi = "/")
    @me.a.b.a.a.a_2
    e_2<PictureInfo> getPictureInfo();
}
