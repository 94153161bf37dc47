/*
 * Implements the order record binding with no variables or expressions: it maps the three
 * TextViews by their slot in sViewsWithIds, tags the root, and tracks a single dirty bit.
 * invalidateAll sets that bit and asks for a rebind, and executeBindings only clears it, so after
 * construction hasPendingBindings is true only between the two.
 */
package com.garlator.lib_base.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.garlator.lib_base.R;

public class OrderRecordItemBindingImpl extends OrderRecordItemBinding  {

	@Nullable
	public static final ViewDataBinding.IncludedLayouts sIncludes;
	@Nullable
	public static final SparseIntArray sViewsWithIds;

	static {
		sIncludes = null;
		// Slots 1 to 3 index the bindings array, with slot 0 for the root; the array size 4 passed
		// to mapBindings covers all four.
		sViewsWithIds = new SparseIntArray();
		sViewsWithIds.put(R.id.subjectName, 1);
		sViewsWithIds.put(R.id.paymentTime, 2);
		sViewsWithIds.put(R.id.totalFee, 3);
	}
	@NonNull
	public final android.widget.LinearLayout mboundView0;

	public OrderRecordItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
		this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
	}
	public OrderRecordItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
		// The superclass takes paymentTime, subjectName, totalFee in that order, so the slots are
		// passed as 2, 1, 3 to match the map above.
		super(bindingComponent, root, 0
			, (android.widget.TextView) bindings[2]
			, (android.widget.TextView) bindings[1]
			, (android.widget.TextView) bindings[3]
			);
		this.mboundView0 = (android.widget.LinearLayout) bindings[0];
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
		return variableSet;
	}

	@Override
	public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		return false;
	}

	@Override
	public void executeBindings() {
		synchronized(this) {
			mDirtyFlags = 0;
		}
	}
	// dirty flag
	public  long mDirtyFlags = 0xffffffffffffffffL;
}
