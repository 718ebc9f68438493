/*
 * Exposes the profile form's eight input views as final public fields. Static helpers either
 * inflate the profile layout or bind to a view already inflated from it, both using the default
 * binding component.
 */
package com.lanletia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.MaterialAutoCompleteTextView;
import com.google.android.material.textfield.TextInputEditText;
import com.lanletia.R;

/**
 * The profile form's fields. Each field is set once by the constructor; the layout binds no
 * variables.
 */
public abstract class FragmentRapidDeploymentProfileBinding extends ViewDataBinding {
  @NonNull
  public final TextInputEditText etDays;

  @NonNull
  public final TextInputEditText etEndTime;

  @NonNull
  public final TextInputEditText etFirstName;

  /**
   * The industry field is an auto-complete text view, unlike the other seven, which are plain text
   * inputs.
   */
  @NonNull
  public final MaterialAutoCompleteTextView etIndustry;

  @NonNull
  public final TextInputEditText etJobPosition;

  @NonNull
  public final TextInputEditText etLastName;

  @NonNull
  public final TextInputEditText etPhone;

  @NonNull
  public final TextInputEditText etStartTime;

  /**
   * Parameters follow field-name order, with etDays first and etStartTime last. Seven share one
   * type, so a swapped argument would pass the cast unnoticed.
   */
  protected FragmentRapidDeploymentProfileBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextInputEditText etDays, TextInputEditText etEndTime, TextInputEditText etFirstName, MaterialAutoCompleteTextView etIndustry, TextInputEditText etJobPosition, TextInputEditText etLastName, TextInputEditText etPhone, TextInputEditText etStartTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etDays = etDays;
    this.etEndTime = etEndTime;
    this.etFirstName = etFirstName;
    this.etIndustry = etIndustry;
    this.etJobPosition = etJobPosition;
    this.etLastName = etLastName;
    this.etPhone = etPhone;
    this.etStartTime = etStartTime;
  }

  @NonNull
  public static FragmentRapidDeploymentProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Inflates the profile layout through the library with the default component; attachToRoot
    // decides whether the result is added to root.
    return ViewDataBinding.<FragmentRapidDeploymentProfileBinding>inflateInternal(inflater, R.layout.fragment_rapid_deployment_profile, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * view must be the root of an inflated fragment_rapid_deployment_profile.
   */
  @NonNull
  public static FragmentRapidDeploymentProfileBinding bind(@NonNull View view) {
    // The result of the library's bind is cast to this type, so the view's layout must map to this
    // binding.
    return (FragmentRapidDeploymentProfileBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_rapid_deployment_profile);
  }
}
