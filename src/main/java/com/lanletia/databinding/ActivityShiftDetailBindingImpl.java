/*
 * Binds a Shift to seven text views of the shift detail layout. The constructor gathers 22 views
 * through mapBindings, hands them to the superclass, clears the tags that mapBindings relied on
 * and marks everything dirty. setShift stores the shift, sets dirty bit 0x1 and schedules a
 * rebind, while invalidateAll sets bit 0x2. executeBindings takes and clears both bits under the
 * lock, then copies the shift's strings into the text views outside it. The fourteen id-only views
 * are never written here.
 */
package com.lanletia.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lanletia.R;

public class ActivityShiftDetailBindingImpl extends ActivityShiftDetailBinding {

    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Slots 8 to 21 are id-only views. Slots 1 to 7 are the text views the shift fills, found
        // through their binding_N tags.
        sViewsWithIds.put(R.id.card_toolbar, 8);
        sViewsWithIds.put(R.id.iv_back, 9);
        sViewsWithIds.put(R.id.card_shift_date_time, 10);
        sViewsWithIds.put(R.id.ll_shift_date_time, 11);
        sViewsWithIds.put(R.id.imageView7, 12);
        sViewsWithIds.put(R.id.tv_shift_notes, 13);
        sViewsWithIds.put(R.id.tv_address, 14);
        sViewsWithIds.put(R.id.tv_location, 15);
        sViewsWithIds.put(R.id.map_office_loc, 16);
        sViewsWithIds.put(R.id.btn_direction, 17);
        sViewsWithIds.put(R.id.card_call, 18);
        sViewsWithIds.put(R.id.iv_phone, 19);
        sViewsWithIds.put(R.id.ll_buttons, 20);
        sViewsWithIds.put(R.id.btn_time_sheet, 21);
    }

    public ActivityShiftDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 22 slots: the root at 0, the seven tagged text views at 1 to 7 and the fourteen id
        // lookups at 8 to 21.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, null, sViewsWithIds));
    }
    private ActivityShiftDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the superclass parameter order (alphabetical), not slot order.
        super(bindingComponent, root, 0
                , (com.google.android.material.button.MaterialButton) bindings[17]
                , (com.google.android.material.button.MaterialButton) bindings[21]
                , (com.google.android.material.card.MaterialCardView) bindings[18]
                , (com.google.android.material.card.MaterialCardView) bindings[10]
                , (com.google.android.material.card.MaterialCardView) bindings[8]
                , (android.widget.ImageView) bindings[12]
                , (android.widget.ImageView) bindings[9]
                , (android.widget.ImageView) bindings[19]
                , (android.widget.LinearLayout) bindings[20]
                , (android.widget.LinearLayout) bindings[11]
                , (androidx.fragment.app.FragmentContainerView) bindings[16]
                , (android.widget.TextView) bindings[14]
                , (android.widget.TextView) bindings[3]
                , (android.widget.TextView) bindings[4]
                , (android.widget.TextView) bindings[6]
                , (android.widget.TextView) bindings[15]
                , (android.widget.TextView) bindings[2]
                , (android.widget.TextView) bindings[13]
                , (android.widget.TextView) bindings[5]
                , (android.widget.TextView) bindings[7]
                , (android.widget.TextView) bindings[1]
                );
        ((View) bindings[0]).setTag(null);
        // Clears the binding_N tags that mapBindings read on text views 1 to 7, where tvTitle sits
        // at slot 1 and tvTimesheetLocation at slot 7.
        this.tvTitle.setTag(null);
        this.tvOfficeLocation.setTag(null);
        this.tvCityState.setTag(null);
        this.tvDate.setTag(null);
        this.tvTime.setTag(null);
        this.tvDescription.setTag(null);
        this.tvTimesheetLocation.setTag(null);
        // Stores this binding on the root view so it can be found from that view later.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Uses bit 0x2 rather than 0x1 because 0x1 is kept for the shift variable, and
                // either bit makes executeBindings refill the texts.
                mDirtyFlags = 0x2L;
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
        // 11 is the id of the shift variable.
        if (11 == variableId) {
            // A variable of another type throws ClassCastException here, while null passes the
            // cast and is stored like any shift.
            setShift((com.lanletia.fragments.rapid_deployment.model.Shift) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setShift(@Nullable com.lanletia.fragments.rapid_deployment.model.Shift Shift) {
        this.mShift = Shift;
        synchronized(this) {
            // OR-ing keeps a pending invalidate bit: right after construction the flags are 0x2,
            // and setShift makes them 0x3.
            mDirtyFlags |= 0x1L;
        }
        // Tells property listeners that variable 11 changed, then schedules executeBindings
        // instead of binding at once.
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
            // Taking and zeroing the flags in one locked step means a setShift that lands during
            // binding sets a fresh bit and causes another pass, so the change is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reads mShift once, so all seven texts come from the same object.
        com.lanletia.fragments.rapid_deployment.model.Shift shift = mShift;
        java.lang.String shiftTitle = null;
        java.lang.String shiftLocation = null;
        java.lang.String shiftLocationCityState = null;
        java.lang.String shiftDate = null;
        java.lang.String shiftStartEndTime = null;
        java.lang.String shiftShortDescription = null;
        java.lang.String shiftTimeSheetLocationName = null;

        // 0x3 is the shift flag (0x1) plus the full-invalidate flag (0x2). A null shift clears
        // all seven texts.
        if ((dirtyFlags & 0x3L) != 0) {
            // Example: flags 0x1 from setShift give 0x1 & 0x3 = 0x1, which is non-zero, so the
            // getters run; flags of 0 skip the block and the texts keep their current values.
            if (shift != null) {
                shiftTitle = shift.getTitle();
                shiftLocation = shift.getLocation();
                shiftLocationCityState = shift.locationCityState();
                shiftDate = shift.date();
                shiftStartEndTime = shift.startEndTime();
                shiftShortDescription = shift.getShortDescription();
                shiftTimeSheetLocationName = shift.getTimeSheetLocationName();
            }
            // TextViewBindingAdapter leaves a view untouched when its text has not changed, so a
            // repeat bind of the same shift does not reset the views.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, shiftTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvOfficeLocation, shiftLocation);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCityState, shiftLocationCityState);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDate, shiftDate);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTime, shiftStartEndTime);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDescription, shiftShortDescription);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTimesheetLocation, shiftTimeSheetLocationName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): shift
        flag 1 (0x2L): null
    flag mapping end*/
}
