/*
 * Holds a success flag and a list of filters. With no setters, the list stays null unless filled
 * reflectively.
 */
package com.lanletia.fragments.job.custom_filter;

import java.util.List;

public class CustomFilterResponse {
    private boolean success;
    private List<CustomFilter> customFilterList;

    public boolean isSuccess() {
        return success;
    }

    public List<CustomFilter> getCustomFilterList() {
        return customFilterList;
    }
}
