/*
 * Models the picture site's root page as a list of items, one per div.item, each holding the src
 * of its image. Unlike the other models, getPictureUrl returns the scraped src unchanged, with no
 * scheme or host added.
 */
package com.example.dabutaizha.lines.model;

import java.util.List;

public class PictureInfo  extends BaseInfo {

    @me.ghui.fruit.annotations.Pick(value = "div.item")
    @me.ghui.retrofit.converter.annotations.Html
    private List<PictureItem> pictureItems;

    public static class PictureItem {

        @me.ghui.fruit.annotations.Pick(value = "img.fp-one-imagen", attr = "src")
        private String pictureUrl;    // 图片

        public String getPictureUrl() {
            return pictureUrl;
        }

        @Override
        public String toString() {
            return "PictureItem{" +
                    "pictureUrl='" + pictureUrl + '\'' +
                    '}';
        }
    }

    public List<PictureItem> getPictureItems() {
        return pictureItems;
    }

    @Override
    public String toString() {
        return "PictureInfo{" +
                "pictureItems=" + pictureItems +
                '}';
    }
}
