/*
 * Holds a token pair and timing fields; isValid requires both tokens non-empty and ignores expires
 * and lastUpdateTime.
 */
package com.garvaro.my.bean;

import android.text.TextUtils;

public class SessionData {
    public String accessToken;
    public String refreshToken;
    public long lastUpdateTime;
    public int expires;
    public boolean isValid() {
        return !TextUtils.isEmpty(accessToken) && !TextUtils.isEmpty(refreshToken);
    }
}
