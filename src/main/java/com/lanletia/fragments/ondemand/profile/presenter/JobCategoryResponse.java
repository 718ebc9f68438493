/*
 * Holds a success flag, a message and a list of OnDemandJobCategory. The boolean's getter uses a
 * get prefix, and the list stays null unless filled reflectively.
 */
package com.lanletia.fragments.ondemand.profile.presenter;

import com.lanletia.models.OnDemandJobCategory;

import java.util.List;

public class JobCategoryResponse {
    private boolean success;
    private String message;
    private List<OnDemandJobCategory> data;

    public boolean getSuccess() {
        return success;
    }

    public String getMessage() {
        return message;
    }

    public List<OnDemandJobCategory> getData() {
        return data;
    }
}
