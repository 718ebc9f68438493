/*
 * Holds a success flag, a message and a flat list of OnDemandJobRequirement. There are no setters,
 * so the fields are filled only reflectively.
 */
package com.lanletia.fragments.ondemand.profile.presenter;

import com.lanletia.models.OnDemandJobRequirement;

import java.util.List;

public class JobRequirementsResponse {
    private boolean success;
    private String message;
    private List<OnDemandJobRequirement> data;

    public boolean getSuccess() {
        return success;
    }

    public String getMessage() {
        return message;
    }

    /** May be null. */
    public List<OnDemandJobRequirement> getData() {
        return data;
    }
}
