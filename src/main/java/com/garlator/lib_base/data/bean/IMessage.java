package com.garlator.lib_base.data.bean;

/**
 * Holds only the type and status enums shared by chat messages.
 */
public interface IMessage {
    /**
     * Send and receive entries come in pairs. Adding entries at the end keeps existing ordinals,
     * while reordering shifts them.
     */
    enum MessageType {
        //普通发送消息
        SEND_TEXT,//0
        //普通接收消息
        RECEIVE_TEXT,
        //阅后即焚发送消息
        SEND_DESTROY,
        //阅后即焚接收消息
        RECEIVE_DESTROY,
        //普通图文发送消息
        SEND_IMAGE,
        //普通图文接收消息
        RECEIVE_IMAGE,
        //阅后即焚图文发送消息
        SEND_DESTROY_IMAGE,
        //阅后即焚图文接收消息
        RECEIVE_DESTROY_IMAGE,
        //普通文件发送
        SEND_FILE,
        //普通文件接收
        RECEIVE_FILE,
        //阅后即焚文件发送
        SEND_DESTROY_FILE,
        //阅后即焚文件接收
        RECEIVE_DESTROY_FILE,
        //声音消息文件发送发送
        SEND_VOICE_FILE,
        //声音消息文件接收接收
        RECEIVE_VOICE_FILE,
        //发起 视频通话 /语音通话
        SEND_CALL_VIDEO_AND_AUDIO,
        /**
         * Receiving side paired with SEND_CALL_VIDEO_AND_AUDIO, although its name has no CALL.
         */
        RECEIVE_VIDEO_AND_AUDIO,
    }

    //消息状态
    enum MessageStatus {
        //发送创建
        CREATED,
        //发送中
        SEND_GOING,
        //发送成功
        SEND_SUCCEED,
        //发送失败
        SEND_FAILED,
        //发送草稿
        SEND_DRAFT,
        //接受中
        RECEIVE_GOING,
        //接受成功
        RECEIVE_SUCCEED,
        //接受失败
        RECEIVE_FAILED
    }
}
