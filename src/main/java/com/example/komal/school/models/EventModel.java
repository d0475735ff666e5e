/*
 * Holds one event category as Gson maps it from JSON: its id, a company id, a name and an image.
 * Two constructors cover different uses, one holding only the image and the other the id, company
 * id and name.
 */
package com.example.komal.school.models;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class EventModel implements Serializable {

    @SerializedName("cid")
    public String cid;
    @SerializedName("ecompid")
    public String ecompid;
    @SerializedName("category_name")
    public String category_name;
    @SerializedName("category_image")
    public String category_image;

    /**
     * Leaves cid, ecompid and category_name null; only the image is set.
     */
    public EventModel(String category_image) {
        this.category_image = category_image;
    }

    public String getCategory_image() {
        return category_image;
    }

    public void setCategory_image(String category_image) {
        this.category_image = category_image;
    }

    /**
     * category_image stays null with this constructor, so no instance built in code holds all four
     * fields.
     */
    public EventModel(String cid, String ecompid, String category_name) {
        this.cid = cid;
        this.ecompid = ecompid;
        this.category_name = category_name;
    }

    public String getCid() {
        return cid;
    }

    public void setCid(String cid) {
        this.cid = cid;
    }

    public String getEcompid() {
        return ecompid;
    }

    public void setEcompid(String ecompid) {
        this.ecompid = ecompid;
    }

    public String getCategory_name() {
        return category_name;
    }

    public void setCategory_name(String category_name) {
        this.category_name = category_name;
    }
}
