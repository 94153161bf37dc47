package app.adapter.listener;

import androidx.recyclerview.widget.RecyclerView;

/**
 * item drag listener interface
 */
public interface OnItemDragListener {

    /**
     * When the current item is just long clicked, this method will be call back
     *
     * @param holder current item view holder
     * @param pos    current item's adapter position
     */
    void onItemDragStart(final RecyclerView.ViewHolder holder, final int pos);

    /**
     * When the current item moving, this method will be call back
     *
     * @param source from item view holder
     * @param from   from item's adapter position
     * @param target to item view holder
     * @param to     to item's adapter position
     */
    void onItemDragMove(final RecyclerView.ViewHolder source, final int from, final RecyclerView.ViewHolder target, final int to);

    /**
     * When the current item moved, this method will be call back
     *
     * @param holder current item view holder
     * @param pos    current item's adapter position
     */
    void onItemDragEnd(final RecyclerView.ViewHolder holder, final int pos);

}
