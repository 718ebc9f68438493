/*
 * Finds the seven views of the my shifts layout by id and hands them to the base binding in field
 * order. Construction fills eight slots, checks the LinearLayout root by cast and clears its tag,
 * registers the binding on the root and calls invalidateAll to schedule a first pass. No variables
 * or observed fields exist, so each pass only resets the dirty flag.
 */
package com.lanletia.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lanletia.R;

public class FragmentRapidDeploymentMyShiftsBindingImpl extends FragmentRapidDeploymentMyShiftsBinding {

    /**
     * Slots follow the order of the ids here: tv_total_job is 1 and rv_my_shift is 7. The count
     * passed to mapBindings must be one more than the highest slot.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Every view is found by id. Slot 0 is the tagged root.
        sViewsWithIds.put(R.id.tv_total_job, 1);
        sViewsWithIds.put(R.id.btn_view_by, 2);
        sViewsWithIds.put(R.id.date_picker, 3);
        sViewsWithIds.put(R.id.progress_bar, 4);
        sViewsWithIds.put(R.id.tv_no_shift, 5);
        sViewsWithIds.put(R.id.swipe_layout, 6);
        sViewsWithIds.put(R.id.rv_my_shift, 7);
    }

    public FragmentRapidDeploymentMyShiftsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
    }
    private FragmentRapidDeploymentMyShiftsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Worked mapping: btnViewBy is the first parameter and lives in slot 2, while tvTotalJob,
        // in slot 1, is passed last. tvNoShift takes slot 5 and the list slot 7.
        super(bindingComponent, root, 0
                , (com.google.android.material.button.MaterialButton) bindings[2]
                , (com.github.jhonnyx2012.horizontalpicker.HorizontalPicker) bindings[3]
                , (android.widget.ProgressBar) bindings[4]
                , (androidx.recyclerview.widget.RecyclerView) bindings[7]
                , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[6]
                , (android.widget.TextView) bindings[5]
                , (android.widget.TextView) bindings[1]
                );
        ((android.widget.LinearLayout) bindings[0]).setTag(null);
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The layout has no variables.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
