/*
 * Collects the fields of a message reference through chained setters, each returning the same
 * builder, and turns them into a V2NIMMessageRefer in build(). Fields never set keep Java defaults
 * (null, or 0 for the two longs), and build() runs with no checks on what was set.
 */
package com.netease.nimlib.v2.builder;

import com.netease.nimlib.n.x;
import com.netease.nimlib.sdk.v2.conversation.enums.V2NIMConversationType;
import com.netease.nimlib.sdk.v2.message.V2NIMMessageRefer;
import com.netease.nimlib.sdk.v2.utils.V2NIMConversationIdUtil;
import com.netease.nimlib.v2.k.b.i;

public class V2NIMMessageReferBuilder {

    private String senderId;
    private String receiverId;
    private String messageClientId;
    /**
     * Held as a long although its setter takes a String; stays 0 until messageServerId is called.
     */
    private long messageServerId;
    private V2NIMConversationType conversationType;
    private long createTime;
    /**
     * Stored whole, but only the target id derived from it reaches the built object.
     */
    private String conversationId;

    /**
     * Private, so instances come only from builder().
     */
    private V2NIMMessageReferBuilder(){

    }

    public static V2NIMMessageReferBuilder builder(){
        return new V2NIMMessageReferBuilder();
    }

    public V2NIMMessageReferBuilder senderId(String senderId){
        this.senderId = senderId;
        return this;
    }

    public V2NIMMessageReferBuilder receiverId(String receiverId){
        this.receiverId = receiverId;
        return this;
    }

    public V2NIMMessageReferBuilder messageClientId(String messageClientId){
        this.messageClientId = messageClientId;
        return this;
    }

    public V2NIMMessageReferBuilder messageServerId(String messageServerId){
        // The String is converted by x.a, with 0L as its second argument.
        this.messageServerId = x.a(messageServerId, 0L);
        return this;
    }

    public V2NIMMessageReferBuilder conversationType(V2NIMConversationType conversationType){
        this.conversationType = conversationType;
        return this;
    }

    public V2NIMMessageReferBuilder createTime(long createTime){
        this.createTime = createTime;
        return this;
    }

    public V2NIMMessageReferBuilder conversationId(String conversationId){
        this.conversationId = conversationId;
        return this;
    }

    public V2NIMMessageRefer build(){
        // Creates a new i from the current fields on each call, so two calls give two objects; the
        // conversation id goes through conversationTargetId first.
        return new i(senderId, receiverId, messageClientId, messageServerId, conversationType, V2NIMConversationIdUtil.conversationTargetId(conversationId), createTime);
    }

}
