/*
 * Receives UDP datagrams on a host:port taken from a system property and forwards each decoded
 * text to a ResultCallback on the main thread. startListening binds the socket and starts a daemon
 * reader thread. stopListening closes the socket, which ends that thread. The callback is read
 * only when each message is delivered, so it can be set or replaced at any time.
 */
package com.garlator.lib_base.utils

import android.content.Context
import android.os.Handler
import app.callback.ResultCallback
import java.net.DatagramPacket
import java.net.DatagramSocket
import java.net.InetSocketAddress

/**
 * 监听PC局域网端连接广播：PC 客户端在局域网内发出的 UDP 广播，在设置 [ADDRESS_PROPERTY]（"地址:端口"，
 * 如 0.0.0.0:9527）给出的地址和端口上接收；未设置时不监听。
 * 收到的文字在主线程交给回调：PC 端结束连接时发出的 "finish" 走 onError，其余走 onSuccess。
 */
class PcConnectionHelper(context: Context) {

    companion object {
        const val ADDRESS_PROPERTY = "app.pc.broadcast"
    }

    private val mainHandler = Handler(context.mainLooper)
    private var callback: ResultCallback? = null
    private var socket: DatagramSocket? = null

    fun setOnStrCallbackListener(callback: ResultCallback) {
        this.callback = callback
    }

    /**
     * 已在监听时不重复打开
     */
    fun startListening() {
        if (socket != null) return
        val address = System.getProperty(ADDRESS_PROPERTY, "")
        // Without a colon nothing is bound. A non-numeric port makes toInt throw, which the catch
        // below handles.
        if (!address.contains(":")) return
        // Keeps the socket reachable so that a failed bind still closes it.
        var created: DatagramSocket? = null
        val listener = try {
            // A null address creates an unbound socket, so reuseAddress can be set before bind.
            DatagramSocket(null).apply {
                created = this
                reuseAddress = true
                bind(InetSocketAddress(address.substringBeforeLast(":"), address.substringAfterLast(":").toInt()))
            }
        } catch (e: Exception) {
            created?.close()
            LogUtil.e("监听PC局域网端连接广播失败-->" + e.message)
            return
        }
        socket = listener
        Thread({
            // A datagram longer than 1024 bytes is cut to that length, because the extra bytes are
            // discarded.
            val buffer = ByteArray(1024)
            // 关闭 socket 时 receive 抛出异常，线程随之结束
            while (!listener.isClosed) {
                val packet = DatagramPacket(buffer, buffer.size)
                try {
                    listener.receive(packet)
                } catch (e: Exception) {
                    break
                }
                // The text is copied out before posting, because the next receive overwrites the
                // shared buffer.
                val message = String(packet.data, packet.offset, packet.length, Charsets.UTF_8).trim()
                mainHandler.post {
                    if (message == "finish") callback?.onError(message) else callback?.onSuccess(message)
                }
            }
        }, "pc-connection").apply { isDaemon = true }.start()
    }

    fun stopListening() {
        // Closing makes the blocked receive throw, and the loop breaks. Clearing the field lets a
        // later startListening bind again.
        socket?.close()
        socket = null
    }
}
