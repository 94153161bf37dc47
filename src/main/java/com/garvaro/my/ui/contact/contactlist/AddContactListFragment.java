/*
 * Contact-list fragment used to pick contacts. It shows checkboxes, hides the add-contact row, and
 * makes the title action "完成" call ContactActivity's completeSelectContact. Previously chosen
 * emails arrive as one semicolon-separated argument, which is split when the view is created. When
 * contacts load, matching contacts are marked and added to selectBeanList. With no such argument,
 * contacts already in selectBeanList are marked again instead. The split must happen before
 * loadComplete for the preselection to apply.
 */
package com.garvaro.my.ui.contact.contactlist;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.garvaro.my.bean.ContactBean;
import com.garvaro.my.ui.contact.ContactActivity;

import java.util.List;

public class AddContactListFragment extends BaseContactListFragment {
    private String lastSelect;
    private String[] lastSelectList;

    public static AddContactListFragment getInstance(String lastSelect) {
        AddContactListFragment contactListFragment = new AddContactListFragment();
        // Null is turned into "", so the argument is always present; "" produces no preselection
        // because stringToList skips empty input.
        if (lastSelect == null) {
            lastSelect = "";
        }
        Bundle bundle = new Bundle();
        bundle.putString("lastSelect", lastSelect);
        contactListFragment.setArguments(bundle);
        return contactListFragment;
    }

    @Override
    public void onItemOnclick(View v, ContactBean contactBean, int position) {
            showBottom();
    }

    @Override
    public void onViewCreated(View view,  Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        lastSelect = getArguments().getString("lastSelect");
        stringToList();
      }

    @Override
    public void initTitleView(FrameLayout titleView) {

    }

    @Override
    public void initView(TextView tv_title) {
        tv_title.setText("完成");
        tv_title.setOnClickListener(v -> {
            // The exact class is compared, so a subclass of ContactActivity would not receive the
            // completion call.
            if (getActivity().getClass().equals(ContactActivity.class)) {
                ((ContactActivity) getActivity()).completeSelectContact();
            }
        });
    }

    @Override
    public void initNewFriendAndCheckBoxView(LinearLayout ll_let_add_contact) {

        adapter.hideCheckBox(false);
        ll_let_add_contact.setVisibility(View.GONE);
    }

    @Override
    public void loadComplete(List<ContactBean> contactBeans) {

        initSelectList(contactBeans);

    }


    @Override
    protected int getType() {
        return 1;
    }

    public void stringToList() {
        if (!TextUtils.isEmpty(lastSelect)) {
            lastSelectList = lastSelect.split(";");
        }
    }

    public void initSelectList(List<ContactBean> contactBeans) {
        // A contact is added once for each entry that matches its email, so an email listed twice
        // in the argument adds the same contact twice.
        if (contactBeans != null && contactBeans.size() > 0 && lastSelectList != null && lastSelectList.length > 0) {
            for (ContactBean contactBean : contactBeans) {
                for (String selectEmail : lastSelectList) {
                    if (selectEmail.equals(contactBean.mEmailCount)) {
                        selectBeanList.add(contactBean);
                        contactBean.isSelect = true;
                    }
                }
            }
        } else if (contactBeans != null && contactBeans.size() > 0 && selectBeanList != null && selectBeanList.size() > 0) {
            for (ContactBean contactBean : contactBeans) {
                for (ContactBean selectBean : selectBeanList) {
                    if (selectBean.mEmailCount.equals(contactBean.mEmailCount)) {
                        contactBean.isSelect = true;
                    }
                }
            }
        }
    }

}
