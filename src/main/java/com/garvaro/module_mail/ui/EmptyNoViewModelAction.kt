/*
 * When invoked, shows an empty message through App.behaviorInfo.
 */
package com.garvaro.module_mail.ui

import com.garlator.lib_base.base.App

/**
     * 调用全局视图模型，传入空消息
     */
object EmptyNoViewModelAction : () -> Unit {
    override fun invoke() {
        App.behaviorInfo.showMessage("")
    }
}
