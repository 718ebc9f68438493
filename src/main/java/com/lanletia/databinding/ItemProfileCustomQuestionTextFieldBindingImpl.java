package com.lanletia.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

/**
 * Binds the tagged root of item_profile_custom_question_text_field alone: no variables, no views looked up.
 */
public class ItemProfileCustomQuestionTextFieldBindingImpl extends RootOnlyBinding {

    public ItemProfileCustomQuestionTextFieldBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root);
    }
}
