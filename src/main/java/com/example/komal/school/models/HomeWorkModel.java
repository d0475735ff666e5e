/*
 * Holds one homework or message record read from JSON by Gson, whose @SerializedName keys match
 * the field names exactly, so a renamed field still maps to its JSON key. Every field is public
 * and also has a getter and setter, so code may read or change a record either way and both see
 * the same value. Implementing Serializable lets a whole record be written with Java
 * serialization.
 */
package com.example.komal.school.models;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class HomeWorkModel implements Serializable {

    @SerializedName("autonum")
    public Integer autonum;
    /**
     * Numeric ids arrive as Double, so a JSON value such as 12 reads back as 12.0, and callers
     * needing an integer id must convert it.
     */
    @SerializedName("accountid")
    public Double accountid;
    @SerializedName("companyid")
    public Double companyid;
    /**
     * The entry date is kept as the raw text from JSON; nothing here parses or checks its format.
     */
    @SerializedName("entrydate")
    public String entrydate;
    @SerializedName("msgtype")
    public String msgtype;
    @SerializedName("msg")
    public String msg;
    @SerializedName("imageurl")
    public String imageurl;
    @SerializedName("desc")
    public String desc;

    /**
     * Gson does not run this constructor when deserializing because the class has no no-argument
     * constructor, so JSON keys that are absent leave their fields null.
     */
    public HomeWorkModel(Integer autonum, Double accountid, Double companyid, String entrydate, String msgtype, String msg, String imageurl, String desc) {
        this.autonum = autonum;
        this.accountid = accountid;
        this.companyid = companyid;
        this.entrydate = entrydate;
        this.msgtype = msgtype;
        this.msg = msg;
        this.imageurl = imageurl;
        this.desc = desc;
    }

    public Integer getAutonum() {
        return autonum;
    }

    public void setAutonum(Integer autonum) {
        this.autonum = autonum;
    }

    public Double getAccountid() {
        return accountid;
    }

    public void setAccountid(Double accountid) {
        this.accountid = accountid;
    }

    public Double getCompanyid() {
        return companyid;
    }

    public void setCompanyid(Double companyid) {
        this.companyid = companyid;
    }

    public String getEntrydate() {
        return entrydate;
    }

    public void setEntrydate(String entrydate) {
        this.entrydate = entrydate;
    }

    public String getMsgtype() {
        return msgtype;
    }

    public void setMsgtype(String msgtype) {
        this.msgtype = msgtype;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public String getImageurl() {
        return imageurl;
    }

    public void setImageurl(String imageurl) {
        this.imageurl = imageurl;
    }

    public String getDesc() {
        return desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }
}
