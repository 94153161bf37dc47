/*
 * Holds a user id, a backups path, an update URL, a nullable integer type and a list of
 * DownloadUrlBean entries that each carry one file name, and moves them across Android Parcels.
 * writeToParcel writes the fields in a fixed order, and the Parcel constructor and readFromParcel
 * read them in that order. The list goes through writeTypedList and createTypedArrayList, which
 * call DownloadUrlBean.CREATOR directly instead of writing class names.
 */
package com.garlator.lib_base.data.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class BoxSyncScanBean implements Parcelable {

    private String userId;
    private String backupsPath;
    private String updateUrl;
    /**
     * Boxed so that null is kept: writeValue tags the type, and readValue gives back either null
     * or the Integer.
     */
    private Integer type;
    private List<DownloadUrlBean> downloadUrl;

    public BoxSyncScanBean() {
    }

    public BoxSyncScanBean(Parcel in) {
        userId = in.readString();
        backupsPath = in.readString();
        updateUrl = in.readString();
        type = (Integer) in.readValue(Integer.class.getClassLoader());
        // createTypedArrayList returns null if a null list was written; otherwise it builds each
        // element with DownloadUrlBean.CREATOR.
        downloadUrl = in.createTypedArrayList(DownloadUrlBean.CREATOR);
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getBackupsPath() {
        return backupsPath;
    }

    public void setBackupsPath(String backupsPath) {
        this.backupsPath = backupsPath;
    }

    public String getUpdateUrl() {
        return updateUrl;
    }

    public void setUpdateUrl(String updateUrl) {
        this.updateUrl = updateUrl;
    }

    public Integer getType() {
        return type;
    }

    public void setType(Integer type) {
        this.type = type;
    }

    public List<DownloadUrlBean> getDownloadUrl() {
        return downloadUrl;
    }

    public void setDownloadUrl(List<DownloadUrlBean> downloadUrl) {
        this.downloadUrl = downloadUrl;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Same order as the Parcel constructor; both must follow writeToParcel.
     */
    public void readFromParcel(Parcel source) {
        userId = source.readString();
        backupsPath = source.readString();
        updateUrl = source.readString();
        type = (Integer) source.readValue(Integer.class.getClassLoader());
        downloadUrl = source.createTypedArrayList(DownloadUrlBean.CREATOR);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(userId);
        dest.writeString(backupsPath);
        dest.writeString(updateUrl);
        dest.writeValue(type);
        // writeTypedList writes the count and then each element's own writeToParcel output, with
        // no class name, so the reading side must use the same CREATOR.
        dest.writeTypedList(downloadUrl);
    }

    /**
     * Android finds this field by the name CREATOR when it rebuilds the bean from a Parcel.
     */
    public static final Creator<BoxSyncScanBean> CREATOR = new Creator<BoxSyncScanBean>() {
        @Override
        public BoxSyncScanBean createFromParcel(Parcel source) {
            return new BoxSyncScanBean(source);
        }

        @Override
        public BoxSyncScanBean[] newArray(int size) {
            return new BoxSyncScanBean[size];
        }
    };

    /**
     * One-field Parcelable entry that writes and reads only filename.
     */
    public static class DownloadUrlBean implements Parcelable {

        private String filename;

        public DownloadUrlBean() {
        }

        public DownloadUrlBean(Parcel in) {
            filename = in.readString();
        }

        public String getFilename() {
            return filename;
        }

        public void setFilename(String filename) {
            this.filename = filename;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        public void readFromParcel(Parcel source) {
            filename = source.readString();
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(filename);
        }

        public static final Creator<DownloadUrlBean> CREATOR = new Creator<DownloadUrlBean>() {
            @Override
            public DownloadUrlBean createFromParcel(Parcel source) {
                return new DownloadUrlBean(source);
            }

            @Override
            public DownloadUrlBean[] newArray(int size) {
                return new DownloadUrlBean[size];
            }
        };
    }
}
