package com.lanletia.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

/**
 * Binds the tagged root of item_chat_sender alone: no variables, no views looked up.
 */
public class ItemChatSenderBindingImpl extends RootOnlyBinding {

    public ItemChatSenderBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root);
    }
}
