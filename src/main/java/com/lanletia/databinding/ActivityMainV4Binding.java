/*
 * Abstract binding for activity_main_v4 that stores the two button references and funnels every
 * inflate and bind overload into ViewDataBinding's internal helpers with that layout id. The
 * non-deprecated overloads substitute DataBindingUtil's default component and forward to the
 * deprecated ones, which take the component explicitly. The concrete subclass passes the found
 * views through the constructor.
 */
package com.lanletia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lanletia.R;

/**
 * Exposes the two buttons of activity_main_v4. The layout has no variables.
 */
public abstract class ActivityMainV4Binding extends ViewDataBinding {

    @NonNull
    public final android.widget.Button btnStart;

    @NonNull
    public final android.widget.Button btnProfile;

    /**
     * The parameters come in name order, btnProfile before btnStart, matching the subclass, which
     * passes bindings[1] (btn_profile) and then bindings[2] (btn_start).
     */
    protected ActivityMainV4Binding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.Button btnProfile, android.widget.Button btnStart
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnProfile = btnProfile;
        this.btnStart = btnStart;
    }

    @NonNull
    public static ActivityMainV4Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityMainV4Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityMainV4Binding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With a null parent and attachToRoot false, the root is inflated detached and gets no
        // layout params from a parent.
        return inflate(inflater, null, false, component);
    }
    @NonNull
    @Deprecated
    public static ActivityMainV4Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Every inflate overload ends here, so the layout id is fixed to activity_main_v4 in this
        // one place.
        return ViewDataBinding.<ActivityMainV4Binding>inflateInternal(inflater, R.layout.activity_main_v4, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityMainV4Binding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityMainV4Binding bind(View view, Object component) {
        // The cast expects the view to have been inflated from activity_main_v4.
        return (ActivityMainV4Binding)bind(component, view, R.layout.activity_main_v4);
    }
}
