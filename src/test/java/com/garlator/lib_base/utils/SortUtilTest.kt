/*
 * Checks how SortUtil.sort groups contacts under letter header rows, by the name they display.
 */
package com.garlator.lib_base.utils

import com.garlator.lib_base.data.bean.ContactBean
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class SortUtilTest {

    /**
     * Builds a contact from remark, nickname and phone, each empty unless given.
     */
    private fun contact(remark: String = "", nickName: String = "", phone: String = "") =
        ContactBean().apply { this.remark = remark; this.nickName = nickName; userPhone = phone }

    @Test
    fun contactsGoUnderThePinyinLetterOfTheirNameAndOthersUnderHashLast() {
        // In the output, type 0 rows are headers whose mName is the letter, and the others are
        // contacts shown by remark, else nickname, else phone. 张三 goes under Z by pinyin, and the
        // phone-only contact goes under # at the end.
        val sorted = SortUtil.sort(listOf(contact(phone = "13900000001"), contact(remark = "张三"), contact(nickName = "alice"), contact(nickName = "李四")))
        assertEquals(
            listOf("A", "alice", "L", "李四", "Z", "张三", "#", "13900000001"),
            sorted.map { if (it.type == 0) it.mName else it.remark.ifEmpty { it.nickName.ifEmpty { it.userPhone } } }
        )
    }

    @Test
    fun twoContactsWithTheSameNameAndNoPhoneAreBothListed() {
        // Two contacts with the same nickname are both kept under one Z header and are told apart
        // here by email.
        val sorted = SortUtil.sort(listOf(contact(nickName = "张三").apply { userEmail = "a@x.cn" }, contact(nickName = "张三").apply { userEmail = "b@x.cn" }))
        assertEquals(listOf("Z", "a@x.cn", "b@x.cn"), sorted.map { if (it.type == 0) it.mName else it.userEmail })
    }
}
