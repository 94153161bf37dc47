/*
 * Adapts the compression library's callbacks to a key-value listener. Each result is reported
 * under its source path, with the compressed file's absolute path on success and null on error. A
 * null listener makes every callback a no-op.
 */
package com.garvaro.module_chat.ui

import com.luck.picture.lib.interfaces.OnKeyValueResultCallbackListener

import java.io.File

import top.zibin.luban.OnNewCompressListener

class CompressCallback(private val listener: OnKeyValueResultCallbackListener?) : OnNewCompressListener {
  // compression failed: report the source without a result path
  override fun onError(source: String, e: Throwable) {
    listener?.onCallback(source, null)
  }

  override fun onSuccess(source: String, compressFile: File) {
    listener?.onCallback(source, compressFile.absolutePath)
  }

  override fun onStart() {

  }
}
