package com.garvaro.module_mail.ui

import com.luck.picture.lib.interfaces.OnKeyValueResultCallbackListener
import java.io.File
import top.zibin.luban.OnNewCompressListener

class CompressResultListener(val call: OnKeyValueResultCallbackListener?) : OnNewCompressListener {
    override fun onStart() {
    }

    /**
     * Success forwards the compressed path. On error, call receives null for that source.
     */
    override fun onSuccess(source: String, compressFile: File) {
        call?.onCallback(source, compressFile.absolutePath)
    }

    override fun onError(source: String, e: Throwable) {
        call?.onCallback(source, null)
    }
}
