/*
 * Abstract binding that stores eight view references from the rapid deployment dashboard layout:
 * three MaterialButtons, three ImageViews and two RelativeLayouts, each assigned once by the
 * constructor to a final field. It has no variables and no inflate or bind helpers.
 */
package com.lanletia.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Exposes the toolbar views of activity_rapid_deployment_dashboard. The nav host below them is found by id.
 */
public abstract class ActivityRapidDeploymentDashboardBinding extends ViewDataBinding {

    @NonNull
    public final com.google.android.material.button.MaterialButton btnEditProfile;

    @NonNull
    public final com.google.android.material.button.MaterialButton btnSave;

    @NonNull
    public final com.google.android.material.button.MaterialButton btnSubmit;

    @NonNull
    public final android.widget.ImageView ivArchive;

    @NonNull
    public final android.widget.ImageView ivBack;

    @NonNull
    public final android.widget.ImageView ivProfile;

    @NonNull
    public final android.widget.RelativeLayout rlArchive;

    @NonNull
    public final android.widget.RelativeLayout toolbar;

    /**
     * The parameters are sorted by field name, not by their place in the layout, so a subclass
     * must pass the views in that order; two views of the same type swapped would still compile.
     */
    protected ActivityRapidDeploymentDashboardBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.google.android.material.button.MaterialButton btnEditProfile
        , com.google.android.material.button.MaterialButton btnSave
        , com.google.android.material.button.MaterialButton btnSubmit
        , android.widget.ImageView ivArchive
        , android.widget.ImageView ivBack
        , android.widget.ImageView ivProfile
        , android.widget.RelativeLayout rlArchive
        , android.widget.RelativeLayout toolbar
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnEditProfile = btnEditProfile;
        this.btnSave = btnSave;
        this.btnSubmit = btnSubmit;
        this.ivArchive = ivArchive;
        this.ivBack = ivBack;
        this.ivProfile = ivProfile;
        this.rlArchive = rlArchive;
        this.toolbar = toolbar;
    }
}
