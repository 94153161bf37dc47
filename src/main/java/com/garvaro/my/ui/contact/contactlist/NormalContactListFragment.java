/*
 * A contact list in selection mode with checkboxes shown and the new-friend row hidden. The submit
 * button deletes the checked contacts through the helper, and tapping an item opens the bottom
 * view. The title bar is left untouched.
 */
package com.garvaro.my.ui.contact.contactlist;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.garvaro.my.bean.ContactBean;

import java.util.HashSet;

public class NormalContactListFragment extends BaseContactListFragment {

    @Override
    public void onItemOnclick(View v, ContactBean data, int position) {
        showBottom();
    }

    @Override
    public void initView(TextView tvSubmit) {
        // The button label means "delete".
        tvSubmit.setText("删除");
        tvSubmit.setOnClickListener((v)->{
            HashSet<ContactBean> checkedItems = getSelectContactBean();

            // A click with a null or empty selection is ignored, so the helper is called only with
            // at least one contact.
            if(checkedItems!=null&&checkedItems.size()>=1){
                    helper.deleteInfo(checkedItems);

            }

        });
    }

    @Override
    public void initNewFriendAndCheckBoxView(LinearLayout llNewFriend) {
        adapter.hideCheckBox(false);
        llNewFriend.setVisibility(View.GONE);
    }

    @Override
    public  void initTitleView(FrameLayout flTitle){

    }

    public static NormalContactListFragment getInstance() {
        return new NormalContactListFragment();
    }
    @Override
    protected int getType() {
        return 1;
    }

}
