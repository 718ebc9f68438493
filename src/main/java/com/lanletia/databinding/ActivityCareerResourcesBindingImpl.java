package com.lanletia.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

/**
 * Binds the tagged root of activity_career_resources alone: no variables, no views looked up.
 */
public class ActivityCareerResourcesBindingImpl extends RootOnlyBinding {

    public ActivityCareerResourcesBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root);
    }
}
