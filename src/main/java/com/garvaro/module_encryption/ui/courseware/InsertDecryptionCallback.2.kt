package com.garvaro.module_encryption.ui.courseware

import com.garlator.lib_base.base.App
import com.garlator.lib_base.db.DecryptionCallbacksBean

internal suspend fun insertDecryptionCallback(data: DecryptionCallbacksBean) {
    // Reached through decodeCallbackLaunchWork, which runs it on Dispatchers.Default.
    App.decryptionDatabase.decryptionCallbacksDao().insert(data)
}
