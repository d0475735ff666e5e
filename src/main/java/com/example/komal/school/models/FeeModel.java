/*
 * Holds one fee transaction as Gson maps it from JSON, with ids, dates, fee heads, concession,
 * payment and balance details, and orders records by their date. Amounts and most ids arrive as
 * text exactly as the server writes them, so any arithmetic must parse them first. compareTo turns
 * each date string into a Date through the private when helper using DATE_FORMAT, so sorting a
 * list puts earlier fees first and undated ones last.
 */
package com.example.komal.school.models;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * Comparable on the parsed date lets a list of fees be sorted by time without a separate
 * comparator.
 */
public class FeeModel implements Serializable, Comparable<FeeModel> {

    /**
     * companyid and voucherid are boxed Integers, left null when the JSON lacks them; every other
     * annotated field is a String.
     */
    @SerializedName("companyid")
    public Integer companyid;
    @SerializedName("voucherid")
    public Integer voucherid;
    @SerializedName("date")
    public String date;
    @SerializedName("transactiontype")
    public String transactiontype;
    @SerializedName("recno")
    public String recno;
    @SerializedName("accountid")
    public String accountid;
    @SerializedName("name")
    public String name;
    @SerializedName("admissionno")
    public String admissionno;
    @SerializedName("formonth")
    public String formonth;
    @SerializedName("feeshead")
    public String feeshead;
    /**
     * The amount fields are Strings, so "1200" and "1200.00" are both kept as sent and differ when
     * compared as text.
     */
    @SerializedName("feesheadvalue")
    public String feesheadvalue;
    @SerializedName("totalfees")
    public String totalfees;
    @SerializedName("latefees")
    public String latefees;
    @SerializedName("concessionamt")
    public String concessionamt;
    @SerializedName("concessionrate")
    public String concessionrate;
    @SerializedName("netfees")
    public String netfees;
    @SerializedName("reason")
    public String reason;
    @SerializedName("paymentmode")
    public String paymentmode;
    @SerializedName("bank")
    public String bank;
    @SerializedName("chqno")
    public String chqno;
    /**
     * chqdt is a second date string that compareTo never reads; only date decides the order.
     */
    @SerializedName("chqdt")
    public String chqdt;
    @SerializedName("months")
    public String months;
    @SerializedName("receiptamt")
    public String receiptamt;
    @SerializedName("totalamt")
    public String totalamt;
    /**
     * balanceamt and oldbalance are separate text values; nothing here derives one from the other
     * or from totalamt and receiptamt.
     */
    @SerializedName("balanceamt")
    public String balanceamt;
    @SerializedName("oldbalance")
    public String oldbalance;
    @SerializedName("username")
    public String username;
    @SerializedName("rollno")
    public String rollno;
    @SerializedName("transactionid")
    public String transactionid;
    /**
     * studentid has no SerializedName, so Gson maps it by its field name, and the full constructor
     * leaves it null.
     */
    public Integer studentid;

    /** How the server writes a fee's date, for example "03/15/2023 02:30:00 PM". */
    public static final String DATE_FORMAT = "MM/dd/yyyy hh:mm:ss a";

    /**
     * Sets only studentid; every server field stays null, including date, which then makes the
     * record sort last in compareTo.
     */
    public FeeModel(Integer studentid) {
        this.studentid = studentid;
    }

    /**
     * Builds a record with every field null, to be filled later through the setters.
     */
    public FeeModel() {
    }

    public Integer getStudentid() {
        return studentid;
    }

    public void setStudentid(Integer studentid) {
        this.studentid = studentid;
    }

    /**
     * Takes every server field in declaration order except studentid, which stays null.
     */
    public FeeModel(Integer companyid, Integer voucherid, String date, String transactiontype, String recno, String accountid, String name, String admissionno, String formonth, String feeshead, String feesheadvalue, String totalfees, String latefees, String concessionamt, String concessionrate, String netfees, String reason, String paymentmode, String bank, String chqno, String chqdt, String months, String receiptamt, String totalamt, String balanceamt, String oldbalance, String username, String rollno, String transactionid) {
        this.companyid = companyid;
        this.voucherid = voucherid;
        this.date = date;
        this.transactiontype = transactiontype;
        this.recno = recno;
        this.accountid = accountid;
        this.name = name;
        this.admissionno = admissionno;
        this.formonth = formonth;
        this.feeshead = feeshead;
        this.feesheadvalue = feesheadvalue;
        this.totalfees = totalfees;
        this.latefees = latefees;
        this.concessionamt = concessionamt;
        this.concessionrate = concessionrate;
        this.netfees = netfees;
        this.reason = reason;
        this.paymentmode = paymentmode;
        this.bank = bank;
        this.chqno = chqno;
        this.chqdt = chqdt;
        this.months = months;
        this.receiptamt = receiptamt;
        this.totalamt = totalamt;
        this.balanceamt = balanceamt;
        this.oldbalance = oldbalance;
        this.username = username;
        this.rollno = rollno;
        this.transactionid = transactionid;
    }

    public Integer getCompanyid() {
        return companyid;
    }

    public void setCompanyid(Integer companyid) {
        this.companyid = companyid;
    }

    public Integer getVoucherid() {
        return voucherid;
    }

    public void setVoucherid(Integer voucherid) {
        this.voucherid = voucherid;
    }

    /**
     * Returns the raw server text; compareTo parses it, this getter does not.
     */
    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public String getTransactiontype() {
        return transactiontype;
    }

    public void setTransactiontype(String transactiontype) {
        this.transactiontype = transactiontype;
    }

    public String getRecno() {
        return recno;
    }

    public void setRecno(String recno) {
        this.recno = recno;
    }

    public String getAccountid() {
        return accountid;
    }

    public void setAccountid(String accountid) {
        this.accountid = accountid;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getAdmissionno() {
        return admissionno;
    }

    public void setAdmissionno(String admissionno) {
        this.admissionno = admissionno;
    }

    public String getFormonth() {
        return formonth;
    }

    public void setFormonth(String formonth) {
        this.formonth = formonth;
    }

    public String getFeeshead() {
        return feeshead;
    }

    public void setFeeshead(String feeshead) {
        this.feeshead = feeshead;
    }

    public String getFeesheadvalue() {
        return feesheadvalue;
    }

    public void setFeesheadvalue(String feesheadvalue) {
        this.feesheadvalue = feesheadvalue;
    }

    public String getTotalfees() {
        return totalfees;
    }

    public void setTotalfees(String totalfees) {
        this.totalfees = totalfees;
    }

    public String getLatefees() {
        return latefees;
    }

    public void setLatefees(String latefees) {
        this.latefees = latefees;
    }

    public String getConcessionamt() {
        return concessionamt;
    }

    public void setConcessionamt(String concessionamt) {
        this.concessionamt = concessionamt;
    }

    public String getConcessionrate() {
        return concessionrate;
    }

    public void setConcessionrate(String concessionrate) {
        this.concessionrate = concessionrate;
    }

    public String getNetfees() {
        return netfees;
    }

    public void setNetfees(String netfees) {
        this.netfees = netfees;
    }

    public String getReason() {
        return reason;
    }

    public void setReason(String reason) {
        this.reason = reason;
    }

    public String getPaymentmode() {
        return paymentmode;
    }

    public void setPaymentmode(String paymentmode) {
        this.paymentmode = paymentmode;
    }

    public String getBank() {
        return bank;
    }

    public void setBank(String bank) {
        this.bank = bank;
    }

    public String getChqno() {
        return chqno;
    }

    public void setChqno(String chqno) {
        this.chqno = chqno;
    }

    public String getChqdt() {
        return chqdt;
    }

    public void setChqdt(String chqdt) {
        this.chqdt = chqdt;
    }

    public String getMonths() {
        return months;
    }

    public void setMonths(String months) {
        this.months = months;
    }

    public String getReceiptamt() {
        return receiptamt;
    }

    public void setReceiptamt(String receiptamt) {
        this.receiptamt = receiptamt;
    }

    public String getTotalamt() {
        return totalamt;
    }

    public void setTotalamt(String totalamt) {
        this.totalamt = totalamt;
    }

    public String getBalanceamt() {
        return balanceamt;
    }

    public void setBalanceamt(String balanceamt) {
        this.balanceamt = balanceamt;
    }

    public String getOldbalance() {
        return oldbalance;
    }

    public void setOldbalance(String oldbalance) {
        this.oldbalance = oldbalance;
    }

    public String getUsername() {
        return username;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public String getRollno() {
        return rollno;
    }

    public void setRollno(String rollno) {
        this.rollno = rollno;
    }

    public String getTransactionid() {
        return transactionid;
    }

    public void setTransactionid(String transactionid) {
        this.transactionid = transactionid;
    }

    /**
     * Returns a negative number when this fee's date is earlier than the other's and a positive
     * one when later. Two fees on the same date and second compare as 0, so a stable sort such as
     * Collections.sort keeps their existing relative order.
     */
    @Override
    public int compareTo(FeeModel feeModel) {
        // A missing or unreadable date sorts after every dated record, so the order stays
        // consistent and sorting does not throw.
        Date mine = when(getDate()), theirs = when(feeModel.getDate());
        // For example, this fee undated and the other dated gives 1, so this one goes after; this
        // one dated and the other undated gives -1; both undated gives 0.
        if (mine == null || theirs == null) {
            return mine == null ? (theirs == null ? 0 : 1) : -1;
        }
        // Dates compare as days, not as MM/dd/yyyy strings, so January follows the December before.
        return mine.compareTo(theirs);
    }

    /**
     * Parses with a new SimpleDateFormat on every call, so no formatter state is shared between
     * calls, at the cost of one object per date parsed.
     */
    private static Date when(String date) {
        try {
            // A time of 02:30:00 PM is read as 14:30 because hh is a 12-hour field paired with the
            // a marker. The formatter is lenient by default, so an out-of-range month such as 13
            // rolls into the next year instead of failing, while text that does not fit the
            // pattern throws.
            return new SimpleDateFormat(DATE_FORMAT).parse(date);
        } catch (Exception e) {
            // Any failure, a null date string included, since parse throws on it, ends here and
            // returns null so compareTo can sort the record last.
            return null;
        }
    }
}
