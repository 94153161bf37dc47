package com.garvaro.module_friend.ui

import com.luck.picture.lib.interfaces.OnKeyValueResultCallbackListener
import java.io.File
import top.zibin.luban.OnNewCompressListener

/**
 * Bridges the PictureSelector compress completion to the listener callback.
 */
class CompressCallback(
    private val listener: OnKeyValueResultCallbackListener?
) : OnNewCompressListener {
    override fun onSuccess(source: String, compressFile: File) {
        // Maps the source path to the compressed file's absolute path. Errors send no callback, so
        // that source gets no result.
        listener?.onCallback(source, compressFile.absolutePath)
    }

    override fun onError(source: String, e: Throwable) {

    }

    override fun onStart() {

    }
}
