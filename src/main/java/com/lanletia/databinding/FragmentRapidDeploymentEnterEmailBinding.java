/*
 * Holds the continue button, email field and description text of the email entry layout as public
 * final fields, set once by a subclass through the constructor after it has found the views.
 */
package com.lanletia.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Exposes the views of fragment_rapid_deployment_enter_email that the email screen drives.
 */
public abstract class FragmentRapidDeploymentEnterEmailBinding extends ViewDataBinding {

    @NonNull
    public final com.google.android.material.button.MaterialButton btnContinue;

    @NonNull
    public final com.google.android.material.textfield.TextInputEditText etEmail;

    @NonNull
    public final android.widget.TextView tvDesc;

    /**
     * The superclass call gets the binding component, the root and the number of observed fields,
     * which the Impl passes as 0.
     */
    protected FragmentRapidDeploymentEnterEmailBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.google.android.material.button.MaterialButton btnContinue
        , com.google.android.material.textfield.TextInputEditText etEmail
        , android.widget.TextView tvDesc
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnContinue = btnContinue;
        this.etEmail = etEmail;
        this.tvDesc = tvDesc;
    }
}
