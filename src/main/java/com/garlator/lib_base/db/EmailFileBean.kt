/*
 * Describes one email file, picture or decrypted file as a mutable Parcelable value; unlike the
 * record bean beside it, it has no Room table annotation.
 */
package com.garlator.lib_base.db

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Every field has a default, so Kotlin also gives a no-argument constructor whose instance callers
 * fill by assignment.
 */
@Parcelize
data class EmailFileBean(
    /**
     * 文件名称
     */
    var name: String = "",
    /**
     * 文件绝对路径
     */
    var path: String = "",
    /**
     * 文件大小
     */
    var size: Long = 0L,
    /**
     * 文件类型
     */
    var type: String = "",
    /**
     *  0邮件文件，1邮件图片，2解密文件
     */
    var mimeType: Int = 0,
    /**
     *  解密后绝对路径
     */
    var decryptPath: String = "",
    /**
     *  是否下载
     */
    var isDownload: Boolean = false,
    /**
     *  下载文件id
     */
    var fileId: String = "",
    /**
     * 是否cid图片
     */
    var isCidPicture: Boolean = false,

    var keyId: String = "",

    var secretKeyType: String = "",

    var secretKey: String = "",

    var success: Boolean = false,

    var vip: Boolean = false,
) : Parcelable
