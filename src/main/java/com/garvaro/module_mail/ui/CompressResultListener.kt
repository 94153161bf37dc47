package com.garvaro.module_mail.ui

import com.luck.picture.lib.interfaces.OnKeyValueResultCallbackListener
import java.io.File
import top.zibin.luban.OnNewCompressListener

class CompressResultListener(val call: OnKeyValueResultCallbackListener?) : OnNewCompressListener {
    override fun onStart() {
    }

    /**
     * Only success is forwarded. On error, call receives nothing for that source.
     */
    override fun onSuccess(source: String, compressFile: File) {
        call?.onCallback(source, compressFile.absolutePath)
    }

    override fun onError(source: String, e: Throwable) {
    }
}
