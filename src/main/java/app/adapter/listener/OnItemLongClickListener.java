package app.adapter.listener;

import android.view.View;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;

/**
 * Unlike OnItemClickListener this returns a result, so the caller can tell whether the long press
 * was consumed.
 */
public interface OnItemLongClickListener {
    /**
     * Interface definition for a callback to be invoked when an view in this
     * RecyclerView has been clicked and held.
     *
     * @param adapter  The BaseQuickAdapter where the item has been long clicked.
     * @param view     item view
     * @param position The position of the view in the adapter.
     * @return true if the callback consumed the long click, false otherwise.
     */
    boolean onItemLongClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position);
}
