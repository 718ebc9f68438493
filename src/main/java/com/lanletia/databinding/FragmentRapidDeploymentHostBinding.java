/*
 * Holds the tab strip and the page container of the host screen as final public fields, set once
 * in the constructor after the base binding is built. A subclass finds both views and passes them
 * in this order, and callers then read the fields directly.
 */
package com.lanletia.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Exposes the tabs and pager of fragment_rapid_deployment_host.
 */
public abstract class FragmentRapidDeploymentHostBinding extends ViewDataBinding {

    @NonNull
    public final com.google.android.material.tabs.TabLayout tabLayout;

    @NonNull
    public final androidx.viewpager2.widget.ViewPager2 viewPager;

    protected FragmentRapidDeploymentHostBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.google.android.material.tabs.TabLayout tabLayout
        , androidx.viewpager2.widget.ViewPager2 viewPager
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tabLayout = tabLayout;
        this.viewPager = viewPager;
    }
}
