/*
 * Holds seven views of the my shifts page as final public fields set once in the constructor:
 * header controls, a date picker, the shift list with its refresh container and loading indicator,
 * and two text views. Callers read them directly once a subclass has located each view and passed
 * it in.
 */
package com.lanletia.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Exposes the views of fragment_rapid_deployment_my_shifts that the my shifts page drives.
 */
public abstract class FragmentRapidDeploymentMyShiftsBinding extends ViewDataBinding {

    @NonNull
    public final com.google.android.material.button.MaterialButton btnViewBy;

    @NonNull
    public final com.github.jhonnyx2012.horizontalpicker.HorizontalPicker datePicker;

    @NonNull
    public final android.widget.ProgressBar progressBar;

    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvMyShift;

    @NonNull
    public final androidx.swiperefreshlayout.widget.SwipeRefreshLayout swipeLayout;

    @NonNull
    public final android.widget.TextView tvNoShift;

    @NonNull
    public final android.widget.TextView tvTotalJob;

    /**
     * Parameters are in field-name order, which the subclass must follow when it passes views
     * found in a different slot order. Two TextViews sit last, so swapping them would not fail a
     * cast.
     */
    protected FragmentRapidDeploymentMyShiftsBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.google.android.material.button.MaterialButton btnViewBy
        , com.github.jhonnyx2012.horizontalpicker.HorizontalPicker datePicker
        , android.widget.ProgressBar progressBar
        , androidx.recyclerview.widget.RecyclerView rvMyShift
        , androidx.swiperefreshlayout.widget.SwipeRefreshLayout swipeLayout
        , android.widget.TextView tvNoShift
        , android.widget.TextView tvTotalJob
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnViewBy = btnViewBy;
        this.datePicker = datePicker;
        this.progressBar = progressBar;
        this.rvMyShift = rvMyShift;
        this.swipeLayout = swipeLayout;
        this.tvNoShift = tvNoShift;
        this.tvTotalJob = tvTotalJob;
    }
}
