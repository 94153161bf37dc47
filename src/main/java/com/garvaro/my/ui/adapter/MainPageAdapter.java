/*
 * Supplies the four main pager pages, in the fixed order chat, email, contacts and mine. Each
 * page's fragment is created on the first getItem call through Tab.instantiate and then reused
 * from Tab.fragment.
 */
package com.garvaro.my.ui.adapter;

import android.app.Activity;
import android.content.Context;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.garvaro.my.R;
import com.garvaro.my.ui.chat.EmailListFragment;
import com.garvaro.my.ui.contact.contactlist.ChatContactListFragment;
import com.garvaro.my.ui.im.MessageItemListFragment;
import com.garvaro.my.ui.me.MeFragment;
import com.garvaro.my.view.Tab;

import java.util.ArrayList;

public class MainPageAdapter extends FragmentPagerAdapter {

    /**
     * The order of the entries defines page positions 0 to 3; the Tab objects are also exposed
     * through getTabs.
     */
    public ArrayList<Tab> tabs = new ArrayList<>();
    private Context mContext;
    public MainPageAdapter(Activity context, FragmentManager fragmentManager) {
        super(fragmentManager);
        mContext = context;
        tabs.add(new Tab(R.id.tab_chat, R.drawable.main_tab_button_chat, MessageItemListFragment.class, "聊天"));
        tabs.add(new Tab(R.id.tab_email, R.drawable.main_tab_button_email, EmailListFragment.class, "邮件"));
        tabs.add(new Tab(R.id.tab_contacts, R.drawable.main_tab_button_contacts, ChatContactListFragment.class, "通讯录"));
        tabs.add(new Tab(R.id.tab_mine, R.drawable.main_tab_button_mine, MeFragment.class, "我的"));
    }


    @Override
    public Fragment getItem(int position) {
        Tab tab = tabs.get(position);
        // A fragment is created only once per tab; later calls return the cached instance.
        if (tab.fragment == null) {
            tab.instantiate(mContext);
        }
        return tab.fragment;
    }

    @Override
    public int getCount() {
        return tabs == null ? 0 : tabs.size();
    }

    public ArrayList<Tab> getTabs() {
        return tabs;
    }
}
