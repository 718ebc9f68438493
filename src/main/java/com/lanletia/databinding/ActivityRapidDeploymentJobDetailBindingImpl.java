/*
 * Fills five text views of the rapid-deployment job detail layout from one Shift: its title, city
 * and state, date, start-end time and short description. The constructor builds a fourteen-slot
 * view array, passes nine views to the parent, keeps the root and four text views, and calls
 * invalidateAll. setShift records the shift, sets dirty bit 0x1 and requests a rebind.
 * executeBindings snapshots and clears the flags under the lock, calls the shift's getters once
 * each, and writes all five views together.
 */
package com.lanletia.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lanletia.R;

public class ActivityRapidDeploymentJobDetailBindingImpl extends ActivityRapidDeploymentJobDetailBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Slots 6 to 13 come from view ids. Slots 0 to 5, which are the root and the five text
        // views, are found through their binding tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 6);
        sViewsWithIds.put(R.id.iv_back, 7);
        sViewsWithIds.put(R.id.wv_job_desc, 8);
        sViewsWithIds.put(R.id.btn_time_sheet, 9);
        sViewsWithIds.put(R.id.ll_buttons, 10);
        sViewsWithIds.put(R.id.btn_decline, 11);
        sViewsWithIds.put(R.id.btn_accept, 12);
        sViewsWithIds.put(R.id.btn_im_interested, 13);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;

    public ActivityRapidDeploymentJobDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 14 sizes the array for slots 0 to 13.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private ActivityRapidDeploymentJobDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts must line up with the parent constructor's parameter order. First come
        // btn_accept, btn_decline, btn_im_interested and btn_time_sheet at slots 12, 11, 13 and 9.
        // Then come iv_back at 7, ll_buttons at 10, toolbar at 6, tvDescription at 5 and
        // wv_job_desc at 8.
        super(bindingComponent, root, 0
                , (com.google.android.material.button.MaterialButton) bindings[12]
                , (com.google.android.material.button.MaterialButton) bindings[11]
                , (com.google.android.material.button.MaterialButton) bindings[13]
                , (com.google.android.material.button.MaterialButton) bindings[9]
                , (android.widget.ImageView) bindings[7]
                , (android.widget.LinearLayout) bindings[10]
                , (android.widget.RelativeLayout) bindings[6]
                , (android.widget.TextView) bindings[5]
                , (android.webkit.WebView) bindings[8]
                );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        // tvDescription is declared by the parent but bound here as well, so its tag is cleared
        // along with those of the root and mboundView1 to 4.
        this.tvDescription.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 marks a full refresh, and it falls inside the 0x3 mask, so the next pass
                // writes all five views even when no shift is set.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 11 is handled, and a value that is not a Shift fails the cast. Any other id
        // returns false without changing anything.
        if (11 == variableId) {
            setShift((com.lanletia.fragments.rapid_deployment.model.Shift) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setShift(@Nullable com.lanletia.fragments.rapid_deployment.model.Shift Shift) {
        // mShift is assigned outside the lock. The id 11 sent to notifyPropertyChanged matches the
        // one that setVariable routes here.
        this.mShift = Shift;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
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
        // Zeroing the flags inside the lock lets a setShift that arrives during this pass set a
        // new bit and schedule another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.lanletia.fragments.rapid_deployment.model.Shift shift = mShift;
        java.lang.String shiftShortDescription = null;
        java.lang.String shiftTitle = null;
        java.lang.String shiftLocationCityState = null;
        java.lang.String shiftStartEndTime = null;
        java.lang.String shiftDate = null;

        // Example: after setShift the flags are 0x1, and 0x1 & 0x3 is 1. After only invalidateAll
        // they are 0x2, and 0x2 & 0x3 is 2. Either way the shift is read and the views are
        // rewritten.
        if ((dirtyFlags & 0x3L) != 0) {



                // A null shift leaves all five strings null, so every bound text view is set to no
                // text.
                if (shift != null) {
                    // read shift.shortDescription
                    shiftShortDescription = shift.getShortDescription();
                    // read shift.startEndTime()
                    shiftStartEndTime = shift.startEndTime();
                    // read shift.title
                    shiftTitle = shift.getTitle();
                    // read shift.date()
                    shiftDate = shift.date();
                    // read shift.locationCityState()
                    shiftLocationCityState = shift.locationCityState();
                }
        }
        // Both blocks test the same mask because Shift is the only variable, so the reads and the
        // writes always happen together.
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, shiftTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, shiftLocationCityState);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, shiftDate);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, shiftStartEndTime);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDescription, shiftShortDescription);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): shift
        flag 1 (0x2L): null
    flag mapping end*/
}
