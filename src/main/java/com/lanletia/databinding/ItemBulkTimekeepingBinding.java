/*
 * Exposes the date text and the four time texts of one bulk timekeeping row as final public
 * fields, and offers inflate and bind helpers. Each non-deprecated helper passes the default
 * binding component to its deprecated twin, which does the work through the library. The
 * parentless inflate passes a null parent and does not attach.
 */
package com.lanletia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lanletia.R;

/**
 * Binding for the item_bulk_timekeeping layout: one time card's date and its four punches. It has
 * no variables; TimeSheetActivity sets the texts.
 */
public abstract class ItemBulkTimekeepingBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvBreakIn;

  @NonNull
  public final TextView tvBreakOut;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvTimeIn;

  @NonNull
  public final TextView tvTimeOut;

  protected ItemBulkTimekeepingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvBreakIn, TextView tvBreakOut, TextView tvDate, TextView tvTimeIn,
      TextView tvTimeOut) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvBreakIn = tvBreakIn;
    this.tvBreakOut = tvBreakOut;
    this.tvDate = tvDate;
    this.tvTimeIn = tvTimeIn;
    this.tvTimeOut = tvTimeOut;
  }

  @NonNull
  public static ItemBulkTimekeepingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemBulkTimekeepingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the row is added to root. When root is non-null, it also supplies the
    // layout params for the row's top element.
    return ViewDataBinding.<ItemBulkTimekeepingBinding>inflateInternal(inflater, R.layout.item_bulk_timekeeping, root, attachToRoot, component);
  }

  @NonNull
  public static ItemBulkTimekeepingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemBulkTimekeepingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false creates the row detached, with no parent to resolve
    // its layout params against.
    return ViewDataBinding.<ItemBulkTimekeepingBinding>inflateInternal(inflater, R.layout.item_bulk_timekeeping, null, false, component);
  }

  @NonNull
  public static ItemBulkTimekeepingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemBulkTimekeepingBinding bind(@NonNull View view, @Nullable Object component) {
    // component is passed through as the binding component. The result is cast, so view must be
    // the root of an item_bulk_timekeeping inflation.
    return (ItemBulkTimekeepingBinding)bind(component, view, R.layout.item_bulk_timekeeping);
  }
}
