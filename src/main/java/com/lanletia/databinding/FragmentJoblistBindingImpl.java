package com.lanletia.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

/**
 * Binds the tagged root of fragment_joblist alone: no variables, no views looked up.
 */
public class FragmentJoblistBindingImpl extends RootOnlyBinding {

    public FragmentJoblistBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root);
    }
}
