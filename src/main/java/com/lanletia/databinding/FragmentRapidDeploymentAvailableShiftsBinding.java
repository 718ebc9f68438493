/*
 * Holds the six views of the available shifts layout as public final fields: the sort button and
 * its row, the progress bar, the list, the swipe layout and the total count text. A subclass looks
 * them up and passes them in once through the constructor, which forwards the binding component,
 * root and observed-field count to ViewDataBinding.
 */
package com.lanletia.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Exposes the views of fragment_rapid_deployment_available_shifts that the available shifts page drives.
 */
public abstract class FragmentRapidDeploymentAvailableShiftsBinding extends ViewDataBinding {

    @NonNull
    public final com.google.android.material.button.MaterialButton btnSortBy;

    @NonNull
    public final android.widget.LinearLayout llSort;

    @NonNull
    public final android.widget.ProgressBar progressBar;

    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvAvailableShift;

    @NonNull
    public final androidx.swiperefreshlayout.widget.SwipeRefreshLayout swipeLayout;

    @NonNull
    public final android.widget.TextView tvTotalJob;

    /**
     * Parameters are in alphabetical field order, so a subclass must cast its slots in this order
     * rather than in slot order.
     */
    protected FragmentRapidDeploymentAvailableShiftsBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.google.android.material.button.MaterialButton btnSortBy
        , android.widget.LinearLayout llSort
        , android.widget.ProgressBar progressBar
        , androidx.recyclerview.widget.RecyclerView rvAvailableShift
        , androidx.swiperefreshlayout.widget.SwipeRefreshLayout swipeLayout
        , android.widget.TextView tvTotalJob
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnSortBy = btnSortBy;
        this.llSort = llSort;
        this.progressBar = progressBar;
        this.rvAvailableShift = rvAvailableShift;
        this.swipeLayout = swipeLayout;
        this.tvTotalJob = tvTotalJob;
    }
}
