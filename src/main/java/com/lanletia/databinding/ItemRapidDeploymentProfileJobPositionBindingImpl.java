/*
 * Maps the four views of the job-position item layout and binds a title string to tvRemove. A
 * dirty mask guarded by synchronized(this) tracks pending work: setTitle sets 0x1, invalidateAll
 * replaces the mask with 0x2, and executeBindings clears the mask and sets the text. Updates are
 * applied on the next binding pass triggered by requestRebind.
 */
package com.lanletia.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lanletia.R;

 public class ItemRapidDeploymentProfileJobPositionBindingImpl extends ItemRapidDeploymentProfileJobPositionBinding {

 	@Nullable
 	private static final ViewDataBinding.IncludedLayouts sIncludes = null;
 	@Nullable
 	private static final SparseIntArray sViewsWithIds = new SparseIntArray();
 	static {
 		// tv_add at index 2 and v_divider at index 3 have ids but no expressions. Index 1 is
 		// tvRemove and index 0 is the root.
 		sViewsWithIds.put(R.id.tv_add, 2);
 		sViewsWithIds.put(R.id.v_divider, 3);
 	}
 	// views
 	@NonNull
 	private final android.widget.LinearLayout mboundView0;

 	public ItemRapidDeploymentProfileJobPositionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
 		this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
 	}
 	private ItemRapidDeploymentProfileJobPositionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
 		// The casts follow the base constructor's parameter order, not the index order, so they
 		// must stay aligned with that signature.
 		super(bindingComponent, root, 0
 			, (android.widget.TextView) bindings[2]
 			, (android.widget.TextView) bindings[1]
 			, (android.view.View) bindings[3]
 			);
 		this.mboundView0 = (android.widget.LinearLayout) bindings[0];
 		this.mboundView0.setTag(null);
 		this.tvRemove.setTag(null);
 		setRootTag(root);
 		invalidateAll();
 	}

 	@Override
 	public void invalidateAll() {
 		synchronized(this) {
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
 		// 13 is the title variable's id. Any other id returns false.
 		if (13 == variableId) {
 			setTitle((java.lang.String) variable);
 		}
 		else {
 			variableSet = false;
 		}
 		return variableSet;
 	}

 	@Override
 	public void setTitle(@Nullable java.lang.String Title) {
 		this.mTitle = Title;
 		synchronized(this) {
 			mDirtyFlags |= 0x1L;
 		}
 		notifyPropertyChanged(13);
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
 			dirtyFlags = mDirtyFlags;
 			mDirtyFlags = 0;
 		}
 		java.lang.String title = mTitle;

 		// A null title clears tvRemove's text.
 		if ((dirtyFlags & 0x3L) != 0) {

			androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvRemove, title);
		}
	}
	// dirty flag
	private  long mDirtyFlags = 0xffffffffffffffffL;
	/* flag mapping
		flag 0 (0x1L): title
		flag 1 (0x2L): null
	flag mapping end*/
}
