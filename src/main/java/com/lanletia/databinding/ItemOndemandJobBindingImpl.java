package com.lanletia.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

/**
 * Binds the tagged root of item_ondemand_job alone: no variables, no views looked up.
 */
public class ItemOndemandJobBindingImpl extends RootOnlyBinding {

    public ItemOndemandJobBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root);
    }
}
