/*
 * Declares the four views of the assigned shift history layout as public final fields. The
 * constructor fills them once from views a subclass has already looked up, and passes the binding
 * component, root and observed-field count on to ViewDataBinding.
 */
package com.lanletia.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Exposes the views of fragment_assigned_shift_history that the history screen drives.
 */
public abstract class FragmentAssignedShiftHistoryBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.ProgressBar progressBar;

    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvShiftHistory;

    @NonNull
    public final androidx.swiperefreshlayout.widget.SwipeRefreshLayout swipeLayout;

    @NonNull
    public final android.widget.TextView tvNoShift;

    protected FragmentAssignedShiftHistoryBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ProgressBar progressBar
        , androidx.recyclerview.widget.RecyclerView rvShiftHistory
        , androidx.swiperefreshlayout.widget.SwipeRefreshLayout swipeLayout
        , android.widget.TextView tvNoShift
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.progressBar = progressBar;
        this.rvShiftHistory = rvShiftHistory;
        this.swipeLayout = swipeLayout;
        this.tvNoShift = tvNoShift;
    }
}
