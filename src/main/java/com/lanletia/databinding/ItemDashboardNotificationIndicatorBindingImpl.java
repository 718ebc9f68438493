package com.lanletia.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

/**
 * Binds the tagged root of item_dashboard_notification_indicator alone: no variables, no views looked up.
 */
public class ItemDashboardNotificationIndicatorBindingImpl extends RootOnlyBinding {

    public ItemDashboardNotificationIndicatorBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root);
    }
}
