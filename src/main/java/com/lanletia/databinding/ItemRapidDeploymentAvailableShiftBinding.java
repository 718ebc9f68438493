/*
 * Holds the public view fields and the shift that the subclass reads. The constructor sets the
 * four view fields once from the views the subclass looked up, and callers then use them directly.
 * The text views that show the shift stay private to the subclass.
 */
package com.lanletia.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.lanletia.fragments.rapid_deployment.model.Shift;

/**
 * Exposes the views of item_rapid_deployment_available_shift that have an id, plus the Shift
 * variable. A subclass supplies setShift and writes the texts.
 */
public abstract class ItemRapidDeploymentAvailableShiftBinding extends ViewDataBinding {

    @NonNull
    public final com.google.android.material.button.MaterialButton btnInterested;

    @NonNull
    public final com.google.android.material.button.MaterialButton btnViewDetails;

    @NonNull
    public final com.google.android.material.card.MaterialCardView cardInterested;

    @NonNull
    public final android.widget.LinearLayout llLocation;

    @Bindable
    protected Shift mShift;

    /**
     * The subclass passes 0 for _localFieldCount because it tracks no observable fields.
     */
    protected ItemRapidDeploymentAvailableShiftBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.google.android.material.button.MaterialButton btnInterested
        , com.google.android.material.button.MaterialButton btnViewDetails
        , com.google.android.material.card.MaterialCardView cardInterested
        , android.widget.LinearLayout llLocation
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnInterested = btnInterested;
        this.btnViewDetails = btnViewDetails;
        this.cardInterested = cardInterested;
        this.llLocation = llLocation;
    }

    public abstract void setShift(@Nullable Shift shift);
}
