package com.example.dabutaizha.lines.model;

import java.util.List;

public class PictureInfo  extends BaseInfo {

    @me.a.a.a.a_2(zi = "div.item")
    @me.a.b.a.a.a_2
    private List<PictureItem> pictureItems;

    /**
     * Holds one URL per item.
     */
    public static class PictureItem {

        @me.a.a.a.a_2(zi = "img.fp-one-imagen", zj = "src")
        private String pictureUrl;    // 图片

        /**
         * Returned exactly as stored, with no "http:" prefix, unlike the title image getters in
         * ArticleInfo and BlockInfo.
         */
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
