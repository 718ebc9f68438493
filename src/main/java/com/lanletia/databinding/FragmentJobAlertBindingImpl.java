package com.lanletia.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

/**
 * Binds the tagged root of fragment_job_alert alone: no variables, no views looked up.
 */
public class FragmentJobAlertBindingImpl extends RootOnlyBinding {

    public FragmentJobAlertBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root);
    }
}
