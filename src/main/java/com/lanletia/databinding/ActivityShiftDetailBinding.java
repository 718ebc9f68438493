/*
 * Declares the views and the Shift variable of R.layout.activity_shift_detail. These are the
 * direction and time-sheet buttons, three cards, three images, two LinearLayouts, the mapOfficeLoc
 * fragment container and ten text views. setShift is left abstract, and getShift returns whatever
 * mShift holds. The inflate overloads converge on inflateInternal with that layout id, and the
 * bind overloads build a binding over a view that already exists. Both use DataBindingUtil's
 * default component when none is given.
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

public abstract class ActivityShiftDetailBinding extends ViewDataBinding {

    @NonNull
    public final com.google.android.material.button.MaterialButton btnDirection;

    @NonNull
    public final com.google.android.material.button.MaterialButton btnTimeSheet;

    @NonNull
    public final com.google.android.material.card.MaterialCardView cardCall;

    @NonNull
    public final com.google.android.material.card.MaterialCardView cardShiftDateTime;

    @NonNull
    public final com.google.android.material.card.MaterialCardView cardToolbar;

    @NonNull
    public final android.widget.ImageView imageView7;

    @NonNull
    public final android.widget.ImageView ivBack;

    @NonNull
    public final android.widget.ImageView ivPhone;

    @NonNull
    public final android.widget.LinearLayout llButtons;

    @NonNull
    public final android.widget.LinearLayout llShiftDateTime;

    @NonNull
    public final androidx.fragment.app.FragmentContainerView mapOfficeLoc;

    @NonNull
    public final android.widget.TextView tvAddress;

    @NonNull
    public final android.widget.TextView tvCityState;

    @NonNull
    public final android.widget.TextView tvDate;

    @NonNull
    public final android.widget.TextView tvDescription;

    @NonNull
    public final android.widget.TextView tvLocation;

    @NonNull
    public final android.widget.TextView tvOfficeLocation;

    @NonNull
    public final android.widget.TextView tvShiftNotes;

    @NonNull
    public final android.widget.TextView tvTime;

    @NonNull
    public final android.widget.TextView tvTimesheetLocation;

    @NonNull
    public final android.widget.TextView tvTitle;

    /**
     * The field is protected so that a subclass's setShift can write it. Nothing here assigns it,
     * so it starts null.
     */
    @Bindable
    protected Shift mShift;

    /**
     * Assigns the 21 views in parameter order and keeps no other state. A caller that swaps two
     * arguments of the same type, such as two TextViews, still compiles but binds the wrong view
     * to each field.
     */
    protected ActivityShiftDetailBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.google.android.material.button.MaterialButton btnDirection
        , com.google.android.material.button.MaterialButton btnTimeSheet
        , com.google.android.material.card.MaterialCardView cardCall
        , com.google.android.material.card.MaterialCardView cardShiftDateTime
        , com.google.android.material.card.MaterialCardView cardToolbar
        , android.widget.ImageView imageView7
        , android.widget.ImageView ivBack
        , android.widget.ImageView ivPhone
        , android.widget.LinearLayout llButtons
        , android.widget.LinearLayout llShiftDateTime
        , androidx.fragment.app.FragmentContainerView mapOfficeLoc
        , android.widget.TextView tvAddress
        , android.widget.TextView tvCityState
        , android.widget.TextView tvDate
        , android.widget.TextView tvDescription
        , android.widget.TextView tvLocation
        , android.widget.TextView tvOfficeLocation
        , android.widget.TextView tvShiftNotes
        , android.widget.TextView tvTime
        , android.widget.TextView tvTimesheetLocation
        , android.widget.TextView tvTitle
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnDirection = btnDirection;
        this.btnTimeSheet = btnTimeSheet;
        this.cardCall = cardCall;
        this.cardShiftDateTime = cardShiftDateTime;
        this.cardToolbar = cardToolbar;
        this.imageView7 = imageView7;
        this.ivBack = ivBack;
        this.ivPhone = ivPhone;
        this.llButtons = llButtons;
        this.llShiftDateTime = llShiftDateTime;
        this.mapOfficeLoc = mapOfficeLoc;
        this.tvAddress = tvAddress;
        this.tvCityState = tvCityState;
        this.tvDate = tvDate;
        this.tvDescription = tvDescription;
        this.tvLocation = tvLocation;
        this.tvOfficeLocation = tvOfficeLocation;
        this.tvShiftNotes = tvShiftNotes;
        this.tvTime = tvTime;
        this.tvTimesheetLocation = tvTimesheetLocation;
        this.tvTitle = tvTitle;
    }

    /**
     * Abstract, so the concrete binding decides how a new shift is stored and pushed to the views.
     */
    public abstract void setShift(@Nullable Shift Shift);
    @Nullable
    public Shift getShift() {
        return mShift;
    }

    @NonNull
    public static ActivityShiftDetailBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses the default component and inflates with no parent; the three-argument overload adds
        // a parent and the attachment choice.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityShiftDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityShiftDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates the layout detached, with a null parent and attachToRoot set to false.
        return inflate(inflater, null, false, component);
    }
    @NonNull
    @Deprecated
    public static ActivityShiftDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Every inflate overload ends here with the activity_shift_detail layout id.
        return ViewDataBinding.<ActivityShiftDetailBinding>inflateInternal(inflater, R.layout.activity_shift_detail, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityShiftDetailBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityShiftDetailBinding bind(View view, Object component) {
        // Looks up the binding for this layout id on view, which should be a root inflated from
        // that layout, and casts the result to this type.
        return (ActivityShiftDetailBinding)bind(component, view, R.layout.activity_shift_detail);
    }
}
