/*
 * Holds one bus position record read from JSON by Gson, each field bound to an identical key
 * through @SerializedName. Fields are public and have matching getters and setters over the same
 * state. The class implements Serializable so a record can be written out whole.
 */
package com.example.komal.school.models;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class LocationModel implements Serializable {

    @SerializedName(value = "bus_autoid")
    public Integer bus_autoid;

    /**
     * Unlike HomeWorkModel, companyid here is an Integer, so Gson reads a whole number such as 7
     * but rejects a fractional JSON value such as 7.5.
     */
    @SerializedName(value = "companyid")
    public Integer companyid;

    @SerializedName(value = "bus_otp")
    public Integer bus_otp;

    @SerializedName(value = "busno")
    public Integer busno;

    /**
     * Latitude and longitude are kept as text exactly as received, so a caller must parse them to
     * numbers before doing any arithmetic on them.
     */
    @SerializedName(value = "bus_lati")
    public String bus_lati;

    @SerializedName(value = "bus_longi")
    public String bus_longi;

    @SerializedName(value = "bus_date")
    public String bus_date;

    /**
     * Gson bypasses this constructor because no no-argument one exists, so keys absent from the
     * JSON leave their fields null.
     */
    public LocationModel(Integer bus_autoid, Integer companyid, Integer bus_otp, Integer busno, String bus_lati, String bus_longi, String bus_date) {
        this.bus_autoid = bus_autoid;
        this.companyid = companyid;
        this.bus_otp = bus_otp;
        this.busno = busno;
        this.bus_lati = bus_lati;
        this.bus_longi = bus_longi;
        this.bus_date = bus_date;
    }

    public Integer getBus_autoid() {
        return bus_autoid;
    }

    public void setBus_autoid(Integer bus_autoid) {
        this.bus_autoid = bus_autoid;
    }

    public Integer getCompanyid() {
        return companyid;
    }

    public void setCompanyid(Integer companyid) {
        this.companyid = companyid;
    }

    public Integer getBus_otp() {
        return bus_otp;
    }

    public void setBus_otp(Integer bus_otp) {
        this.bus_otp = bus_otp;
    }

    public Integer getBusno() {
        return busno;
    }

    public void setBusno(Integer busno) {
        this.busno = busno;
    }

    public String getBus_lati() {
        return bus_lati;
    }

    public void setBus_lati(String bus_lati) {
        this.bus_lati = bus_lati;
    }

    public String getBus_longi() {
        return bus_longi;
    }

    public void setBus_longi(String bus_longi) {
        this.bus_longi = bus_longi;
    }

    public String getBus_date() {
        return bus_date;
    }

    public void setBus_date(String bus_date) {
        this.bus_date = bus_date;
    }
}
