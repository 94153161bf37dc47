/*
 * One page of courseware authorization records plus paging counters; each Record pairs server
 * fields with mutable list-display state.
 */
package com.garvaro.module_encryption.data.bean

import androidx.databinding.BaseObservable

/**
 * isSearch sits in the class body, so it is excluded from equals, hashCode and copy and starts
 * false.
 */
data class CoursewareBean(
    val current: Int,
    val pages: Int,
    val records: List<Record>,
    val size: Int,
    val total: Int
) {
    /** 这一页是搜索的结果 */
    var isSearch: Boolean = false

    /**
     * Only md5 has a default, so every other constructor field must be supplied; localFilePath and
     * updateFlag can change in place.
     */
    data class Record(
        val accepterPhone: String,
        val accepterUserId: String,
        val accreditId: String,
        val authCount: Int,
        val authTime: String,
        val authType: Int,
        val decodeTimes: Int,
        val expiredTime: String,
        val fileId: String,
        val fileName: String,
        val insertTime: String,
        val userId: String,
        val version: String,//(文件版本)
        val opUserName: String,
        val fileSizeStr: String,//文件大小
        val authDesc: String,//请求原因
        val filePath: String,
        var localFilePath:String,//文件本地路径
        val md5: String? = null,
        val tenantName:String,//课件所属单位
        val tenantLogo:String,//课件所属端头图标
        var updateFlag:Int,//课件更新标志
        val courseNumber:String//课件编号
    ) : BaseObservable() {
        /** 列表上的状态：勾选、显示与下载进度（0–100），随条目绑定到界面 */
        var checked: Boolean = false
        /**
         * These body properties reset to defaults on every new or copied Record and take no part
         * in equals.
         */
        var visibility: Boolean = false
        var progress: Int = 0
        var firstFileName: String = ""
        var fileSize: Long = 0
        var failuresNumbers: Int = 0
        /** 0 已失效，1 授权中 */
        var authStatus: Int = 1
        /** 目录下的课件带序号 */
        var showSerialNumber: Boolean = false
        var serialNumber: Int = 0
        /** 已看进度（百分比）与顺序锁（1 未解锁） */
        var process: Int = 0
        var orderLock: Int = 0
        var orgId: String = ""
        var fileType: Int = 0
        /** 1 允许下载 PDF */
        var pdfDown: Int = 0
    }
}
