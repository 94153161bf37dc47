/*
 * Routes plugin calls to a chat room found by its client id in the registry returned by c_2.a().
 * Every method does this lookup first and does nothing, or returns null, when no room matches; the
 * two getters also return null when the room's info from d() is null.
 */
package com.netease.nimlib.v2.chatroom.plugin;

import com.netease.nimlib.biz.d.a_2;
import com.netease.nimlib.biz.g.d_2;
import com.netease.nimlib.plugin.interact.IV2ChatRoomInteract;
import com.netease.nimlib.v2.chatroom.c_2;

/**
 * 聊天室插件sdk内部交互实现类，双向功能交互都在此实现
 */
public class V2ChatRoomInteract implements IV2ChatRoomInteract {

    private static final String TAG = "V2ChatRoomInteract";

    @Override
    public void addSendTask(int roomClientId, d_2 task) {
        com.netease.nimlib.v2.chatroom.a_2 chatRoom = c_2.a().a(roomClientId);
        if (chatRoom != null) {
            // A missing room drops the task without any error.
            chatRoom.a(task);
        }
    }

    public void sendRequest(int roomClientId, a_2 request) {
        com.netease.nimlib.v2.chatroom.a_2 chatRoom = c_2.a().a(roomClientId);
        if (chatRoom != null) {
            // Same lookup as addSendTask, but the request goes to the room's b method.
            chatRoom.b(request);
        }
    }

    @Override
    public String getAppKeyByRoomClientId(int roomClientId) {
        com.netease.nimlib.v2.chatroom.a_2 chatRoom = c_2.a().a(roomClientId);
        if (chatRoom != null) {
            com.netease.nimlib.v2.chatroom.b.d_2 roomInfo = chatRoom.d();
            if (roomInfo != null) {
                // The app key comes from b() of the room info; the account getter below reads a().
                return roomInfo.b();
            }
        }
        return null;
    }

    @Override
    public String getAccountByRoomClientId(int roomClientId) {
        com.netease.nimlib.v2.chatroom.a_2 chatRoom = c_2.a().a(roomClientId);
        if (chatRoom != null) {
            com.netease.nimlib.v2.chatroom.b.d_2 roomInfo = chatRoom.d();
            if (roomInfo != null) {
                return roomInfo.a();
            }
        }
        return null;
    }
}
