package com.lanletia.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

/**
 * Binds the tagged root of activity_contact_menu alone: no variables, no views looked up.
 */
public class ActivityContactMenuBindingImpl extends RootOnlyBinding {

    public ActivityContactMenuBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root);
    }
}
