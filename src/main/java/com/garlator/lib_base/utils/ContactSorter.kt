package com.garlator.lib_base.utils

import android.text.TextUtils
import com.garlator.lib_base.data.bean.ContactBean
import java.util.Collections

object ContactSorter {

    /**
     * 好友联系人分组逻辑 .
     */
    fun sortContacts(contactBeans: List<ContactBean>): List<ContactBean> {
        val displayNameList = ArrayList<String>()
        val resultList = ArrayList<ContactBean>()
        // 英文和  特殊字母
        val mTopList = ArrayList<String>()
        // displayname key 每个对象
        val map = HashMap<String, ContactBean>()
        val size = contactBeans.size
        // Name priority is remark, nickname, user name, email, then phone. A contact with all five
        // empty is left out of the result.
        for (i in 0 until size) {
            // 按 备注 > 昵称 > 用户名 > 邮箱 > 手机号 的优先级取显示名
            if (!TextUtils.isEmpty(contactBeans[i].remark)) {
                // The phone and the list index are appended so every contact gets a distinct key. The key
                // starts with the pinyin, which sorting and the group letter use.
                val tmpKey = ContactsUtils.getPingYin(contactBeans[i].remark) + "sikong" + contactBeans[i].userPhone + "sikong" + i
                map[tmpKey] = contactBeans[i]
                displayNameList.add(tmpKey)
            } else if (!TextUtils.isEmpty(contactBeans[i].nickName)) {
                val tmpKey = ContactsUtils.getPingYin(contactBeans[i].nickName) + "sikong" + contactBeans[i].userPhone + "sikong" + i
                map[tmpKey] = contactBeans[i]
                displayNameList.add(tmpKey)
            } else if (!TextUtils.isEmpty(contactBeans[i].userName)) {
                val tmpKey = ContactsUtils.getPingYin(contactBeans[i].userName) + "sikong" + contactBeans[i].userPhone + "sikong" + i
                map[tmpKey] = contactBeans[i]
                displayNameList.add(tmpKey)
            } else if (!TextUtils.isEmpty(contactBeans[i].userEmail)) {
                val tmpKey = ContactsUtils.getPingYin(contactBeans[i].userEmail) + "sikong" + contactBeans[i].userPhone + "sikong" + i
                map[tmpKey] = contactBeans[i]
                displayNameList.add(tmpKey)
            } else if (!TextUtils.isEmpty(contactBeans[i].userPhone)) {
                // For phone-only contacts the key is getPinyin of the phone followed by the list index.
                val tmpKey = ContactsUtils.getPingYin(contactBeans[i].userPhone)!! + "sikong" + i
                map[tmpKey] = contactBeans[i]
                displayNameList.add(tmpKey)
            }
        }
        // 按拼音排序
        Collections.sort(displayNameList, ContactComparator())

        // 再根据排序后的拼音列表 生成分组头  需要重新遍历

        val sizeDis = displayNameList.size
        for (i in 0 until sizeDis) {
            // 取首字母
            val top = ("" + displayNameList[i][0]).uppercase()

            if (!mTopList.contains(top)) {
                // hashCode of a one-character string is its char code, so 65..90 means A to Z ("A"
                // is 65).
                if (top.hashCode() in 65..90) {
                    // 是  大写字母
                    mTopList.add(top)
                    val myFrend = ContactBean()
                    myFrend.mName = top
                    myFrend.type = 0
                    resultList.add(myFrend)
                } else {
                    // # 特殊字符
                    if (!mTopList.contains("#")) {
                        mTopList.add("#")
                        val myFrend = ContactBean()
                        myFrend.mName = "#"
                        myFrend.type = 0
                        resultList.add(myFrend)
                    }
                }
            }

            // 遍历key  拿值对象
            val myFrend = map[displayNameList[i]]!!
            // Headers have type 0 and contacts type 1. The passed-in beans are modified in place.
            myFrend.type = 1
            resultList.add(myFrend)
        }
        return resultList
    }
}
