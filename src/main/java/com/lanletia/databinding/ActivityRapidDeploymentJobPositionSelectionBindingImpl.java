package com.lanletia.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

/**
 * Binds the tagged root of activity_rapid_deployment_job_position_selection alone: no variables, no views looked up.
 */
public class ActivityRapidDeploymentJobPositionSelectionBindingImpl extends RootOnlyBinding {

    public ActivityRapidDeploymentJobPositionSelectionBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root);
    }
}
