/*
 * Sets the launcher icon badge count by testing Build.MANUFACTURER (and Build.BRAND for the last
 * group) and handing the count to one manufacturer-specific static setter. setBadgeCount, called
 * directly or through updateBadge, first clamps the count to 0–99 and then picks at most one
 * branch. Most setters send a broadcast intent, setNovaBadge inserts into a content provider, and
 * setXiaomiBadge also posts a notification carrying the number. Several setters need the app's
 * launcher activity class, found through getLauncherActivityName or the package's launch intent.
 * getDeviceBrandKey, isHuawei and isGenericLauncher read the same build fields to classify the
 * device without changing anything, and the class keeps no state between calls.
 */
package com.garlator.lib_base.utils;

import android.annotation.SuppressLint;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.ComponentName;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Build;

import androidx.core.app.NotificationCompat;

import com.garlator.lib_base.R;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

public class BadgeUtil {

    public static String TAG = "BadgeUtil";

    /**
     * Every member is static; the constructor always throws InstantiationException, so any attempt
     * to create an instance fails at once.
     */
    public BadgeUtil() throws InstantiationException {
        throw new InstantiationException("This class is not for instantiation");
    }

    /**
     * Tests the manufacturer groups top to bottom and returns the key of the first match, or the
     * empty string when no group matches; a group can list several manufacturer values, so one key
     * can cover more than one maker.
     */
    public static String getDeviceBrandKey(){
        String mKey = "";
        if(Build.MANUFACTURER.equalsIgnoreCase("XIAOMI")) {
            mKey = "xiaomi";
        } else if(Build.MANUFACTURER.equalsIgnoreCase("SONY")) {
            mKey = "sony";
        } else if(Build.MANUFACTURER.equalsIgnoreCase("samsung") || Build.MANUFACTURER.equalsIgnoreCase("lg")) {
            mKey = "samsung";
        } else if(Build.MANUFACTURER.equalsIgnoreCase("htc")) {
            mKey = "htc";
        } else if(Build.MANUFACTURER.equalsIgnoreCase("nova")) {
            mKey = "nova";
        } else if(Build.MANUFACTURER.equalsIgnoreCase("OPPO") || Build.MANUFACTURER.equalsIgnoreCase("realme") || Build.MANUFACTURER.equalsIgnoreCase("oppo")) {
            mKey = "oppo";
        } else if(Build.MANUFACTURER.equalsIgnoreCase("vivo")) {
            mKey = "vivo";
        } else if(Build.MANUFACTURER.equalsIgnoreCase("HUAWEI") || Build.BRAND.equalsIgnoreCase("Huawei") || Build.BRAND.equalsIgnoreCase("huawei") || Build.BRAND.equalsIgnoreCase("HONOR")) {  //华为手机适配
            mKey = "huawei";
        }
        return mKey;
    }

    /**
     * Resolves the activity that handles ACTION_MAIN with CATEGORY_LAUNCHER inside this app's own
     * package and returns its fully qualified class name, which the badge intents use to identify
     * the app's icon.
     */
    public static String getLauncherActivityName(Context mContext) {
        PackageManager pm = mContext.getPackageManager();
        Intent intent = new Intent(Intent.ACTION_MAIN);
        intent.setPackage(mContext.getPackageName());
        intent.addCategory(Intent.CATEGORY_LAUNCHER);
        // MATCH_DEFAULT_ONLY only returns activities that also declare CATEGORY_DEFAULT; if none
        // does, the retry with flags 0 drops that requirement.
        ResolveInfo resolveInfo = pm.resolveActivity(intent, PackageManager.MATCH_DEFAULT_ONLY);
        if (resolveInfo == null) {
            resolveInfo = pm.resolveActivity(intent, 0);
        }
        return resolveInfo.activityInfo.name;
    }

    public static boolean isHuawei() {
        // Follows getDeviceBrandKey's order, so it is true only when no earlier manufacturer group
        // matched and the last group did.
        return "huawei".equals(getDeviceBrandKey());
    }

    /**
     * Returns false for the same three groups that getDeviceBrandKey tests last, using the same
     * manufacturer and brand checks, and true for every other device, an empty manufacturer string
     * included.
     */
    public static boolean isGenericLauncher() {
        if(Build.MANUFACTURER.equalsIgnoreCase("OPPO") || Build.MANUFACTURER.equalsIgnoreCase("realme") || Build.MANUFACTURER.equalsIgnoreCase("oppo")) {
            return false;
        } else if(Build.MANUFACTURER.equalsIgnoreCase("vivo")) {
            return false;
        } else if(Build.MANUFACTURER.equalsIgnoreCase("HUAWEI") || Build.BRAND.equalsIgnoreCase("Huawei") || Build.BRAND.equalsIgnoreCase("huawei") || Build.BRAND.equalsIgnoreCase("HONOR")) {
            return false;
        } else if(Build.MANUFACTURER.equalsIgnoreCase("")) {
            return true;
        }
        return true;
    }

    public static void updateBadge(Context mContext, int mRedPointNum) {
        // Plain delegation; the clamping and device choice all happen in setBadgeCount.
        setBadgeCount(mContext, mRedPointNum);
    }

    /**
     * Tests run top to bottom and only the first matching group's setter is called; a device
     * matching no group gets no badge call at all.
     */
    public static void setBadgeCount(Context mContext, int mRedPointNum) {
        int mCorrectNum;
        // Example: 150 becomes min(150, 99) = 99 and 42 stays 42, while 0 or -3 takes the else
        // branch and becomes 0, so every setter below receives a value from 0 to 99.
        if(mRedPointNum > 0) {
            mCorrectNum = Math.max(0, Math.min(mRedPointNum, 99));
        } else {
            mCorrectNum = 0;
        }
        if(Build.MANUFACTURER.equalsIgnoreCase("xiaomi")) {
            setXiaomiBadge(mContext, mCorrectNum);
        } else if(Build.MANUFACTURER.equalsIgnoreCase("sony")) {
            setSonyBadge(mContext, mCorrectNum);
        } else if(Build.MANUFACTURER.equalsIgnoreCase("samsung") || Build.MANUFACTURER.equalsIgnoreCase("lg")) {
            setSamsungBadge(mContext, mCorrectNum);
        } else if(Build.MANUFACTURER.equalsIgnoreCase("htc")) {
            setHtcBadge(mContext, mCorrectNum);
        } else if(Build.MANUFACTURER.equalsIgnoreCase("nova")) {
            setNovaBadge(mContext, mCorrectNum);
        } else if(Build.MANUFACTURER.equalsIgnoreCase("OPPO") || Build.MANUFACTURER.equalsIgnoreCase("realme") || Build.MANUFACTURER.equalsIgnoreCase("oppo")) {
            setOppoBadge(mContext, mCorrectNum);
        } else if(Build.MANUFACTURER.equalsIgnoreCase("LeMobile")) {
        } else if(Build.MANUFACTURER.equalsIgnoreCase("vivo")) {
            setVivoBadge(mContext, mCorrectNum);
        } else if(Build.MANUFACTURER.equalsIgnoreCase("HUAWEI") || Build.BRAND.equalsIgnoreCase("Huawei") || Build.BRAND.equalsIgnoreCase("huawei") || Build.BRAND.equalsIgnoreCase("HONOR")) {
            // Because this test comes last, a device is routed here by its brand only after every
            // manufacturer test above has failed.
            setHuaweiBadge(mContext, mCorrectNum);
        }
    }

    /**
     * Sends two broadcasts with the same count: the first names the icon by the launcher component
     * in short form (package/class, with the class shortened to a leading dot when it starts with
     * the package name), the second by package name alone.
     */
    public static void setHtcBadge(Context mContext, int mRedPointNum) {
        Intent mIntent = new Intent("com.htc.launcher.action.SET_NOTIFICATION");
        String mLauncherActivityName = getLauncherActivityName(mContext);
        ComponentName mComponentName = new ComponentName(mContext.getPackageName(), mLauncherActivityName);
        mIntent.putExtra("com.htc.launcher.extra.COMPONENT", mComponentName.flattenToShortString());
        mIntent.putExtra("com.htc.launcher.extra.COUNT", mRedPointNum);
        mContext.sendBroadcast(mIntent);
        Intent mIntent1 = new Intent("com.htc.launcher.action.UPDATE_SHORTCUT");
        mIntent1.putExtra("packagename", mContext.getPackageName());
        mIntent1.putExtra("count", mRedPointNum);
        mContext.sendBroadcast(mIntent1);
    }

    /**
     * Builds a notification object, then uses reflection to read its extraNotification field and
     * call setMessageCount(int) on the value found there; where the field or method does not exist
     * the lookup throws, and the exception is caught and printed so the call returns normally.
     */
    public static void setExtraNotificationBadge(Context mContext, int mRedPointNum) {
        try {
            NotificationCompat.Builder mBuilder = new NotificationCompat.Builder(mContext);
            Notification mNotification = mBuilder.build();
            Field mFieldExtraNotification = mNotification.getClass().getDeclaredField("extraNotification");
            Object mObjectExtraNotification = mFieldExtraNotification.get(mNotification);
            Method mMethodSetMessageCount = mObjectExtraNotification.getClass().getDeclaredMethod("setMessageCount", int.class);
            mMethodSetMessageCount.invoke(mObjectExtraNotification, mRedPointNum);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Inserts one row into the content provider at the given URI, with tag set to
     * package/launcher-activity and count set to the number; the insert is not wrapped in a try,
     * so any exception it throws reaches the caller.
     */
    public static void setNovaBadge(Context mContext, int mRedPointNum) {
        ContentValues mContentValues = new ContentValues();
        mContentValues.put("tag", mContext.getPackageName() + "/" + getLauncherActivityName(mContext));
        mContentValues.put("count", mRedPointNum);
        mContext.getContentResolver().insert(Uri.parse("content://com.teslacoilsw.notifier/unread_count"), mContentValues);
    }

    /**
     * Takes the launcher class from the package's launch intent, sends a general count broadcast,
     * then sends either a change or a remove broadcast depending on the count; any exception,
     * including one from a missing launch intent or component, is printed and ends the call,
     * skipping the broadcasts not yet sent.
     */
    public static void setOppoBadge(Context mContext, int mRedPointNum) {
        String mClassName;
        try {
            mClassName = mContext.getPackageManager().getLaunchIntentForPackage(mContext.getPackageName()).getComponent().getClassName();
            ComponentName mComponentName = new ComponentName(mContext, mClassName);
            Intent mIntent = new Intent("com.oppo.unsettledevent");
            mIntent.putExtra("pakeageName", mContext.getPackageName());
            mIntent.putExtra("number", mRedPointNum);
            mIntent.putExtra("upgradeNumber", mRedPointNum);
            mIntent.putExtra("upgradeNumberTotal", mRedPointNum);
            mIntent.putExtra("className", mClassName);
            mContext.sendBroadcast(mIntent);
            // A positive count sends the change action with the number; zero, the clamped floor,
            // sends the remove action instead, which carries no count.
            if (mRedPointNum > 0) {
                Intent sendIntent = new Intent("com.oppo.launcher.action.CHANGE_APPLICATION_NOTIFICATION_NUM");
                sendIntent.putExtra("packageName", mContext.getPackageName());
                sendIntent.putExtra("className", mClassName);
                sendIntent.putExtra("notificationNum", mRedPointNum);
                mContext.sendBroadcast(sendIntent);
            } else {
                Intent sendIntent = new Intent("com.oppo.launcher.action.REMOVE_APPLICATION_NOTIFICATION_NUM");
                sendIntent.putExtra("packageName", mContext.getPackageName());
                sendIntent.putExtra("className", mClassName);
                mContext.sendBroadcast(sendIntent);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Sends one broadcast in which SHOW_MESSAGE is false only for a count of 0, and the count
     * travels as a string, so 7 is sent as "7".
     */
    public static void setSonyBadge(Context mContext, int mRedPointNum) {
        String mClassName = getLauncherActivityName(mContext);
        if (mClassName == null) {
            return;
        }
        boolean mShowMessage = (mRedPointNum != 0);
        Intent mIntent = new Intent();
        mIntent.setAction("com.sonyericsson.home.action.UPDATE_BADGE");
        mIntent.putExtra("com.sonyericsson.home.intent.extra.badge.SHOW_MESSAGE", mShowMessage);
        mIntent.putExtra("com.sonyericsson.home.intent.extra.badge.ACTIVITY_NAME", mClassName);
        mIntent.putExtra("com.sonyericsson.home.intent.extra.badge.MESSAGE", String.valueOf(mRedPointNum));
        mIntent.putExtra("com.sonyericsson.home.intent.extra.badge.PACKAGE_NAME", mContext.getPackageName());
        mContext.sendBroadcast(mIntent);
    }

    /**
     * Broadcasts BADGE_COUNT_UPDATE with the count, package and launcher class; an exception is
     * printed, logged through LogUtil.error, and then the method returns normally.
     */
    public static void setSamsungBadge(Context mContext, int mRedPointNum) {
        try {
            String mClassName = getLauncherActivityName(mContext);
            if (mClassName == null) {
                return;
            }
            Intent intent = new Intent("android.intent.action.BADGE_COUNT_UPDATE");
            intent.putExtra("badge_count", mRedPointNum);
            intent.putExtra("badge_count_package_name", mContext.getPackageName());
            intent.putExtra("badge_count_class_name", mClassName);
            mContext.sendBroadcast(intent);
        } catch (Exception e) {
            e.printStackTrace();
            LogUtil.error("SumSung Badge error", "set Badge failed");
        }
    }

    /**
     * Sends one broadcast for every count, 0 included, with the class name taken from the launch
     * intent; any failure, such as a missing launch intent, is printed and logged instead of being
     * thrown.
     */
    @SuppressLint("WrongConstant")
    public static void setVivoBadge(Context mContext, int mRedPointNum) {
        try {
            Intent mIntent = new Intent("launcher.action.CHANGE_APPLICATION_NOTIFICATION_NUM");
            mIntent.putExtra("packageName", mContext.getPackageName());
            mIntent.putExtra("className", mContext.getPackageManager().getLaunchIntentForPackage(mContext.getPackageName()).getComponent().getClassName());
            mIntent.putExtra("notificationNum", mRedPointNum);
            mContext.sendBroadcast(mIntent);
        } catch (Exception e) {
            e.printStackTrace();
            LogUtil.error("VIVO Badge error", "set Badge failed");
        }
    }

    public static void setHuaweiBadge(Context mContext, int mRedPointNum) {

    }

    /**
     * Sends the same BADGE_COUNT_UPDATE broadcast as setSamsungBadge, then also posts a
     * notification whose number is the count.
     */
    public static void setXiaomiBadge(Context mContext, int mRedPointNum) {
        // Negative input is raised to 0 here too, since this method is public and can be called
        // without going through setBadgeCount.
        if (mRedPointNum <= 0) {
            mRedPointNum = 0;
        }
        String mClassName = getLauncherActivityName(mContext);
        if (mClassName == null) {
            return;
        }
        Intent intent = new Intent("android.intent.action.BADGE_COUNT_UPDATE");
        intent.putExtra("badge_count", mRedPointNum);
        intent.putExtra("badge_count_package_name", mContext.getPackageName());
        intent.putExtra("badge_count_class_name", mClassName);
        mContext.sendBroadcast(intent);

        NotificationManager mNotificationManager = (NotificationManager) mContext.getSystemService(Context.NOTIFICATION_SERVICE);
        // The notification has a fixed title and text, cancels itself when tapped, and its content
        // intent wraps an empty Intent; setNumber carries the badge count.
        Notification mNotification = new Notification.Builder(mContext)
                .setContentTitle("司空")
                .setContentText("您有一封信的邮件，请注意查收")
                .setSmallIcon(R.drawable.icon_module_sikong_logo)
                .setAutoCancel(true)
                .setContentIntent(PendingIntent.getActivity(mContext, 0, new Intent(), PendingIntent.FLAG_IMMUTABLE))
                .setNumber(mRedPointNum)
                .build();

        if (mNotificationManager != null) {
            // Posting always uses id 0, so each call replaces the notification this app last
            // posted with id 0 instead of adding another.
            mNotificationManager.notify(0, mNotification);
        }
    }
}
