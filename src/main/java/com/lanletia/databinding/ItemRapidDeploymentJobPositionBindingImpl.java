package com.lanletia.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

/**
 * Binds the tagged root of item_rapid_deployment_job_position alone: no variables, no views looked up.
 */
public class ItemRapidDeploymentJobPositionBindingImpl extends RootOnlyBinding {

    public ItemRapidDeploymentJobPositionBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root);
    }
}
