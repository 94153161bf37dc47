/*
 * Shows a list of strings as RecyclerView rows inflated from item_ecryption_more, and reports a
 * tap on a row to an optional listener with the row's text and position. The caller passes in the
 * list at construction and may attach the listener later through setClickListener. The list is
 * read again on every bind and on every click, so it must stay in step with the adapter's change
 * notifications.
 */
package com.garlator.lib_base.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.garlator.lib_base.R;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.List;

public class EncryptionMorePopAdapter extends RecyclerView.Adapter<BaseViewHolder> {


    public ItemClickListener clickListener;
    public List<String> items;
    public Context context;

    public EncryptionMorePopAdapter(Context context, List<String> innerModules) {
        this.context = context;
        items = innerModules;

    }

    @NonNull
    @Override
    public BaseViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_ecryption_more, parent, false);
        return new BaseViewHolder(view);
    }

    /**
     * 设置点击事件
     *
     * @param click
     */
    public void setClickListener(ItemClickListener click) {
        this.clickListener = click;
    }

    @Override
    public void onBindViewHolder(@NonNull BaseViewHolder holder, int position) {
        // The text comes from the holder's layout position rather than the position argument, and
        // the click handler below reads that position again at tap time.
        holder.setText(R.id.tvModule, items.get(holder.getLayoutPosition()));
        // The row divider is hidden on the last row and shown on every other row.
        holder.setVisible(R.id.ilModuleLine, holder.getLayoutPosition() != items.size() - 1);
        holder.getView(R.id.itemView).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // With no listener set, taps on a row are ignored.
                if (clickListener != null) {
                    clickListener.onItemClick(items.get(holder.getLayoutPosition()), holder.getLayoutPosition());
                }
            }
        });
    }

    /**
     * @describe 点击事件接口
     */
    public interface ItemClickListener {
        /**
         * type receives the row's string and pos its layout position at the moment of the tap.
         */
        void onItemClick(String type, int pos);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

}
