package com.lanletia.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

/**
 * Binds the tagged root of chat_messaging_fragment alone: no variables, no views looked up.
 */
public class ChatMessagingFragmentBindingImpl extends RootOnlyBinding {

    public ChatMessagingFragmentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root);
    }
}
