package com.garvaro.module_main.ui

import androidx.lifecycle.lifecycleScope
import com.garlator.lib_base.base.App
import com.garlator.lib_base.base.BaseActivity
import com.garlator.lib_base.data.local.UserManager
import com.garlator.lib_base.db.DecryptionCallbacksBean
import com.garlator.lib_base.ext.toRequestBody
import com.garlator.lib_base.utils.SpUtils
import com.garlator.lib_base.widgets.popup.CustomPop
import com.lxj.xpopup.core.BasePopupView
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import com.lxj.xpopup.interfaces.XPopupCallback
import app.route.MeRoutes

class MainActivity : BaseActivity() {

    /*欢迎弹窗点击监听*/
    class CustomPopCallback : CustomPop.OnPopActionListener {
        override fun onConfirm() {
            MeRoutes.openTaskCentre()
        }

        override fun onClose() {
        }

    }

    /*弹窗状态监听*/
    class GifTaskPopupListener : XPopupCallback {
        override fun onCreated(popupView: BasePopupView?) {
        }

        override fun beforeShow(popupView: BasePopupView?) {
        }

        override fun onShow(popupView: BasePopupView?) {
        }

        /**
         * The flag is cleared on dismiss, not on show.
         */
        override fun onDismiss(popupView: BasePopupView?) {
            val user = UserManager.getUserData()
            // The key ends with the user id, so the flag is per user; with no user, the key ends
            // in "null".
            SpUtils.put("sp_module_new_gif_task_shou${user?.userId}", false) // 显示之后设置为false，不再显示
        }

        override fun onBackPressed(popupView: BasePopupView?): Boolean {
            return false
        }

        override fun onDrag(
            popupView: BasePopupView?,
            value: Int,
            percent: Float,
            upOrLeft: Boolean,
        ) {
        }

        override fun beforeDismiss(popupView: BasePopupView?) {
        }

        override fun onKeyBoardStateChanged(popupView: BasePopupView?, height: Int) {
        }

        override fun onClickOutside(popupView: BasePopupView?) {
        }
    }

    suspend fun uploadEncryptedCallbacks() {
        val encryptedCallbacks = App.encryptedDatabase.encryptedCallbacksDao().queryEncryptedCallbacks()
        // Only a non-empty result is deleted and uploaded; a null result throws at the `!!`.
        if (encryptedCallbacks?.size!! > 0) {
            // The rows leave the database before the upload, and the same in-memory list is what
            // the upload callback writes back.
            App.encryptedDatabase.encryptedCallbacksDao().delete(*encryptedCallbacks.toTypedArray())
            // 删除后上传到服务器
            val map: HashMap<String, Any> = hashMapOf(
                Pair("secretFile", encryptedCallbacks),
                Pair("org", false),
            )
            // The upload is started on the main thread.
            withContext(Dispatchers.Main) {
                uploadWithParams(map.toRequestBody()) {
                    // 回调中将数据重新写回数据库
                    lifecycleScope.launch {
                        // The write-back runs off the main thread, in a coroutine tied to this
                        // activity's lifecycle.
                        withContext(Dispatchers.Default) {
                            App.encryptedDatabase.encryptedCallbacksDao()
                                .insert(*encryptedCallbacks.toTypedArray())
                        }
                    }
                }
            }
        }
    }

    suspend fun insertDecryptionCallbacks(data: MutableList<DecryptionCallbacksBean>) {
        App.decryptionDatabase.decryptionCallbacksDao()
            .insert(*data.toTypedArray())
    }
}
