package com.lanletia.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

/**
 * Binds the tagged root of item_disabled_input_field alone: no variables, no views looked up.
 */
public class ItemDisabledInputFieldBindingImpl extends RootOnlyBinding {

    public ItemDisabledInputFieldBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root);
    }
}
