package com.lanletia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.lanletia.R;

/**
 * The OTP step's views: the email the code went to and the code field. Each field is set once by
 * the constructor; the layout binds no variables.
 */
public abstract class FragmentRapidDeploymentOtpBinding extends ViewDataBinding {
  @NonNull
  public final TextInputEditText etCode;

  @NonNull
  public final TextView tvEmail;

  protected FragmentRapidDeploymentOtpBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextInputEditText etCode, TextView tvEmail) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etCode = etCode;
    this.tvEmail = tvEmail;
  }

  @NonNull
  public static FragmentRapidDeploymentOtpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<FragmentRapidDeploymentOtpBinding>inflateInternal(inflater, R.layout.fragment_rapid_deployment_otp, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * view must be the root of an inflated fragment_rapid_deployment_otp.
   */
  @NonNull
  public static FragmentRapidDeploymentOtpBinding bind(@NonNull View view) {
    return (FragmentRapidDeploymentOtpBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_rapid_deployment_otp);
  }
}
