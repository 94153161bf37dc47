package com.garlator.lib_base.data.bean

import android.os.Parcelable
import androidx.databinding.BaseObservable
import kotlinx.parcelize.IgnoredOnParcel
import kotlinx.parcelize.Parcelize

/**
 * 课件笔记分页
 */
data class CoursewareNoteListBean(
    val current: Int = 0,
    val pages: Int = 0,
    val size: Int = 0,
    val total: Int = 0,
    val records: MutableList<Record> = mutableListOf(),
) {
    @Parcelize
    class Record(
        var noteId: String = "",
        var title: String = "",
        var content: String = "",
        var fileName: String = "",
        var orgName: String = "",
        var insertTime: String = "",
        var orgId: String = "",
        var courseNumber: String = "",
    ) : BaseObservable(), Parcelable {
        @IgnoredOnParcel
        var checked: Boolean = false
        @IgnoredOnParcel
        var visibility: Boolean = false
        @IgnoredOnParcel
        var restoreVisibility: Boolean = false
    }
}
