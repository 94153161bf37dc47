/*
 * Holds a mail account's setup as immutable values: receive and send server settings, the account
 * name, a signature and an optional chat folder. Every field has a default, so an instance can be
 * built with no arguments.
 */
package com.garlator.lib_base.data.bean

data class EmailDispositionBean(
    val config: Config = Config(),
    val emailName: String = "",
    val signature: String = "",
    val chatInbox: String? = null
) {
    data class Config(
        val receiveConfig: ReceiveConfig = ReceiveConfig(),
        val sendConfig: SendConfig = SendConfig()
    ) {
        data class ReceiveConfig(
            val host: String = "",
            val password: String = "",
            val port: Int = 0,
            val protocol: String = ""
        )

        data class SendConfig(
            val host: String = "",
            val password: String = "",
            val port: Int = 0,
            val protocol: String = ""
        )
    }
}
