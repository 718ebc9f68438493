package com.lanletia.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

/**
 * Binds the tagged root of fragment_rapid_deployment_gender_bottom_sheet alone: no variables, no views looked up.
 */
public class FragmentRapidDeploymentGenderBottomSheetBindingImpl extends RootOnlyBinding {

    public FragmentRapidDeploymentGenderBottomSheetBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root);
    }
}
