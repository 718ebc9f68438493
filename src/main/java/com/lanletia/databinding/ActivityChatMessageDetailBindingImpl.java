package com.lanletia.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

/**
 * Binds the tagged root of activity_chat_message_detail alone: no variables, no views looked up.
 */
public class ActivityChatMessageDetailBindingImpl extends RootOnlyBinding {

    public ActivityChatMessageDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root);
    }
}
