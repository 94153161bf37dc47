/*
 * Callback pair handing an IMessage to a click or long-click handler.
 */
package com.garvaro.my.bean.encrypt;

import com.garvaro.my.ui.im.bean.IMessage;

public interface MessageListOnclickInterface {
    void messageOnClickListener(IMessage iMessage);
    void messageOnLongClickListener(IMessage iMessage);
}
