package com.garvaro.module_mail.ui

import com.luck.picture.lib.interfaces.OnKeyValueResultCallbackListener
import java.io.File
import top.zibin.luban.OnNewCompressListener

/**
 * Success is forwarded as source path to absolute file path. On error the listener gets the source
 * path with a null result.
 */
class CompressCallbackListener(
    private val listener: OnKeyValueResultCallbackListener?
) : OnNewCompressListener {

    override fun onStart() {}

    override fun onSuccess(source: String, compressFile: File) {
        listener?.onCallback(source, compressFile.absolutePath)
    }

    override fun onError(source: String, e: Throwable) {
        listener?.onCallback(source, null)
    }
}
