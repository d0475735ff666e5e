/*
 * Holds one news item read from JSON by Gson, with each field bound to an identically named key
 * through @SerializedName. The public fields and their getters and setters share the same state,
 * and Serializable lets a whole item be written out.
 */
package com.example.komal.school.models;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class SliderDataModel implements Serializable {

    @SerializedName(value = "nid")
    public Integer nid;

    /**
     * compid is a String here, whereas the other models store the company id as a number, so
     * comparing ids across models needs a conversion.
     */
    @SerializedName(value = "compid")
    public String compid;

    @SerializedName(value = "newsdescription")
    public String newsdescription;

    @SerializedName(value = "newsheading")
    public String newsheading;

    /**
     * Holds whatever text the JSON supplies; nothing here checks it.
     */
    @SerializedName(value = "newsimage")
    public String newsimage;

    public SliderDataModel(Integer nid, String compid, String newsdescription, String newsheading, String newsimage) {
        this.nid = nid;
        this.compid = compid;
        this.newsdescription = newsdescription;
        this.newsheading = newsheading;
        this.newsimage = newsimage;
    }

    public Integer getNid() {
        return nid;
    }

    public void setNid(Integer nid) {
        this.nid = nid;
    }

    public String getCompid() {
        return compid;
    }

    public void setCompid(String compid) {
        this.compid = compid;
    }

    public String getNewsdescription() {
        return newsdescription;
    }

    public void setNewsdescription(String newsdescription) {
        this.newsdescription = newsdescription;
    }

    public String getNewsheading() {
        return newsheading;
    }

    public void setNewsheading(String newsheading) {
        this.newsheading = newsheading;
    }

    public String getNewsimage() {
        return newsimage;
    }

    public void setNewsimage(String newsimage) {
        this.newsimage = newsimage;
    }
}
