/*
 * Turns file paths into FileProvider content URIs under the authority packageName plus
 * ".fileprovider" and opens a chooser for a send intent.
 */
package com.garlator.lib_base.utils

import android.app.Activity
import android.content.Intent
import android.net.Uri
import androidx.core.content.FileProvider
import com.garlator.lib_base.data.bean.FileEntity
import java.io.File

/**
 * Hands the chosen files to the system share sheet.
 */
object ShareUtils {

    @JvmStatic
    @JvmOverloads
    fun shareMsg(activity: Activity, files: List<FileEntity>, title: String = "") {
        val uris = ArrayList<Uri>()
        // Entries with a null path are skipped. getUriForFile throws if a path lies outside the
        // provider's configured roots.
        files.mapNotNullTo(ArrayList()) { it.path }.forEach {
            uris.add(FileProvider.getUriForFile(activity, activity.packageName + ".fileprovider", File(it)))
        }
        if (uris.isEmpty()) return
        // One URI uses ACTION_SEND, two or more use ACTION_SEND_MULTIPLE. The read-grant flag lets
        // the chosen app open them.
        val intent = if (uris.size == 1) {
            Intent(Intent.ACTION_SEND).putExtra(Intent.EXTRA_STREAM, uris[0])
        } else {
            Intent(Intent.ACTION_SEND_MULTIPLE).putParcelableArrayListExtra(Intent.EXTRA_STREAM, uris)
        }
        intent.type = "*/*"
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
        activity.startActivity(Intent.createChooser(intent, title))
    }
}
