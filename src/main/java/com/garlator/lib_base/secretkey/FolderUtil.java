package com.garlator.lib_base.secretkey;

import android.content.Context;
import android.content.Intent;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.Environment;
import android.text.TextUtils;
import android.webkit.MimeTypeMap;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.util.Locale;

/**
 * 加密文件与加密消息的格式工具。
 * <p>
 * 消息：标记（8 个字符）+ fileId（32 个字符）+ 密文。
 * 加密文件（名称以 .epf 结尾）：一行文件头“标记 + fileId\n”，其后是 {@link CryptoUtils} 写出的密文。
 */
public class FolderUtil {

    // 消息与文件的标记，每个 8 个字符；加密正文的标记以 "JeOW0ix" 开头（解密处按此前缀判断正文是否加密）
    public static final String CHAT_TAG = "SKCHAT00";
    public static final String CHAT_ENCRYPT_TAG = "JeOW0ix1";
    public static final String CHAT_ENCRYPT_DISTORYT_TAG = "JeOW0ix2";
    public static final String CHAT_ENCRYPT_VOICE_TAG = "SKCHATV0";
    public static final String CHAT_CALL_AUDIO_TAG = "SKCALLA0";
    public static final String CHAT_CALL_VIDEO_TAG = "SKCALLV0";
    public static final String CHAT_CALL_AUDIO_PC = "SKCALLAP";
    public static final String CHAT_CALL_VIDEO_PC = "SKCALLVP";
    public static final String EMAIL_ENCRYPT_TAG = "JeOW0ix7";
    public static final String EMAIL_ENCRYPT_DISTORY_TAG = "JeOW0ix8";

    public static final int TAG_LENGTH = 8;
    /** 文件头最长字节数（标记 + fileId + 换行） */
    private static final int MAX_HEADER = 256;
    private static final int BUFFER = 64 * 1024;

    private static final String[] TAGS = {
            CHAT_TAG, CHAT_ENCRYPT_TAG, CHAT_ENCRYPT_DISTORYT_TAG, CHAT_ENCRYPT_VOICE_TAG,
            CHAT_CALL_AUDIO_TAG, CHAT_CALL_VIDEO_TAG, CHAT_CALL_AUDIO_PC, CHAT_CALL_VIDEO_PC,
            EMAIL_ENCRYPT_TAG, EMAIL_ENCRYPT_DISTORY_TAG
    };

    /** isEncrypt(path) 的结果：是否为加密文件及其 fileId */
    public boolean isEncrypt;
    public String encryptId;

    public FolderUtil(boolean isEncrypt, String encryptId) {
        this.isEncrypt = isEncrypt;
        this.encryptId = encryptId;
    }

    /** 进度回调，参数为 "0.00" ~ "1.00"；回调里抛出异常即中止 */
    public interface onprogress {
        void onprogress(String s);
    }

    /** 输出文件改名（目标已存在时）回调 */
    public interface changeName {
        void newName(String s);
    }

    /** 8 个字符是否为已知的加密标记 */
    public static boolean isEncryptedHeader(String tag) {
        for (String t : TAGS) {
            if (t.equals(tag)) {
                return true;
            }
        }
        return false;
    }

    /**
     * 读取加密文件头，返回“标记 + fileId”；不是加密文件时返回 null。
     */
    static String readHeader(File file) {
        if (file == null || !file.isFile()) {
            return null;
        }
        byte[] buf = new byte[MAX_HEADER];
        int n = 0;
        try (InputStream in = new FileInputStream(file)) {
            int r;
            while (n < buf.length && (r = in.read(buf, n, buf.length - n)) > 0) {
                n += r;
            }
        } catch (Exception e) {
            return null;
        }
        for (int i = 0; i < n; i++) {
            if (buf[i] == '\n') {
                String header = new String(buf, 0, i, StandardCharsets.UTF_8);
                if (header.length() >= TAG_LENGTH && isEncryptedHeader(header.substring(0, TAG_LENGTH))) {
                    return header;
                }
                return null;
            }
        }
        return null;
    }

    /** 文件头占用的字节数（含换行），无文件头时为 0 */
    static int headerLength(File file) {
        String header = readHeader(file);
        return header == null ? 0 : header.getBytes(StandardCharsets.UTF_8).length + 1;
    }

    public static FolderUtil isEncrypt(String path) {
        String header = path == null ? null : readHeader(new File(path));
        if (header == null) {
            return new FolderUtil(false, null);
        }
        return new FolderUtil(true, header.substring(TAG_LENGTH));
    }

    /** 加密文件头中的 fileId，不是加密文件时为 null */
    public static String getFileIdByEncryptionFile(File file) {
        String header = readHeader(file);
        return header == null ? null : header.substring(TAG_LENGTH);
    }

    /**
     * 给 encryptedPath 处的密文加上文件头 header（标记 + fileId）：先写同目录下的临时文件 tempName，再替换原文件。
     */
    public static boolean addHeaderMessageText(String header, Context context, String encryptedPath,
                                               String tempName, onprogress progress) {
        File source = new File(encryptedPath);
        File temp = new File(source.getParentFile(), tempName);
        try {
            try (InputStream in = new BufferedInputStream(new FileInputStream(source));
                 OutputStream out = new BufferedOutputStream(new FileOutputStream(temp))) {
                out.write((header + "\n").getBytes(StandardCharsets.UTF_8));
                copy(in, out, source.length(), progress);
            }
            if (!source.delete()) {
                temp.delete();
                return false;
            }
            if (!temp.renameTo(source)) {
                return false;
            }
            return true;
        } catch (Exception e) {
            temp.delete();
            return false;
        }
    }

    /**
     * 去掉加密文件的文件头：把 encryptedPath 的密文部分写到 outPath。
     */
    public static boolean deleteMessage2Test(Context context, String encryptedPath, String outPath,
                                             onprogress progress) {
        if (encryptedPath == null || outPath == null) {
            return false;
        }
        File source = new File(encryptedPath);
        int skip = headerLength(source);
        if (skip == 0) {
            return false;
        }
        File out = new File(outPath);
        try (InputStream in = new BufferedInputStream(new FileInputStream(source));
             OutputStream os = new BufferedOutputStream(new FileOutputStream(out))) {
            long skipped = 0;
            while (skipped < skip) {
                skipped += in.skip(skip - skipped);
            }
            copy(in, os, source.length() - skip, progress);
            return true;
        } catch (Exception e) {
            out.delete();
            return false;
        }
    }

    static void copy(InputStream in, OutputStream out, long total, onprogress progress) throws Exception {
        byte[] buf = new byte[BUFFER];
        long done = 0;
        int r;
        while ((r = in.read(buf)) > 0) {
            out.write(buf, 0, r);
            done += r;
            if (progress != null) {
                progress.onprogress(rate(done, total));
            }
        }
        if (progress != null && total == 0) {
            progress.onprogress(rate(1, 1));
        }
    }

    static String rate(long done, long total) {
        double value = total <= 0 ? 1.0 : Math.min(1.0, (double) done / total);
        return String.format(Locale.US, "%.2f", value);
    }

    /** 删除 path 处的文件 */
    public static boolean delete(Context context, String path) {
        if (TextUtils.isEmpty(path)) {
            return false;
        }
        File file = new File(path);
        return file.exists() && file.delete();
    }

    /** 删除文件并通知媒体库 */
    public static boolean deleteFile(Context context, File file) {
        if (file == null || !file.exists()) {
            return false;
        }
        boolean deleted = file.delete();
        if (deleted && context != null) {
            notifyGallery(context, file.getAbsolutePath());
        }
        return deleted;
    }

    public static boolean deleteFile(Context context, String path) {
        return !TextUtils.isEmpty(path) && deleteFile(context, new File(path));
    }

    /** 清空文件夹里的文件（含子文件夹中的），文件夹本身保留 */
    public static void deleteFilesInFolder(File folder) {
        File[] files = folder == null ? null : folder.listFiles();
        if (files == null) {
            return;
        }
        for (File f : files) {
            if (f.isDirectory()) {
                deleteFilesInFolder(f);
            }
            f.delete();
        }
    }

    /** 让媒体库重新扫描 path（新增或删除的文件） */
    public static void notifyGallery(Context context, String path) {
        if (context == null || path == null) {
            return;
        }
        MediaScannerConnection.scanFile(context, new String[]{path}, null, null);
        context.sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(new File(path))));
    }

    /** 去掉加密后缀后的扩展名（小写，不含点），如 "a.jpg.epf" -> "jpg" */
    public static String getFileNameSuffix(String name) {
        if (name == null) {
            return "";
        }
        String plain = name.replaceAll("(\\.epf\\.\\.bin|\\.i?epf)$", "");
        int dot = plain.lastIndexOf('.');
        return dot < 0 ? "" : plain.substring(dot + 1).toLowerCase(Locale.ROOT);
    }

    /** 按扩展名给出 MIME 类型（加密文件按原文件的扩展名） */
    public static String getMIMEType(String path) {
        String suffix = getFileNameSuffix(path == null ? null : new File(path).getName());
        String type = suffix.isEmpty() ? null : MimeTypeMap.getSingleton().getMimeTypeFromExtension(suffix);
        return type == null ? "*/*" : type;
    }

    /** 准备加密用的临时目录（即 FileManager.ENCYPT） */
    public static void newFileEncryptName(Context context) {
        new File(Environment.getExternalStorageDirectory().getAbsolutePath() + "/SiKong/encypt").mkdirs();
    }

    /** 导出的明文文件是否存在且与签名（文件 MD5）一致 */
    public static boolean verifyFile(String sign, Context context, String path) {
        File file = new File(path);
        if (!file.isFile()) {
            return false;
        }
        return TextUtils.isEmpty(sign) || sign.equalsIgnoreCase(KeyDeriver.fileMd5(path));
    }
}
