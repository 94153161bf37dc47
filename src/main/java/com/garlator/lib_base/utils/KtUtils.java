/*
 * Holds small static helpers for the file-transfer screens. It adds to and clears caller-owned
 * lists of Uri and FileEntity, and refills one shared list of four category labels. It also moves
 * files into a category subfolder on a background thread.
 */
package com.garlator.lib_base.utils;

import android.net.Uri;

import com.garlator.lib_base.data.bean.FileEntity;
import com.garlator.lib_base.data.bean.FileManager;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class KtUtils {

    /**
     * Shared by every caller. removeToOtherFile clears and refills this same instance, so a
     * reference taken earlier changes with each call.
     */
    public static ArrayList<String> listStrs = new ArrayList<>();

    public static void clearUriList(List<Uri> list) {
        list.clear();
    }

    public static List<Uri> addUri(List<Uri> list, Uri uri) {
        list.add(uri);
        return list;
    }

    public static void clearFileEntity(List<FileEntity> list) {
        list.clear();
    }

    public static List<FileEntity> addFileEntity(List<FileEntity> list, FileEntity entity) {
        list.add(entity);
        return list;
    }

    public static ArrayList<String> removeToOtherFile() {
        listStrs.clear();
        listStrs.add("照片");
        listStrs.add("视频");
        listStrs.add("音频");
        listStrs.add("文档");
        return listStrs;
    }

    /**
     * mType picks both the base directory from FileManager.getPath and the subfolder label. Values
     * 0, 1, 2, 3 and 6 have labels; any other value keeps the empty string, so the target becomes
     * the base path plus "/".
     */
    public static void toNextFie(List<File> listFiles, int mType) {
        String nextStr = "";
        switch (mType) {
            case 0:
                nextStr = "照片";
                break;
            case 1:
                nextStr = "视频";
                break;
            case 2:
                nextStr = "音频";
                break;
            case 3:
                nextStr = "文件";
                break;
            case 6:
                nextStr = "百度网盘";
                break;
        }
        // The lambda below needs an effectively final copy of the label.
        String finalNextStr = nextStr;
        // The copy runs off the calling thread, so the method returns before any file is moved,
        // and listFiles is read later from that thread.
        ThreadUtils.runOnSubThread(() -> {
            for (int i = 0; i < listFiles.size(); i++) {
                String mName = listFiles.get(i).getName();
                String mPath = listFiles.get(i).getPath();
                LogUtil.d("");
                // The source is deleted only when the copy reports success, so a failed copy
                // leaves the original in place.
                if (FileUtils.copyFileExternal(mPath, FileManager.getPath(mType) + "/" + finalNextStr, mName)) {
                    listFiles.get(i).delete();
                }
            }
        });
    }
}
