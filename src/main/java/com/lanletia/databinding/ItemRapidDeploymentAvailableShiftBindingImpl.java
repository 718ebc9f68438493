/*
 * Fills five text views of an available-shift row from a Shift. The public constructor maps ten
 * views, gives four to the base class, keeps five text views and calls invalidateAll, which sets
 * flag 0x2. setShift, or setVariable with id 11, stores the shift and sets flag 0x1. requestRebind
 * later runs executeBindings, which takes and clears the flags under the lock. When either flag
 * was set, it reads five values from the shift and writes them, so the first pass writes the texts
 * even if no shift was ever set.
 */
package com.lanletia.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lanletia.R;

public class ItemRapidDeploymentAvailableShiftBindingImpl extends ItemRapidDeploymentAvailableShiftBinding {

    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Slots 6 to 9 are id-only views. Slots 0 to 5 are the root and the text views the shift
        // fills, found through their tags.
        sViewsWithIds.put(R.id.ll_location, 6);
        sViewsWithIds.put(R.id.btn_interested, 7);
        sViewsWithIds.put(R.id.card_interested, 8);
        sViewsWithIds.put(R.id.btn_view_details, 9);
    }
    // views
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;

    public ItemRapidDeploymentAvailableShiftBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // There are ten slots: the root in 0, the tagged text views in 1 to 5 and the id-only
        // views in 6 to 9. The includes argument is null because nothing is included.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, null, sViewsWithIds));
    }
    private ItemRapidDeploymentAvailableShiftBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slots go to the base constructor in its parameter order: 7 (btn_interested), 9
        // (btn_view_details), 8 (card_interested), 6 (ll_location). Any slot changed in
        // sViewsWithIds must be changed here too.
        super(bindingComponent, root, 0
                , (com.google.android.material.button.MaterialButton) bindings[7]
                , (com.google.android.material.button.MaterialButton) bindings[9]
                , (com.google.android.material.card.MaterialCardView) bindings[8]
                , (android.widget.LinearLayout) bindings[6]
                );
        ((View) bindings[0]).setTag(null);
        // Like the root, each text view has its binding tag cleared once mapBindings has found it.
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        setRootTag(root);
        // This starts the binding with flag 0x2, so the first executeBindings writes the texts
        // even if setShift is never called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The flags are replaced, not ORed, so a pending 0x1 is dropped. That is harmless
                // because 0x2 alone passes the same 0x3 test in executeBindings.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The initial all-ones value makes this true before the first pass.
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // 11 is the id of the shift variable.
        if (11 == variableId) {
            // The cast throws ClassCastException if an object that is not a Shift is passed under
            // id 11.
            setShift((com.lanletia.fragments.rapid_deployment.model.Shift) variable);
            return true;
        }
        // Any other id returns false, telling the caller that this binding has no such variable.
        return false;
    }

    @Override
    public void setShift(@Nullable com.lanletia.fragments.rapid_deployment.model.Shift Shift) {
        // The shift is stored before flag 0x1 is raised, so a pass that sees the flag reads the
        // new value.
        this.mShift = Shift;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // This notifies listeners registered on this binding that the shift changed. requestRebind
        // then schedules the pass that writes the texts.
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared together under the lock. A setShift that arrives
            // during this pass sets 0x1 again and causes another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // mShift is read once into a local so that all five texts come from the same shift.
        com.lanletia.fragments.rapid_deployment.model.Shift shift = mShift;
        java.lang.String shiftTitle = null;
        java.lang.String shiftLocationCityState = null;
        java.lang.String shiftShortDescription = null;
        java.lang.String shiftDate = null;
        java.lang.String shiftStartEndTime = null;

        // 0x3 is the shift flag (0x1) plus the full-invalidate flag (0x2). A null shift clears
        // all five texts.
        if ((dirtyFlags & 0x3L) != 0) {
            if (shift != null) {
                shiftTitle = shift.getTitle();
                shiftLocationCityState = shift.locationCityState();
                shiftShortDescription = shift.getShortDescription();
                shiftDate = shift.date();
                shiftStartEndTime = shift.startEndTime();
            }
            // Slot 1 gets the title, 2 the city and state, 3 the short description, 4 the date and
            // 5 the start and end times. TextViewBindingAdapter.setText leaves a view alone when
            // its text already matches.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, shiftTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, shiftLocationCityState);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, shiftShortDescription);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, shiftDate);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, shiftStartEndTime);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): shift
        flag 1 (0x2L): null
    flag mapping end*/
}
