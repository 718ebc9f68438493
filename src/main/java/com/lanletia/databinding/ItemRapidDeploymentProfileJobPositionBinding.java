/*
 * Base binding whose three public view fields are set once by the constructor from the views a
 * subclass looked up. mTitle holds the value that the subclass's setTitle stores.
 */
package com.lanletia.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Exposes each view of item_rapid_deployment_profile_job_position that has an id, plus the title
 * variable that tvRemove shows.
 */
public abstract class ItemRapidDeploymentProfileJobPositionBinding extends ViewDataBinding {

    @NonNull
    public final TextView tvAdd;

    @NonNull
    public final TextView tvRemove;

    @NonNull
    public final View vDivider;

    @Bindable
    protected String mTitle;

    protected ItemRapidDeploymentProfileJobPositionBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView tvAdd, TextView tvRemove, View vDivider) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvAdd = tvAdd;
        this.tvRemove = tvRemove;
        this.vDivider = vDivider;
    }

    public abstract void setTitle(@Nullable String title);
}
