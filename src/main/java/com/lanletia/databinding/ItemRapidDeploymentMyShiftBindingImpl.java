/*
 * Maps the ten views of the my-shift layout into an array, passes them to the base constructor,
 * and copies five text values from the bound Shift into text views. A dirty-flag mask guarded by
 * synchronized(this) is the shared state: setShift sets bit 0x1, invalidateAll replaces the mask
 * with 0x2, and executeBindings takes and clears the mask and refreshes the texts. Both setters
 * only call requestRebind, so the views change on the next binding pass, not during the call.
 */
package com.lanletia.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lanletia.R;

 public class ItemRapidDeploymentMyShiftBindingImpl extends ItemRapidDeploymentMyShiftBinding {

 	@Nullable
 	private static final ViewDataBinding.IncludedLayouts sIncludes = null;
 	@Nullable
 	private static final SparseIntArray sViewsWithIds = new SparseIntArray();
 	static {
 		// These four views have ids but no bound expressions and occupy indexes 6 to 9 of the
 		// bindings array. Indexes 0 to 5 are the views that carry expressions.
 		sViewsWithIds.put(R.id.ll_location, 6);
 		sViewsWithIds.put(R.id.iv_time_keeping, 7);
 		sViewsWithIds.put(R.id.btn_accept_job_offer, 8);
 		sViewsWithIds.put(R.id.btn_view_details, 9);
 	}
 	// views
 	@NonNull
 	private final android.widget.TextView mboundView2;

 	public ItemRapidDeploymentMyShiftBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
 		// 10 is the array size, one slot for each view index from 0 to 9.
 		this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
 	}
 	private ItemRapidDeploymentMyShiftBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
 		super(bindingComponent, root, 0
 			, (com.google.android.material.button.MaterialButton) bindings[8]
 			, (com.google.android.material.button.MaterialButton) bindings[9]
 			, (com.google.android.material.card.MaterialCardView) bindings[0]
 			, (android.widget.ImageView) bindings[7]
 			, (android.widget.LinearLayout) bindings[6]
 			, (android.widget.TextView) bindings[4]
 			, (android.widget.TextView) bindings[3]
 			, (android.widget.TextView) bindings[5]
 			, (android.widget.TextView) bindings[1]
 			);
 		// Clears the tags that mapBindings used to locate the bound views, so the views keep no
 		// binding markers.
 		this.cardParent.setTag(null);
 		// Index 2 has no id, so this private field is the only reference to the view that shows
 		// the location city and state.
 		this.mboundView2 = (android.widget.TextView) bindings[2];
 		this.mboundView2.setTag(null);
 		this.tvDate.setTag(null);
 		this.tvShortDesc.setTag(null);
 		this.tvTime.setTag(null);
 		this.tvTitle.setTag(null);
 		setRootTag(root);
 		// Schedules a first pass, so the views are filled, or cleared, even if setShift is never
 		// called.
 		invalidateAll();
 	}

 	@Override
 	public void invalidateAll() {
 		synchronized(this) {
 				// Assigns instead of ORing, which drops any pending 0x1 bit. This is harmless
 				// because 0x2 alone already triggers a full refresh.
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
 		// 11 is the shift variable's id. Any other id returns false, telling the caller the
 		// variable does not belong to this binding.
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
 		this.mShift = Shift;
 		synchronized(this) {
 			mDirtyFlags |= 0x1L;
 		}
 		// Notifies property observers under the same id 11 before the rebind is scheduled.
 		notifyPropertyChanged(11);
 		super.requestRebind();
 	}

 	@Override
 	protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
 		// With zero local fields there is nothing observable to react to, so no field change ever
 		// triggers a rebind.
 		return false;
 	}

 	@Override
 	protected void executeBindings() {
 		long dirtyFlags = 0;
 		synchronized(this) {
 			// Swapping the mask under the lock means a setShift that arrives during this pass sets
 			// a new bit for the next pass instead of being lost.
 			dirtyFlags = mDirtyFlags;
 			mDirtyFlags = 0;
 		}
 		java.lang.String shiftDate = null;
 		java.lang.String shiftStartEndTime = null;
 		java.lang.String shiftTitle = null;
 		java.lang.String shiftShortDescription = null;
 		java.lang.String shiftLocationCityState = null;
 		com.lanletia.fragments.rapid_deployment.model.Shift shift = mShift;

 		// 0x3 covers both bits. For example, after only setShift the mask is 0x1, and 0x1 & 0x3 =
 		// 1, so the texts refresh.
 		if ((dirtyFlags & 0x3L) != 0) {



				// When shift is null, all five strings stay null and the text views are set to
				// empty.
				if (shift != null) {
					// read shift.date()
					shiftDate = shift.date();
					// read shift.startEndTime()
					shiftStartEndTime = shift.startEndTime();
					// read shift.title
					shiftTitle = shift.getTitle();
					// read shift.shortDescription
					shiftShortDescription = shift.getShortDescription();
					// read shift.locationCityState()
					shiftLocationCityState = shift.locationCityState();
				}
		}
		if ((dirtyFlags & 0x3L) != 0) {

			androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, shiftLocationCityState);
			androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDate, shiftDate);
			androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvShortDesc, shiftShortDescription);
			androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTime, shiftStartEndTime);
			androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, shiftTitle);
		}
	}
	// dirty flag
	private  long mDirtyFlags = 0xffffffffffffffffL;
	/* flag mapping
		flag 0 (0x1L): shift
		flag 1 (0x2L): null
	flag mapping end*/
}
