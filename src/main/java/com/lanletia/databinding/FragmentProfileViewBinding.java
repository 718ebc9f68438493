/*
 * Defines the typed data binding for the fragment_profile_view layout: one final field for each
 * exposed view, plus the two bindable variables profile and industry. Instances come only from the
 * static inflate and bind factories, which hand the layout resource to ViewDataBinding. The
 * concrete subclass that ViewDataBinding returns fills the view fields through the protected
 * constructor and implements both setters. Callers inflate or bind once, then set profile and
 * industry, and the getters read back whatever was last set.
 */
package com.lanletia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.lanletia.R;
import com.lanletia.models.UserProfile;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Views are public final fields, so callers reach them directly and each reference is assigned
 * once, in the constructor. All of them are annotated non-null.
 */
public abstract class FragmentProfileViewBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton btnChangeLocation;

  @NonNull
  public final MaterialButton btnDeleteAccount;

  @NonNull
  public final MaterialCardView cardInfo;

  @NonNull
  public final MaterialCardView cardLocation;

  @NonNull
  public final MaterialCardView cardVerificationMessage;

  @NonNull
  public final CheckBox cbShowJobsState;

  @NonNull
  public final TextInputEditText etDay;

  @NonNull
  public final TextInputEditText etEmail;

  @NonNull
  public final TextInputEditText etGender;

  @NonNull
  public final TextInputEditText etIndustry;

  @NonNull
  public final TextInputEditText etPhone;

  @NonNull
  public final TextInputEditText etPosition;

  @NonNull
  public final TextInputEditText etTime;

  @NonNull
  public final TextInputLayout inputDay;

  @NonNull
  public final TextInputLayout inputEmail;

  @NonNull
  public final TextInputLayout inputGender;

  @NonNull
  public final TextInputLayout inputIndustry;

  @NonNull
  public final TextInputLayout inputPhone;

  @NonNull
  public final TextInputLayout inputPosition;

  @NonNull
  public final TextInputLayout inputTime;

  @NonNull
  public final CircleImageView ivAvatar;

  @NonNull
  public final LinearLayout llAlertVerification;

  @NonNull
  public final LinearLayout llProfileImage;

  @NonNull
  public final MaterialCardView materialCardView;

  @NonNull
  public final MaterialCardView materialCardView3;

  @NonNull
  public final NestedScrollView parentView;

  @NonNull
  public final RecyclerView rvCustomQuestion;

  @NonNull
  public final TextView tvAvailability;

  @NonNull
  public final TextView tvCity;

  @NonNull
  public final TextView tvDeletingAccount;

  @NonNull
  public final TextView tvFullName;

  @NonNull
  public final TextView tvLocation;

  /**
   * Backing value for getProfile. Only the subclass's setProfile writes it, so it stays null until
   * a profile is set.
   */
  @Bindable
  protected UserProfile mProfile;

  /**
   * Backing value for getIndustry. It follows the same pattern as mProfile.
   */
  @Bindable
  protected String mIndustry;

  /**
   * Receives the views already located by the subclass, in one fixed order. _bindingComponent and
   * _localFieldCount go straight to ViewDataBinding. The views are stored without checks, and many
   * share a type, so a swapped argument would bind the wrong widget without any error.
   */
  protected FragmentProfileViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton btnChangeLocation, MaterialButton btnDeleteAccount,
      MaterialCardView cardInfo, MaterialCardView cardLocation,
      MaterialCardView cardVerificationMessage, CheckBox cbShowJobsState,
      TextInputEditText etDay, TextInputEditText etEmail, TextInputEditText etGender,
      TextInputEditText etIndustry, TextInputEditText etPhone, TextInputEditText etPosition,
      TextInputEditText etTime, TextInputLayout inputDay, TextInputLayout inputEmail,
      TextInputLayout inputGender, TextInputLayout inputIndustry, TextInputLayout inputPhone,
      TextInputLayout inputPosition, TextInputLayout inputTime, CircleImageView ivAvatar,
      LinearLayout llAlertVerification, LinearLayout llProfileImage,
      MaterialCardView materialCardView, MaterialCardView materialCardView3,
      NestedScrollView parentView, RecyclerView rvCustomQuestion, TextView tvAvailability,
      TextView tvCity, TextView tvDeletingAccount, TextView tvFullName, TextView tvLocation) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnChangeLocation = btnChangeLocation;
    this.btnDeleteAccount = btnDeleteAccount;
    this.cardInfo = cardInfo;
    this.cardLocation = cardLocation;
    this.cardVerificationMessage = cardVerificationMessage;
    this.cbShowJobsState = cbShowJobsState;
    this.etDay = etDay;
    this.etEmail = etEmail;
    this.etGender = etGender;
    this.etIndustry = etIndustry;
    this.etPhone = etPhone;
    this.etPosition = etPosition;
    this.etTime = etTime;
    this.inputDay = inputDay;
    this.inputEmail = inputEmail;
    this.inputGender = inputGender;
    this.inputIndustry = inputIndustry;
    this.inputPhone = inputPhone;
    this.inputPosition = inputPosition;
    this.inputTime = inputTime;
    this.ivAvatar = ivAvatar;
    this.llAlertVerification = llAlertVerification;
    this.llProfileImage = llProfileImage;
    this.materialCardView = materialCardView;
    this.materialCardView3 = materialCardView3;
    this.parentView = parentView;
    this.rvCustomQuestion = rvCustomQuestion;
    this.tvAvailability = tvAvailability;
    this.tvCity = tvCity;
    this.tvDeletingAccount = tvDeletingAccount;
    this.tvFullName = tvFullName;
    this.tvLocation = tvLocation;
  }

  /**
   * Abstract so the concrete binding can both store the value and mark the profile-driven views
   * for refresh. Null is accepted.
   */
  public abstract void setProfile(@Nullable UserProfile profile);

  /**
   * Returns the stored reference, or null before setProfile has been called.
   */
  @Nullable
  public UserProfile getProfile() {
    return mProfile;
  }

  /**
   * Abstract for the same reason as setProfile. Null is accepted and reaches the industry field as
   * null text.
   */
  public abstract void setIndustry(@Nullable String industry);

  @Nullable
  public String getIndustry() {
    return mIndustry;
  }

  /**
   * Uses the process-wide default binding component, then delegates to the four-argument overload.
   * attachToRoot has LayoutInflater's usual meaning.
   */
  @NonNull
  public static FragmentProfileViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Serves callers that pass their own binding component.
   */
  @NonNull
  @Deprecated
  public static FragmentProfileViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates fragment_profile_view and returns the binding created for it, typed
    // as this class.
    return ViewDataBinding.<FragmentProfileViewBinding>inflateInternal(inflater, R.layout.fragment_profile_view, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, so the root is detached and takes no layout parameters from a
   * container until the caller adds it.
   */
  @NonNull
  public static FragmentProfileViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentProfileViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with attach false mirrors the no-parent overload above.
    return ViewDataBinding.<FragmentProfileViewBinding>inflateInternal(inflater, R.layout.fragment_profile_view, null, false, component);
  }

  /**
   * Binds to a view tree that was already inflated from this layout, using the default component.
   */
  public static FragmentProfileViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentProfileViewBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells ViewDataBinding which binding class to create for the view. The result
    // is cast because the shared bind method returns the base ViewDataBinding type.
    return (FragmentProfileViewBinding)bind(component, view, R.layout.fragment_profile_view);
  }
}
