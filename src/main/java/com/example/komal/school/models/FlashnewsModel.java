/*
 * Holds one flash-news item as Gson maps it from JSON: an id, the news text, a link string and a
 * creation time kept as text.
 */
package com.example.komal.school.models;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class FlashnewsModel implements Serializable {

    @SerializedName("id")
    public Integer id;
    @SerializedName("newstext")
    public String newstext;
    @SerializedName("link")
    public String link;
    /**
     * createdat is stored as the server sends it; nothing here parses it into a date.
     */
    @SerializedName("createdat")
    public String createdat;

    /**
     * Every field is set here; there is no empty constructor.
     */
    public FlashnewsModel(Integer id, String newstext, String link, String createdat) {
        this.id = id;
        this.newstext = newstext;
        this.link = link;
        this.createdat = createdat;
    }

    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public String getNewstext() {
        return newstext;
    }

    public void setNewstext(String newstext) {
        this.newstext = newstext;
    }

    public String getLink() {
        return link;
    }

    public void setLink(String link) {
        this.link = link;
    }

    public String getCreatedat() {
        return createdat;
    }

    public void setCreatedat(String createdat) {
        this.createdat = createdat;
    }
}
