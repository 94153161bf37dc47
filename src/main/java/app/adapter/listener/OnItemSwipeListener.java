/*
 * Callbacks for an item swipe, each given the view holder and its adapter position, plus a draw
 * hook that receives the canvas, the view's horizontal and vertical offsets and whether it is
 * still active.
 */
package app.adapter.listener;

import android.graphics.Canvas;

import androidx.recyclerview.widget.RecyclerView;

/**
 * item swipe listener interface
 */
public interface OnItemSwipeListener {

    void onItemSwipeStart(final RecyclerView.ViewHolder holder, final int pos);

    void clearView(final RecyclerView.ViewHolder holder, final int pos);

    void onItemSwiped(final RecyclerView.ViewHolder holder, final int pos);

    void onItemSwipeMove(final Canvas canvas, final RecyclerView.ViewHolder holder, final float dX, final float dY, final boolean isCurrentlyActive);
}
