/*
 * Builds file-system path strings for storage categories chosen by the int constants, from three
 * roots: a SiKong folder under external storage, an old per-user folder under the app's private
 * data directory, and a fixed folder for DECRYPTION_AND_READ. getPath and getExtPath return a
 * category folder, or its .txt storage table, under the external root. getOldPath and
 * getOldExtPath build the same suffixes under the old root, placing the current user's phone or
 * user name from UserManager in between. Each method returns null for a type it does not handle,
 * and getPath and getOldPath also return null after logging any exception.
 */
package com.garlator.lib_base.data.bean;

import android.os.Environment;
import android.text.TextUtils;

import com.garlator.lib_base.data.local.UserManager;
import com.garlator.lib_base.utils.LogUtil;

/**
 * 文件管理器
 */
public class FileManager {

    //存储类型
    public final static int PHOTO = 0;
    /**
     * Type codes passed to the path methods; they are compared with ==, and each method handles
     * only some of them, e.g. SENDEMAIL has no branch in any method and always gets null.
     */
    public final static int VIDEO = 1;
    public final static int AUDIO = 2;
    public final static int FILE = 3;
    public final static int RECYCLE = 4;
    public final static int SENDEMAIL = 5;//存放发送邮件内容的路径
    public final static int BAIDUWANGPANDOWNFILE = 6;//存放百度网盘下载下来的存储表
    public final static int INTRUSION_RECORDS = 7;//入侵记录
    public final static int DECRYPTION_AND_READ = 8;//存放阅后即焚的内容
    public final static int RECYCLE_BIN = 9;//回收站
    public final static int RECOVER = 10;//恢复
    public final static int VAGUE = 11;//模糊路径，按用户ID区分
    public final static int COURSEWARE = 12;//课件路径
    public final static int ONLINE_COURSEWARE = 13;// 在线答题资料路径

    //根目录
    public static final String PATH = Environment.getExternalStorageDirectory().getAbsolutePath() + "/SiKong";

    //被拆分的根目录
    public static String ENCYPT = PATH + "/encypt";
    /**
     * Built from PATH when the class initializes, so these follow the external storage directory
     * that was reported at that moment.
     */
    public static String SPLIT = PATH + "/split";

    //旧的存储总目录
    public static String SIKONG_OLD_PATH = "/data/data/com.garvaro.my/files/data/data/";

    /**
     * getOldPath returns this as is, with no user part, for DECRYPTION_AND_READ.
     */
    public static final String SIKONG_DECYPTION_AND_READ_PATH = "/data/data/com.garvaro.my/decryptionandread";

    //txt文件后缀 ---- 存储表存放地; photo:照片 video:视频 audio:录音 filelist: 文件树
    private static String PHOTOPATHEND = "/photo";
    /**
     * Most categories have a folder suffix used by getPath/getOldPath and a .txt suffix used by
     * getExtPath/getOldExtPath; each suffix starts with a slash so it can be appended directly to
     * a root.
     */
    private static String PHOTOTEXTPATHEND = "/photo.txt";
    private static String VIDEOPATHEND = "/video";
    private static String VIDEOTEXTPATHEND = "/video.txt";
    private static String AUDIOPATHEND = "/audio";
    private static String AUDIOTXTPATHEND = "/audio.txt";
    private static String FILEPATHEND = "/filelist";
    private static String FILETEXTPATHEND = "/filelist.txt";
    private static String RECYCLEPATHEND = "/recycle";
    private static String RECTCLETEXTPATHEND = "/recycle.txt";
    private static String RECYCLEBINPATHEND = "/recycleBin";
    private static String RECTCLEBINTEXTPATHEND = "/recycleBin.txt";
    private static String COURSEWARE_PATH_END = "/courseware";
    private static String ONLINE_COURSEWARE_PATH_END = "/online_courseware";
    private static String RECOVEREND = "/recover";
    private static String VAGUEEND = "/vague";
    private static String BAIDUWANGPAN_PATH_END = "/baiduwangpan";
    private static String BAIDUWANGPAN_TEXT_PATH_END = "/baiduwangpan.txt";
    private static String INTRUSION_RECORDS_PATH_END = "/intrusion_records";
    private static String INTRUSION_RECORDS_TEXT_PATH_END = "/intrusion_records.txt";

    /**
     * 获取存储表文件地址
     *
     * @param type 类型
     * @return 存储表文件地址，未知类型返回null
     */
    public static String getExtPath(int type) {

        // Only PHOTO, VIDEO, AUDIO, FILE, RECYCLE, BAIDUWANGPANDOWNFILE and INTRUSION_RECORDS have
        // a table file; e.g. VIDEO gives PATH + "/video.txt", that is <external
        // storage>/SiKong/video.txt, while RECYCLE_BIN falls through to null.
        if (type == FileManager.PHOTO) {
            return PATH + PHOTOTEXTPATHEND;
        } else if (type == FileManager.VIDEO) {
            return PATH + VIDEOTEXTPATHEND;
        } else if (type == FileManager.AUDIO) {
            return PATH + AUDIOTXTPATHEND;
        } else if (type == FileManager.FILE) {
            return PATH + FILETEXTPATHEND;
        } else if (type == FileManager.RECYCLE) {
            return PATH + RECTCLETEXTPATHEND;
        } else if (type == FileManager.BAIDUWANGPANDOWNFILE) {
            return PATH + BAIDUWANGPAN_TEXT_PATH_END;
        }else if (type == FileManager.INTRUSION_RECORDS){
            return PATH + INTRUSION_RECORDS_TEXT_PATH_END;
        }
        return null;
    }

    /**
     * 获取旧存储目录下按用户名区分的存储表文件地址
     *
     * @param type 类型
     * @return 存储表文件地址，未知类型返回null
     */
    public static String getOldExtPath(int type) {
        // Uses an empty user name when there is no user data or the name is empty, so the suffix
        // lands right after SIKONG_OLD_PATH; e.g. PHOTO then gives SIKONG_OLD_PATH + "/photo.txt",
        // and a user named u gives SIKONG_OLD_PATH + "u/photo.txt".
        String userName = UserManager.INSTANCE.getUserData() == null || TextUtils.isEmpty(UserManager.INSTANCE.getUserData().getUserName()) ? "" : UserManager.INSTANCE.getUserData().getUserName();
        // Handles the same seven types as getExtPath.
        if (type == FileManager.PHOTO) {
            return SIKONG_OLD_PATH + userName + PHOTOTEXTPATHEND;
        } else if (type == FileManager.VIDEO) {
            return SIKONG_OLD_PATH + userName + VIDEOTEXTPATHEND;
        } else if (type == FileManager.AUDIO) {
            return SIKONG_OLD_PATH + userName + AUDIOTXTPATHEND;
        } else if (type == FileManager.FILE) {
            return SIKONG_OLD_PATH + userName + FILETEXTPATHEND;
        } else if (type == FileManager.RECYCLE) {
            return SIKONG_OLD_PATH + userName + RECTCLETEXTPATHEND;
        } else if (type == FileManager.BAIDUWANGPANDOWNFILE) {
            return SIKONG_OLD_PATH + userName + BAIDUWANGPAN_TEXT_PATH_END;
        }else if (type == FileManager.INTRUSION_RECORDS){
            return SIKONG_OLD_PATH + userName + INTRUSION_RECORDS_TEXT_PATH_END;
        }
        return null;
    }

    /**
     * 获取原始文件夹地址
     *
     * @param type 类型
     * @return 文件夹地址，未知类型或出错时返回null
     */
    public static String getOldPath(int type) {
        try {
            String userPhone;
            // Every branch except DECRYPTION_AND_READ needs a non-empty user phone; without one,
            // only DECRYPTION_AND_READ gets a path and every other type returns null.
            if (UserManager.INSTANCE.getUserData() != null && !TextUtils.isEmpty(UserManager.INSTANCE.getUserData().getUserPhone())) {
                userPhone = UserManager.INSTANCE.getUserData().getUserPhone();

                if (type == FileManager.PHOTO) {
                    return SIKONG_OLD_PATH + userPhone + PHOTOPATHEND;
                } else if (type == FileManager.VIDEO) {
                    return SIKONG_OLD_PATH + userPhone + VIDEOPATHEND;
                } else if (type == FileManager.AUDIO) {
                    return SIKONG_OLD_PATH + userPhone + AUDIOPATHEND;
                } else if (type == FileManager.FILE) {
                    return SIKONG_OLD_PATH + userPhone + FILEPATHEND;
                } else if (type == FileManager.RECYCLE) {
                    return SIKONG_OLD_PATH + userPhone + RECYCLEPATHEND;
                } else if (type == FileManager.BAIDUWANGPANDOWNFILE) {
                    return SIKONG_OLD_PATH + userPhone + BAIDUWANGPAN_PATH_END;
                }else if (type == FileManager.INTRUSION_RECORDS){
                    return SIKONG_OLD_PATH + userPhone + INTRUSION_RECORDS_PATH_END;
                }else if (type == FileManager.DECRYPTION_AND_READ) {
                    return SIKONG_DECYPTION_AND_READ_PATH;
                } else if (type == FileManager.VAGUE) {
                    // VAGUE keys the folder by user id instead of phone, but it is still reached
                    // only when a phone is set.
                    return SIKONG_OLD_PATH + UserManager.INSTANCE.getUserData().getUserId() + VAGUEEND;
                }
            } else {
                if (type == FileManager.DECRYPTION_AND_READ) {
                    return SIKONG_DECYPTION_AND_READ_PATH;
                }
            }
        } catch (Exception e) {
            // Any exception, such as one from UserManager, is logged here and becomes the null
            // result below instead of propagating.
            LogUtil.e("获取基本路径异常-->" + e.getMessage());

        }
        return null;
    }

    /**
     * 获取文件夹地址
     *
     * @param type 类型
     * @return 文件夹地址，未知类型或出错时返回null
     */
    public static String getPath(int type) {
        // Every folder lives under PATH except ONLINE_COURSEWARE, which is built on
        // SIKONG_OLD_PATH.
        try {
            if (type == FileManager.PHOTO) {
                return PATH + PHOTOPATHEND;
            } else if (type == FileManager.VIDEO) {
                return PATH + VIDEOPATHEND;
            } else if (type == FileManager.AUDIO) {
                return PATH + AUDIOPATHEND;
            } else if (type == FileManager.FILE) {
                return PATH + FILEPATHEND;
            } else if (type == FileManager.RECYCLE) {
                return PATH + RECYCLEPATHEND;
            } else if (type == FileManager.BAIDUWANGPANDOWNFILE) {
                return PATH + BAIDUWANGPAN_PATH_END;
            }else if (type == FileManager.INTRUSION_RECORDS){
                return PATH + INTRUSION_RECORDS_PATH_END;
            } else if (type == FileManager.RECYCLE_BIN) {
                return PATH + RECYCLEBINPATHEND;
            }  else if (type == FileManager.RECOVER) {
                return PATH + RECOVEREND;
            } else if (type == FileManager.COURSEWARE) {
                // Adds the user's getSkId value as a sub-folder; if there is no user data this
                // call throws, and the catch below logs it before the method returns null.
                return PATH + COURSEWARE_PATH_END + "/" + UserManager.INSTANCE.getUserData().getSkId();
            } else if (type == FileManager.ONLINE_COURSEWARE) {
                return SIKONG_OLD_PATH + ONLINE_COURSEWARE_PATH_END + "/" + UserManager.INSTANCE.getUserData().getSkId();
            }
        } catch (Exception e) {
            LogUtil.e("获取基本路径异常-->" + e.getMessage());

        }
        return null;
    }


}
