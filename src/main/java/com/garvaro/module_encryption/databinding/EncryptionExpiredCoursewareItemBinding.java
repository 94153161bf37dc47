/*
 * Typed view access for the encryption_expired_courseware_item layout, plus one binding variable,
 * mRecord, of type CoursewareBean.Record. Callers hand over a record through setRecord, which the
 * subclass implements by storing it, watching it, and scheduling the views to be refreshed from
 * it. getRecord returns whatever was last set. The static inflate and bind overloads route to
 * ViewDataBinding with this layout id, using DataBindingUtil's default component when none is
 * given.
 */
package com.garvaro.module_encryption.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garvaro.module_encryption.data.bean.CoursewareBean;
import com.garvaro.module_encryption.R;

public abstract class EncryptionExpiredCoursewareItemBinding extends ViewDataBinding {
    @NonNull
    public final CheckBox checkBox;
    @NonNull
    public final RelativeLayout moduleLayout;
    @NonNull
    public final TextView fileNameText;
    @NonNull
    public final TextView fileInfoText;
    @NonNull
    public final LinearLayout container;
    @NonNull
    public final ImageView coverImage;
    @NonNull
    public final ImageView lockHeadView;
    @Bindable
    public CoursewareBean.Record mRecord;

    /**
     * The subclass passes 1 for _localFieldCount, which is the slot the record is observed in. It
     * passes the views in this fixed parameter order.
     */
    public EncryptionExpiredCoursewareItemBinding(Object _bindingComponent, View _root, int _localFieldCount, CheckBox checkBox, RelativeLayout moduleLayout, TextView fileNameText, TextView fileInfoText, LinearLayout container, ImageView coverImage, ImageView lockHeadView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.checkBox = checkBox;
        this.moduleLayout = moduleLayout;
        this.fileNameText = fileNameText;
        this.fileInfoText = fileInfoText;
        this.container = container;
        this.coverImage = coverImage;
        this.lockHeadView = lockHeadView;
    }

    /**
     * Implementations must store the record, register it for change events and request a rebind.
     * Null is accepted.
     */
    public abstract void setRecord(@Nullable CoursewareBean.Record record);

    @Nullable
    public CoursewareBean.Record getRecord() {
        // Returns the last record passed to setRecord, or null if setRecord has never been called.
        return mRecord;
    }

    @NonNull
    public static EncryptionExpiredCoursewareItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        // Supplies the default component and then goes through the deprecated overload below.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static EncryptionExpiredCoursewareItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static EncryptionExpiredCoursewareItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        // The overloads that take no component arrive here, and component goes to inflateInternal
        // unchanged.
        return ViewDataBinding.<EncryptionExpiredCoursewareItemBinding>inflateInternal(inflater, R.layout.encryption_expired_courseware_item, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static EncryptionExpiredCoursewareItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent is given and the view is not attached, so the caller must place the root
        // itself.
        return ViewDataBinding.<EncryptionExpiredCoursewareItemBinding>inflateInternal(inflater, R.layout.encryption_expired_courseware_item, null, false, component);
    }

    public static EncryptionExpiredCoursewareItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static EncryptionExpiredCoursewareItemBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the view came from the encryption_expired_courseware_item layout.
        return (EncryptionExpiredCoursewareItemBinding)bind(component, view, R.layout.encryption_expired_courseware_item);
    }
}
