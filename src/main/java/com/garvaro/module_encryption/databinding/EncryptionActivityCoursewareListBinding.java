/*
 * Holds typed references to the six views of the courseware list layout and offers static entry
 * points that either inflate that layout or attach to a view tree that is already inflated. The
 * inflate and bind overloads that take no component fetch DataBindingUtil's default component and
 * delegate to the overloads that do take one. Those overloads pass
 * R.layout.encryption_activity_courseware_list to ViewDataBinding's inflateInternal or bind and
 * cast the result to this type. The subclass locates the views and fills the final fields through
 * the constructor.
 */
package com.garvaro.module_encryption.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.garvaro.module_encryption.R;
import com.flyco.tablayout.SegmentTabLayout;

public abstract class EncryptionActivityCoursewareListBinding extends ViewDataBinding {

    /**
     * Receives views the subclass has already found in the tree. _localFieldCount goes straight to
     * ViewDataBinding, and the subclass passes 0 because the layout observes no fields.
     */
    public EncryptionActivityCoursewareListBinding(Object _bindingComponent, View _root,
            int _localFieldCount, TextView share, RelativeLayout backLayout,
            SegmentTabLayout tabLayout, TextView titleText, FrameLayout titleLayout,
            ViewPager2 viewPager) {
        super(_bindingComponent, _root, _localFieldCount);
        this.share = share;
        this.backLayout = backLayout;
        this.tabLayout = tabLayout;
        this.titleText = titleText;
        this.titleLayout = titleLayout;
        this.viewPager = viewPager;
    }

    @NonNull
    public final TextView share;

    @NonNull
    public final RelativeLayout backLayout;

    @NonNull
    public final SegmentTabLayout tabLayout;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final FrameLayout titleLayout;

    @NonNull
    public final ViewPager2 viewPager;

    @NonNull
    public static EncryptionActivityCoursewareListBinding inflate(
            @NonNull LayoutInflater inflater) {
        // With no parent and no attach flag, this routes through the two-argument overload, which
        // inflates a detached tree: parent null, attachToParent false.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static EncryptionActivityCoursewareListBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // When attachToParent is true, the inflated root is added to parent as well as being
        // returned inside the binding.
        return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static EncryptionActivityCoursewareListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
        // The cast relies on inflateInternal returning the binding registered for this layout id.
        return (EncryptionActivityCoursewareListBinding) inflateInternal(inflater, R.layout.encryption_activity_courseware_list, parent, attachToParent, component);
    }

    @Deprecated
    @NonNull
    public static EncryptionActivityCoursewareListBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable Object component) {
        return (EncryptionActivityCoursewareListBinding) inflateInternal(inflater, R.layout.encryption_activity_courseware_list, null, false, component);
    }

    public static EncryptionActivityCoursewareListBinding bind(@NonNull View view) {
        // Same default-component routing as inflate, for a view that was inflated elsewhere.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static EncryptionActivityCoursewareListBinding bind(@NonNull View view,
            @Nullable Object component) {
        // The view must be the root of an inflated encryption_activity_courseware_list tree. The
        // layout id is what selects the matching binding class.
        return (EncryptionActivityCoursewareListBinding) bind(component, view, R.layout.encryption_activity_courseware_list);
    }
}
