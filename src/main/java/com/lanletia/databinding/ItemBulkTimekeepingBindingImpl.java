/*
 * Binds a layout that has no binding expressions. The public constructor has mapBindings collect
 * six views, and the private one passes five text views to the base class, keeps the root
 * LinearLayout and schedules a rebind. The dirty flag only records that a pass is pending, and
 * executeBindings just clears it because nothing is ever written to a view.
 */
package com.lanletia.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lanletia.R;

 public class ItemBulkTimekeepingBindingImpl extends ItemBulkTimekeepingBinding {

 	@Nullable
 	private static final ViewDataBinding.IncludedLayouts sIncludes = null;
 	@Nullable
 	private static final SparseIntArray sViewsWithIds = new SparseIntArray();
 	static {
 		// No binding expressions: slot 0 is the tagged root, the five text views are found by id.
 		sViewsWithIds.put(R.id.tv_date, 1);
 		sViewsWithIds.put(R.id.tv_time_in, 2);
 		sViewsWithIds.put(R.id.tv_break_out, 3);
 		sViewsWithIds.put(R.id.tv_break_in, 4);
 		sViewsWithIds.put(R.id.tv_time_out, 5);
 	}
 	// views
 	@NonNull
 	private final android.widget.LinearLayout mboundView0;

 	public ItemBulkTimekeepingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
 		// mapBindings walks the view tree once and fills the six-slot array that the private
 		// constructor unpacks.
 		this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
 	}
 	private ItemBulkTimekeepingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
 		// The text views are passed in the order of their ids (tv_break_in, tv_break_out, tv_date,
 		// tv_time_in, tv_time_out), not in slot order, so a slot renumbered in sViewsWithIds must
 		// also be moved here.
 		super(bindingComponent, root, 0
 			, (android.widget.TextView) bindings[4]
 			, (android.widget.TextView) bindings[3]
 			, (android.widget.TextView) bindings[1]
 			, (android.widget.TextView) bindings[2]
 			, (android.widget.TextView) bindings[5]
 			);
 		this.mboundView0 = (android.widget.LinearLayout) bindings[0];
 		// The root's binding tag let mapBindings place it in slot 0; once the root is found the
 		// tag is cleared.
 		this.mboundView0.setTag(null);
 		setRootTag(root);
 		invalidateAll();
 	}

 	@Override
 	public void invalidateAll() {
 		synchronized(this) {
 				// Only one flag exists, so a full invalidate sets just 0x1, and requestRebind then
 				// schedules executeBindings.
 				mDirtyFlags = 0x1L;
 		}
 		requestRebind();
 	}

 	@Override
 	public boolean hasPendingBindings() {
 		synchronized(this) {
 			// mDirtyFlags starts with every bit set, so this reports true until the first
 			// executeBindings clears it.
 			if (mDirtyFlags != 0) {
 				return true;
 			}
 		}
 		return false;
 	}

 	@Override
 	public boolean setVariable(int variableId, @Nullable Object variable)  {
 		// The layout has no variables.
 		return false;
 	}

 	@Override
 	protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
 		// The local field count is 0, so there are no observables whose change could start a
 		// rebind.
 		return false;
 	}

 	@Override
 	protected void executeBindings() {
 		synchronized(this) {
 			// There are no texts to write, so clearing the flags under the lock is all that marks
 			// the pass as done.
 			mDirtyFlags = 0;
 		}
 	}
 	// dirty flag
 	private  long mDirtyFlags = 0xffffffffffffffffL;
 	/* flag mapping
 		flag 0 (0x1L): null
 	flag mapping end*/
}
