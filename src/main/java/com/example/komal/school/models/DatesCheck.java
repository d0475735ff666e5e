package com.example.komal.school.models;

import java.util.Date;

/**
 * Pairs a calendar date with an attendance string for one day; both may be null, since the
 * constructor checks neither.
 */
public class DatesCheck {
    Date disabledates;
    String attendane;

    public DatesCheck(Date disabledates, String attendane) {
        this.disabledates = disabledates;
        this.attendane = attendane;
    }

    public Date getDisabledates() {
        return disabledates;
    }

    public void setDisabledates(Date disabledates) {
        this.disabledates = disabledates;
    }

    public String getAttendane() {
        return attendane;
    }

    public void setAttendane(String attendane) {
        this.attendane = attendane;
    }



}
