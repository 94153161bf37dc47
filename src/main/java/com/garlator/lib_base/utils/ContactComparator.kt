/*
 * Orders keys that start with a letter A–Z in either case before all others; within each group it
 * compares lowercased text.
 */
package com.garlator.lib_base.utils

import java.util.Locale

/**
 * 通讯录排序键的比较：字母开头的按字母顺序在前，其他（归入“#”组）在后
 */
class ContactComparator : Comparator<String> {
    override fun compare(o1: String, o2: String): Int {
        val letter1 = o1.isNotEmpty() && o1[0].uppercaseChar() in 'A'..'Z'
        val letter2 = o2.isNotEmpty() && o2[0].uppercaseChar() in 'A'..'Z'
        // For example, "#abc" sorts after "zhang", and "Bob" and "bob" compare equal.
        if (letter1 != letter2) return if (letter1) -1 else 1
        return o1.lowercase(Locale.ROOT).compareTo(o2.lowercase(Locale.ROOT))
    }
}
