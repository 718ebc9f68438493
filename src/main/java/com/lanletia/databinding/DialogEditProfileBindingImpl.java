package com.lanletia.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

/**
 * Binds the tagged root of dialog_edit_profile alone: no variables, no views looked up.
 */
public class DialogEditProfileBindingImpl extends RootOnlyBinding {

    public DialogEditProfileBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root);
    }
}
