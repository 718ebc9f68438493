package com.lanletia.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

/**
 * Binds the tagged root of fragment_ondemand_find alone: no variables, no views looked up.
 */
public class FragmentOndemandFindBindingImpl extends RootOnlyBinding {

    public FragmentOndemandFindBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root);
    }
}
