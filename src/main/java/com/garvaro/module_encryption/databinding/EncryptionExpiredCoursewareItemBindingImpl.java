/*
 * Binds one CoursewareBean.Record to an expired-courseware row: the file name, an info line made
 * from size and time, and a check box whose visibility and state come from the record. mDirtyFlags
 * tracks what needs redoing: 0x1 means the record changed, and 0x2 means a full invalidate.
 * setRecord and onChangeRecord set bits and request a rebind. executeBindings then reads and
 * clears the bits in one locked step before it touches any view. The check box writes back into
 * the record through checkBoxandroidCheckedAttrChanged, which is installed only when the 0x2 bit
 * is set.
 */
package com.garvaro.module_encryption.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.garvaro.module_encryption.data.bean.CoursewareBean;
import com.garvaro.module_encryption.R;

import com.garvaro.module_encryption.BR;

public class EncryptionExpiredCoursewareItemBindingImpl extends EncryptionExpiredCoursewareItemBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Only views without expressions are listed here. Slots 0 to 3 hold the container, file
        // name, check box and info text, and the constructor clears the tags of exactly those four
        // views.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.clModule, 4);
        sViewsWithIds.put(R.id.iv_cover, 5);
        sViewsWithIds.put(R.id.lockhead, 6);
    }
    // writes the check box state back to record.checked
    public InverseBindingListener checkBoxandroidCheckedAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Runs after the user toggles the box, and the new state is read from the view itself.
            boolean callbackArg_0 = checkBox.isChecked();
            // localize variables for thread safety
            CoursewareBean.Record record = mRecord;
            boolean recordJavaLangObjectNull = (record) != (null);
            // If no record is bound, the change is dropped. Otherwise it is stored through
            // setChecked, so the next rebind writes the same value back to the box.
            if (recordJavaLangObjectNull) {
                record.setChecked(callbackArg_0);
            }
        }
    };

    public EncryptionExpiredCoursewareItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size is 7: the root container plus six other views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    public EncryptionExpiredCoursewareItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There is one local field, the record, which setRecord registers in slot 0.
        super(bindingComponent, root, 1
            , (CheckBox) bindings[2]
            , (RelativeLayout) bindings[4]
            , (TextView) bindings[1]
            , (TextView) bindings[3]
            , (LinearLayout) bindings[0]
            , (ImageView) bindings[5]
            , (ImageView) bindings[6]
            );
        this.checkBox.setTag(null);
        this.fileNameText.setTag(null);
        this.fileInfoText.setTag(null);
        this.container.setTag(null);
        setRootTag(root);
        // Sets bit 0x2, so the first executeBindings both fills the views and installs the check
        // box listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only 0x2 is set, yet executeBindings tests against 0x3, so a full invalidate
                // also refreshes every view driven by the record: 0x2 & 0x3 = 0x2, which is
                // nonzero.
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
        // Only BR.record is accepted, and any other id returns false. A value of the wrong type
        // throws ClassCastException.
        if (BR.record == variableId) {
            setRecord((CoursewareBean.Record) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setRecord(@Nullable CoursewareBean.Record Record) {
        // Registers the record in slot 0, replacing any earlier registration there, so that its
        // change events come back through onFieldChange.
        updateRegistration(0, Record);
        this.mRecord = Record;
        synchronized(this) {
            // OR-ing in 0x1 keeps a pending 0x2, so a scheduled listener install is not lost.
            mDirtyFlags |= 0x1L;
        }
        // Tells anyone observing this binding that its record property changed.
        notifyPropertyChanged(BR.record);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the only one registered, so every other slot returns false.
                return onChangeRecord((CoursewareBean.Record) object, fieldId);
        }
        return false;
    }
    private boolean onChangeRecord(CoursewareBean.Record Record, int fieldId) {
        // Only a change to the whole object (BR._all) marks the row dirty. A change to a single
        // property returns false and leaves the views as they are until the record is set again or
        // notifies as a whole.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and zeroed under the lock. Changes that arrive while the views
            // are being updated therefore set fresh bits and cause another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String recordFileSizeStrAuthTime = null;
        java.lang.String recordFileName = null;
        boolean recordChecked = false;
        int recordVisibilityViewVISIBLEViewGONE = 0;
        CoursewareBean.Record record = mRecord;
        java.lang.String recordAuthTime = null;
        java.lang.String recordFileSizeStr = null;
        boolean recordVisibility = false;
        java.lang.String recordFileName1 = null;

        // 0x3 covers both the record bit and the invalidate bit. For example, setRecord leaves
        // 0x1, and 0x1 & 0x3 = 0x1, so the values are recomputed.
        if ((dirtyFlags & 0x3L) != 0) {
                // With a null record the defaults remain: the check box is hidden and unchecked,
                // the file name is null, and the info line below becomes null on both sides of the
                // bar, because string concatenation prints null.
                if (record != null) {
                    recordAuthTime = record.getAuthTime();
                    recordChecked = record.getChecked();
                    recordFileSizeStr = record.getFileSizeStr();
                    recordVisibility = record.getVisibility();
                    recordFileName1 = record.getFileName();
                }

                if((dirtyFlags & 0x3L) != 0) {
                    if(recordVisibility) {
                            dirtyFlags |= 0x8L;
                    }
                    else {
                            dirtyFlags |= 0x4L;
                    }
                }

                    // file size and authorization time, separated by a full-width bar
                    recordFileSizeStrAuthTime = recordFileSizeStr + "\uff5c" + recordAuthTime;
                    recordFileName = recordFileName1;
                    // When visibility is true the check box is shown. When it is false the box is
                    // set to GONE, so it also takes up no space.
                    recordVisibilityViewVISIBLEViewGONE = ((recordVisibility) ? (View.VISIBLE) : (View.GONE));
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // All four view updates run together whenever bit 0x1 or bit 0x2 is set.
            this.checkBox.setVisibility(recordVisibilityViewVISIBLEViewGONE);
            // CompoundButtonBindingAdapter.setChecked calls the view only when the state differs,
            // so rebinding an unchanged value does not fire the listener.
            CompoundButtonBindingAdapter.setChecked(this.checkBox, recordChecked);
            TextViewBindingAdapter.setText(this.fileNameText, recordFileName);
            TextViewBindingAdapter.setText(this.fileInfoText, recordFileSizeStrAuthTime);
        }
        if ((dirtyFlags & 0x2L) != 0) {
            // The listener does not depend on the record, so it is set only on a full invalidate.
            // The null means no separate OnCheckedChangeListener is attached alongside it.
            CompoundButtonBindingAdapter.setListeners(this.checkBox, null, this.checkBoxandroidCheckedAttrChanged);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
