package com.lanletia.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

/**
 * Binds the tagged root of item_profile_custom_question_free_text alone: no variables, no views looked up.
 */
public class ItemProfileCustomQuestionFreeTextBindingImpl extends RootOnlyBinding {

    public ItemProfileCustomQuestionFreeTextBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root);
    }
}
