/*
 * Shows the text variable in the root TextView after parsing it as HTML, and gives that TextView a
 * random text color. setText sets bit 0x1 and invalidateAll sets 0x2. executeBindings re-parses
 * and sets the text when either bit is set, but picks a new color only on bit 0x2. A color is
 * therefore chosen on the first bind and after each invalidateAll, while changing the text keeps
 * the current color.
 */
package com.garlator.lib_base.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.garlator.lib_base.BR;

public class CommonListItemTvBindingImpl extends CommonListItemTvBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    public CommonListItemTvBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // One slot is requested, holding the root TextView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    public CommonListItemTvBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[0]
            );
        this.flowTag.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting only 0x2 makes the next pass both reset the text and draw a fresh random
                // color.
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
        // Any other id returns false. A non-String value makes the cast throw ClassCastException.
        if (BR.text == variableId) {
            setText((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setText(@Nullable java.lang.String Text) {
        this.mText = Text;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // notifyPropertyChanged informs observers of this binding, and requestRebind schedules
        // executeBindings.
        notifyPropertyChanged(BR.text);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }



    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing inside the lock means a setText call during this pass leaves its
            // bit for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String text = mText;
        android.text.Spanned textHtmlFromHtml = null;
        int mboundView0TextColorRandomColor = 0;

        if ((dirtyFlags & 0x3L) != 0) {


            if ((dirtyFlags & 0x3L) != 0) {
                // read Html.fromHtml(text)
                textHtmlFromHtml = android.text.Html.fromHtml(text);
            }
        }
        // A plain text change sets only 0x1 and does not enter this branch, so the random color is
        // kept.
        if ((dirtyFlags & 0x2L) != 0) {

                // read ColorUtils.INSTANCE.randomColor()
                mboundView0TextColorRandomColor = com.garlator.lib_base.utils.ColorUtils.INSTANCE.randomColor();
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.flowTag, textHtmlFromHtml);
        }
        if ((dirtyFlags & 0x2L) != 0) {

            // A new color from ColorUtils.randomColor is applied on every pass that carries the
            // invalidate-all bit.
            this.flowTag.setTextColor(mboundView0TextColorRandomColor);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        0x1L: text
        0x2L: null (invalidate all)
    flag mapping end*/
}
