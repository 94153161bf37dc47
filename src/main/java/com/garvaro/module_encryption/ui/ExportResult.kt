/*
 * Ends an export by hiding the loading popup if it is still shown, then toasting the output path
 * on success or the error message, with fixed fallback text when that is null.
 */
package com.garvaro.module_encryption.ui

import com.garlator.lib_base.utils.PdfWatermarkExporter
import com.hjq.toast.Toaster
import com.lxj.xpopup.impl.LoadingPopupView

internal fun showExportResult(loading: LoadingPopupView, result: PdfWatermarkExporter.ExportResult) {
    if (loading.isShow) {
        loading.dismiss()
    }
    if (result.isSuccess) {
        Toaster.show("已导出到:" + result.outputPath)
    } else {
        Toaster.show(result.errorMessage ?: "导出失败")
    }
}
