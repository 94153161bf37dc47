/*
 * Handles callbacks from the Alibaba Cloud push SDK. When a notification with a non-empty summary
 * arrives, onNotification raises the shared static count and sets the launcher badge to the stored
 * unread total plus that count. It also signals the app-wide view model for friend requests or
 * chat messages. When the user opens a notification, onNotificationOpened decodes the JSON extras
 * and routes by pushType and subto to a module screen, or to a main tab when subto is
 * unrecognized. The other callbacks only log or do nothing, and the static helpers at the end are
 * not called by the callbacks here.
 */
package com.garlator.lib_base.push;

import android.app.ActivityManager;
import android.content.Context;
import android.text.TextUtils;

import com.alibaba.sdk.android.push.MessageReceiver;
import com.alibaba.sdk.android.push.noonesdk.PushServiceFactory;
import com.alibaba.sdk.android.push.notification.CPushMessage;
import com.garlator.lib_base.base.App;
import com.garlator.lib_base.data.bean.ContactBean;
import com.garlator.lib_base.data.local.UserManager;
import com.garlator.lib_base.export.ModuleChatApi;
import com.garlator.lib_base.export.ModuleEncryptionApi;
import com.garlator.lib_base.export.ModuleFriendApi;
import com.garlator.lib_base.export.ModuleMailApi;
import com.garlator.lib_base.export.ModuleMainApi;
import com.garlator.lib_base.export.ModuleMeApi;
import com.garlator.lib_base.utils.LogUtil;
import com.google.gson.Gson;

import java.util.List;
import java.util.Map;

/**
 * 名称：消息推送接收器
 */
public class MyMessageReceiver extends MessageReceiver {

    //消息数量
    public static int count = 0;

    @Override
    protected void onNotificationRemoved(Context context, String messageId) {

    }

    @Override
    public void onNotification(Context context, String title, String summary, Map<String, String> extraMap) {
        LogUtil.d("收到阿里云EMAS推送title-->" + title + ", summary-->" + summary + ", extraMap-->" + extraMap);
        LogUtil.d("subto-->" + extraMap.get("subto"));
        // Notifications with an empty or null summary leave the count and the badge untouched.
        if (!TextUtils.isEmpty(summary)) {
            count++;
            // The badge is cumulative. With 3 stored unread messages, the second notification
            // counted since count was 0 sets it to 3 + 2 = 5.
            PushServiceFactory.getCloudPushService().setBadgeNum(context, UserManager.INSTANCE.getUnreadMessagesNumber() + count);
            // This matches on the summary text itself, so only summaries containing this exact
            // phrase trigger the friend-request refresh.
            if (summary.contains("您有一个好友申请，点击查看")) {
                App.getAppViewModel().applyCount("");
            }
            // If pushType or subto is absent, get returns null and the equals call throws. The
            // empty catch absorbs that, and the count and badge update done above stays in place.
            try {
                if (extraMap.get("pushType").equals("1001") && extraMap.get("subto").equals("2")) {
                    App.getAppViewModel().getChatMessageSumEvent().setValue(0);
                }
            } catch (Exception e) {
            }
        }
    }

    /**
     * This callback only logs; it does not touch count or the badge.
     */
    @Override
    protected void onNotificationReceivedInApp(Context context, String title, String summary, Map<String, String> extraMap, int openType, String openActivity, String openUrl) {
        LogUtil.d("收到阿里云EMAS推送title-->" + title + ", summary-->" + summary + ", extraMap-->" + extraMap+",openType-->"+openType+", openActivity-->"+openActivity+", openUrl-->"+openUrl);

    }

    @Override
    protected void onNotificationClickedWithNoAction(Context context, String title, String summary, String extraMap) {
        LogUtil.d("收到阿里云EMAS推送title-->" + title + ", summary-->" + summary + ", extraMap-->" + extraMap);
    }

    @Override
    public void onNotificationOpened(Context context, String title, String summary, String extraMap) {
        LogUtil.d("收到阿里云EMAS推送title-->" + title + ", summary-->" + summary + ", extraMap-->" + extraMap);

        Runnable r = () -> {
        };

        {
            // The flag is set before the extras are checked, so it is set even when the tap leads
            // nowhere.
            App.Companion.setScreenverification(true);
            // The extras must be a JSON object carrying string pushType and subto values. Missing
            // extras or pushType navigate nowhere, and a missing subto takes the default branch.
            Map<String, String> hashMap = new Gson().fromJson(extraMap, Map.class);
            if (hashMap == null || hashMap.get("pushType") == null) {
                return;
            }
            if (hashMap.get("subto") == null) {
                // An empty string lets the inner switches run, because a switch on a null String
                // would throw NullPointerException. The empty string matches no case, so it
                // reaches each default.
                hashMap.put("subto", "");
            }
            LogUtil.d("pushType-->" + hashMap.get("pushType"));
            // A pushType other than 1001 to 1004 matches no case and opens nothing. Each default
            // opens the main screen at a tab index tied to the pushType: 1001 gives 0, 1002 gives
            // 1, 1003 gives 2 and 1004 gives 3.
            switch (hashMap.get("pushType")) {
                case "1001":
                    //从通知启动应用执行动作，自行处理页面的跳转逻辑 1001   1-邮箱  2-聊天 消息通知
                    switch (hashMap.get("subto")) {
                        case "1":
                            ModuleMailApi.INSTANCE.navToEmailListActivity();
                            break;
                        case "2":
                            // For a chat notification the extras carry the contact as nested JSON
                            // under friend. The title passed on is the remark when one is set, and
                            // the nickname otherwise.
                            ContactBean contactBean = new Gson().fromJson(hashMap.get("friend"), ContactBean.class);
                            ModuleChatApi.INSTANCE.navToIMDetailsActivity(contactBean.getUserEmail(), contactBean.getHeadImg(), TextUtils.isEmpty(contactBean.getRemark()) ? contactBean.getNickName() : contactBean.getRemark(), contactBean.getFriendId(), contactBean.getUserPhone(), true);
                            break;
                        default:
                            ModuleMainApi.INSTANCE.navToMainActivity(0);
                            break;
                    }
                    break;
                //1002     资料安全 消息通知  7-授权文件
                case "1002":
                    switch (hashMap.get("subto")) {
                        case "1":
                            // subto values 1 to 6 map to first arguments 0, 1, 2, 3, 6 and 4.
                            // Because 5 maps to 6 and 6 maps to 4, the mapping is not a simple
                            // offset.
                            ModuleEncryptionApi.INSTANCE.navToEncryptionActivity(0, 0, false);
                            break;
                        case "2":
                            ModuleEncryptionApi.INSTANCE.navToEncryptionActivity(1, 0, false);
                            break;
                        case "3":
                            ModuleEncryptionApi.INSTANCE.navToEncryptionActivity(2, 0, false);
                            break;
                        case "4":
                            ModuleEncryptionApi.INSTANCE.navToEncryptionActivity(3, 0, false);
                            break;
                        case "5":
                            ModuleEncryptionApi.INSTANCE.navToEncryptionActivity(6, 0, false);
                            break;
                        case "6":
                            ModuleEncryptionApi.INSTANCE.navToEncryptionActivity(4, 0, false);
                            break;
                        case "7":
                            ModuleEncryptionApi.INSTANCE.navToAuthorizedFileListActivity();
                            break;
                        default:
                            ModuleMainApi.INSTANCE.navToMainActivity(1);
                            break;
                    }

                    break;
                //1003     1-新朋友  好友动态 消息通知
                case "1003":
                    switch (hashMap.get("subto")) {
                        case "1":
                            ModuleFriendApi.INSTANCE.navToNewFriendsListActivity();
                            break;
                        default:
                            ModuleMainApi.INSTANCE.navToMainActivity(2);
                            break;
                    }
                    break;
                //1004     1-VIP信息  2-任务中心 3-活动  4-通知  我的 消息通知
                case "1004":
                    switch (hashMap.get("subto")) {
                        case "1":
                            ModuleMeApi.INSTANCE.navToVipInformationActivity();
                            break;
                        case "2":
                            ModuleMeApi.INSTANCE.navToTaskCentreActivity();
                            break;
                        case "3":
                            ModuleMeApi.INSTANCE.navToActivityWebViewActivity();
                            break;
                        case "4":
                            ModuleMeApi.INSTANCE.navToNotificationListActivity();
                            break;
                        default:
                            ModuleMainApi.INSTANCE.navToMainActivity(3);
                            break;
                    }
                    break;
            }
        }
    }

    /**
     * @return 0:后台 ,1:前台:第一个栈 2:前台:非栈顶
     */
    public static int isAppAlive(Context context, String packageName) {
        // This looks at up to 20 running tasks, most recent first. It returns 1 when the package
        // owns the top activity of the first task, 2 when it is top of some later task, and 0
        // otherwise.
        ActivityManager activityManager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        List<ActivityManager.RunningTaskInfo> appProcessList = activityManager.getRunningTasks(20);
        if (appProcessList.get(0).topActivity.getPackageName().equals(packageName)) {
            return 1;
        }
        for (ActivityManager.RunningTaskInfo appProcess : appProcessList) {
            if (appProcess.topActivity.getPackageName().equals(packageName)) {
                return 2;
            }

        }
        return 0;
    }

    /**
     * 判断是否为整数（包括0）
     *
     * @param str 字符串
     * @return 布尔值
     */
    public static boolean isIntegerIncludingZero(String str) {
        if (str != null) {
            // The pattern allows an optional plus, then an optional minus, before at least one
            // digit. So "0", "-12" and "+7" pass, while "", "1.5" and " 3" fail. There is no
            // length limit, so a passing string may still be too large for an int.
            return str.matches("^\\+?-?[0-9]+$");
        }
        return false;
    }

    public static boolean isBoolean(String strValue) {
        // This is an exact, case-sensitive match: "true" and "false" pass, but "True" or " true"
        // do not.
        return strValue.equals("true") || strValue.equals("false");
    }

    /**
     * Data messages that are not notifications are ignored here.
     */
    @Override
    public void onMessage(Context context, CPushMessage cPushMessage) {

    }
}
