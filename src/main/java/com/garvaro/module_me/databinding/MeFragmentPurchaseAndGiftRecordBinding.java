/*
 * Defines the abstract binding for a layout holding a RecyclerView and a SwipeRefreshLayout, and
 * the static ways to obtain one. The inflate methods inflate
 * R.layout.me_fragment_purchase_and_gift_record through inflateInternal, and the bind methods
 * attach to an already inflated view; the overloads without a component pass
 * DataBindingUtil.getDefaultComponent() to the deprecated ones. Each result is cast to this type.
 */
package com.garvaro.module_me.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.garvaro.module_me.R;

public abstract class MeFragmentPurchaseAndGiftRecordBinding extends ViewDataBinding {

    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final SwipeRefreshLayout swipeRefreshLayout;

    /**
     * _localFieldCount is passed to ViewDataBinding as the number of observed fields; the subclass
     * shown passes 0.
     */
    public MeFragmentPurchaseAndGiftRecordBinding(Object _bindingComponent, View _root, int _localFieldCount
        , RecyclerView recyclerView, SwipeRefreshLayout swipeRefreshLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
        this.swipeRefreshLayout = swipeRefreshLayout;
    }

    @Deprecated
    @NonNull
    public static MeFragmentPurchaseAndGiftRecordBinding inflateWithComponent(@NonNull LayoutInflater inflater, @Nullable Object callbackData) {
        // With a null parent and attachToRoot false, no parent-derived layout parameters are
        // created for the root and the view is left detached.
        return (MeFragmentPurchaseAndGiftRecordBinding)inflateInternal(inflater, R.layout.me_fragment_purchase_and_gift_record, null, false, callbackData);
    }

    @NonNull
    public static MeFragmentPurchaseAndGiftRecordBinding inflateView(@NonNull LayoutInflater inflater) {
    	// Delegates to the deprecated overload so both paths share one inflation call.
    	return inflateWithComponent(inflater,  DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static MeFragmentPurchaseAndGiftRecordBinding inflateWithParentAndComponent(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (MeFragmentPurchaseAndGiftRecordBinding)inflateInternal(inflater, R.layout.me_fragment_purchase_and_gift_record, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static MeFragmentPurchaseAndGiftRecordBinding inflateWithParent(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflateWithParentAndComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static MeFragmentPurchaseAndGiftRecordBinding bind(@NonNull View view) {
        // Takes a view already inflated from this layout and returns its binding through the
        // default component.
        return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static MeFragmentPurchaseAndGiftRecordBinding bindWithComponent(@NonNull View view, @Nullable Object bindingComponent) {
        return (MeFragmentPurchaseAndGiftRecordBinding)bind(bindingComponent, view, R.layout.me_fragment_purchase_and_gift_record);
    }
}
