/*
 * Declares the views and the Shift variable of the rapid-deployment job detail layout, and leaves
 * setShift abstract for a subclass. The inflate overloads all lead into the four-argument version,
 * which inflates R.layout.activity_rapid_deployment_job_detail through
 * ViewDataBinding.inflateInternal. The bind overloads wrap a view of that layout that has already
 * been inflated. Both paths use DataBindingUtil's default component unless a component is passed
 * in.
 */
package com.lanletia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lanletia.R;
import com.lanletia.fragments.rapid_deployment.model.Shift;

public abstract class ActivityRapidDeploymentJobDetailBinding extends ViewDataBinding {

    @NonNull
    public final com.google.android.material.button.MaterialButton btnAccept;

    @NonNull
    public final com.google.android.material.button.MaterialButton btnDecline;

    @NonNull
    public final com.google.android.material.button.MaterialButton btnImInterested;

    @NonNull
    public final com.google.android.material.button.MaterialButton btnTimeSheet;

    @NonNull
    public final android.widget.ImageView ivBack;

    @NonNull
    public final android.widget.LinearLayout llButtons;

    @NonNull
    public final android.widget.RelativeLayout toolbar;

    @NonNull
    public final android.widget.TextView tvDescription;

    @NonNull
    public final android.webkit.WebView wvJobDesc;

    /**
     * getShift reads this field and the subclass's setShift writes it. Nothing here assigns it, so
     * it is null until a shift is set.
     */
    @Bindable
    protected Shift mShift;

    /**
     * Only stores the views it is given. The subclass supplies them from its slot array in this
     * order, so this parameter order and the casts made there must stay in step.
     */
    protected ActivityRapidDeploymentJobDetailBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.google.android.material.button.MaterialButton btnAccept
        , com.google.android.material.button.MaterialButton btnDecline
        , com.google.android.material.button.MaterialButton btnImInterested
        , com.google.android.material.button.MaterialButton btnTimeSheet
        , android.widget.ImageView ivBack
        , android.widget.LinearLayout llButtons
        , android.widget.RelativeLayout toolbar
        , android.widget.TextView tvDescription
        , android.webkit.WebView wvJobDesc
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnAccept = btnAccept;
        this.btnDecline = btnDecline;
        this.btnImInterested = btnImInterested;
        this.btnTimeSheet = btnTimeSheet;
        this.ivBack = ivBack;
        this.llButtons = llButtons;
        this.toolbar = toolbar;
        this.tvDescription = tvDescription;
        this.wvJobDesc = wvJobDesc;
    }

    /**
     * In ActivityRapidDeploymentJobDetailBindingImpl this stores the shift, sets dirty bit 0x1,
     * notifies listeners and requests a rebind.
     */
    public abstract void setShift(@Nullable Shift Shift);
    @Nullable
    public Shift getShift() {
        return mShift;
    }

    @NonNull
    public static ActivityRapidDeploymentJobDetailBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, because the deprecated overload passes null and false on to
        // the four-argument version.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityRapidDeploymentJobDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true the inflated layout is added to root; root may be null when
        // attachToRoot is false.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityRapidDeploymentJobDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return inflate(inflater, null, false, component);
    }
    @NonNull
    @Deprecated
    public static ActivityRapidDeploymentJobDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Every inflate overload ends here, and the type argument fixes the returned binding class
        // for this layout.
        return ViewDataBinding.<ActivityRapidDeploymentJobDetailBinding>inflateInternal(inflater, R.layout.activity_rapid_deployment_job_detail, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityRapidDeploymentJobDetailBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityRapidDeploymentJobDetailBinding bind(View view, Object component) {
        // Passes this layout id so that the matching binding is built for view, which should be a
        // root inflated from that layout; the result is then cast to this type.
        return (ActivityRapidDeploymentJobDetailBinding)bind(component, view, R.layout.activity_rapid_deployment_job_detail);
    }
}
