package com.garlator.lib_base.base

// 对应的操作处理函数
private object AddressBookPageHandler : (String) -> Unit { // 直接实现 (String) -> Unit 接口
    /**
     * Takes the response text but ignores it, so calling it does nothing.
     */
    override fun invoke(it: String) {

    }
}
