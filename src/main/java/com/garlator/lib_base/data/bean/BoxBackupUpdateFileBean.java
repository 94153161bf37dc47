/*
 * Groups backup entries by media kind: photo, video, audio and file are each a list of entries
 * that pair a parent folder name with a list of strings. The outer bean is Parcelable, but the
 * entry classes are only Serializable. writeList therefore hands each entry to Parcel's value
 * encoding, which stores such objects with Java serialization. writeToParcel writes the photo,
 * video, audio and file lists in that order, and both the Parcel constructor and readFromParcel
 * read them back in the same order.
 */
package com.garlator.lib_base.data.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class BoxBackupUpdateFileBean implements Parcelable {

    /**
     * Each list holds entries of one kind; when read from a Parcel all four are rebuilt as new
     * ArrayLists, so after unparceling they are non-null even if empty.
     */
    private List<PhotoBean> photo;
    private List<VideoBean> video;
    private List<AudioBean> audio;
    private List<FileBean> file;
    private List<DownloadFileBean> downloadFile;

    public BoxBackupUpdateFileBean() {
    }

    /**
     * Each list is created first because readList only appends into a list it is given; the class
     * loader is passed on for reading each element back.
     */
    public BoxBackupUpdateFileBean(Parcel in) {
        photo = new ArrayList<PhotoBean>();
        in.readList(photo, PhotoBean.class.getClassLoader());
        video = new ArrayList<VideoBean>();
        in.readList(video, VideoBean.class.getClassLoader());
        audio = new ArrayList<AudioBean>();
        in.readList(audio, AudioBean.class.getClassLoader());
        file = new ArrayList<FileBean>();
        in.readList(file, FileBean.class.getClassLoader());
    }

    public List<PhotoBean> getPhoto() {
        return photo;
    }

    public void setPhoto(List<PhotoBean> photo) {
        this.photo = photo;
    }

    public List<VideoBean> getVideo() {
        return video;
    }

    public void setVideo(List<VideoBean> video) {
        this.video = video;
    }

    public List<AudioBean> getAudio() {
        return audio;
    }

    public void setAudio(List<AudioBean> audio) {
        this.audio = audio;
    }

    public List<FileBean> getFile() {
        return file;
    }

    public void setFile(List<FileBean> file) {
        this.file = file;
    }

    public List<DownloadFileBean> getDownloadFile() {
        return downloadFile;
    }

    public void setDownloadFile(List<DownloadFileBean> downloadFile) {
        this.downloadFile = downloadFile;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Replaces, rather than appends to, the current lists by allocating fresh ones before each
     * readList; the order must match writeToParcel.
     */
    public void readFromParcel(Parcel source) {
        photo = new ArrayList<PhotoBean>();
        source.readList(photo, PhotoBean.class.getClassLoader());
        video = new ArrayList<VideoBean>();
        source.readList(video, VideoBean.class.getClassLoader());
        audio = new ArrayList<AudioBean>();
        source.readList(audio, AudioBean.class.getClassLoader());
        file = new ArrayList<FileBean>();
        source.readList(file, FileBean.class.getClassLoader());
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeList writes the size and then each element through writeValue; a null list is
        // written as size -1, which the readers here turn into an empty list.
        dest.writeList(this.photo);
        dest.writeList(this.video);
        dest.writeList(this.audio);
        dest.writeList(this.file);
    }

    /**
     * Parcel looks up this field by the name CREATOR to rebuild the bean through the Parcel
     * constructor.
     */
    public static final Creator<BoxBackupUpdateFileBean> CREATOR = new Creator<BoxBackupUpdateFileBean>() {
        @Override
        public BoxBackupUpdateFileBean createFromParcel(Parcel source) {
            return new BoxBackupUpdateFileBean(source);
        }

        @Override
        public BoxBackupUpdateFileBean[] newArray(int size) {
            return new BoxBackupUpdateFileBean[size];
        }
    };

    /**
     * Pairs a parent folder name with a list of strings and is Serializable so it can travel
     * inside the outer bean's parcel. It has no no-arg constructor, so both values must be given
     * when it is created.
     */
    public static class PhotoBean implements Serializable {
        private String fileParentName;
        private List<String> listPhotosDesc;

        public PhotoBean(String fileParentName, List<String> listPhotosDesc) {
            this.fileParentName = fileParentName;
            this.listPhotosDesc = listPhotosDesc;
        }

        public String getFileParentName() {
            return fileParentName;
        }

        public void setFileParentName(String fileParentName) {
            this.fileParentName = fileParentName;
        }

        public List<String> getListPhotosDesc() {
            return listPhotosDesc;
        }

        public void setListPhotosDesc(List<String> listPhotosDesc) {
            this.listPhotosDesc = listPhotosDesc;
        }
    }

    /**
     * Same shape as PhotoBean, used for the video list; its string list keeps the field name
     * listPhotosDesc.
     */
    public static class VideoBean implements Serializable {
        private String fileParentName;
        private List<String> listPhotosDesc;

        public VideoBean(String fileParentName, List<String> listPhotosDesc) {
            this.fileParentName = fileParentName;
            this.listPhotosDesc = listPhotosDesc;
        }

        public String getFileParentName() {
            return fileParentName;
        }

        public void setFileParentName(String fileParentName) {
            this.fileParentName = fileParentName;
        }

        public List<String> getListPhotosDesc() {
            return listPhotosDesc;
        }

        public void setListPhotosDesc(List<String> listPhotosDesc) {
            this.listPhotosDesc = listPhotosDesc;
        }
    }

    /**
     * Same shape as PhotoBean, used for the audio list.
     */
    public static class AudioBean implements Serializable {
        private String fileParentName;
        private List<String> listPhotosDesc;

        public AudioBean(String fileParentName, List<String> listPhotosDesc) {
            this.fileParentName = fileParentName;
            this.listPhotosDesc = listPhotosDesc;
        }

        public String getFileParentName() {
            return fileParentName;
        }

        public void setFileParentName(String fileParentName) {
            this.fileParentName = fileParentName;
        }

        public List<String> getListPhotosDesc() {
            return listPhotosDesc;
        }

        public void setListPhotosDesc(List<String> listPhotosDesc) {
            this.listPhotosDesc = listPhotosDesc;
        }
    }

    /**
     * Same shape as PhotoBean, used for the outer bean's file list.
     */
    public static class FileBean implements Serializable {
        private String fileParentName;
        private List<String> listPhotosDesc;

        public FileBean(String fileParentName, List<String> listPhotosDesc) {
            this.fileParentName = fileParentName;
            this.listPhotosDesc = listPhotosDesc;
        }

        public String getFileParentName() {
            return fileParentName;
        }

        public void setFileParentName(String fileParentName) {
            this.fileParentName = fileParentName;
        }

        public List<String> getListPhotosDesc() {
            return listPhotosDesc;
        }

        public void setListPhotosDesc(List<String> listPhotosDesc) {
            this.listPhotosDesc = listPhotosDesc;
        }
    }

    /**
     * Same two fields as the other entries, used for downloadFile; the constructor's
     * listDownloadFilesDesc argument is stored in listPhotosDesc, which is what getListPhotosDesc
     * returns.
     */
    public static class DownloadFileBean {
        private String fileParentName;
        private List<String> listPhotosDesc;

        public DownloadFileBean(String fileParentName, List<String> listDownloadFilesDesc) {
            this.fileParentName = fileParentName;
            this.listPhotosDesc = listDownloadFilesDesc;
        }

        public String getFileParentName() {
            return fileParentName;
        }

        public void setFileParentName(String fileParentName) {
            this.fileParentName = fileParentName;
        }

        public List<String> getListPhotosDesc() {
            return listPhotosDesc;
        }

        public void setListPhotosDesc(List<String> listDownloadFilesDesc) {
            this.listPhotosDesc = listDownloadFilesDesc;
        }
    }
}
