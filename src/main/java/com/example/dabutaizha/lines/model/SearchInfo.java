/*
 * Models a page of sentences, used for both search results and the daily hot list, with one
 * SentencesItem per phpcode block. Each item's fields are read from links and blocks inside that
 * block. ArticleInfo reuses SentencesItem for its own sentence list.
 */
package com.example.dabutaizha.lines.model;

import java.util.List;

public class SearchInfo extends BaseInfo {

    @me.ghui.fruit.annotations.Pick(value = "div.views-field-phpcode")
    private List<SentencesItem> sentencesItems; // 句子内容

    /**
     * Not tied to one page: any block with this markup can be read into it, which is why
     * ArticleInfo shares it.
     */
    public static class SentencesItem {

        @me.ghui.fruit.annotations.Pick(value = "a.xlistju")
        private String content; // 句子

        @me.ghui.fruit.annotations.Pick(value = "div.xqjulistwafo > a")
        private String writer;  //作签者

        @me.ghui.fruit.annotations.Pick(value = "span.views-field-field-oriarticle-value > a")
        private String article; // 句子出自

        /**
         * Kept as the link's text rather than a number, so a caller that needs a count must parse
         * it; the same holds for commentCount.
         */
        @me.ghui.fruit.annotations.Pick(value = "div.views-field-ops > a")
        private String like;    // 喜欢人数

        @me.ghui.fruit.annotations.Pick(value = "div.views-field-comment-count > a")
        private String commentCount;    // 评论人数

        @me.ghui.fruit.annotations.Pick(value = "div.views-field-xqname > a")
        private String publisher;   // 发布人

        public String getContent() {
            return content;
        }

        public String getWriter() {
            return writer;
        }

        public String getArticle() {
            return article;
        }

        public String getLike() {
            return like;
        }

        public String getCommentCount() {
            return commentCount;
        }

        public String getPublisher() {
            return publisher;
        }

        /**
         * Ends each field with a newline, so the output spans several lines.
         */
        @Override
        public String toString() {
            return "SentencesItem{" +
                    "content='" + content + '\n' +
                    ", writer='" + writer + '\n' +
                    ", article='" + article + '\n' +
                    ", like='" + like + '\n' +
                    ", commentCount='" + commentCount + '\n' +
                    ", publisher='" + publisher + '\n' +
                    '}';
        }
    }

    public List<SentencesItem> getSentencesItems() {
        return sentencesItems;
    }

    @Override
    public String toString() {
        return "SearchInfo{" +
                "sentencesItems=" + sentencesItems +
                '}';
    }
}
