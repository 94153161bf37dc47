package app.adapter.listener;

import android.view.View;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;

/**
 * Has no return value, so a click cannot be reported as consumed, unlike the long-click variant.
 */
public interface OnItemClickListener {
    /**
     * Interface definition for a callback to be invoked when an view in this
     * RecyclerView has been clicked.
     *
     * @param adapter  The BaseQuickAdapter where the item has been clicked.
     * @param view     item view
     * @param position The position of the view in the adapter.
     */
    void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position);
}
