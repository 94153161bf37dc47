package com.garvaro.module_encryption.ui

import crypto.CryptoConfig

import com.garlator.lib_base.data.bean.DecryptFileBean
import com.garlator.lib_base.utils.Logger
import com.garlator.lib_base.widgets.dialog.InfoDialog

import kotlin.jvm.internal.Ref

internal suspend fun FileDetailsActivity.handleDecryptError(data:Ref.ObjectRef<DecryptFileBean>, e:Throwable){
	InfoDialog.dismiss()
	// data.element may still be null here, and then null is passed.
	CryptoConfig.deleteTempFile(context,data.element?.toFileTempEncrypt)
	Logger.errorDefault(e.message.toString())
}
