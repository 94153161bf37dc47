/*
 * Wraps one connection flag, which stays false until setConnect is called.
 */
package com.garvaro.my.bean;

public class ChatUserIsConnect {
    boolean isConnect;

    public boolean isConnect() {
        return isConnect;
    }

    public void setConnect(boolean connect) {
        isConnect = connect;
    }
}
