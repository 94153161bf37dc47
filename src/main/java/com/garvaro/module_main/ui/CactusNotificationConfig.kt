package com.garvaro.module_main.ui

import com.gyf.cactus.Cactus

/**
 * Sets the channel, title, text and icon of the Cactus notification.
 */
val cactusNotificationConfig: (Cactus) -> Unit = { config ->
    config.run {
        setChannelId("siKong")
        setTitle("司空")
        setContent("司空正在后台运行中.....切勿关闭")
        setSmallIcon(com.garlator.lib_base.R.drawable.icon_module_sikong_logo)
    }
}
