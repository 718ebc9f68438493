package com.lanletia.models;

import java.util.List;

/**
 * An on-demand job category; the sub-categories have the same shape (and none of their own).
 */
public class OnDemandJobCategory {
    private String id;
    private String name;
    private List<OnDemandJobCategory> subCategories;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public List<OnDemandJobCategory> getSubCategories() {
        return subCategories;
    }
}
