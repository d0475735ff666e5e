/*
 * Holds one event photo record as Gson maps it from JSON, linking a photo id to an event id and a
 * photolinks string.
 */
package com.example.komal.school.models;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class EventImagesModel implements Serializable {

    /**
     * Only photoid is numeric; the event and company ids arrive as text, so any match against
     * EventModel's cid must compare strings.
     */
    @SerializedName("photoid")
    public Integer photoid;
    @SerializedName("pcompid")
    public String pcompid;
    @SerializedName("eventid")
    public String eventid;
    @SerializedName("photolinks")
    public String photolinks;

    /**
     * All four fields are set here; the class has no other constructor.
     */
    public EventImagesModel(Integer photoid, String pcompid, String eventid, String photolinks) {
        this.photoid = photoid;
        this.pcompid = pcompid;
        this.eventid = eventid;
        this.photolinks = photolinks;
    }

    public Integer getPhotoid() {
        return photoid;
    }

    public void setPhotoid(Integer photoid) {
        this.photoid = photoid;
    }

    public String getPcompid() {
        return pcompid;
    }

    public void setPcompid(String pcompid) {
        this.pcompid = pcompid;
    }

    public String getEventid() {
        return eventid;
    }

    public void setEventid(String eventid) {
        this.eventid = eventid;
    }

    public String getPhotolinks() {
        return photolinks;
    }

    public void setPhotolinks(String photolinks) {
        this.photolinks = photolinks;
    }
}
