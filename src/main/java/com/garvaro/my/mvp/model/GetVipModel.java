/*
 * Declares a single method that returns a UserInfo.
 */
package com.garvaro.my.mvp.model;

import com.garvaro.my.bean.UserInfo;

public interface GetVipModel {
    UserInfo getUserInfoModel();
}
