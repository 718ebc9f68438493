package com.lanletia.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

/**
 * Binds the tagged root of activity_profile_v4 alone: no variables, no views looked up.
 */
public class ActivityProfileV4BindingImpl extends RootOnlyBinding {

    public ActivityProfileV4BindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root);
    }
}
