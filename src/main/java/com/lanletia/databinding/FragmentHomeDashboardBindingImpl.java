package com.lanletia.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

/**
 * Binds the tagged root of fragment_home_dashboard alone: no variables, no views looked up.
 */
public class FragmentHomeDashboardBindingImpl extends RootOnlyBinding {

    public FragmentHomeDashboardBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root);
    }
}
