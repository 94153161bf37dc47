/*
 * A variant of the normal contact list for chat. Tapping an item opens friend info, the submit
 * button is hidden, the title bar and new-friend row are shown, and the checkboxes are hidden.
 * Deletion is not wired to a button here and runs only when delete is called.
 */
package com.garvaro.my.ui.contact.contactlist;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.garvaro.my.bean.ContactBean;

import java.util.HashSet;

public class ChatContactListFragment extends NormalContactListFragment{
    @Override
    public void onItemOnclick(View v, ContactBean data, int position) {

      jumpToFriendInfo(v,data,position);

    }

    @Override
    public void initView(TextView tvSubmit) {
        tvSubmit.setVisibility(View.GONE);
    }

    @Override
    public void initTitleView(FrameLayout flTitle) {
        flTitle.setVisibility(View.VISIBLE);
    }

    @Override
    public void initNewFriendAndCheckBoxView(LinearLayout llNewFriend) {
        adapter.hideCheckBox(true);
        llNewFriend.setVisibility(View.VISIBLE);

    }

    /**
     * Deletes the selected contacts through the helper. Nothing happens if the selection is null
     * or empty.
     */
    public void  delete(){
        HashSet<ContactBean> checkedItems = getSelectContactBean();

                if(checkedItems!=null&&checkedItems.size()>=1){
                    helper.deleteInfo(checkedItems);
                }
    }

   public static ChatContactListFragment getInstance() {
        return new ChatContactListFragment();
    }
    @Override
    protected int getType() {
        // Returns the same type value as NormalContactListFragment.
        return 1;
    }
}
