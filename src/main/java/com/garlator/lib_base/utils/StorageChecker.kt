package com.garlator.lib_base.utils

import android.content.Context
import android.os.StatFs

/**
 * 内部存储空间检查工具类
 * 检查内部存储（应用私有目录）的可用空间
 */
object StorageChecker {
    
    /**
     * 默认空间阈值（单位 MB）
     */
    const val DEFAULT_THRESHOLD_MB = 100L
    
    /**
     * 获取内部存储可用空间（单位：字节）
     * @param context 应用上下文
     * @return 可用空间（字节），获取失败返回 -1
     */
    fun getAvailableBytes(context: Context): Long {
        return try {
            val statFs = StatFs(context.filesDir.absolutePath)
            statFs.availableBytes
        } catch (e: Exception) {
            Logger.errorDefault("StorageChecker getInternalFreeBytes error: ${e.message}")
            -1L
        }
    }
    
    /**
     * 获取内部存储总空间（单位：字节）
     * @param context 应用上下文
     * @return 总空间（字节），获取失败返回 -1
     */
    fun getTotalBytes(context: Context): Long {
        return try {
            val statFs = StatFs(context.filesDir.absolutePath)
            statFs.totalBytes
        } catch (e: Exception) {
            Logger.errorDefault("StorageChecker getInternalTotalBytes error: ${e.message}")
            -1L
        }
    }
    
    /**
     * 检查内部存储可用空间是否不足
     * 规则：
     * - 可用空间 < extraBytes + thresholdMb MB → 不足
     * - 可用空间 < thresholdMb MB → 不足
     * @param context 应用上下文
     * @param extraBytes 额外需要的字节数
     * @param thresholdMb 阈值（MB），默认100MB
     * @return 空间不足返回 true，获取失败返回 false
     */
    fun isEnoughSpace(context: Context, extraBytes: Long = 0L, thresholdMb: Long = DEFAULT_THRESHOLD_MB): Boolean? {
        // Despite the name, true means space is short, and null is never returned. With
        // thresholdMb 100 and extraBytes 50 MB, any amount under 150 MB gives true.
        val available = getAvailableBytes(context)
        // If the free size cannot be read, space is reported as not short.
        if (available < 0) return false
        val thresholdBytes = thresholdMb * 1024L * 1024L   // MB 转字节
        if (available < extraBytes + thresholdBytes) return true
        // This is reached only when extraBytes is negative; otherwise the check above already
        // covers it.
        if (available < thresholdBytes) return true
        return false
    }
    
    /**
     * 检查内部存储是否低于指定阈值
     * @param context 应用上下文
     * @param thresholdMb 阈值（MB），默认100MB
     * @return 内部存储是否低于阈值
     */
    fun isLowSpace(context: Context, thresholdMb: Long = DEFAULT_THRESHOLD_MB): Boolean {
        val available = getAvailableBytes(context)
        if (available < 0) return false
        val thresholdBytes = thresholdMb * 1024 * 1024  // MB 转字节
        return available < thresholdBytes
    }
    
    /**
     * 格式化字节为可读字符串（KB、MB、GB）
     * @param bytes 字节数
     * @return 格式化后的字符串
     */
    fun formatBytes(bytes: Long): String {
        if (bytes < 0) return "未知"
        val kb = 1024L
        val mb = kb * 1024L
        val gb = mb * 1024L
        return when {
            // GB keeps two decimals in the default locale's format. MB and KB round down, so
            // 1,572,864 bytes gives "1 MB".
            bytes >= gb -> "%.2f GB".format(bytes.toDouble() / gb.toDouble())
            bytes >= mb -> "${bytes / mb} MB"
            bytes >= kb -> "${bytes / kb} KB"
            else -> "$bytes B"
        }
    }
}
