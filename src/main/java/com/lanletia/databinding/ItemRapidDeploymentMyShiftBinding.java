/*
 * Holds typed references to the views of the my-shift list item layout, plus the Shift bound to
 * it. The static inflate methods inflate R.layout.item_rapid_deployment_my_shift through
 * ViewDataBinding.inflateInternal, and bind wraps a view that is already inflated. The concrete
 * subclass implements setShift and copies the shift's fields into the views. Overloads without a
 * component argument pass the default component from DataBindingUtil.
 */
package com.lanletia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.lanletia.R;
import com.lanletia.fragments.rapid_deployment.model.Shift;

public abstract class ItemRapidDeploymentMyShiftBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton btnAcceptJobOffer;

  @NonNull
  public final MaterialButton btnViewDetails;

  @NonNull
  public final MaterialCardView cardParent;

  @NonNull
  public final ImageView ivTimeKeeping;

  @NonNull
  public final LinearLayout llLocation;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvShortDesc;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle;

  @Bindable
  protected Shift mShift;

  /**
   * Receives views the subclass has already found in the inflated layout. _localFieldCount is the
   * number of observable fields the base class tracks.
   */
  protected ItemRapidDeploymentMyShiftBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MaterialButton btnAcceptJobOffer, MaterialButton btnViewDetails,
      MaterialCardView cardParent, ImageView ivTimeKeeping, LinearLayout llLocation, TextView tvDate,
      TextView tvShortDesc, TextView tvTime, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAcceptJobOffer = btnAcceptJobOffer;
    this.btnViewDetails = btnViewDetails;
    this.cardParent = cardParent;
    this.ivTimeKeeping = ivTimeKeeping;
    this.llLocation = llLocation;
    this.tvDate = tvDate;
    this.tvShortDesc = tvShortDesc;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
  }

  public abstract void setShift(@Nullable Shift shift);

  @Nullable
  public Shift getShift() {
    return mShift;
  }

  @NonNull
  public static ItemRapidDeploymentMyShiftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout params and the item view is not added to
    // it, which is what a list adapter expects.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemRapidDeploymentMyShiftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemRapidDeploymentMyShiftBinding>inflateInternal(inflater, R.layout.item_rapid_deployment_my_shift, root, attachToRoot, component);
  }

  @NonNull
  public static ItemRapidDeploymentMyShiftBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemRapidDeploymentMyShiftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null root and false, so no parent layout params are applied to the inflated root.
    return ViewDataBinding.<ItemRapidDeploymentMyShiftBinding>inflateInternal(inflater, R.layout.item_rapid_deployment_my_shift, null, false, component);
  }

  @NonNull
  public static ItemRapidDeploymentMyShiftBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemRapidDeploymentMyShiftBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up or creates the binding for this layout id on the given view and casts it, so the
    // view must come from the same layout.
    return (ItemRapidDeploymentMyShiftBinding)bind(component, view, R.layout.item_rapid_deployment_my_shift);
  }
}
