package com.lanletia.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

/**
 * Binds the tagged root of fragment_ondemand_active alone: no variables, no views looked up.
 */
public class FragmentOndemandActiveBindingImpl extends RootOnlyBinding {

    public FragmentOndemandActiveBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root);
    }
}
