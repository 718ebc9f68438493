package com.lanletia.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

/**
 * Binds the tagged root of activity_ondemand_profile alone: no variables, no views looked up.
 */
public class ActivityOndemandProfileBindingImpl extends RootOnlyBinding {

    public ActivityOndemandProfileBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root);
    }
}
