/*
 * Abstract binding for activity_ondemand_job_detail. The constructor fixes six view references:
 * the app bar, toolbar, three text views and a web view. The job and category values sit in
 * protected @Bindable fields so the concrete subclass can store them from setJob and setCategory,
 * both of which accept null.
 */
package com.lanletia.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.lanletia.fragments.ondemand.jobs_presenter.models.Job;

/**
 * Exposes each view of activity_ondemand_job_detail that has an id, plus the job and category
 * variables. A subclass supplies the setters and writes the texts.
 */
public abstract class ActivityOndemandJobDetailBinding extends ViewDataBinding {

    @NonNull
    public final com.google.android.material.appbar.AppBarLayout appbarLayout;

    @NonNull
    public final com.google.android.material.appbar.MaterialToolbar topAppBar;

    @NonNull
    public final android.widget.TextView tvJobCategory;

    @NonNull
    public final android.widget.TextView tvJobId;

    @NonNull
    public final android.widget.TextView tvJobType;

    @NonNull
    public final android.webkit.WebView wvJobDesc;

    @Bindable
    protected Job mJob;

    @Bindable
    protected String mCategory;

    /**
     * The views arrive sorted by field name, which is the order a subclass must follow when
     * passing them.
     */
    protected ActivityOndemandJobDetailBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.google.android.material.appbar.AppBarLayout appbarLayout
        , com.google.android.material.appbar.MaterialToolbar topAppBar
        , android.widget.TextView tvJobCategory
        , android.widget.TextView tvJobId
        , android.widget.TextView tvJobType
        , android.webkit.WebView wvJobDesc
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.appbarLayout = appbarLayout;
        this.topAppBar = topAppBar;
        this.tvJobCategory = tvJobCategory;
        this.tvJobId = tvJobId;
        this.tvJobType = tvJobType;
        this.wvJobDesc = wvJobDesc;
    }

    /**
     * Null is allowed, so the subclass must handle a missing job.
     */
    public abstract void setJob(@Nullable Job job);

    public abstract void setCategory(@Nullable String category);
}
