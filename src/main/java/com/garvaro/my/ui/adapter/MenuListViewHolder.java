/*
 * Holds the single text view, tv_menu, that MenuListAdapter fills for each menu row.
 */
package com.garvaro.my.ui.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.garvaro.my.R;

public class MenuListViewHolder extends RecyclerView.ViewHolder {

    public TextView tv;

    public MenuListViewHolder (View view) {
        super(view);

        tv = view.findViewById(R.id.tv_menu);

    }
}
