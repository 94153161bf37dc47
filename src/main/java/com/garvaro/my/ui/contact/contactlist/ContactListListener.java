/*
 * A callback that receives a list of contacts to display.
 */
package com.garvaro.my.ui.contact.contactlist;

import com.garvaro.my.bean.ContactBean;

import java.util.List;

public interface ContactListListener {
    void refreshList(List<ContactBean> list);
}
