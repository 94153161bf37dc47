/*
 * Stores a ContactBean as JSON in shared preferences under one fixed key and reads it back,
 * passing the result to the listener before returning.
 */
package com.garvaro.my.util.save;

import android.content.Context;

import com.garvaro.my.bean.ContactBean;
import com.garvaro.my.util.SharedPreferencesUtils;
import com.google.gson.Gson;

public class LocalSaveUserContactInfo implements SaveUserContactInfo {

    String key = "USERCONTACTINFO";

    @Override
    public void saveUserContactInfo(Context context, ContactBean bean) {
        SharedPreferencesUtils.setParam(context, key, new Gson().toJson(bean));
    }

    @Override
    public void getUserContactInfo(Context context, GetUserContactInfoListener listener) {
        // An empty or unparseable stored value leaves contactBean null, and the listener then
        // receives null.
        String s = (String) SharedPreferencesUtils.getParam(context, key, "");
        ContactBean contactBean = null;
        try {
            contactBean = new Gson().fromJson(s, ContactBean.class);
        } catch (Exception e) {
        }
        listener.getUserContactInfoListener(contactBean);
    }
}
