/*
 * Turns Android permission strings into localized, readable names to show the user.
 * permissionsToNames walks the requested permissions in order and maps each one through a switch
 * to a string resource. It keeps a name only the first time it appears, so related permissions
 * collapse into one entry. Some mappings depend on the device API level or on what else the same
 * request contains. listToString joins the names with the Chinese enumeration comma, or returns an
 * unknown-permission text when nothing was mapped, and getPermissionNames chains the two. No state
 * is kept between calls.
 */
package com.garlator.lib_base.permission;

import android.content.Context;
import android.os.Build;

import com.garlator.lib_base.R;

import java.util.ArrayList;
import java.util.List;

/**
 * 名称：权限转换
 */
public final class PermissionNameConvert {
    /**
     * 获取单个或多个权限的名称
     */
    public static String getPermissionNames(Context context, List<String> permissions) {
        // A null list, or a list whose entries are all unrecognized or switched off on this API
        // level, yields an empty name list, which listToString replaces with the
        // unknown-permission text. For example, [READ_CALENDAR, WRITE_CALENDAR, CAMERA] gives the
        // calendar name and the camera name joined by 、.
        return listToString(context, permissionsToNames(context, permissions));
    }

    /**
     * <p>list转string,[1,2,3,4] -> 1、2、3、4，为空时返回未知权限</p>
     */
    public static String listToString(Context context, List<String> permissions) {
        // Null and empty lists are treated the same, so an empty input still produces readable
        // text rather than nothing.
        if ((permissions == null) || permissions.isEmpty()) {
            return context.getString(R.string.common_permission_unknown);
        }
        StringBuilder builder = new StringBuilder();
        for (String permissionName : permissions) {
            // The first name goes in bare and each later one gets a leading 、, so there is no
            // trailing separator: [A, B, C] becomes A、B、C, and a single entry comes back
            // unchanged.
            if (builder.length() == 0) {
                builder.append(permissionName);
            } else {
                builder.append("、").append(permissionName);
            }
        }
        return builder.toString();
    }

    /**
     * <p>将权限列表转成权限组列表</p>
     */
    public static List<String> permissionsToNames(Context context, List<String> permissions) {
        // Names are kept in the order each is first produced. The contains checks below keep the
        // list free of duplicates, so it also serves as the set of names already emitted.
        List<String> permissionsGroup = new ArrayList<>();
        // Without a context the string resources cannot be loaded, so an empty list is returned
        // instead.
        if (context == null) {
            return permissionsGroup;
        }
        // A null list is handled like an empty one, and getPermissionNames then shows the
        // unknown-permission text.
        if (permissions == null) {
            return permissionsGroup;
        }
        // Entries are visited in request order, so the output follows the first permission of each
        // group. Each entry must be non-null, because a switch on a null String throws
        // NullPointerException.
        for (String permission : permissions) {
            switch (permission) {
                //日历
                case "android.permission.READ_CALENDAR":
                case "android.permission.WRITE_CALENDAR": {
                    // Every case follows the same pattern: load the group's name and append it
                    // only if it is not already present. So READ_CALENDAR plus WRITE_CALENDAR
                    // yields one calendar entry.
                    String strPermission = context.getString(R.string.common_permission_calendar);
                    if (!permissionsGroup.contains(strPermission)) {
                        permissionsGroup.add(strPermission);
                    }
                    break;
                }
                //获取通知
                case "android.permission.POST_NOTIFICATIONS":
                    // Below API 33 this permission adds no name at all. A request holding only
                    // POST_NOTIFICATIONS on API 32 therefore ends up as the unknown-permission
                    // text in getPermissionNames.
                    if (Build.VERSION.SDK_INT >= 33) {
                        String strPermission = context.getString(R.string.common_permission_post_notifications);
                        if (!permissionsGroup.contains(strPermission)) {
                            permissionsGroup.add(strPermission);
                        }
                    }
                    break;
                //通讯录
                case "android.permission.WRITE_CONTACTS":
                case "android.permission.GET_ACCOUNTS":
                case "android.permission.READ_CONTACTS": {
                    String strPermission = context.getString(R.string.common_permission_contacts);
                    if (!permissionsGroup.contains(strPermission)) {
                        permissionsGroup.add(strPermission);
                    }
                    break;
                }
                case "android.permission.READ_CALL_LOG":
                case "android.permission.WRITE_CALL_LOG":
                case "android.permission.PROCESS_OUTGOING_CALLS":
                    // From API 28, call log permissions get their own name. Below that they use
                    // the phone name, so they merge with the phone permissions into one entry.
                    if (Build.VERSION.SDK_INT >= 28) {
                        String strPermission = context.getString(R.string.common_permission_call_logs);
                        if (!permissionsGroup.contains(strPermission)) {
                            permissionsGroup.add(strPermission);
                        }
                    } else {
                        String strPermission = context.getString(R.string.common_permission_phone);
                        if (!permissionsGroup.contains(strPermission)) {
                            permissionsGroup.add(strPermission);
                        }
                    }
                    break;
                case "android.permission.ACCESS_FINE_LOCATION":
                case "android.permission.ACCESS_COARSE_LOCATION":
                case "android.permission.ACCESS_BACKGROUND_LOCATION": {
                    // All three location permissions share one case, and the name chosen depends
                    // on the whole request, not just the current entry.
                    String strPermission;
                    //如果系统版本大于等于 Android 10 Q 并且申请的权限中没有前台定位权限，那么提示权限为获取后台定位
                    if (Build.VERSION.SDK_INT >= 29 &&
                            !permissions.contains("android.permission.ACCESS_FINE_LOCATION") &&
                            !permissions.contains("android.permission.ACCESS_COARSE_LOCATION")) {
                        // On API 29 and above, [ACCESS_BACKGROUND_LOCATION] alone gives the
                        // background-location name. [ACCESS_FINE_LOCATION,
                        // ACCESS_BACKGROUND_LOCATION] gives the plain location name once, because
                        // the check runs against the full list and both entries resolve to the
                        // same text.
                        strPermission = context.getString(R.string.common_permission_location_background);
                    } else {
                        // Below API 29 every location permission, background included, shows the
                        // plain location name.
                        strPermission = context.getString(R.string.common_permission_location);
                    }
                    if (!permissionsGroup.contains(strPermission)) {
                        permissionsGroup.add(strPermission);
                    }
                    break;
                }
                //附近的WiFi设备
                case "android.permission.NEARBY_WIFI_DEVICES":
                    // This reuses the nearby-devices name that the Bluetooth case also uses, so a
                    // request with both collapses into a single entry. Below API 33 this
                    // permission is left out.
                    if (Build.VERSION.SDK_INT >= 33) {
                        String strPermission = context.getString(R.string.common_permission_nearby_devices);
                        if (!permissionsGroup.contains(strPermission)) {
                            permissionsGroup.add(strPermission);
                        }
                    }
                    break;
                //安装App
                case "android.permission.REQUEST_INSTALL_PACKAGES": {
                    // This case and the following single-permission cases up to picture-in-picture
                    // have no API check, so they are named on every version.
                    String strPermission = context.getString(R.string.common_permission_install_unknown_apps);
                    if (!permissionsGroup.contains(strPermission)) {
                        permissionsGroup.add(strPermission);
                    }
                    break;
                }
                //电池优化白名单
                case "android.permission.REQUEST_IGNORE_BATTERY_OPTIMIZATIONS": {
                    String strPermission = context.getString(R.string.common_permission_ignore_battery_optimize);
                    if (!permissionsGroup.contains(strPermission)) {
                        permissionsGroup.add(strPermission);
                    }
                    break;
                }
                //查看应用使用情况
                case "android.permission.PACKAGE_USAGE_STATS": {
                    String strPermission = context.getString(R.string.common_permission_apps_with_usage_access);
                    if (!permissionsGroup.contains(strPermission)) {
                        permissionsGroup.add(strPermission);
                    }
                    break;
                }
                //勿扰模式管理
                case "android.permission.ACCESS_NOTIFICATION_POLICY": {
                    String strPermission = context.getString(R.string.common_permission_do_not_disturb_access);
                    if (!permissionsGroup.contains(strPermission)) {
                        permissionsGroup.add(strPermission);
                    }
                    break;
                }
                //设置闹铃
                case "android.permission.SCHEDULE_EXACT_ALARM": {
                    String strPermission = context.getString(R.string.common_permission_alarms_reminders);
                    if (!permissionsGroup.contains(strPermission)) {
                        permissionsGroup.add(strPermission);
                    }
                    break;
                }
                //画中画
                case "android.permission.PICTURE_IN_PICTURE": {
                    String strPermission = context.getString(R.string.common_permission_picture_in_picture);
                    if (!permissionsGroup.contains(strPermission)) {
                        permissionsGroup.add(strPermission);
                    }
                    break;
                }
                //电话
                case "android.permission.ANSWER_PHONE_CALLS":
                case "android.permission.READ_PHONE_NUMBERS":
                case "android.permission.READ_PHONE_STATE":
                case "android.permission.CALL_PHONE":
                case "android.permission.USE_SIP":
                case "com.android.voicemail.permission.ADD_VOICEMAIL": {
                    // Below API 28 the call log permissions resolve to this same phone name and
                    // merge with it.
                    String strPermission = context.getString(R.string.common_permission_phone);
                    if (!permissionsGroup.contains(strPermission)) {
                        permissionsGroup.add(strPermission);
                    }
                    break;
                }

                //通知使用权
                case "android.permission.NOTIFICATION_SERVICE": {
                    // This string differs from both the notification-listener case and
                    // POST_NOTIFICATIONS, so a request naming several of these lists each one
                    // separately.
                    String strPermission = context.getString(R.string.common_permission_allow_notifications);
                    if (!permissionsGroup.contains(strPermission)) {
                        permissionsGroup.add(strPermission);
                    }
                    break;
                }
                //允许访问的VPN
                case "android.permission.BIND_VPN_SERVICE": {
                    String strPermission = context.getString(R.string.common_permission_vpn);
                    if (!permissionsGroup.contains(strPermission)) {
                        permissionsGroup.add(strPermission);
                    }
                    break;
                }
                //获取安装的App
                case "com.android.permission.GET_INSTALLED_APPS": {
                    String strPermission = context.getString(R.string.common_permission_get_installed_apps);
                    if (!permissionsGroup.contains(strPermission)) {
                        permissionsGroup.add(strPermission);
                    }
                    break;
                }
                //所有文件访问
                case "android.permission.MANAGE_EXTERNAL_STORAGE":
                    // Below API 30 this permission adds nothing. READ and WRITE_EXTERNAL_STORAGE
                    // map to a separate storage name, so a request with both kinds on API 30 or
                    // later lists two entries.
                    if (Build.VERSION.SDK_INT >= 30) {
                        String strPermission = context.getString(R.string.common_permission_all_file_access);
                        if (!permissionsGroup.contains(strPermission)) {
                            permissionsGroup.add(strPermission);
                        }
                    }
                    break;
                //身体传感器
                case "android.permission.BODY_SENSORS_BACKGROUND":
                case "android.permission.BODY_SENSORS": {
                    String strPermission;
                    if (Build.VERSION.SDK_INT >= 33) {
                        // On API 33 and later, only whether BODY_SENSORS appears in the whole
                        // request decides the name. [BODY_SENSORS_BACKGROUND] alone shows the
                        // background body-sensors name, while [BODY_SENSORS,
                        // BODY_SENSORS_BACKGROUND] shows the plain body-sensors name once.
                        if (!permissions.contains("android.permission.BODY_SENSORS")) {
                            strPermission = context.getString(R.string.common_permission_body_sensors_background);
                        } else {
                            strPermission = context.getString(R.string.common_permission_body_sensors);
                        }
                    } else {
                        // Below API 33 both body-sensor permissions use the plain name, so they
                        // merge into one entry.
                        strPermission = context.getString(R.string.common_permission_body_sensors);
                    }

                    if (!permissionsGroup.contains(strPermission)) {
                        permissionsGroup.add(strPermission);
                    }
                    break;
                }
                //身体活动
                case "android.permission.ACTIVITY_RECOGNITION": {
                    String strPermission;
                    // API 30 and later use the api30 text; every earlier level, including those
                    // below 29, uses the api29 text.
                    if (Build.VERSION.SDK_INT >= 30) {
                        strPermission = context.getString(R.string.common_permission_activity_recognition_api30);
                    } else if (Build.VERSION.SDK_INT >= 29) {
                        strPermission = context.getString(R.string.common_permission_activity_recognition_api29);
                    } else {
                        strPermission = context.getString(R.string.common_permission_activity_recognition_api29);
                    }
                    if (!permissionsGroup.contains(strPermission)) {
                        permissionsGroup.add(strPermission);
                    }
                    break;
                }
                //相机
                case "android.permission.CAMERA": {
                    String strPermission = context.getString(R.string.common_permission_camera);
                    if (!permissionsGroup.contains(strPermission)) {
                        permissionsGroup.add(strPermission);
                    }
                    break;
                }
                //App可以显示在此设备上的其它应用的上层
                case "android.permission.SYSTEM_ALERT_WINDOW": {
                    String strPermission = context.getString(R.string.common_permission_display_over_other_apps);
                    if (!permissionsGroup.contains(strPermission)) {
                        permissionsGroup.add(strPermission);
                    }
                    break;
                }
                //录音
                case "android.permission.RECORD_AUDIO": {
                    String strPermission = context.getString(R.string.common_permission_microphone);
                    if (!permissionsGroup.contains(strPermission)) {
                        permissionsGroup.add(strPermission);
                    }
                    break;
                }
                //允许访问通知
                case "android.permission.BIND_NOTIFICATION_LISTENER_SERVICE": {
                    String strPermission = context.getString(R.string.common_permission_allow_notifications_access);
                    if (!permissionsGroup.contains(strPermission)) {
                        permissionsGroup.add(strPermission);
                    }
                    break;
                }

                //修改系统设置
                case "android.permission.WRITE_SETTINGS": {
                    String strPermission = context.getString(R.string.common_permission_modify_system_settings);
                    if (!permissionsGroup.contains(strPermission)) {
                        permissionsGroup.add(strPermission);
                    }
                    break;
                }
                //存储
                case "android.permission.READ_EXTERNAL_STORAGE":
                case "android.permission.WRITE_EXTERNAL_STORAGE": {
                    // The storage name has no API check, unlike the media permissions further
                    // down, which add nothing before API 33.
                    String strPermission = context.getString(R.string.common_permission_storage);
                    if (!permissionsGroup.contains(strPermission)) {
                        permissionsGroup.add(strPermission);
                    }
                    break;
                }
                //短信
                case "android.permission.READ_SMS":
                case "android.permission.RECEIVE_WAP_PUSH":
                case "android.permission.RECEIVE_MMS":
                case "android.permission.RECEIVE_SMS":
                case "android.permission.SEND_SMS": {
                    String strPermission = context.getString(R.string.common_permission_sms);
                    if (!permissionsGroup.contains(strPermission)) {
                        permissionsGroup.add(strPermission);
                    }
                    break;
                }
                //媒体位置
                case "android.permission.ACCESS_MEDIA_LOCATION":
                    // Below API 29 ACCESS_MEDIA_LOCATION adds nothing.
                    if (Build.VERSION.SDK_INT >= 29) {
                        String strPermission = context.getString(R.string.common_permission_access_media_location);
                        if (!permissionsGroup.contains(strPermission)) {
                            permissionsGroup.add(strPermission);
                        }
                    }
                    break;
                //蓝牙
                case "android.permission.BLUETOOTH_CONNECT":
                case "android.permission.BLUETOOTH_ADVERTISE":
                case "android.permission.BLUETOOTH_SCAN":
                    // The three Bluetooth permissions share the nearby-devices name with
                    // NEARBY_WIFI_DEVICES. They count from API 31, two levels before the Wi-Fi
                    // permission, so on API 31 and 32 only Bluetooth entries produce that name.
                    if (Build.VERSION.SDK_INT >= 31) {
                        String strPermission = context.getString(R.string.common_permission_nearby_devices);
                        if (!permissionsGroup.contains(strPermission)) {
                            permissionsGroup.add(strPermission);
                        }
                    }
                    break;

                //照片
                case "android.permission.READ_MEDIA_VISUAL_USER_SELECTED":
                case "android.permission.READ_MEDIA_IMAGES":
                case "android.permission.READ_MEDIA_VIDEO":
                    // Images, videos and user-selected visual access share one name, while audio
                    // below has its own. On API 33, [READ_MEDIA_IMAGES, READ_MEDIA_AUDIO]
                    // therefore gives two entries.
                    if (Build.VERSION.SDK_INT >= 33) {
                        String strPermission = context.getString(R.string.common_permission_image_and_video);
                        if (!permissionsGroup.contains(strPermission)) {
                            permissionsGroup.add(strPermission);
                        }
                    }
                    break;
                case "android.permission.READ_MEDIA_AUDIO":
                    if (Build.VERSION.SDK_INT >= 33) {
                        String strPermission = context.getString(R.string.common_permission_music_and_audio);
                        if (!permissionsGroup.contains(strPermission)) {
                            permissionsGroup.add(strPermission);
                        }
                    }
                    break;
                // Unrecognized permissions, including custom ones, are dropped rather than shown
                // by their raw name.
                default:
                    break;
            }
        }
        // The list may be empty even for a non-empty request, when every entry is unknown or
        // switched off on this API level.
        return permissionsGroup;
    }
}
