package com.lanletia.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

/**
 * Binds the tagged root of dialog_profile_reminder alone: no variables, no views looked up.
 */
public class DialogProfileReminderBindingImpl extends RootOnlyBinding {

    public DialogProfileReminderBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root);
    }
}
