/*
 * Holds direct references to the views of the fragment_time_sheet layout, found by id, with no
 * data variables or refresh logic. inflate creates the layout and passes it to bind. bind looks up
 * each required view in a fixed order, then either builds the holder with all of them or throws,
 * naming the first id it could not find. The RelativeLayout root is exposed through getRoot.
 */
package com.lanletia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.lanletia.R;

/**
 * Final with a private constructor, so the static factories are the only way to get an instance,
 * and each view field is set once.
 */
public final class FragmentTimeSheetBinding implements ViewBinding {
  /**
   * The layout's top view, kept private and exposed only through getRoot.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final MaterialButton btnUpload;

  @NonNull
  public final MaterialCardView cardAddTimeSheet;

  @NonNull
  public final ImageView ivAdd;

  @NonNull
  public final ImageView ivArchive;

  @NonNull
  public final ImageView ivExclamation;

  @NonNull
  public final ImageView ivSync;

  @NonNull
  public final LinearLayout llBack;

  @NonNull
  public final LinearLayout llIcons;

  @NonNull
  public final RelativeLayout llSync;

  @NonNull
  public final LinearLayout llUploadWeeklyTimeSlip;

  @NonNull
  public final ImageView onboardingArrowUp;

  @NonNull
  public final RelativeLayout rlAlertOverlay;

  @NonNull
  public final RelativeLayout rlHelper;

  @NonNull
  public final RelativeLayout rlProgress;

  @NonNull
  public final RecyclerView rvTimeSheet;

  @NonNull
  public final SwipeRefreshLayout swipeLayout;

  @NonNull
  public final TextView tvNoData;

  @NonNull
  public final TextView tvNoTimeSheet;

  @NonNull
  public final TextView tvWeeklyTimeSlipText;

  /**
   * Stores the views in the order bind found them. No checks are needed here because bind has
   * already rejected any missing view.
   */
  private FragmentTimeSheetBinding(@NonNull RelativeLayout rootView,
      @NonNull MaterialButton btnUpload, @NonNull MaterialCardView cardAddTimeSheet,
      @NonNull ImageView ivAdd, @NonNull ImageView ivArchive, @NonNull ImageView ivExclamation,
      @NonNull ImageView ivSync, @NonNull LinearLayout llBack, @NonNull LinearLayout llIcons,
      @NonNull RelativeLayout llSync, @NonNull LinearLayout llUploadWeeklyTimeSlip,
      @NonNull ImageView onboardingArrowUp, @NonNull RelativeLayout rlAlertOverlay,
      @NonNull RelativeLayout rlHelper, @NonNull RelativeLayout rlProgress,
      @NonNull RecyclerView rvTimeSheet, @NonNull SwipeRefreshLayout swipeLayout,
      @NonNull TextView tvNoData, @NonNull TextView tvNoTimeSheet,
      @NonNull TextView tvWeeklyTimeSlipText) {
    this.rootView = rootView;
    this.btnUpload = btnUpload;
    this.cardAddTimeSheet = cardAddTimeSheet;
    this.ivAdd = ivAdd;
    this.ivArchive = ivArchive;
    this.ivExclamation = ivExclamation;
    this.ivSync = ivSync;
    this.llBack = llBack;
    this.llIcons = llIcons;
    this.llSync = llSync;
    this.llUploadWeeklyTimeSlip = llUploadWeeklyTimeSlip;
    this.onboardingArrowUp = onboardingArrowUp;
    this.rlAlertOverlay = rlAlertOverlay;
    this.rlHelper = rlHelper;
    this.rlProgress = rlProgress;
    this.rvTimeSheet = rvTimeSheet;
    this.swipeLayout = swipeLayout;
    this.tvNoData = tvNoData;
    this.tvNoTimeSheet = tvNoTimeSheet;
    this.tvWeeklyTimeSlipText = tvWeeklyTimeSlipText;
  }

  /**
   * Returns the RelativeLayout type rather than a plain View, so callers can use it without a
   * cast.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment, so the root carries no layout parameters from a
   * container.
   */
  @NonNull
  public static FragmentTimeSheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTimeSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach false so the parent can still supply layout parameters, then
    // adds the root itself only when asked. If attachToParent is true and parent is null, addView
    // throws a NullPointerException.
    View root = inflater.inflate(R.layout.fragment_time_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be this layout's RelativeLayout root, because the final step casts it; any other
   * type throws ClassCastException.
   */
  @NonNull
  public static FragmentTimeSheetBinding bind(@NonNull View rootView) {
    // Always holds the resource id being searched, so after a break it names the missing view.
    int id;
    // A labeled block: any failed lookup breaks out to the error path below, and only a run where
    // every lookup succeeds reaches the return. Example: if iv_archive is absent, btn_upload,
    // card_add_time_sheet and iv_add are found, id is set to R.id.iv_archive, the lookup returns
    // null, and the break leaves id at that value.
    missingId: {
      id = R.id.btn_upload;
      // The generic findViewById casts to the declared type. A view with this id but a different
      // class therefore throws ClassCastException instead of taking the missing-id path.
      MaterialButton btnUpload = rootView.findViewById(id);
      if (btnUpload == null) {
        break missingId;
      }

      id = R.id.card_add_time_sheet;
      MaterialCardView cardAddTimeSheet = rootView.findViewById(id);
      if (cardAddTimeSheet == null) {
        break missingId;
      }

      id = R.id.iv_add;
      ImageView ivAdd = rootView.findViewById(id);
      if (ivAdd == null) {
        break missingId;
      }

      id = R.id.iv_archive;
      ImageView ivArchive = rootView.findViewById(id);
      if (ivArchive == null) {
        break missingId;
      }

      id = R.id.iv_exclamation;
      ImageView ivExclamation = rootView.findViewById(id);
      if (ivExclamation == null) {
        break missingId;
      }

      id = R.id.iv_sync;
      ImageView ivSync = rootView.findViewById(id);
      if (ivSync == null) {
        break missingId;
      }

      id = R.id.ll_back;
      LinearLayout llBack = rootView.findViewById(id);
      if (llBack == null) {
        break missingId;
      }

      id = R.id.ll_icons;
      LinearLayout llIcons = rootView.findViewById(id);
      if (llIcons == null) {
        break missingId;
      }

      id = R.id.ll_sync;
      RelativeLayout llSync = rootView.findViewById(id);
      if (llSync == null) {
        break missingId;
      }

      id = R.id.ll_upload_weekly_time_slip;
      LinearLayout llUploadWeeklyTimeSlip = rootView.findViewById(id);
      if (llUploadWeeklyTimeSlip == null) {
        break missingId;
      }

      id = R.id.onboarding_arrow_up;
      ImageView onboardingArrowUp = rootView.findViewById(id);
      if (onboardingArrowUp == null) {
        break missingId;
      }

      id = R.id.rl_alert_overlay;
      RelativeLayout rlAlertOverlay = rootView.findViewById(id);
      if (rlAlertOverlay == null) {
        break missingId;
      }

      id = R.id.rl_helper;
      RelativeLayout rlHelper = rootView.findViewById(id);
      if (rlHelper == null) {
        break missingId;
      }

      id = R.id.rl_progress;
      RelativeLayout rlProgress = rootView.findViewById(id);
      if (rlProgress == null) {
        break missingId;
      }

      id = R.id.rv_time_sheet;
      RecyclerView rvTimeSheet = rootView.findViewById(id);
      if (rvTimeSheet == null) {
        break missingId;
      }

      id = R.id.swipe_layout;
      SwipeRefreshLayout swipeLayout = rootView.findViewById(id);
      if (swipeLayout == null) {
        break missingId;
      }

      id = R.id.tv_no_data;
      TextView tvNoData = rootView.findViewById(id);
      if (tvNoData == null) {
        break missingId;
      }

      id = R.id.tv_no_time_sheet;
      TextView tvNoTimeSheet = rootView.findViewById(id);
      if (tvNoTimeSheet == null) {
        break missingId;
      }

      id = R.id.tv_weekly_time_slip_text;
      TextView tvWeeklyTimeSlipText = rootView.findViewById(id);
      if (tvWeeklyTimeSlipText == null) {
        break missingId;
      }

      // Reached only when all nineteen lookups succeeded.
      return new FragmentTimeSheetBinding((RelativeLayout) rootView, btnUpload, cardAddTimeSheet,
          ivAdd, ivArchive, ivExclamation, ivSync, llBack, llIcons, llSync, llUploadWeeklyTimeSlip,
          onboardingArrowUp, rlAlertOverlay, rlHelper, rlProgress, rvTimeSheet, swipeLayout, tvNoData,
          tvNoTimeSheet, tvWeeklyTimeSlipText);
    }
    // Converts the numeric id to its full resource name so the message identifies the missing view
    // in readable form. The exception is thrown instead of returning a partly filled holder.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
