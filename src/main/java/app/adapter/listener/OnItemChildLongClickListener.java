package app.adapter.listener;

import android.view.View;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;

/**
 * Follows the same contract as OnItemLongClickListener. The boolean reports whether the long press
 * was consumed.
 */
public interface OnItemChildLongClickListener {
    /**
     * Interface definition for a callback to be invoked when an view in this
     * RecyclerView has been clicked and held.
     *
     * @param adapter  The BaseQuickAdapter where the item has been long clicked.
     * @param view     item view
     * @param position The position of the view in the adapter.
     * @return true if the callback consumed the long click, false otherwise.
     */
    boolean onItemChildLongClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position);
}
