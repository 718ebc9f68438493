/*
 * Binds a job record and a category string to the text views of the on-demand job detail screen.
 * The constructor collects the layout's views into an eight-slot array, passes six of them to the
 * parent binding, keeps the root and one text view itself, and marks everything dirty. setJob and
 * setCategory each store a value, set their own dirty bit and request a rebind. executeBindings
 * then takes and clears those bits under the lock and rewrites only the views whose bits are set.
 */
package com.lanletia.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lanletia.R;

public class ActivityOndemandJobDetailBindingImpl extends ActivityOndemandJobDetailBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Maps layout ids to array slots for the views found by id (slots 5 to 7); slots 0 to 4
        // are filled by mapBindings from the views' binding tags instead.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.appbar_layout, 5);
        sViewsWithIds.put(R.id.topAppBar, 6);
        sViewsWithIds.put(R.id.wv_job_desc, 7);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;

    public ActivityOndemandJobDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 8 sizes the array for slots 0 to 7, one past the highest slot in
        // sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivityOndemandJobDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (com.google.android.material.appbar.AppBarLayout) bindings[5]
                , (com.google.android.material.appbar.MaterialToolbar) bindings[6]
                , (android.widget.TextView) bindings[4]
                , (android.widget.TextView) bindings[2]
                , (android.widget.TextView) bindings[3]
                , (android.webkit.WebView) bindings[7]
                );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clearing each tag removes the binding marker that mapBindings used to locate the view.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.tvJobCategory.setTag(null);
        this.tvJobId.setTag(null);
        this.tvJobType.setTag(null);
        setRootTag(root);
        // Sets the full-refresh bit so that the first pass fills every bound text view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, because 0x4 alone falls inside both masks that
                // executeBindings tests (0x5 and 0x6).
                mDirtyFlags = 0x4L;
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
        // A value of the wrong type for id 5 or 1 fails the cast with ClassCastException. Any
        // other id leaves both fields untouched and returns false.
        if (5 == variableId) {
            setJob((com.lanletia.fragments.ondemand.jobs_presenter.models.Job) variable);
        }
        else if (1 == variableId) {
            setCategory((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setJob(@Nullable com.lanletia.fragments.ondemand.jobs_presenter.models.Job Job) {
        // The field is written outside the lock and only the dirty bit is guarded. The id passed
        // to notifyPropertyChanged is the same 5 that setVariable routes here.
        this.mJob = Job;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }
    @Override
    public void setCategory(@Nullable java.lang.String Category) {
        this.mCategory = Category;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reading and zeroing the flags in one locked step means a setter that runs after this
        // point sets a fresh bit and triggers another pass, so its change is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.lanletia.fragments.ondemand.jobs_presenter.models.Job job = mJob;
        java.lang.String category = mCategory;
        java.lang.String jobJobId = null;
        java.lang.String jobJobType = null;
        java.lang.String jobJobLocation = null;

        // Example: after only setJob the flags are 0x1, and 0x1 & 0x5 is 1, so the job views
        // refresh. Meanwhile 0x1 & 0x6 is 0, so the category view is left as it is. After
        // invalidateAll, 0x4 matches both masks.
        if ((dirtyFlags & 0x5L) != 0) {



                // With a null job the three strings stay null, so the location, id and type views
                // are set to no text.
                if (job != null) {
                    // read job.jobId
                    jobJobId = job.jobId();
                    // read job.jobType
                    jobJobType = job.jobType();
                    // read job.jobLocation
                    jobJobLocation = job.jobLocation();
                }
        }
        if ((dirtyFlags & 0x5L) != 0) {

            // mboundView1 shows the job location, while the id and type go to the views the parent
            // declares.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, jobJobLocation);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvJobId, jobJobId);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvJobType, jobJobType);
        }
        // The category is applied independently of the job, so a null category empties only this
        // view.
        if ((dirtyFlags & 0x6L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvJobCategory, category);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): job
        flag 1 (0x2L): category
        flag 2 (0x4L): null
    flag mapping end*/
}
