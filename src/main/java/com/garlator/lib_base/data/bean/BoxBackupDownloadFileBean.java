/*
 * Holds a response made of a code, a nullable Boolean status and a nested DataBean (a string list,
 * a path and two messages), and moves it across Android Parcels. Each class writes its fields in a
 * fixed order in writeToParcel. The Parcel constructor and readFromParcel read them back in that
 * same order, so adding or reordering a field means changing all three places together. The outer
 * bean nests DataBean through writeParcelable/readParcelable, which record DataBean's class name
 * and use it to find DataBean.CREATOR when reading.
 */
package com.garlator.lib_base.data.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class BoxBackupDownloadFileBean implements Parcelable {

    private String code;
    /**
     * Boxed so that null survives the round trip: writeValue records a type tag, and readValue
     * gives back either null or the Boolean.
     */
    private Boolean status;
    private DataBean data;

    public BoxBackupDownloadFileBean() {
    }

    /**
     * Reads code, status and data in the order writeToParcel writes them; a mismatch would shift
     * every later field.
     */
    public BoxBackupDownloadFileBean(Parcel in) {
        code = in.readString();
        status = (Boolean) in.readValue(Boolean.class.getClassLoader());
        data = in.readParcelable(DataBean.class.getClassLoader());
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public Boolean getStatus() {
        return status;
    }

    public void setStatus(Boolean status) {
        this.status = status;
    }

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Refills an existing instance, using the same read order as the Parcel constructor.
     */
    public void readFromParcel(Parcel source) {
        code = source.readString();
        status = (Boolean) source.readValue(Boolean.class.getClassLoader());
        data = source.readParcelable(DataBean.class.getClassLoader());
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(code);
        dest.writeValue(status);
        dest.writeParcelable(data, flags);
    }

    /**
     * Android looks up this field by the exact name CREATOR when it rebuilds the bean from a
     * Parcel.
     */
    public static final Creator<BoxBackupDownloadFileBean> CREATOR = new Creator<BoxBackupDownloadFileBean>() {
        @Override
        public BoxBackupDownloadFileBean createFromParcel(Parcel source) {
            return new BoxBackupDownloadFileBean(source);
        }

        @Override
        public BoxBackupDownloadFileBean[] newArray(int size) {
            return new BoxBackupDownloadFileBean[size];
        }
    };

    public static class DataBean implements Parcelable {

        private List<String> data;
        private String path;
        private String importantMsg;
        private String msg;

        public DataBean() {
        }

        /**
         * createStringArrayList returns null when writeStringList was given a null list, so data
         * may still be null after unparceling.
         */
        public DataBean(Parcel in) {
            data = in.createStringArrayList();
            path = in.readString();
            importantMsg = in.readString();
            msg = in.readString();
        }

        public List<String> getData() {
            return data;
        }

        public void setData(List<String> data) {
            this.data = data;
        }

        public String getPath() {
            return path;
        }

        public void setPath(String path) {
            this.path = path;
        }

        public String getImportantMsg() {
            return importantMsg;
        }

        public void setImportantMsg(String importantMsg) {
            this.importantMsg = importantMsg;
        }

        public String getMsg() {
            return msg;
        }

        public void setMsg(String msg) {
            this.msg = msg;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        public void readFromParcel(Parcel source) {
            data = source.createStringArrayList();
            path = source.readString();
            importantMsg = source.readString();
            msg = source.readString();
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // Order is data, path, importantMsg, msg; the constructor and readFromParcel must
            // match it.
            dest.writeStringList(this.data);
            dest.writeString(this.path);
            dest.writeString(this.importantMsg);
            dest.writeString(this.msg);
        }

        public static final Creator<DataBean> CREATOR = new Creator<DataBean>() {
            @Override
            public DataBean createFromParcel(Parcel source) {
                return new DataBean(source);
            }

            @Override
            public DataBean[] newArray(int size) {
                return new DataBean[size];
            }
        };
    }
}
