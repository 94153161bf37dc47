/*
 * Converts a contact list into an alphabetically sorted list where each first letter is preceded
 * by a header item, and all non-letter keys share one "#" header. Header and contact items are
 * told apart by their ContactAdapter item type ordinal.
 */
package com.garvaro.my.util;

import android.util.Log;

import com.garvaro.my.bean.ContactBean;
import com.garvaro.my.ui.adapter.ContactAdapter;
import com.garvaro.my.view.contactview.ContactComparator;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

public class SortUtil {





    /**
     * Each contact's sort key comes from ContactsUtils.getPingYin applied to its nickname, or to
     * mName if the nickname is empty, or to its email if both are empty. Contacts with all three
     * empty are left out of the result.
     */
    public static List<ContactBean> sort(List<ContactBean> list) {
        List<String> pingYinList = new ArrayList<>();
        List<ContactBean> filterList = new ArrayList<>();
        List<String> signList = new ArrayList<>();
        Map<String, List<ContactBean>> map = new HashMap<String, List<ContactBean>>();
        for (int i = 0; i < list.size(); i++) {
            Log.i("TAG", "sort " + list.get(i).getNickAfter() + "--" + list.get(i).mName + "--" + list.get(i).getEmailCount());
            if (!list.get(i).getNickAfter().isEmpty()) {
                String pingYin = ContactsUtils.getPingYin(list.get(i).getNickAfter());
                // Contacts with the same key are queued in input order. pingYinList keeps one
                // entry per contact, duplicates included, so each entry later takes exactly one
                // contact from the queue.
                map.computeIfAbsent(pingYin, k -> new ArrayList<>()).add(list.get(i));
                pingYinList.add(pingYin);
            } else if (!list.get(i).getmName().isEmpty()) {
                String pingYin = ContactsUtils.getPingYin(list.get(i).getmName());
                map.computeIfAbsent(pingYin, k -> new ArrayList<>()).add(list.get(i));
                pingYinList.add(pingYin);
            } else if (!list.get(i).getEmailCount().isEmpty()) {
                String pingYin = ContactsUtils.getPingYin(list.get(i).getEmailCount());
                map.computeIfAbsent(pingYin, k -> new ArrayList<>()).add(list.get(i));
                pingYinList.add(pingYin);
            }
        }

        Collections.sort(pingYinList, new ContactComparator());
        for (int i = 0; i < pingYinList.size(); i++) {
            String pingYin = pingYinList.get(i);
            String first = pingYin.charAt(0) + "";
            String result = first.toUpperCase(Locale.ENGLISH);
            if (!signList.contains(result)) {
                // For a one-character string, hashCode equals the character code, so 65 to 90 is A
                // to Z. For example, "b" becomes "B" (66) and gets its own header, while "3" falls
                // under "#". The "#" header appears where the first non-letter key falls in sorted
                // order.
                if (result.hashCode() >= 65 && result.hashCode() <= 90) {
                    signList.add(result);
                    filterList.add(new ContactBean(result, ContactAdapter.ITEM_TYPE.ITEM_TYPE_CHARACTER.ordinal()));
                } else {
                    if (!signList.contains("#")) {
                        signList.add("#");
                        filterList.add(new ContactBean("#", ContactAdapter.ITEM_TYPE.ITEM_TYPE_CHARACTER.ordinal()));
                    }
                }
            }
            // remove(0) takes the next contact queued for this key, so contacts with equal keys
            // keep their input order.
            ContactBean bean = map.get(pingYin).remove(0);
            // The input objects themselves are retyped as contact items, so the caller's
            // ContactBean instances are changed in place.
            bean.setmType(ContactAdapter.ITEM_TYPE.ITEM_TYPE_CONTACT.ordinal());
            filterList.add(bean);
        }
        return filterList;
    }
}
