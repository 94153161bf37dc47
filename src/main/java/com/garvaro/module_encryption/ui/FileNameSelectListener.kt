/*
 * Applies a name chosen in the rename dialog. It works out the extension of the first pending
 * file, passes the new name plus suffix to the activity's callback, then empties the pending list.
 */
package com.garvaro.module_encryption.ui

import app.dialog.RenameDialog

/**
 * 重命名回调接口
 */
class FileNameSelectListener(private val activity: FileDetailsActivity) : RenameDialog.OnRenameListener {
  override fun onRename(selectStr: String) {
    if (activity.callback != null) {
      val name = activity.fileEntities[0].name!!
      if (name.endsWith("epf")) {
        // For example, "a.b.epf" gives baseName "a" and extension ".b.epf".
        val substring = name.substring(0, name.lastIndexOf("."))
        activity.baseName = substring
        //处理文件名有.存在的情况
        if (activity.baseName.contains(".")) {
          activity.baseName = activity.baseName.split("\\.".toRegex()).dropLastWhile { it.isEmpty() }
              .toTypedArray()[0]
        }
        activity.extension = name.substring(activity.baseName.length)
      } else {
        // Other names keep only the part from the last dot, so "photo.jpg" gives ".jpg".
        val substring = if (name.contains(".")) name.substring(name.lastIndexOf(".")) else ""
        activity.extension = substring
      }
      activity.callback!!.onChange(selectStr + activity.suffix)
      activity.fileEntities.clear()
    }
  }

  override fun onCancel() {
  }
}
