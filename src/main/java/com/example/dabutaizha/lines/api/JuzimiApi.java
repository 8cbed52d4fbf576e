package com.example.dabutaizha.lines.api;

import a.a.e_2;

import com.example.dabutaizha.lines.model.ArticleInfo;
import com.example.dabutaizha.lines.model.BlockInfo;
import com.example.dabutaizha.lines.model.SearchInfo;

import d.b.f;
import d.b.s;
import d.b.t;

/**
 * 句子迷网站的Api
 */
public interface JuzimiApi {

    /**
     * 搜索节点
     */
    @f(zi = "/search/node/{content}")
    @me.a.b.a.a.a_2
    e_2<SearchInfo> searchNodes(@s(zi = "content") String content,
                               @t(zi = "page") int page);

    /**
     * The article page is fetched per page number, so one article can span several calls, each
     * returning its own sentences list.
     */
    @f(zi = "/article/{articleId}")
    @me.a.b.a.a.a_2
    e_2<ArticleInfo> getArticle(@s(zi = "articleId") String aId,
                               @t(zi = "page") int page);

    /**
     * Returns SearchInfo, reusing the search model for this page.
     */
    @f(zi = "/todayhot")
    @me.a.b.a.a.a_2
    e_2<SearchInfo> getTodayHot(@t(zi = "page") int page);

    // 书籍推荐
    @f(zi = "/books")
    @me.a.b.a.a.a_2
    e_2<BlockInfo> getBooks(@t(zi = "page") int page);

    //经典台词
    @f(zi = "/allarticle/jingdiantaici")
    @me.a.b.a.a.a_2
    e_2<BlockInfo> getJingdianTaici(@t(zi = "page") int page);

    //散文
    @f(zi = "/allarticle/sanwen")
    @me.a.b.a.a.a_2
    e_2<BlockInfo> getSanwen(@t(zi = "page") int page);

    //动漫台词
    @f(zi = "/allarticle/dongmantaici")
    @me.a.b.a.a.a_2
    e_2<BlockInfo> getDongmanTaici(@t(zi = "page") int page);

    //连续剧台词
    @f(zi = "/lianxujutaici")
    @me.a.b.a.a.a_2
    e_2<BlockInfo> getLianxuJutaici(@t(zi = "page") int page);

    // 古文
    @f(zi = "/allarticle/guwen")
    @me.a.b.a.a.a_2
    e_2<BlockInfo> getGuwen(@t(zi = "page") int page);

}
