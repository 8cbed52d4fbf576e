/*
 * Models a category page as two lists scraped independently: article summaries from the phpcode
 * blocks and cover images from the tid blocks. Nothing here ties the two lists to each other, so
 * their lengths and order come only from the page. BlockInfoItem holds one entry from each list.
 * The link getters add the scheme or host that the page leaves out.
 */
package com.example.dabutaizha.lines.model;

import java.util.List;

public class BlockInfo extends BaseInfo {

    @me.ghui.fruit.annotations.Pick(value = "div.views-field-phpcode")
    private List<BlockItemContent> itemsContent;   // 文章内容

    @me.ghui.fruit.annotations.Pick(value = "div.views-field-tid")
    private List<BlockItemPage> itemsPage; //标题图片

    public static class BlockItemPage {

        /**
         * Takes the src attribute of the image inside the block's link rather than any text.
         */
        @me.ghui.fruit.annotations.Pick(value = "div.views-field-tid > a > img", attr = "src")
        private String titlePageUrl;    // 标题页面总的url

        /**
         * Adds only the scheme to a scheme-relative src.
         */
        public String getTitlePageUrl() {
            return "http:" + titlePageUrl;
        }

        @Override
        public String toString() {
            return "BlockItemPage{" +
                    "titlePageUrl='" + getTitlePageUrl() + '\'' +
                    '}';
        }
    }

    public static class BlockItemContent {

        @me.ghui.fruit.annotations.Pick(value = "span.xqallarticletilelinkspan > a")
        private String title;   // 标题名

        @me.ghui.fruit.annotations.Pick(value = "div.views-field-phpcode > a")
        private String author;  // 作者

        @me.ghui.fruit.annotations.Pick(value = "div.xqagepawirdesc")
        private String content; // 内容摘要

        /**
         * Stores the raw relative href. getHyperLink adds the host, but toString prints this raw
         * value.
         */
        @me.ghui.fruit.annotations.Pick(value = "div.xqagepawirdesclink > a", attr = "href")
        private String hyperLink;   // 连接

        public String getTitle() {
            return title;
        }

        public String getAuthor() {
            return author;
        }

        public String getContent() {
            return content;
        }

        /**
         * Prefixes the site host to the relative href.
         */
        public String getHyperLink() {
            return "http://www.juzimi.com" + hyperLink;
        }

        @Override
        public String toString() {
            return "BlockItemContent{" +
                    "title='" + title + '\'' +
                    ", author='" + author + '\'' +
                    ", content='" + content + '\'' +
                    ", hyperLink='" + hyperLink + '\'' +
                    '}';
        }
    }

    public List<BlockItemPage> getItemsPage() {
        return itemsPage;
    }

    public List<BlockItemContent> getItemsContent() {
        return itemsContent;
    }

    @Override
    public String toString() {
        return "BlockInfo{" +
                "itemsPage=" + itemsPage +
                "\n, itemsContent=" + itemsContent +
                '}';
    }
}
