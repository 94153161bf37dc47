/*
 * Getters for a user: id, display name and avatar path.
 */
package com.garvaro.my.ui.im.bean;

public interface IUser {
    String getId();

    String getDisplayName();

    String getAvatarFilePath();
}
