/*
 * Finds the eight form inputs of the profile layout by id and hands them to the base binding in
 * field order, keeping the ScrollView root as its own field. Construction fills nine slots, clears
 * the root's tag, registers the binding on the root and calls invalidateAll to schedule a first
 * rebind. Since nothing is bound, executeBindings only clears the dirty flag.
 */
package com.lanletia.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lanletia.R;

public class FragmentRapidDeploymentProfileBindingImpl extends FragmentRapidDeploymentProfileBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Slots follow the order of the ids: names 1 and 2, phone 3, job position 4, industry 5,
        // days 6, then start and end times 7 and 8.
        sViewsWithIds = new SparseIntArray();
        // Every view here is found by id; slot 0 is the root.
        sViewsWithIds.put(R.id.et_first_name, 1);
        sViewsWithIds.put(R.id.et_last_name, 2);
        sViewsWithIds.put(R.id.et_phone, 3);
        sViewsWithIds.put(R.id.et_job_position, 4);
        sViewsWithIds.put(R.id.et_industry, 5);
        sViewsWithIds.put(R.id.et_days, 6);
        sViewsWithIds.put(R.id.et_start_time, 7);
        sViewsWithIds.put(R.id.et_end_time, 8);
    }
    // views
    @NonNull
    private final android.widget.ScrollView mboundView0;

    public FragmentRapidDeploymentProfileBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots: the root plus eight ids, the highest being 8.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    /**
     * Worked mapping: etDays, the first parameter, is slot 6. etEndTime is slot 8 and etFirstName
     * slot 1. etIndustry is slot 5 and must be cast to MaterialAutoCompleteTextView. etStartTime,
     * the last parameter, is slot 7.
     */
    private FragmentRapidDeploymentProfileBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass constructor (field order), not slot order.
        super(bindingComponent, root, 0
                , (com.google.android.material.textfield.TextInputEditText) bindings[6]
                , (com.google.android.material.textfield.TextInputEditText) bindings[8]
                , (com.google.android.material.textfield.TextInputEditText) bindings[1]
                , (com.google.android.material.textfield.MaterialAutoCompleteTextView) bindings[5]
                , (com.google.android.material.textfield.TextInputEditText) bindings[4]
                , (com.google.android.material.textfield.TextInputEditText) bindings[2]
                , (com.google.android.material.textfield.TextInputEditText) bindings[3]
                , (com.google.android.material.textfield.TextInputEditText) bindings[7]
                );
        // The layout's top element must be a ScrollView, or this cast throws.
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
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

    /**
     * True from construction until executeBindings runs, since invalidateAll leaves the flag at 1.
     */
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
