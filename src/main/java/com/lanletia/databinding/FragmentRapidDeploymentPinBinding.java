/*
 * Exposes the four PIN indicator views and the eleven keypad buttons as final public fields.
 * Static helpers either inflate the PIN layout or attach to a view already inflated from it. Both
 * helpers use the default binding component, and the subclass decides how views reach the
 * constructor.
 */
package com.lanletia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lanletia.R;

/**
 * The PIN step's views: four PIN dots and the keypad. Each field is set once by the constructor;
 * the layout binds no variables.
 */
public abstract class FragmentRapidDeploymentPinBinding extends ViewDataBinding {
  @NonNull
  public final Button btn0;

  @NonNull
  public final Button btn1;

  @NonNull
  public final Button btn2;

  @NonNull
  public final Button btn3;

  @NonNull
  public final Button btn4;

  @NonNull
  public final Button btn5;

  @NonNull
  public final Button btn6;

  @NonNull
  public final Button btn7;

  @NonNull
  public final Button btn8;

  @NonNull
  public final Button btn9;

  @NonNull
  public final Button btnDelete;

  @NonNull
  public final View pin1;

  @NonNull
  public final View pin2;

  @NonNull
  public final View pin3;

  @NonNull
  public final View pin4;

  /**
   * Parameters go btn0 to btn9, then btnDelete, then pin1 to pin4. The indicators are typed as
   * plain View, so any view type in the layout fits them.
   */
  protected FragmentRapidDeploymentPinBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btn0, Button btn1, Button btn2, Button btn3, Button btn4, Button btn5, Button btn6, Button btn7, Button btn8, Button btn9, Button btnDelete, View pin1, View pin2, View pin3, View pin4) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btn0 = btn0;
    this.btn1 = btn1;
    this.btn2 = btn2;
    this.btn3 = btn3;
    this.btn4 = btn4;
    this.btn5 = btn5;
    this.btn6 = btn6;
    this.btn7 = btn7;
    this.btn8 = btn8;
    this.btn9 = btn9;
    this.btnDelete = btnDelete;
    this.pin1 = pin1;
    this.pin2 = pin2;
    this.pin3 = pin3;
    this.pin4 = pin4;
  }

  @NonNull
  public static FragmentRapidDeploymentPinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Inflates the PIN layout through the library. With attachToRoot true the new views are added
    // to root, but the binding still refers to the layout's own root.
    return ViewDataBinding.<FragmentRapidDeploymentPinBinding>inflateInternal(inflater, R.layout.fragment_rapid_deployment_pin, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * view must be the root of an inflated fragment_rapid_deployment_pin.
   */
  @NonNull
  public static FragmentRapidDeploymentPinBinding bind(@NonNull View view) {
    // Pass the root of a view tree already inflated from the PIN layout; the result is cast to
    // this type.
    return (FragmentRapidDeploymentPinBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_rapid_deployment_pin);
  }
}
