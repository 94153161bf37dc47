// Stand-in for Alibaba EMAS setting service (com.alibaba.sdk.android.settingservice): answer to a setting request.
package com.alibaba.sdk.android.settingservice;

public interface SettingCallback<T> {
    void onSuccess(String key, T value);

    void onFail();
}
