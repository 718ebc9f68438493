/*
 * Groups a list of OnDemandJobRequirement under one type id and name. Instances are built only
 * through the constructor, and each field is read back through its getter.
 */
package com.lanletia.fragments.ondemand.profile.presenter;

import com.lanletia.models.OnDemandJobRequirement;

import java.util.List;

/**
 * The requirements of one type, grouped by ProfilePresenter.getJobRequirements.
 */
public class JobRequirement {
    private String typeId;
    private String typeName;
    private List<OnDemandJobRequirement> items;

    /**
     * The arguments are stored as passed, nulls included. The list is kept by reference, so later
     * changes to it show through getItems.
     */
    public JobRequirement(String typeId, String typeName, List<OnDemandJobRequirement> items) {
        this.typeId = typeId;
        this.typeName = typeName;
        this.items = items;
    }

    public String getTypeId() {
        return typeId;
    }

    public String getTypeName() {
        return typeName;
    }

    public List<OnDemandJobRequirement> getItems() {
        return items;
    }
}
