/*
 * Starts encryption work from a debounced tap, after two gates: without a network it calls
 * requestPermissions, and without storage permission it shows the secret-key dialog. Once both
 * pass, an already encrypted current file goes to the view model's encrypt call as a one-file
 * request. Any other file instead triggers a secret-key count check for one key.
 */
package com.garvaro.module_encryption.ui

import android.view.View
import android.widget.TextView
import com.garlator.lib_base.ext.jsonToMap
import com.garlator.lib_base.utils.FileUtils
import com.garlator.lib_base.utils.NetworkStateChecker
import com.garlator.lib_base.utils.XUtil
import com.garvaro.module_encryption.ui.EncryptedViewModel
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import java.io.File
import kotlin.jvm.internal.Ref
import com.garlator.lib_base.secretkey.FolderUtil

internal class EncryptClickListener(
    private val lastClickTime: Ref.LongRef,
    private val view: View,
    private val activity: FileDetailsActivity,
) : View.OnClickListener {
    override fun onClick(v: View) {
        val currentClickTime = System.currentTimeMillis()
        val timeInterval = currentClickTime - lastClickTime.element
        lastClickTime.element = System.currentTimeMillis()
        // This is the same 500 ms debounce as the other listeners, and the stamp moves even on
        // dropped taps.
        if (timeInterval < 500L) {
            return
        }
        val textView = view as TextView
        if (!NetworkStateChecker.isNetworkAvailable(activity.mContext)) {
            activity.requestPermissions()
        } else if (!XUtil.isStorageGranted()) {
            XUtil.showSecretKeyInsufficientDialog(activity.mContext)
        } else {
            activity.prepareOperation()
            // Index 0 of fileList is read below, so prepareOperation must leave at least one entry
            // there.
            if (FileUtils.isEncryptedFile(activity.pathList[activity.currentIndex()])) {
                val secretFile = JsonArray()
                val fileJson = JsonObject()
                fileJson.addProperty(
                    "fileId",
                    FolderUtil.getFileIdByEncryptionFile(File(activity.fileList[0].path)),
                )
                fileJson.addProperty("fileName", activity.fileList[0].name)
                fileJson.addProperty("filePath", activity.fileList[0].path)
                secretFile.add(fileJson)
                val parameters = JsonObject()
                parameters.addProperty("secretKeyType", 2)
                // The value is sent as a string: fileType 6 gives "1", and any other value, such
                // as 3, gives "0".
                parameters.addProperty(
                    "filePosition",
                    if (activity.fileType == 6) "1" else "0",
                )
                parameters.add("secretFile", secretFile)
                // The JSON tree is converted by jsonToMap before the view model sees it, and
                // secretFile stays a one-element array.
                activity.viewModel.encrypt(parameters.jsonToMap)
            } else {
                val parameters = JsonObject()
                parameters.addProperty("count", 1)
                activity.viewModel.checkSecretKeyCount(
                    parameters.jsonToMap,
                    SecretKeySuccessCallback,
                    SecretKeyFailureCallback,
                )
            }
        }
    }
}
