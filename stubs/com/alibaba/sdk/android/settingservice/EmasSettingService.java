// Stand-in for Alibaba EMAS setting service (com.alibaba.sdk.android.settingservice): remote settings. The
// setting server can't be reached here, so every request fails and callers keep their defaults.
package com.alibaba.sdk.android.settingservice;

import android.app.Application;
import android.content.Context;

public final class EmasSettingService {
    private EmasSettingService() {
    }

    public static EmasSettingService getInstance(String appKey, String module) {
        return new EmasSettingService();
    }

    public EmasSettingService setAppSecret(String appSecret) {
        return this;
    }

    public EmasSettingService setContext(Context context) {
        return this;
    }

    public EmasSettingService setApplication(Application application) {
        return this;
    }

    public <T> void getObject(String key, Class<T> type, SettingCallback<T> callback) {
        callback.onFail();
    }
}
