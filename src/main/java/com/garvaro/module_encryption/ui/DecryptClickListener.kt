/*
 * Handles the decrypt button by running checks in order: debounce, a non-zero selection, network
 * availability and the key allowance for the selection count. A single selected row at a known
 * position opens a dialog. A select-all sends one decode request built from jsonArray. When
 * isAuthFile is true, nothing happens after the checks.
 */
package com.garvaro.module_encryption.ui

import android.view.View
import com.garlator.lib_base.ext.toJson
import com.garlator.lib_base.utils.NetworkStateChecker
import com.garlator.lib_base.utils.XUtil
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import kotlin.jvm.internal.Ref

class DecryptClickListener(
    private var lastClick: Ref.LongRef,
    private var singleClickView: View,
    private var selectFileNum: Ref.IntRef,
    private var fragment: EncryptedFragment,
    private var isAuthFile: Ref.BooleanRef,
    private var jsonArray: JsonArray,
) : View.OnClickListener {
    override fun onClick(view: View) {
        // The click time is recorded even when the click is ignored
        val elapsed = System.currentTimeMillis() - lastClick.element
        lastClick.element = System.currentTimeMillis()
        if (elapsed < 1500) return
        if (selectFileNum.element == 0) return
        // With no network, the disconnected dialog is shown and the allowance check is skipped.
        if (!NetworkStateChecker.isNetworkAvailable(fragment.requireActivity())) {
            fragment.disconnectedDialog()
            return
        }
        // A false result from checkCanDoIt for this count stops here with the insufficient-key
        // dialog.
        if (!XUtil.checkCanDoIt(selectFileNum.element)) {
            XUtil.showSecretKeyInsufficientDialog(fragment.requireActivity())
            return
        }
        if (!isAuthFile.element) {//授权文件
            // isHaveSpecialFile on the row's propertyBean picks the dialog, and a null row or bean
            // does nothing. Several selected rows with a set position fall through without any
            // action.
            if (selectFileNum.element == 1 && fragment.mPosition != -1) {
                fragment.adapter.snapshot()[fragment.mPosition]?.propertyBean?.let {
                    if (it.isHaveSpecialFile) {
                        fragment.decryptAndReadDialog(fragment.mPosition)
                    } else {
                        fragment.timeOutDialog()
                    }
                }
            } else {
                // Only a select-all shows the loading and sends the decode request. The loading is
                // hidden in its callback.
                if (fragment.mPosition == -1) {//全选
                    fragment.showLoading("请求中...")
                    // This is cleared before the request so the fragment treats the result as a
                    // batch decryption.
                    fragment.isAloneDecryption = false
                    //toEncryptJsonArray
                    val toEncryptJson = JsonObject()
                    toEncryptJson.addProperty("secretKeyType", 2)
                    // filePosition is the string "1" only when mType is 6 and "0" for every other
                    // type. secretKeyType is always 2.
                    toEncryptJson.addProperty("filePosition", if (fragment.mType == 6) "1" else "0")
                    toEncryptJson.add("secretFile", jsonArray)
                    fragment.mViewModel.decode(toEncryptJson.toJson()) {
                        fragment.dismissLoading()
                    }
                }
            }
        }
    }
}
