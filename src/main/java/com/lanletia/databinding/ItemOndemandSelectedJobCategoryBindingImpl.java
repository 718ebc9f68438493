package com.lanletia.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

/**
 * Binds the tagged root of item_ondemand_selected_job_category alone: no variables, no views looked up.
 */
public class ItemOndemandSelectedJobCategoryBindingImpl extends RootOnlyBinding {

    public ItemOndemandSelectedJobCategoryBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root);
    }
}
