package com.garlator.lib_base.data.local

/**
 * 服务器地址：只取一处设置，即系统属性 [SERVER_PROPERTY]（如 http://127.0.0.1:8080），
 * 测试和启动命令把它指向本机上的服务
 */
object IpManager {

    const val SERVER_PROPERTY = "app.server.url"

    /**
     * 不带结尾 "/" 的服务器地址；未设置时为空，请求会因地址无效而失败
     */
    val defaultIP: String
        get() = System.getProperty(SERVER_PROPERTY, "").trimEnd('/')

    /**
     * Retrofit 的 baseUrl，以 "/" 结尾
     */
    fun getBaseUrl(): String = "$defaultIP/"
}
