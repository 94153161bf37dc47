/*
 * Serializable description of a file attachment with name, path, size and type plus display,
 * download and encryption fields. equals and hashCode use only name, path, size and type, so two
 * instances that differ only in decryptPath, isEncrypt or isDownload compare equal and hash alike.
 */
package com.garvaro.my.bean;

import java.io.Serializable;

public class FileBean implements Serializable {
    public String name;

    //用于加密文件的上传
    public String path;

    public long size;
    public String type;
    //文件类型的id，方便显示图标
    public int fileType;
    //下载后的路径
    public  String decryptPath;
    public  int mimeType;

    /**
     * An int rather than a boolean, so any value is accepted.
     */
    public int isEncrypt;
    public String encrypteFileId;

    public boolean isDownload;
    public boolean isCidPicture=false;

    /**
     * Requires the exact same runtime class, so a subclass instance never equals a FileBean; a
     * null string field matches only another null.
     */
    @Override
    public boolean equals(Object obj) {
        if (this == obj)
            return true;
        if (obj == null)
            return false;
        if (getClass() != obj.getClass())
            return false;
        FileBean other = (FileBean) obj;
        if (name == null) {
            if (other.name != null)
                return false;
        } else if (!name.equals(other.name))
            return false;
        if (path == null) {
            if (other.path != null)
                return false;
        } else if (!path.equals(other.path))
            return false;
        if (size != other.size)
            return false;
        if (type == null) {
            if (other.type != null)
                return false;
        } else if (!type.equals(other.type))
            return false;
        return true;
    }

    @Override
    public int hashCode() {
        final int prime = 31;
        int result = 1;
        result = prime * result + ((name == null) ? 0 : name.hashCode());
        result = prime * result + ((path == null) ? 0 : path.hashCode());
        // Folds the 64-bit size into an int by xoring its high and low halves; for size 4294967297
        // (2^32 + 1) this gives 2^32, whose int cast is 0.
        result = prime * result + (int) (size ^ (size >>> 32));
        result = prime * result + ((type == null) ? 0 : type.hashCode());
        return result;
    }
}
