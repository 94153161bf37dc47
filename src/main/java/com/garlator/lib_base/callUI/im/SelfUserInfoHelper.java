/*
 * Looks up a contact's display name through the app view model and supplies no avatar.
 */
package com.garlator.lib_base.callUI.im;

import android.content.Context;
import android.text.TextUtils;

import com.garlator.lib_base.base.App;
import com.garlator.lib_base.callUI.base.UserInfoHelper;
import com.garlator.lib_base.data.bean.ContactBean;
import com.google.gson.Gson;

import java.util.HashMap;
import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * 查线上数据的用户信息实现类
 */
public class SelfUserInfoHelper implements UserInfoHelper {

    /**
     * Sends the JSON body {"friendId": accid} to queryFriendInfo and returns true as soon as that
     * call returns; the name reaches callback only when queryFriendInfo invokes its function.
     */
    @Override
    public boolean fetchNickname(String accid, Function1<? super String, Unit> callback) {
        Map map = new HashMap();
        map.put("friendId", accid);
        App.getAppViewModel().queryFriendInfo(new Gson().toJson(map), new Function1<ContactBean, Unit>() {
            @Override
            public Unit invoke(ContactBean contactBean) {

                // Remark wins over nickname, and the phone number is used only when both are
                // empty; for example, remark "" and nickname "Sam" gives "Sam".
                String showName;
                if (TextUtils.isEmpty(contactBean.getNickName()) && TextUtils.isEmpty(contactBean.getRemark())) {
                    showName = contactBean.getUserPhone();
                } else if (!TextUtils.isEmpty(contactBean.getRemark())) {
                    showName = contactBean.getRemark();
                } else if (!TextUtils.isEmpty(contactBean.getNickName())) {
                    showName = contactBean.getNickName();
                } else {
                    showName = "";
                }

                callback.invoke(showName);

                return Unit.INSTANCE;
            }
        });
        return true;
    }

    /**
     * Always returns false and never calls notify.
     */
    @Override
    public boolean fetchAvatar(Context ctx, String accId, Function2<? super String, ? super Integer, Unit> notify) {
        return false;
    }
}
