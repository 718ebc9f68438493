package com.lanletia.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

/**
 * Binds the tagged root of item_ondemand_category alone: no variables, no views looked up.
 */
public class ItemOndemandCategoryBindingImpl extends RootOnlyBinding {

    public ItemOndemandCategoryBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root);
    }
}
