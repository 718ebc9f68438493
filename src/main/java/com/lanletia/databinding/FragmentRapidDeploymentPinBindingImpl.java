/*
 * Finds the PIN dots and keypad buttons of the PIN layout by id and passes them to the base
 * binding in field order, keeping the LinearLayout root as its own field. Construction fills
 * sixteen slots, clears the root's tag, registers the binding on the root and schedules a first
 * rebind. With no variables, each rebind only resets the dirty flag.
 */
package com.lanletia.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lanletia.R;

public class FragmentRapidDeploymentPinBindingImpl extends FragmentRapidDeploymentPinBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // The dots take slots 1 to 4. Keys 1 to 9 take slots 5 to 13, key 0 slot 14 and delete
        // slot 15, following the order of the ids rather than the digits.
        sViewsWithIds = new SparseIntArray();
        // Every view here is found by id; slot 0 is the root.
        sViewsWithIds.put(R.id.pin_1, 1);
        sViewsWithIds.put(R.id.pin_2, 2);
        sViewsWithIds.put(R.id.pin_3, 3);
        sViewsWithIds.put(R.id.pin_4, 4);
        sViewsWithIds.put(R.id.btn_1, 5);
        sViewsWithIds.put(R.id.btn_2, 6);
        sViewsWithIds.put(R.id.btn_3, 7);
        sViewsWithIds.put(R.id.btn_4, 8);
        sViewsWithIds.put(R.id.btn_5, 9);
        sViewsWithIds.put(R.id.btn_6, 10);
        sViewsWithIds.put(R.id.btn_7, 11);
        sViewsWithIds.put(R.id.btn_8, 12);
        sViewsWithIds.put(R.id.btn_9, 13);
        sViewsWithIds.put(R.id.btn_0, 14);
        sViewsWithIds.put(R.id.btn_delete, 15);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentRapidDeploymentPinBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Sixteen slots: the root in slot 0 plus fifteen mapped ids. The highest slot, 15, must
        // stay below this count.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }

    /**
     * Worked mapping: btn0 is the first parameter but lives in slot 14, so bindings[14] comes
     * first. btn1 maps to slot 5, btn9 to 13 and btnDelete to 15, and pin1 to pin4 come last from
     * slots 1 to 4.
     */
    private FragmentRapidDeploymentPinBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass constructor (field order), not slot order.
        super(bindingComponent, root, 0
                , (android.widget.Button) bindings[14]
                , (android.widget.Button) bindings[5]
                , (android.widget.Button) bindings[6]
                , (android.widget.Button) bindings[7]
                , (android.widget.Button) bindings[8]
                , (android.widget.Button) bindings[9]
                , (android.widget.Button) bindings[10]
                , (android.widget.Button) bindings[11]
                , (android.widget.Button) bindings[12]
                , (android.widget.Button) bindings[13]
                , (android.widget.Button) bindings[15]
                , (android.view.View) bindings[1]
                , (android.view.View) bindings[2]
                , (android.view.View) bindings[3]
                , (android.view.View) bindings[4]
                );
        // The cast requires the layout's top element to be a LinearLayout; a different root type
        // throws ClassCastException here.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // The layout has no variables.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // No expressions to apply; clearing the flag ends the pending state.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
