package com.lanletia.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

/**
 * Binds the tagged root of item_profile_custom_question_radio alone: no variables, no views looked up.
 */
public class ItemProfileCustomQuestionRadioBindingImpl extends RootOnlyBinding {

    public ItemProfileCustomQuestionRadioBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root);
    }
}
