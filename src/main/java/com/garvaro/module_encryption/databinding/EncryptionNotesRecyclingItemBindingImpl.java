/*
 * Binds one note row to a CoursewareNoteListBean.Record. setRecord registers the record, marks it
 * dirty and requests a rebind; executeBindings later copies the record's checked flag, texts and
 * two visibility flags into the row's views. Pending work is tracked in dirtyFlags, guarded by
 * synchronizing on this: bit 0x1 means the record changed and bit 0x2 means a full invalidation.
 * The check box is two-way: the inverse listener, attached only on a full invalidation, pushes
 * user toggles back into the record. Record change notifications count only when they cover all
 * fields.
 */
package com.garvaro.module_encryption.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;

import com.garlator.lib_base.data.bean.CoursewareNoteListBean;
import com.garvaro.module_encryption.R;

import com.garvaro.module_encryption.BR;

public class EncryptionNotesRecyclingItemBindingImpl extends EncryptionNotesRecyclingItemBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Only goCoursewareList is looked up by id, at slot 9 of the ten-slot bindings array;
        // mapBindings fills the other slots from the layout itself.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.goCoursewareList, 9);
    }
    // Writes the check box state back into record.checked
    public InverseBindingListener checkedListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            boolean checked = checkBox.isChecked();
            CoursewareNoteListBean.Record record = EncryptionNotesRecyclingItemBindingImpl.this.record;
            // With no record bound, the toggle is dropped rather than stored.
            if (record != null) {
                record.setChecked(checked);
            }
        }
    };

    /**
     * Starts with every bit set; the constructor's invalidateAll replaces it with 0x2 before any
     * bind runs.
     */
    public long dirtyFlags = -1;
    public EncryptionNotesRecyclingItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Builds the ten-slot view array for this layout, then hands it to the second constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    public EncryptionNotesRecyclingItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 1 as the local field count because one observable is watched, the record at local
        // id 0. The casts decide which slot index becomes which view field, so they must match the
        // layout's slot numbering.
        super(bindingComponent, root, 1
            , (android.widget.CheckBox) bindings[1]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[7]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.TextView) bindings[3]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[4]
            );
        // Clears the tags on the bound views, then tags the root and schedules the first full
        // bind.
        this.checkBox.setTag(null);
        this.content.setTag(null);
        this.checkHiddenText.setTag(null);
        this.fileName.setTag(null);
        this.insertTime.setTag(null);
        this.itemRoot.setTag(null);
        this.title.setTag(null);
        this.orgName.setTag(null);
        this.restore.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns 0x2 rather than ORing it, so a full invalidation both reloads the record
                // values (mask 0x3) and reattaches the check box listeners (mask 0x2).
                dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the record variable is accepted; any other id leaves the binding untouched and
        // returns false.
        if (BR.record == variableId) {
            setRecord((CoursewareNoteListBean.Record) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setRecord(@Nullable CoursewareNoteListBean.Record record) {
        // Moves the change listener from the previous record to this one at local id 0, so later
        // notifications from it reach onFieldChange.
        updateRegistration(0, record);
        this.record = record;
        synchronized(this) {
            // Sets only 0x1, so the next executeBindings rewrites the views but does not reattach
            // the check box listeners.
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.record);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onRecordChange((CoursewareNoteListBean.Record) object, fieldId);
        }
        return false;
    }
    public final boolean onRecordChange(CoursewareNoteListBean.Record record, int fieldId) {
        // Only a whole-object notification marks the row dirty; a notification for a single field
        // returns false and causes no rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies and clears the flags under the lock, so a change arriving during the bind
            // sets fresh bits for the next pass instead of being lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        int RecordVisibilityInt0Viewgone8 = 0;
        int RecordVisibilityInt1Viewgone8 = 0;
        boolean recordChecked = false;
        java.lang.String recordInsertTime = null;
        java.lang.String recordOrgName = null;
        java.lang.String recordTitle = null;
        boolean recordVisibility = false;
        java.lang.String recordFileName = null;
        int RecordRestoreVisibilityInt0View = 0;
        boolean recordRestoreVisibility = false;
        java.lang.String recordContent = null;
        CoursewareNoteListBean.Record record = this.record;

        if ((dirtyFlags & 0x3L) != 0) {

                // With a null record every value keeps its default: unchecked, null texts and both
                // visibility flags false.
                if (record != null) {
                    recordChecked = record.getChecked();
                    recordInsertTime = record.getInsertTime();
                    recordOrgName = record.getOrgName();
                    recordTitle = record.getTitle();
                    recordVisibility = record.getVisibility();
                    recordFileName = record.getFileName();
                    recordRestoreVisibility = record.getRestoreVisibility();
                    recordContent = record.getContent();
                }

                if((dirtyFlags & 0x3L) != 0) {
                    if(recordVisibility) {
                            dirtyFlags |= 0x8L;
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x4L;
                            dirtyFlags |= 0x10L;
                    }
                }
                if((dirtyFlags & 0x3L) != 0) {
                    if(recordRestoreVisibility) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }

                // Prefixes the organisation name with a fixed label. With orgName "A" the text
                // becomes a space, the label, a space and A; with a null name, String.format
                // writes the word null.
                recordOrgName = String.format(" %s %s", "来自-", recordOrgName);
                // 0 is View.VISIBLE and 8 is View.GONE. The check box and checkHiddenText get
                // opposite values: visibility true shows the box and hides the text, and false
                // does the reverse. restore is shown only when restoreVisibility is true.
                RecordVisibilityInt0Viewgone8 = ((recordVisibility) ? (0) : (8));
                RecordVisibilityInt1Viewgone8 = ((recordVisibility) ? (8) : (0));
                RecordRestoreVisibilityInt0View = ((recordRestoreVisibility) ? (0) : (8));
            }
        if ((dirtyFlags & 0x3L) != 0) {
                androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.checkBox, recordChecked);
                this.checkBox.setVisibility(RecordVisibilityInt0Viewgone8);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.content, recordContent);
                this.checkHiddenText.setVisibility(RecordVisibilityInt1Viewgone8);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.fileName, recordFileName);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.insertTime, recordInsertTime);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, recordTitle);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.orgName, recordOrgName);
                this.restore.setVisibility(RecordRestoreVisibilityInt0View);
        }
        // Listeners are set only on a full invalidation; passing the inverse listener with a null
        // plain listener keeps the record in step with user toggles.
        if ((dirtyFlags & 0x2L) != 0) {
                androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.checkBox, (android.widget.CompoundButton.OnCheckedChangeListener) null, checkedListener);
        }
    }
}
