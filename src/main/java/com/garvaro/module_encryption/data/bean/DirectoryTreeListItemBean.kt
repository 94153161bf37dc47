/*
 * Holds one directory-tree list entry as an open class whose properties default to empty strings,
 * false, zero or null; only eight properties are var.
 */
package com.garvaro.module_encryption.data.bean

open class DirectoryTreeListItemBean {
    val fileId: String = ""
    val insertTime: String = ""
    /**
     * Both flags start false and can be changed per item after construction.
     */
    var checked: Boolean = false
    var visibility: Boolean = false
    val fileName: String = ""
     var fileType: Int? = null
     var localFilePath: String = ""
    val authCount: Int? = null
    val progress: Int = 0
    val accreditId: String = ""
    val authType: Int? = null
    val authTime = ""

    val expiredTime: String=""
    val decodeTimes:Int? = null
    /**
     * Unlike md5, which is nullable but starts as an empty string, localMd5 starts as null.
     */
    var localMd5: String? = null
    var updateFlag: Int? = null
    val fileSize: Long? = null
    val fileSizeStr: String = ""
    val authDesc: String=""
    val filePath: String=""
    val md5: String? = ""
    val tenantName: String=""
    val tenantLogo: String=""
    val courseNumber: String=""
    val firstFileName: String=""
    var orgId: String=""
    var failuresNumbers:Int? = null


}
