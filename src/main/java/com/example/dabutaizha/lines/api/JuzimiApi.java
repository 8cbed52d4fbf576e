/*
 * Declares the site's page requests, each returning an Observable whose HTML body the Fruit
 * converter turns into a model; the @Html mark is what selects that converter. Paged lists take
 * the page number as a query parameter. Pages listing sentences map to SearchInfo, while category
 * pages listing articles map to BlockInfo. Retrofit URL-encodes values bound with @Path, so search
 * text containing spaces or Chinese characters is escaped before the request is sent.
 */
package com.example.dabutaizha.lines.api;

import io.reactivex.Observable;

import com.example.dabutaizha.lines.model.ArticleInfo;
import com.example.dabutaizha.lines.model.BlockInfo;
import com.example.dabutaizha.lines.model.SearchInfo;

import retrofit2.http.GET;
import retrofit2.http.Path;
import retrofit2.http.Query;

/**
 * 句子迷网站的Api
 */
public interface JuzimiApi {

    /**
     * 搜索节点
     */
    @GET(value = "/search/node/{content}")
    @me.ghui.retrofit.converter.annotations.Html
    Observable<SearchInfo> searchNodes(@Path(value = "content") String content,
                               @Query(value = "page") int page);

    /**
     * Fetches one article by id as ArticleInfo, and page selects which page of its sentences is
     * returned.
     */
    @GET(value = "/article/{articleId}")
    @me.ghui.retrofit.converter.annotations.Html
    Observable<ArticleInfo> getArticle(@Path(value = "articleId") String aId,
                               @Query(value = "page") int page);

    /**
     * Uses the same sentence-list model as search results.
     */
    @GET(value = "/todayhot")
    @me.ghui.retrofit.converter.annotations.Html
    Observable<SearchInfo> getTodayHot(@Query(value = "page") int page);

    // 书籍推荐
    @GET(value = "/books")
    @me.ghui.retrofit.converter.annotations.Html
    Observable<BlockInfo> getBooks(@Query(value = "page") int page);

    //经典台词
    @GET(value = "/allarticle/jingdiantaici")
    @me.ghui.retrofit.converter.annotations.Html
    Observable<BlockInfo> getJingdianTaici(@Query(value = "page") int page);

    //散文
    @GET(value = "/allarticle/sanwen")
    @me.ghui.retrofit.converter.annotations.Html
    Observable<BlockInfo> getSanwen(@Query(value = "page") int page);

    //动漫台词
    @GET(value = "/allarticle/dongmantaici")
    @me.ghui.retrofit.converter.annotations.Html
    Observable<BlockInfo> getDongmanTaici(@Query(value = "page") int page);

    //连续剧台词
    @GET(value = "/lianxujutaici")
    @me.ghui.retrofit.converter.annotations.Html
    Observable<BlockInfo> getLianxuJutaici(@Query(value = "page") int page);

    // 古文
    @GET(value = "/allarticle/guwen")
    @me.ghui.retrofit.converter.annotations.Html
    Observable<BlockInfo> getGuwen(@Query(value = "page") int page);

}
