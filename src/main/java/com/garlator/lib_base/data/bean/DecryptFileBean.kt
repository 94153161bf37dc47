/*
 * Bundles the paths, source File, UUID, share request and custom name of one encrypted file so
 * they can pass in a Parcel. Every field is nullable and starts as null.
 */
package com.garlator.lib_base.data.bean

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import java.io.File

@Parcelize
data class DecryptFileBean(
    // 文件路径
    var path: String? = null,
    // 原文件路径
    var originalPath: String? = null,
    // 本地加密文件存放路径
    var toFileTempEncrypt: String? = null,
    // 源文件
    var beanFile: File? = null,
    // 文件UUID
    var fileId: String? = null,
    // 文件分享信息
    var fileKdRelationRequestBean: SubmitFileKdRelationRequestBean? = null,
    // 自定义文件名
    var fileName: String? = null
) : Parcelable
