/*
 * Holds a filter's id and name. With no setters or constructor, both stay null unless filled
 * reflectively.
 */
package com.lanletia.fragments.job.custom_filter;

/**
 * A saved job-search filter.
 */
public class CustomFilter {
    private String id;
    private String name;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }
}
