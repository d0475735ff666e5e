/*
 * Wraps one title, fixed at construction because no setter exists.
 */
package com.example.komal.school.models;

public class Syllabus  {

    private String title;

    public String getTitle() {
        return title;
    }

    public Syllabus(String title) {
        this.title = title;
    }
}
