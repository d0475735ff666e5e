/*
 * One student record as the server's JSON sends it. Gson matches each field to the key named in
 * its SerializedName, and SharedPrefs stores the same object after login. Screens read it through
 * the getters to build requests and topic names. The ids are boxed Integers, so they stay null
 * when a key is absent. The setters only assign the value.
 */
package com.example.komal.school.models;

import com.google.gson.annotations.SerializedName;

/**
 * One student as the server sends it and SharedPrefs stores it; the class is kept in setclass.
 */
public class User {

    /**
     * Sent with nearly every request and used as the prefix of two of the messaging topic names.
     */
    @SerializedName("companyid")
    public Integer companyid;

    @SerializedName("email")
    public String email;

    /**
     * LoginActivity treats a stored nonzero value as already logged in; it is also part of the
     * per-student topic name.
     */
    @SerializedName("studentid")
    public Integer studentid;

    /**
     * Sent with the homework and time table requests.
     */
    @SerializedName("admissionno")
    public String admissionno;

    /**
     * Sent with leave and suggestion requests.
     */
    @SerializedName("name")
    public String name;

    @SerializedName("gender")
    public String gender;

    /**
     * The student's class; it is sent with list, leave and suggestion requests and joined into the
     * class topic name.
     */
    @SerializedName("setclass")
    public String setclass;

    /**
     * Joined after setclass in the class topic name and sent with homework and time table
     * requests.
     */
    @SerializedName("section")
    public String section;

    @SerializedName("category")
    public String category;

    @SerializedName("route")
    public String route;

    /**
     * The only value besides companyid that MapsActivity sends to look up the bus location.
     */
    @SerializedName("busno")
    public String busno;

    @SerializedName("caste")
    public String caste;

    @SerializedName("house")
    public String house;

    @SerializedName("address1")
    public String address1;

    @SerializedName("address2")
    public String address2;

    @SerializedName("city")
    public String city;

    /**
     * Sent with leave and suggestion requests.
     */
    @SerializedName("contactno")
    public String contactno;

    @SerializedName("admissiondate")
    public String admissiondate;

    @SerializedName("fathername")
    public String fathername;

    @SerializedName("mothername")
    public String mothername;

    /**
     * A no-argument constructor that Gson can use to create instances before filling in the
     * fields.
     */
    public User() {
    }

    public Integer getCompanyid() {
        return companyid;
    }

    public void setCompanyid(Integer companyid) {
        this.companyid = companyid;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public Integer getStudentid() {
        return studentid;
    }

    public void setStudentid(Integer studentid) {
        this.studentid = studentid;
    }

    public String getAdmissionno() {
        return admissionno;
    }

    public void setAdmissionno(String admissionno) {
        this.admissionno = admissionno;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getGender() {
        return gender;
    }

    public void setGender(String gender) {
        this.gender = gender;
    }

    public String getSetclass() {
        return setclass;
    }

    public void setSetclass(String setclass) {
        this.setclass = setclass;
    }

    public String getSection() {
        return section;
    }

    public void setSection(String section) {
        this.section = section;
    }

    public String getCategory() {
        return category;
    }

    public void setCategory(String category) {
        this.category = category;
    }

    public String getRoute() {
        return route;
    }

    public void setRoute(String route) {
        this.route = route;
    }

    public String getBusno() {
        return busno;
    }

    public void setBusno(String busno) {
        this.busno = busno;
    }

    public String getCaste() {
        return caste;
    }

    public void setCaste(String caste) {
        this.caste = caste;
    }

    public String getHouse() {
        return house;
    }

    public void setHouse(String house) {
        this.house = house;
    }

    public String getAddress1() {
        return address1;
    }

    public void setAddress1(String address1) {
        this.address1 = address1;
    }

    public String getAddress2() {
        return address2;
    }

    public void setAddress2(String address2) {
        this.address2 = address2;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getContactno() {
        return contactno;
    }

    public void setContactno(String contactno) {
        this.contactno = contactno;
    }

    public String getAdmissiondate() {
        return admissiondate;
    }

    public void setAdmissiondate(String admissiondate) {
        this.admissiondate = admissiondate;
    }

    public String getFathername() {
        return fathername;
    }

    public void setFathername(String fathername) {
        this.fathername = fathername;
    }

    public String getMothername() {
        return mothername;
    }

    public void setMothername(String mothername) {
        this.mothername = mothername;
    }
}
