/*
 * Models one article page: its sentence list, cover image, title, author, intro and links to
 * related works. The Fruit converter fills each of these from the CSS selector in its @Pick.
 * Sentences reuse SearchInfo.SentencesItem, so they are read the same way as search results.
 * Getters add the scheme or host that the scraped links leave out, while the stored fields keep
 * the raw page values.
 */
package com.example.dabutaizha.lines.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class ArticleInfo extends BaseInfo {

    @me.ghui.fruit.annotations.Pick(value = "div.views-field-phpcode")
    private List<SearchInfo.SentencesItem> sentences;   // 句子

    /**
     * The class chain matches only a row that is both the first and the last in its view, meaning
     * a view with a single row. attr makes the converter take the image's src attribute instead of
     * its text.
     */
    @me.ghui.fruit.annotations.Pick(value = "div.views-row.views-row-1.views-row-odd.views-row-first.views-row-last > " +
            "div.views-field-tid > " +
            "img", attr = "src")
    private String titlePageUrl;    // 标题图片url

    @me.ghui.fruit.annotations.Pick(value = "div.views-row.views-row-1.views-row-odd.views-row-first.views-row-last > " +
            "div.views-field-name >" +
            " strong")
    private String title;

    @me.ghui.fruit.annotations.Pick(value = "div.views-row.views-row-1.views-row-odd.views-row-first.views-row-last > " +
            "div.views-field-phpcode-1 >" +
            " a")
    private String author;

    @me.ghui.fruit.annotations.Pick(value = "div.wridesccon")
    private String intro;

    @me.ghui.fruit.annotations.Pick(value = "span.xqwridesczuopinlinkspan > a")
    private List<RelatedWork> relatedWorks;

    public static class RelatedWork implements Parcelable {

        /**
         * Reads from each link matched by the relatedWorks selector: its text here and its href in
         * the next field.
         */
        @me.ghui.fruit.annotations.Pick
        private String relatedWorkTitle;  // 相关作品标题

        @me.ghui.fruit.annotations.Pick(attr = "href")
        private String relatedWorkLink;   // 相关作品链接

        public String getRelatedWorkTitle() {
            return relatedWorkTitle;
        }

        public void setRelatedWorkTitle(String relatedWorkTitle) {
            this.relatedWorkTitle = relatedWorkTitle;
        }

        /**
         * Prepends the site host to the stored relative href, so a stored /writer/1 becomes the
         * host followed by /writer/1.
         */
        public String getRelatedWorkLink() {
            return "http://www.juzimi.com" + relatedWorkLink;
        }

        public void setRelatedWorkLink(String relatedWorkLink) {
            this.relatedWorkLink = relatedWorkLink;
        }

        @Override
        public String toString() {
            return "RelatedWork{" +
                    "relatedWorkTitle='" + relatedWorkTitle + '\'' +
                    ", relatedWorkLink='" + getRelatedWorkLink() + '\'' +
                    '}';
        }

        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * Writes the raw href, not the prefixed one, so the host is added only once after the
         * object is read back. createFromParcel must read the two strings in this same order.
         */
        @Override
        public void writeToParcel(Parcel parcel, int i) {
            parcel.writeString(relatedWorkTitle);
            parcel.writeString(relatedWorkLink);
        }

        public static final Creator<RelatedWork> CREATOR = new Creator<RelatedWork>() {
            @Override
            public RelatedWork createFromParcel(Parcel parcel) {
                RelatedWork relatedWork = new RelatedWork();
                relatedWork.setRelatedWorkTitle(parcel.readString());
                relatedWork.setRelatedWorkLink(parcel.readString());
                return relatedWork;
            }

            @Override
            public RelatedWork[] newArray(int i) {
                return new RelatedWork[i];
            }
        };
    }

    public List<SearchInfo.SentencesItem> getSentences() {
        return sentences;
    }

    /**
     * Adds only the scheme, which completes a scheme-relative src that starts with two slashes.
     */
    public String getTitlePageUrl() {
        return "http:" + titlePageUrl;
    }

    public List<RelatedWork> getRelatedWorks() {
        return relatedWorks;
    }

    public String getIntro() {
        return intro;
    }

    @Override
    public String toString() {
        return "ArticleInfo{" +
                "sentencesItems=" + sentences +
                ", titlePageUrl='" + getTitlePageUrl() + '\'' +
                ", title='" + title + '\'' +
                ", author='" + author + '\'' +
                ", relatedWorks=" + relatedWorks +
                ", intro='" + intro + '\'' +
                '}';
    }
}
