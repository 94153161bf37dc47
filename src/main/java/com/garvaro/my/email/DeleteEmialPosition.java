/*
 * Mutable holder for a single int position, read and set through accessors.
 */
package com.garvaro.my.email;

/**
 * 用该类传递删除邮件参数
 */

public class DeleteEmialPosition {
    int position;
    public int getPosition() {
        return position;
    }
    public void setPosition(int position) {
        this.position = position;
    }
}
