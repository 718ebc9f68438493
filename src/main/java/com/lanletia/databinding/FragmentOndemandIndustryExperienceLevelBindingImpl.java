package com.lanletia.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

/**
 * Binds the tagged root of fragment_ondemand_industry_experience_level alone: no variables, no views looked up.
 */
public class FragmentOndemandIndustryExperienceLevelBindingImpl extends RootOnlyBinding {

    public FragmentOndemandIndustryExperienceLevelBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root);
    }
}
