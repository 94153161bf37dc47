package com.garlator.lib_base.data.bean

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * 课件查看记录：打开课件时带给查看页，用于上报
 */
@Parcelize
data class ReportData(
    val fileName: String? = null,
    val fileId: String? = null,
    val fileSize: Long? = null,
    val fileOrigin: Int? = null,
    val courseNumber: String? = null,
    val filePath: String? = null,
    val recordId: String = "",
    val pdfDown: Boolean = false,
    /** 已看进度（百分比） */
    val process: Int = 0,
) : Parcelable
