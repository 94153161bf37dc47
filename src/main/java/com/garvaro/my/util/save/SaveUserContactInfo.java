/*
 * Contract for saving a user's ContactBean and retrieving it later; retrieval reports through a
 * callback, so an implementation may deliver the result asynchronously.
 */
package com.garvaro.my.util.save;

import android.content.Context;

import com.garvaro.my.bean.ContactBean;

/**
 * 保存获取联系人通讯录必要的信息，缓存在本地
 */
public interface SaveUserContactInfo {

    void saveUserContactInfo(Context context, ContactBean contactBean);

    void getUserContactInfo(Context context, GetUserContactInfoListener listener);

    public interface GetUserContactInfoListener {
        void getUserContactInfoListener(ContactBean contactBean);
    }
}
