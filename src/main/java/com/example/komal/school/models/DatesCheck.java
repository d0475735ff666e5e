/*
 * Pairs a calendar date with an attendance string; it has no JSON annotations, so instances are
 * built in code through its one constructor and changed through its setters.
 */
package com.example.komal.school.models;

import java.util.Date;

public class DatesCheck {
    Date disabledates;
    String attendance;

    public DatesCheck(Date disabledates, String attendance) {
        this.disabledates = disabledates;
        this.attendance = attendance;
    }

    public Date getDisabledates() {
        return disabledates;
    }

    public void setDisabledates(Date disabledates) {
        this.disabledates = disabledates;
    }

    public String getAttendance() {
        return attendance;
    }

    public void setAttendance(String attendance) {
        this.attendance = attendance;
    }



}
