/*
 * Holds the title, author, intro and link shown for one open-source entry. It is filled only
 * through its setters, because it has no parsing annotations and no Parcelable support. Every
 * field starts null, and each getter returns the stored value unchanged; unlike the scraped
 * models, no prefix is added to the link. toString prints the raw fields.
 */
package com.example.dabutaizha.lines.model;

public class OpenSourceInfo {

    private String openSourceTitle;
    private String openSourceAuthor;
    private String openSourceIntro;
    private String openSourceLink;

    public String getOpenSourceTitle() {
        return openSourceTitle;
    }

    public void setOpenSourceTitle(String openSourceTitle) {
        this.openSourceTitle = openSourceTitle;
    }

    public String getOpenSourceAuthor() {
        return openSourceAuthor;
    }

    public void setOpenSourceAuthor(String openSourceAuthor) {
        this.openSourceAuthor = openSourceAuthor;
    }

    public String getOpenSourceIntro() {
        return openSourceIntro;
    }

    public void setOpenSourceIntro(String openSourceIntro) {
        this.openSourceIntro = openSourceIntro;
    }

    public String getOpenSourceLink() {
        return openSourceLink;
    }

    public void setOpenSourceLink(String openSourceLink) {
        this.openSourceLink = openSourceLink;
    }

    @Override
    public String toString() {
        return "OpenSourceInfo{" +
                "openSourceTitle='" + openSourceTitle + '\'' +
                ", openSourceAuthor='" + openSourceAuthor + '\'' +
                ", openSourceIntro='" + openSourceIntro + '\'' +
                ", openSourceLink='" + openSourceLink + '\'' +
                '}';
    }
}
