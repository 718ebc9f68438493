package com.lanletia.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

/**
 * Binds the tagged root of fragment_ondemand_current_job alone: no variables, no views looked up.
 */
public class FragmentOndemandCurrentJobBindingImpl extends RootOnlyBinding {

    public FragmentOndemandCurrentJobBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root);
    }
}
