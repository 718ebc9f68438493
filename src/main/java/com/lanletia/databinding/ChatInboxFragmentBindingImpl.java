package com.lanletia.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

/**
 * Binds the tagged root of chat_inbox_fragment alone: no variables, no views looked up.
 */
public class ChatInboxFragmentBindingImpl extends RootOnlyBinding {

    public ChatInboxFragmentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root);
    }
}
