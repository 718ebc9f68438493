/*
 * Implements the profile view binding by locating the layout's views once, then copying values
 * from a UserProfile and an industry string into six text views on demand. Each setter stores its
 * value, sets one bit in mDirtyFlags and requests a rebind. executeBindings later takes and clears
 * those bits under the object lock and rewrites only the views whose bits are set. The constructor
 * marks everything dirty, so the first pass fills every bound view even if no variable has been
 * set.
 */
package com.lanletia.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lanletia.R;

public class FragmentProfileViewBindingImpl extends FragmentProfileViewBinding {

    /**
     * No included layouts are used, so mapBindings receives null for them.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array. Slots 0 to 6 do not appear here;
        // those are exactly the views whose tags the constructor clears.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.parent_view, 7);
        sViewsWithIds.put(R.id.ll_profile_image, 8);
        sViewsWithIds.put(R.id.iv_avatar, 9);
        sViewsWithIds.put(R.id.card_verification_message, 10);
        sViewsWithIds.put(R.id.ll_alert_verification, 11);
        sViewsWithIds.put(R.id.card_info, 12);
        sViewsWithIds.put(R.id.input_email, 13);
        sViewsWithIds.put(R.id.input_phone, 14);
        sViewsWithIds.put(R.id.input_gender, 15);
        sViewsWithIds.put(R.id.et_gender, 16);
        sViewsWithIds.put(R.id.rv_custom_question, 17);
        sViewsWithIds.put(R.id.input_industry, 18);
        sViewsWithIds.put(R.id.input_position, 19);
        sViewsWithIds.put(R.id.et_position, 20);
        sViewsWithIds.put(R.id.tv_availability, 21);
        sViewsWithIds.put(R.id.materialCardView, 22);
        sViewsWithIds.put(R.id.input_day, 23);
        sViewsWithIds.put(R.id.input_time, 24);
        sViewsWithIds.put(R.id.tv_location, 25);
        sViewsWithIds.put(R.id.card_location, 26);
        sViewsWithIds.put(R.id.tv_city, 27);
        sViewsWithIds.put(R.id.btn_change_location, 28);
        sViewsWithIds.put(R.id.cb_show_jobs_state, 29);
        sViewsWithIds.put(R.id.tv_deleting_account, 30);
        sViewsWithIds.put(R.id.materialCardView3, 31);
        sViewsWithIds.put(R.id.btn_delete_account, 32);
    }
    /**
     * The layout's outer LinearLayout, taken from slot 0. It has no public field in the base
     * class.
     */
    @NonNull
    private final LinearLayout mboundView0;

    public FragmentProfileViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 33 is the size of the bindings array, matching the slots 0 to 32 used below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 33, sIncludes, sViewsWithIds));
    }
    private FragmentProfileViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields means no observable object is watched. Each argument is cast from its
        // slot in the order the base constructor expects, so every slot must match the id table.
        // For example, btnChangeLocation comes from slot 28, the slot given to
        // R.id.btn_change_location.
        super(bindingComponent, root, 0
            , (com.google.android.material.button.MaterialButton) bindings[28]
            , (com.google.android.material.button.MaterialButton) bindings[32]
            , (com.google.android.material.card.MaterialCardView) bindings[12]
            , (com.google.android.material.card.MaterialCardView) bindings[26]
            , (com.google.android.material.card.MaterialCardView) bindings[10]
            , (android.widget.CheckBox) bindings[29]
            , (com.google.android.material.textfield.TextInputEditText) bindings[5]
            , (com.google.android.material.textfield.TextInputEditText) bindings[2]
            , (com.google.android.material.textfield.TextInputEditText) bindings[16]
            , (com.google.android.material.textfield.TextInputEditText) bindings[4]
            , (com.google.android.material.textfield.TextInputEditText) bindings[3]
            , (com.google.android.material.textfield.TextInputEditText) bindings[20]
            , (com.google.android.material.textfield.TextInputEditText) bindings[6]
            , (com.google.android.material.textfield.TextInputLayout) bindings[23]
            , (com.google.android.material.textfield.TextInputLayout) bindings[13]
            , (com.google.android.material.textfield.TextInputLayout) bindings[15]
            , (com.google.android.material.textfield.TextInputLayout) bindings[18]
            , (com.google.android.material.textfield.TextInputLayout) bindings[14]
            , (com.google.android.material.textfield.TextInputLayout) bindings[19]
            , (com.google.android.material.textfield.TextInputLayout) bindings[24]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[9]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[8]
            , (com.google.android.material.card.MaterialCardView) bindings[22]
            , (com.google.android.material.card.MaterialCardView) bindings[31]
            , (androidx.core.widget.NestedScrollView) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[17]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[25]
            );
        // Tags are cleared only on the root and on the views that receive bound text, which are
        // slots 0 to 6.
        this.etDay.setTag(null);
        this.etEmail.setTag(null);
        this.etIndustry.setTag(null);
        this.etPhone.setTag(null);
        this.etTime.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvFullName.setTag(null);
        // Attaches this binding to the root view so that a later bind call on the same view can
        // find it.
        setRootTag(root);
        // Sets the full-refresh bit and schedules the first pass. This also overwrites the
        // all-ones start value of mDirtyFlags.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. 0x4 alone is enough because executeBindings tests masks
                // 0x5 and 0x6, and 0x4 matches both.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    /**
     * Reports true while any dirty bit is set, including the gap between a setter call and the
     * scheduled pass.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Generic entry point for setting a variable by id, where 7 and 4 route to the typed setters.
     * The value is cast without a check, so a value of the wrong type throws ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 7: profile, 4: industry
        if (7 == variableId) {
            setProfile((com.lanletia.models.UserProfile) variable);
        }
        else if (4 == variableId) {
            setIndustry((java.lang.String) variable);
        }
        else {
            // An unknown id is reported as not set rather than thrown.
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the profile before requesting the rebind, so the pass reads the new value.
     */
    public void setProfile(@Nullable com.lanletia.models.UserProfile Profile) {
        this.mProfile = Profile;
        synchronized(this) {
            // Bit 0x1 limits the rewrite to the five profile-driven views.
            mDirtyFlags |= 0x1L;
        }
        // Notifies listeners of property 7 (profile) before the rebind is requested.
        notifyPropertyChanged(7);
        super.requestRebind();
    }
    /**
     * Follows the same sequence as setProfile, but with bit 0x2 and property 4. Example: after
     * setIndustry alone, dirtyFlags is 0x2. 0x2 & 0x5 is 0, so the profile views are skipped, and
     * 0x2 & 0x6 is 2, so etIndustry is rewritten.
     */
    public void setIndustry(@Nullable java.lang.String Industry) {
        this.mIndustry = Industry;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    /**
     * Always false, because the constructor registered zero local fields and so no field change
     * can arrive.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the flags under the lock. A setter that runs during this pass then
        // sets fresh bits and is handled by the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reads both variables once into locals, so the whole pass works on one pair of values
        // even if a setter replaces them meanwhile.
        com.lanletia.models.UserProfile profile = mProfile;
        java.lang.String industry = mIndustry;
        java.lang.String profilePhoneNumber = null;
        java.lang.String profileFullName = null;
        java.lang.String profileTime = null;
        java.lang.String profileEmail = null;
        java.lang.String profileDays = null;

        // Runs for a profile change or a full refresh (bit 0x1 or 0x4).
        if ((dirtyFlags & 0x5L) != 0) {



                // With a null profile all five strings stay null, and the setText calls below then
                // clear those fields.
                if (profile != null) {
                    // read profile.phoneNumber
                    profilePhoneNumber = profile.getPhoneNumber();
                    // read profile.fullName
                    profileFullName = profile.getFullName();
                    // read profile.time()
                    profileTime = profile.time();
                    // read profile.email
                    profileEmail = profile.getEmail();
                    // read profile.days()
                    profileDays = profile.days();
                }
        }
        // Uses the same mask as the read step, so these views are written only when their values
        // were just read.
        if ((dirtyFlags & 0x5L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etDay, profileDays);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etEmail, profileEmail);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etPhone, profilePhoneNumber);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etTime, profileTime);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvFullName, profileFullName);
        }
        // Runs for an industry change or a full refresh (bit 0x2 or 0x4). The industry string is
        // written as given, including null.
        if ((dirtyFlags & 0x6L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etIndustry, industry);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): profile
        flag 1 (0x2L): industry
        flag 2 (0x4L): null
    flag mapping end*/
}
