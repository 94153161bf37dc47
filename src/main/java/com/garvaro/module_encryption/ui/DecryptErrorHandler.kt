/*
 * Cleans up a failed decryption: closes the info dialog, deletes the temporary file and logs the
 * error.
 */
package com.garvaro.module_encryption.ui

import com.garlator.lib_base.secretkey.FolderUtil

import com.garlator.lib_base.data.bean.DecryptFileBean
import com.garlator.lib_base.utils.Logger
import com.garlator.lib_base.widgets.dialog.InfoDialog

import kotlin.jvm.internal.Ref

internal suspend fun FileDetailsActivity.handleDecryptError(data:Ref.ObjectRef<DecryptFileBean>, e:Throwable){
	InfoDialog.dismiss()
	// The bean is read through the Ref, so a null element hands null to delete.
	FolderUtil.delete(context,data.element?.toFileTempEncrypt)
	Logger.errorDefault(e.message.toString())
}
