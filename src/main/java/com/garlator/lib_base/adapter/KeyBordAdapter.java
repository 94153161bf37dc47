/*
 * Renders a list of key labels as RecyclerView cells and forwards each tap to an
 * AdapterOnItemClickListener as a position. Two labels, "取消" and "复位", are drawn as icons loaded
 * with Glide; every other label is drawn as text. The ViewHolder looks up its three child views
 * once, and each bind switches between the text view and the icon layout.
 * setAdapterOnItemClickListener must be called before any cell is tapped, because onItemClick
 * calls the listener without a null check.
 */
package com.garlator.lib_base.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.garlator.lib_base.R;
import com.bumptech.glide.Glide;


import java.util.List;

public class KeyBordAdapter extends RecyclerView.Adapter<KeyBordAdapter.ViewHolder> {

    public AdapterOnItemClickListener clickListener;
    public List<String> items;
    public Context context;

    public KeyBordAdapter(Context context, List<String> items) {
        this.context = context;
        this.items = items;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
        // With a null root, the root layout_ attributes of the item layout are not resolved
        // against the RecyclerView.
        View view = LayoutInflater.from(context).inflate(R.layout.layout_recycleritem, null, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder viewHolder, final int position) {
        viewHolder.textView.setText(items.get(position));
        // The label match is exact. A hit hides the text and shows the icon layout with the delete
        // drawable.
        if (items.get(position).equals("取消")) {
            viewHolder.textView.setVisibility(View.GONE);
            viewHolder.deleteLayout.setVisibility(View.VISIBLE);
            Glide.with(context).load(R.drawable.icon_module_gesture_delete).into(viewHolder.deleteIcon);

        } else if (items.get(position).equals("复位")) {
            viewHolder.textView.setVisibility(View.GONE);
            viewHolder.deleteLayout.setVisibility(View.VISIBLE);
            Glide.with(context).load(R.drawable.icon_module_gesture_reset).into(viewHolder.deleteIcon);

        } else {
            // Both visibilities are set again because holders are recycled, and a holder that last
            // showed an icon would otherwise keep showing it.
            viewHolder.textView.setVisibility(View.VISIBLE);
            viewHolder.deleteLayout.setVisibility(View.GONE);
        }
        // The lambda captures the position from bind time, so a tap reports the index this cell
        // had at its last bind.
        viewHolder.itemView.setOnClickListener(view -> onItemClick(position, view));

    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public void setAdapterOnItemClickListener(AdapterOnItemClickListener adapterOnItemClickListener) {
        this.clickListener = adapterOnItemClickListener;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        public TextView textView;
        public LinearLayout deleteLayout;
        public ImageView deleteIcon;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            // llModuleDelete and ivModuleDelete hold the icon for both special keys, not only for
            // delete.
            textView = itemView.findViewById(R.id.item_text);
            deleteLayout = itemView.findViewById(R.id.llModuleDelete);
            deleteIcon = itemView.findViewById(R.id.ivModuleDelete);
        }
    }

    public final void onItemClick(int position, View v) {
        // Precondition: a listener has been set. Otherwise this call throws a
        // NullPointerException.
        clickListener.OnClick(position);
    }
}
