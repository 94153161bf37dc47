/*
 * Reads an M3U8 playlist line by line from a stream, a local file or a URL, and logs the METHOD,
 * URI and IV of each #EXT-X-KEY tag. parseFile and downloadAndParse open the source, hand it to
 * parseStream, and close it with use. Any exception is logged rather than thrown. Lines that are
 * not key tags are skipped.
 */
package com.garlator.lib_base.utils

import android.util.Log

import java.io.BufferedReader
import java.io.File
import java.io.FileInputStream
import java.io.InputStream
import java.io.InputStreamReader
import java.net.URL

object M3U8Parser {

    data class Segment(val duration: Float, val url: String)

    const val TAG = "M3U8Parser"



    /**
     * 通过输入流解析 M3U8
     */
    fun parseStream(inputStream: InputStream) {
        val reader = BufferedReader(InputStreamReader(inputStream))
        var line: String?

        while (reader.readLine().also { line = it } != null) {
            line = line?.trim()

            if (line?.startsWith("#EXT-X-KEY:") == true) {
                // 提取参数部分，如 METHOD="AES-128",URI="https://host",IV=0x123
                val rawParams = line!!.substringAfter("#EXT-X-KEY:")
                val keyValuePairs = rawParams.split(",")

                val keyMap = mutableMapOf<String, String>()
                for (pair in keyValuePairs) {
                    // limit = 2 keeps any later = inside the value, so URI="a?b=c" yields the key
                    // URI and the value a?b=c. A pair with no = gives a single part, so the
                    // destructuring throws; the two callers catch and log that.
                    val (k, v) = pair.split("=", limit = 2)
                    keyMap[k] = v.removeSurrounding("\"") // 去除引号
                }

                // A tag without METHOD is logged as NONE, while a missing URI or IV is logged as
                // null.
                val method = keyMap["METHOD"] ?: "NONE"
                val keyUri = keyMap["URI"]
                val iv = keyMap["IV"]

                Log.d(TAG, "Encryption Info:")
                Log.d(TAG, "METHOD: $method")
                Log.d(TAG, "URI (Key URL): $keyUri")
                Log.d(TAG, "IV: $iv")
            }
        }
    }

    /**
     * 通过本地文件路径解析 M3U8
     */
    fun parseFile(filePath: String) {
        try {
            val file = File(filePath)
            if (!file.exists()) {
                Log.e(TAG, "File not found: $filePath")
                return
            }
            // use closes the file stream even when parsing throws, because parseStream itself
            // closes nothing.
            FileInputStream(file).use { parseStream(it) }
        } catch (e: Exception) {
            Log.e(TAG, "Parse failed: ${e.message}")
        }
    }

    /**
     * 通过网络 URL 解析 M3U8
     */
    fun downloadAndParse(url: String) {
        try {
            val connection = URL(url).openConnection()
            connection.getInputStream().use { inputStream ->
                parseStream(inputStream)
            }
        } catch (e: Exception) {
            Log.e(TAG, "Download failed: ${e.message}")
        }
    }
}
