/*
 * Shows a list of strings as menu rows. Tapping a row reports its position and text to the
 * listener, then closes the menu through the MenuHelp passed in.
 */
package com.garvaro.my.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.garvaro.my.R;
import com.garvaro.my.util.MenuHelp;

import java.util.List;

public class MenuListAdapter extends RecyclerView.Adapter<MenuListViewHolder> {


    Context context;

    List<String> list;
    MenuHelp.MentClickListener listener;

    MenuHelp help;

    public MenuListAdapter(Context context, List<String> list, MenuHelp.MentClickListener listener,MenuHelp help) {
        this.context = context;
        this.list = list;
        this.listener = listener;
        this.help = help;

    }

    @Override
    public MenuListViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_menu, parent, false);
        return new MenuListViewHolder(view);
    }

    @Override
    public void onBindViewHolder(MenuListViewHolder holder, final int position) {
        holder.tv.setText(list.get(position));
        // The listener runs before dismissMenu, so it sees the menu still open.
        holder.tv.setOnClickListener(v -> {
            listener.menuClick(position,list.get(position));
            help.dismissMenu();
        });
    }

    @Override
    public int getItemCount() {
        return list.size();
    }



}
