package com.garlator.lib_base.utils

/**
 * 常量
 */
object Constant {
    /** 加密文件名后缀：原文件名 + 后缀，如 "photo.jpg.epf" */
    const val IMAGE_SUFFIX = ".epf"
}
