/*
 * Turns a contact list into a sectioned list for display. Each contact gets a key built from the
 * pinyin of its first non-empty field among remark, nickName, userName and userEmail, with the
 * phone appended, or from the phone alone. The keys are sorted with ContactComparator. Walking the
 * sorted keys, the code adds a header bean (type 0) the first time each initial letter appears,
 * then the matching contact marked type 1. Contacts whose fields are all empty are left out.
 */
package com.garlator.lib_base.utils

import android.text.TextUtils
import com.garlator.lib_base.data.bean.ContactBean
import java.util.Collections
import java.util.Locale

object SortUtil {
        fun sort(contactBeans: List<ContactBean>): List<ContactBean> {
            val list = mutableListOf<String>()  //List的排序
            val resultList = mutableListOf<ContactBean>() //结果排序
            val letterList = mutableListOf<String>() //字母表
            val contactBeansmap =
                mutableMapOf<String, MutableList<ContactBean>>() //姓名和通讯录实体类对应
            //遍历List
            var i = 0
            val j = contactBeans.size
            // Only the first non-empty field in this chain is used, so a contact with a remark is
            // sorted by that remark even if it also has a name.
            while (i < j) {
                //根据contactBeans.get(i) 内部数值判断 返回的是备注，昵称，名字，邮箱，还是手机
                //用拼音和手机号来区分一个汉字可能会对应两个不同的手机，之间用sikong来分割开。判断是否是 姓名+手机的返回类型
                if (!TextUtils.isEmpty(contactBeans[i].remark) ) {
                    // The phone is appended so equal names with different phones get distinct
                    // keys. Equal name and phone share one map entry, which keeps every bean in
                    // insertion order.
                    val key = ContactsUtils.getPingYin(contactBeans[i].remark) +
                            "sikong" + contactBeans[i].userPhone
                    contactBeansmap.getOrPut(key) { mutableListOf() }.add(contactBeans[i])
                    list.add(key)
                } else if (!TextUtils.isEmpty(contactBeans[i].nickName) ) {
                    val key = ContactsUtils.getPingYin(contactBeans[i].nickName) +
                            "sikong" + contactBeans[i].userPhone
                    contactBeansmap.getOrPut(key) { mutableListOf() }.add(contactBeans[i])
                    list.add(key)
                } else if (!TextUtils.isEmpty(contactBeans[i].userName) ) {
                    val key = ContactsUtils.getPingYin(contactBeans[i].userName) +
                            "sikong" + contactBeans[i].userPhone
                    contactBeansmap.getOrPut(key) { mutableListOf() }.add(contactBeans[i])
                    list.add(key)
                }else if (!TextUtils.isEmpty(contactBeans[i].userEmail) ) {
                    val key = ContactsUtils.getPingYin(contactBeans[i].userEmail) +
                            "sikong" + contactBeans[i].userPhone
                    contactBeansmap.getOrPut(key) { mutableListOf() }.add(contactBeans[i])
                    list.add(key)
                }
                //判断是否是手机的返回类型
                else if (!TextUtils.isEmpty(contactBeans[i].userPhone)) {
                    // Phone-only contacts get a key without the "sikong" separator.
                    val key = ContactsUtils.getPingYin(contactBeans[i].userPhone)
                    contactBeansmap.getOrPut(key) { mutableListOf() }.add(contactBeans[i])
                    list.add(key)
                }
                i++
            }

            //用Comparator对List排序
            Collections.sort(list, ContactComparator())



            //用排序取得字母表
            var k = 0
            val kk = list.size
            while (k < kk) {
                // The section letter is the first character of the key, uppercased.
                val firstLetter =
                    ("" + list[k][0]).uppercase(Locale.ROOT) //拼音首字母
                // Checking letterList means each header is added at most once, even if the sorted
                // keys return to an initial that was already used.
                if (!letterList.contains(firstLetter)) {
                    // For a one-character String, hashCode equals the character code, so this
                    // range selects 'A' to 'Z'.
                    if (firstLetter.hashCode() >= 65 && firstLetter.hashCode() <= 90) { //添加字母表 和 ABCD来
                        letterList.add(firstLetter)
                        val contactBean = ContactBean()
                        contactBean.mName = firstLetter
                        contactBean.type = 0
                        resultList.add(contactBean)
                    } else if (!letterList.contains("#")) {
                        letterList.add("#")
                        val contactBean = ContactBean()
                        contactBean.mName = "#"
                        contactBean.type = 0
                        resultList.add(contactBean)
                    }
                }
                // A key occurs in list once for each bean stored under it, so removeAt(0) hands
                // out each bean exactly once, in input order. For example, two identical keys are
                // served first bean first, then the second.
                val temp = contactBeansmap[list[k]]?.removeAt(0)
                // Type 1 marks a contact row, as opposed to the type 0 headers.
                temp!!.type = 1
                resultList.add(temp)
                k++
            }
            return resultList
        }


}
