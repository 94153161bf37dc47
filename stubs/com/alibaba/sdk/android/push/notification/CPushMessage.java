// Stand-in for Aliyun EMAS push (com.alibaba.sdk.android.push.notification.CPushMessage): a pass-through message.
package com.alibaba.sdk.android.push.notification;

public class CPushMessage {
}
