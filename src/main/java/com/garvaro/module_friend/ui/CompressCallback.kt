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
        // Maps the source path to the compressed file's absolute path. Errors send a null result
        // for that source.
        listener?.onCallback(source, compressFile.absolutePath)
    }

    override fun onError(source: String, e: Throwable) {
        listener?.onCallback(source, null)
    }

    override fun onStart() {

    }
}
