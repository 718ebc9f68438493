/*
 * Holds the loading indicator, the offers list and its pull-to-refresh container as final public
 * fields, each set once in the constructor after the base binding is built.
 */
package com.lanletia.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Exposes the views of fragment_rapid_deployment_job_offers that the job offers page drives.
 */
public abstract class FragmentRapidDeploymentJobOffersBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.ProgressBar progressBar;

    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvJobOffers;

    @NonNull
    public final androidx.swiperefreshlayout.widget.SwipeRefreshLayout swipeLayout;

    /**
     * Parameters follow field order (progress bar, list, then refresh container), which differs
     * from the slot order the subclass finds them in, so a caller must match slots to these
     * positions by type.
     */
    protected FragmentRapidDeploymentJobOffersBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ProgressBar progressBar
        , androidx.recyclerview.widget.RecyclerView rvJobOffers
        , androidx.swiperefreshlayout.widget.SwipeRefreshLayout swipeLayout
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.progressBar = progressBar;
        this.rvJobOffers = rvJobOffers;
        this.swipeLayout = swipeLayout;
    }
}
