/*
 * Holds one attendance record as Gson maps it from JSON, each field bound to the JSON key of the
 * same name. A record can be made from a date alone or from every other field, and the public
 * fields can be read directly or through the getters and setters. Implementing Serializable lets
 * whole records travel through Java serialization.
 */
package com.example.komal.school.models;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class AttendanceModel implements Serializable {




    /**
     * attendanceid and companyid are boxed Integers, so they stay null when the JSON omits them;
     * the other ids, accountid included, are kept as text.
     */
    @SerializedName("attendanceid")
    public Integer attendanceid;
    @SerializedName("entrydate")
    public String entrydate;
    @SerializedName("classname")
    public String classname;
    @SerializedName("firstname")
    public String firstname;
    @SerializedName("rollno")
    public String rollno;
    @SerializedName("regnno")
    public String regnno;
    @SerializedName("companyid")
    public Integer companyid;
    @SerializedName("accountid")
    public String accountid;
    @SerializedName("sectionname")
    public String sectionname;
    /**
     * attendancevalue is kept exactly as the server sends it; nothing here checks or converts it.
     */
    @SerializedName("attendancevalue")
    public String attendancevalue;
    /**
     * remarks may be absent from the JSON, in which case the field is left null.
     */
    @SerializedName("remarks")
    public String remarks;
    @SerializedName("studentwiseid")
    public String studentwiseid;

    /**
     * Only entrydate is set here; every other field stays null.
     */
    public AttendanceModel(String entrydate) {
        this.entrydate = entrydate;
    }

    public String getEntrydate() {
        return entrydate;
    }

    public void setEntrydate(String entrydate) {
        this.entrydate = entrydate;
    }

    /**
     * Parameters come in a different order from the fields, companyid first and then attendanceid,
     * so callers must follow this signature rather than the field list. entrydate is left null by
     * this constructor.
     */
    public AttendanceModel(Integer companyid, Integer attendanceid, String classname, String sectionname, String accountid, String rollno, String firstname, String regnno, String attendancevalue, String remarks, String studentwiseid) {
        this.companyid = companyid;
        this.attendanceid = attendanceid;
        this.classname = classname;
        this.sectionname = sectionname;
        this.accountid = accountid;
        this.rollno = rollno;
        this.firstname = firstname;
        this.regnno = regnno;
        this.attendancevalue = attendancevalue;
        this.remarks = remarks;
        this.studentwiseid = studentwiseid;
    }

    public Integer getCompanyid() {
        return companyid;
    }

    public void setCompanyid(Integer companyid) {
        this.companyid = companyid;
    }

    public Integer getAttendanceid() {
        return attendanceid;
    }

    public void setAttendanceid(Integer attendanceid) {
        this.attendanceid = attendanceid;
    }

    public String getClassname() {
        return classname;
    }

    public void setClassname(String classname) {
        this.classname = classname;
    }

    public String getSectionname() {
        return sectionname;
    }

    public void setSectionname(String sectionname) {
        this.sectionname = sectionname;
    }

    public String getAccountid() {
        return accountid;
    }

    public void setAccountid(String accountid) {
        this.accountid = accountid;
    }

    public String getRollno() {
        return rollno;
    }

    public void setRollno(String rollno) {
        this.rollno = rollno;
    }

    public String getFirstname() {
        return firstname;
    }

    public void setFirstname(String firstname) {
        this.firstname = firstname;
    }

    public String getRegnno() {
        return regnno;
    }

    public void setRegnno(String regnno) {
        this.regnno = regnno;
    }

    public String getAttendancevalue() {
        return attendancevalue;
    }

    public void setAttendancevalue(String attendancevalue) {
        this.attendancevalue = attendancevalue;
    }

    public String getRemarks() {
        return remarks;
    }

    public void setRemarks(String remarks) {
        this.remarks = remarks;
    }

    public String getStudentwiseid() {
        return studentwiseid;
    }

    public void setStudentwiseid(String studentwiseid) {
        this.studentwiseid = studentwiseid;
    }
}
