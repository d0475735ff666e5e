/*
 * Holds one circular message as Gson maps it from JSON: its number, account and company ids, entry
 * date, message type and text. Unlike the other record types in this package with JSON fields, it
 * does not implement Serializable.
 */
package com.example.komal.school.models;

import com.google.gson.annotations.SerializedName;

public class CircularModel {

    @SerializedName("autonum")
    public Integer autonum;
    /**
     * accountid and companyid are Doubles, so a JSON number such as 12 is held as 12.0 and must be
     * converted before it is compared with Integer ids.
     */
    @SerializedName("accountid")
    public Double accountid;
    @SerializedName("companyid")
    public Double companyid;
    @SerializedName("entrydate")
    public String entrydate;
    @SerializedName("msgtype")
    public String msgtype;
    @SerializedName("msg")
    public String msg;

    /**
     * Every field is set here; with no empty constructor, Gson creates instances without calling
     * one.
     */
    public CircularModel(Integer autonum, Double accountid, Double companyid, String entrydate, String msgtype, String msg) {
        this.autonum = autonum;
        this.accountid = accountid;
        this.companyid = companyid;
        this.entrydate = entrydate;
        this.msgtype = msgtype;
        this.msg = msg;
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
}
