/*
 * Decrypts encrypted email messages and their first attachment by requesting keys through
 * App.appViewModel.baseDecode, then saves the result with emailMessageDao; it also encrypts and
 * decrypts attachment files into the app's storage folder. There are two entry paths:
 * decryptForAdapter also updates a BindingAdapter list, while decryptMessage only saves. Both
 * paths choose the file branch or the text branch by whether the message has attachments. Both
 * build the same request JSON with a one-element secretFile array and look up the returned key by
 * the message's fileId. Database writes run on ThreadPoolManager, and list changes are posted back
 * to the UI thread with ThreadUtils.runOnUiThread.
 */
package com.garlator.lib_base.utils

import android.content.Context
import android.os.Environment
import android.text.TextUtils
import com.garlator.lib_base.base.App
import com.garlator.lib_base.data.bean.IMessage
import com.garlator.lib_base.data.local.UserManager
import com.garlator.lib_base.db.EmailFileBean
import com.garlator.lib_base.db.EmailMessageBean
import com.garlator.lib_base.ext.toJson
import com.garlator.lib_base.mailkit.Tools
import app.util.ThreadPoolManager
import com.drake.brv.BindingAdapter
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.hjq.toast.Toaster
import com.jeremyliao.liveeventbus.LiveEventBus
import com.garlator.lib_base.secretkey.FolderUtil
import com.garlator.lib_base.secretkey.CryptoUtils
import java.io.File

object DecodeUtil {
    /**
     * Entry point for a message shown in a list; position must be the row of model in adapter so
     * the success and failure callbacks refresh the right item. isNeedUpdate is not passed on.
     */
    fun decryptForAdapter(
        model: EmailMessageBean,
        adapter: BindingAdapter,
        position: Int,
        mContext: Context,
        isNeedUpdate: Boolean = false
    ) {
        // With no network, a toast is shown and no key request is sent, so nothing is written to
        // the database.
        if (!NetworkStateChecker.isNetworkAvailable(mContext)) {
            Toaster.show("网络不可用，请检查网络")
            return
        }
        // When XUtil.checkCanDoIt fails, XUtil shows its dialog and the message stays encrypted.
        if (!XUtil.checkCanDoIt()) {
            XUtil.showSecretKeyInsufficientDialog(mContext)
            return
        }
        // Any non-empty attachment list takes the file branch, and only the first attachment is
        // used there. A message with no attachments is treated as text.
        if (model.attachmentList.size != 0) {
            saveDecryptFileMessage(model, adapter, position)
        } else {
            saveDecryptTextMessage(model, adapter, position)
        }
    }

    /**
     * Mutates model in place and returns the same instance, so callers may use either reference.
     * An empty text is only logged and left unchanged.
     */
    fun fixChatText(model: EmailMessageBean): EmailMessageBean {
        var text = model.text
        if (TextUtils.isEmpty(text)) {
            LogUtil.error("TAG", "聊天文字邮件text==null")
        } else {
            // The friend-acceptance notice sent by the current account is returned as is, so it
            // keeps its CHAT_TAG prefix and any <br> suffix.
            if ((FolderUtil.CHAT_TAG + "我通过了你的朋友验证请求，现在我们可以开始聊天了") == text) {
                if (model.formEmail == UserManager.getUserEmailInfo()?.account) {
                    LogUtil.error("TAG", "自己发送了条添加好友后的通知消息")
                    return model
                }
            }
            // 如果存在<br>标签，仅保留<br>前的文字内容 如果存在CHAT_TAG标签则删除CHAT_TAG标签
            if (text.contains("<br>")) {
                val brIndex = text.indexOf("<br>")
                if (brIndex != -1) {
                    // Keeps only the text before the first <br>; for example, "hi<br>there"
                    // becomes "hi".
                    text = text.substring(0, brIndex)
                }
            }
            if (text.contains(FolderUtil.CHAT_TAG)) {
                // Removes every occurrence of CHAT_TAG, not just a leading one.
                text = text.replace(FolderUtil.CHAT_TAG.toRegex(), "")
            }
            model.text = text
        }
        return model
    }

    /**
     * List-aware file decryption; on success, the row is either removed from the list
     * (self-destroying message) or redrawn.
     */
    private fun saveDecryptFileMessage(
        model: EmailMessageBean,
        adapter: BindingAdapter,
        position: Int
    ) {
        // A first attachment without a fileId cannot be matched to a returned key, so no request
        // is made.
        if (model.attachmentList[0].fileId.isEmpty()) {
            return
        }
        // The trimmed, NUL-free id is stored on model because the callbacks later use
        // result[model.fileId] as the lookup key. The request must carry this same string.
        model.fileId = model.attachmentList[0].fileId.trim().replace("\u0000","")
        val secretFiles = JsonArray()
        val secretFile = JsonObject()
        secretFile.addProperty("fileId", model.fileId)
        secretFile.addProperty("fileName", (model.attachmentList[0]).name)
        secretFile.addProperty("filePath", (model.attachmentList[0]).path)
        secretFiles.add(secretFile)
        val jsonObject = JsonObject()
        // The resulting request has the form
        // {"secretKeyType":1,"secretFile":[{"fileId","fileName","filePath"}],"org":false}.
        jsonObject.addProperty("secretKeyType", 1)
        jsonObject.add("secretFile", secretFiles)
        jsonObject.addProperty("org", false)
        try {
            App.appViewModel.baseDecode(
                jsonObject.toJson(),
                { result ->
                    ThreadPoolManager.getInstance().submit {
                        // The success callback hands work to the thread pool because
                        // decryptFirstAttachment and the DAO update must not block the callback
                        // thread.
                        val message = Tools.decryptFirstAttachment(model, result[model.fileId])
                        if (message.isDestroy) {
                            // A self-destroying message is saved as deleted with uid 0, dropped
                            // from the adapter's list, and posted to listeners on the "040"
                            // LiveEventBus channel.
                            message.isDelete = true
                            message.uid = 0
                            App.database.emailMessageDao().update(message)
                            ThreadUtils.runOnUiThread {
                                adapter.mutable.remove(message)
                                adapter.notifyDataSetChanged()
                                LiveEventBus.get("040", EmailMessageBean::class.java)
                                    .post(message)
                            }
                        } else {
                            App.database.emailMessageDao().update(message)
                            ThreadUtils.runOnUiThread {
                                try {
                                    // The whole list is redrawn, not just position, after the
                                    // decrypted attachment is saved.
                                    adapter.notifyDataSetChanged()
                                } catch (e: Exception) {
                                }
                            }
                        }
                    }
                },
                {
                    ThreadPoolManager.getInstance().submit {
                        // On a failed key request, the message is saved with decryptionFailureFlag
                        // set and its row is redrawn. userInfo("") is also requested on the
                        // calling thread.
                        model.decryptionFailureFlag = true
                        App.database.emailMessageDao().update(model)
                        ThreadUtils.runOnUiThread {
                            adapter.notifyItemChanged(position)
                        }
                    }
                    App.appViewModel.userInfo("")
                }
            )
        } catch (e: Exception) {
        }
    }

    /**
     * 解密保存带有JeOW0iX标识或者阅后即焚的邮件到room
     * @param model 要解密的邮件
     * @param adapter adapter
     * @param position 该邮件在列表中的下标
     */
    private fun saveDecryptTextMessage(
        model: EmailMessageBean,
        adapter: BindingAdapter,
        position: Int,
        isNeedUpdate: Boolean = false
    ) {
        // A key is requested only when the text starts with the JeOW0ix marker or the message is
        // self-destroying. Any other text leaves the row untouched.
        if ((!TextUtils.isEmpty(model.text) && model.text.startsWith("JeOW0ix")) || model.isDestroy) {

            val secretFiles = JsonArray()
            val secretFile = JsonObject()
            secretFile.addProperty("fileId", model.fileId)
            // Text messages have no file, so toEmails fills both fileName and filePath in the
            // request.
            secretFile.addProperty("fileName", model.toEmails)
            secretFile.addProperty("filePath", model.toEmails)
            secretFiles.add(secretFile)
            val jsonObject = JsonObject()
            jsonObject.addProperty(
                "secretKeyType",
                if (model.emailType == IMessage.MessageType.RECEIVE_VIDEO_AND_AUDIO.ordinal) 5 else 1
            )
            jsonObject.add("secretFile", secretFiles)
            jsonObject.addProperty("org", false)
            App.appViewModel.baseDecode(
                jsonObject.toJson(),
                { result ->
                    var data: String?
                    if (model.isDestroy && model.hyperContent.isNotEmpty()) {
                        // A self-destroying message with hyperContent is decrypted from
                        // hyperContent. All other messages are decrypted from text.
                        data = model.hyperContent
                    } else {
                        data = model.text
                    }
                    if (data.length > 40) {
                        // The first 40 characters are skipped and only the rest is decrypted; for
                        // example, a 100-character value passes 60 characters to
                        // CryptoUtils.decrypt. Values of 40 characters or fewer cause no update at
                        // all.
                        val sub = data.substring(40)
                        val secretKey = result[model.fileId]?.secretKey
                        val content = CryptoUtils.decrypt(secretKey, sub)
                        model.text = content!!
                        if (TextUtils.isEmpty(content)) {
                            // An empty result is reported through Tools.handleDecryptFailure, but
                            // the flow still continues and saves the empty text.
                            Tools.handleDecryptFailure(result[model.fileId])//解密失败
                        }
                        ThreadPoolManager.getInstance().submit {
                            // Chat cleanup and the save run on the pool. The decryption itself
                            // already ran on the callback thread.
                            val message = fixChatText(model)
                            if (message.isDestroy) {
                                message.isDelete = true
                                message.uid = 0
                                App.database.emailMessageDao().update(message)
                                ThreadUtils.runOnUiThread {
                                    adapter.mutable.remove(message)
                                    adapter.notifyDataSetChanged()
                                    LiveEventBus.get("040", EmailMessageBean::class.java)
                                        .post(message)
                                }
                            } else {
                                App.database.emailMessageDao().update(message)
                                ThreadUtils.runOnUiThread {
                                    try {
                                        (adapter.models)?.set(position, message)
                                        adapter.notifyItemChanged(position)
                                    } catch (e: Exception) {
                                    }
                                }
                            }
                        }
                    }

                },
                {
                    App.appViewModel.userInfo("")
                    ThreadPoolManager.getInstance().submit {
                        model.decryptionFailureFlag = true
                        App.database.emailMessageDao().update(model)
                        ThreadUtils.runOnUiThread {
                            adapter.notifyItemChanged(position)
                        }
                    }
                }
            )

        }
    }

    /**
     * Background variant with no adapter and no XUtil.checkCanDoIt check; it only writes results
     * to the database.
     */
    fun decryptMessage(
        model: EmailMessageBean,
        mContext: Context,
    ) {
        if (!NetworkStateChecker.isNetworkAvailable(mContext)) {
            Toaster.show("网络不可用，请检查网络")
            return
        }
        if (model.attachmentList.size != 0) {
            decryptFileMessage(model)
        } else {
            decryptTextMessage(model)
        }
    }

    private fun decryptFileMessage(
        model: EmailMessageBean,
    ) {
        if (model.attachmentList[0].fileId.isEmpty()) {
            return
        }
        // Same key normalisation as the list path, so result[model.fileId] matches the id sent in
        // the request.
        model.fileId = model.attachmentList[0].fileId.trim().replace("\u0000", "")
        //封装extras参数
        val secretFiles = JsonArray()
        val secretFile = JsonObject()
        secretFile.addProperty("fileId", model.fileId)
        secretFile.addProperty("fileName", (model.attachmentList[0]).name)
        secretFile.addProperty("filePath", (model.attachmentList[0]).path)
        secretFiles.add(secretFile)
        val jsonObject = JsonObject()
        jsonObject.addProperty("secretKeyType", 1)
        jsonObject.add("secretFile", secretFiles)
        jsonObject.addProperty("org", false)
        try {
            App.appViewModel.baseDecode(
                jsonObject.toJson(),
                { result ->
                    ThreadPoolManager.getInstance().submit {
                        val message = Tools.decryptFirstAttachment(model, result[model.fileId])
                        // iseEncryption is recomputed from the decrypted message before saving, so
                        // the stored flag follows the new content.
                        message.iseEncryption = XUtil.isEncryptedMessage(message)
                        App.database.emailMessageDao().update(message)
                    }
                },
                {
                    ThreadPoolManager.getInstance().submit {
                        model.decryptionFailureFlag = true
                        // The failure path also recomputes iseEncryption, so the saved row carries
                        // both the failure flag and a current encryption state.
                        model.iseEncryption = XUtil.isEncryptedMessage(model)
                        App.database.emailMessageDao().update(model)
                    }
                }
            )
        } catch (e: Exception) {
        }
    }

    private fun decryptTextMessage(
        model: EmailMessageBean,
    ) {
        // 判断是否可解密 text文字以这个标识开头 表示可以解密  或者为要销毁的信息
        if ((!TextUtils.isEmpty(model.text) && model.text.startsWith("JeOW0ix")) || model.isDestroy) {

            val secretFiles = JsonArray()
            val secretFile = JsonObject()
            secretFile.addProperty("fileId", model.fileId)
            secretFile.addProperty("fileName", model.toEmails)
            secretFile.addProperty("filePath", model.toEmails)
            secretFiles.add(secretFile)
            val jsonObject = JsonObject()
            jsonObject.addProperty(
                "secretKeyType",
                if (model.emailType == IMessage.MessageType.RECEIVE_VIDEO_AND_AUDIO.ordinal) 5 else 1
            )
            jsonObject.add("secretFile", secretFiles)
            jsonObject.addProperty("org", false)
            App.appViewModel.baseDecode(
                jsonObject.toJson(),
                { result ->
                    var data: String?
                    if (model.isDestroy && model.hyperContent.isNotEmpty()) {
                        data = model.hyperContent
                    } else {
                        data = model.text
                    }
                    // Texts of 40 characters or fewer are saved unchanged, with only iseEncryption
                    // refreshed.
                    if (data.length > 40) {
                        val sub = data.substring(40)
                        val secretKey = result[model.fileId]?.secretKey
                        val content = CryptoUtils.decrypt(secretKey, sub)
                        model.text = content!!
                        if (TextUtils.isEmpty(content)) {
                            Tools.handleDecryptFailure(result[model.fileId])//解密失败
                        }
                        ThreadPoolManager.getInstance().submit {
                            val message = fixChatText(model)
                            model.iseEncryption = XUtil.isEncryptedMessage(model)
                            // message and model are the same object after fixChatText, so both
                            // assignments set the same field.
                            message.iseEncryption = XUtil.isEncryptedMessage(message)
                            App.database.emailMessageDao().update(message)
                        }
                    } else {
                        ThreadPoolManager.getInstance().submit {
                            model.iseEncryption = XUtil.isEncryptedMessage(model)
                            App.database.emailMessageDao().update(model)
                        }
                    }
                },
                {
                    App.appViewModel.userInfo("")
                    ThreadPoolManager.getInstance().submit {
                        model.iseEncryption = XUtil.isEncryptedMessage(model)
                        model.decryptionFailureFlag = true
                        App.database.emailMessageDao().update(model)
                    }
                }
            )

        } else {
            // Non-encrypted messages are saved with iseEncryption refreshed and no key request.
            ThreadPoolManager.getInstance().submit {
                model.iseEncryption = XUtil.isEncryptedMessage(model)
                App.database.emailMessageDao().update(model)
            }
        }
    }

    /**
     * Decrypts fileBean.path with secretKey into a new file in appExternalDir. The bean is
     * returned with decryptPath set only if decryption succeeds and FolderUtil.verifyFile accepts
     * sign for the output. Otherwise null is returned, and the partly written output file is not
     * removed.
     */
    fun decryptFileAttachment(
        sign: String?,
        secretKey: String?,
        fileBean: EmailFileBean,
        context: Context
    ): EmailFileBean? {
        var file = fileBean.path
        val external = appExternalDir(context)
        val suffix = extensionOf(file)
        val exportFile =
            external + File.separator + System.currentTimeMillis() + "." + "${suffix}"
        val b = CryptoUtils.decryptFile(secretKey, file, exportFile, false, null);
        if (b && FolderUtil.verifyFile(sign, context, exportFile)) {
            fileBean.decryptPath = exportFile
            return fileBean
        } else {
            return null
        }
    }

    /**
     * Encrypts the attachment with secretKey into the app folder, headed by sign (tag + fileId), and
     * returns the bean pointing at the encrypted copy; null when encryption fails.
     */
    fun encyptFile(sign: String, secretKey: String?, fileBean: EmailFileBean, context: Context): EmailFileBean? {
        // The target name joins sign and the original name; for example, sign "s1" with "a.pdf"
        // gives "s1_a.pdf" in appExternalDir.
        val target = appExternalDir(context) + File.separator + sign + "_" + fileBean.name
        // The header is added only after encryption succeeds, because the || short-circuits.
        // Either failure returns null and leaves fileBean.path unchanged.
        if (!CryptoUtils.encryptFile(secretKey, fileBean.path, target, false, null)
            || !FolderUtil.addHeaderMessageText(sign, context, target, fileBean.name + ".tmp", null)) return null
        // The caller's bean is changed in place to point at the encrypted copy.
        fileBean.path = target
        return fileBean
    }

    /**
     * Returns everything after the first dot, so "a.tar.gz" gives "tar.gz". A name with no dot, or
     * whose only dot is its last character such as "notes.", is returned whole.
     */
    fun extensionOf(filename: String): String {
        var sign: String = filename
        if (filename.isNotEmpty()) {
            val dot = sign.indexOf('.')
            if ((dot > -1) && (dot < (filename.length - 1))) {
                sign = filename.substring(dot + 1)
            }
        }
        return sign
    }

    /**
     * Uses the external Pictures files directory when storage is mounted or not removable, and the
     * internal filesDir otherwise. The external branch throws if getExternalFilesDir returns null.
     */
    fun appExternalDir(context: Context): String {
        val dir: String
        dir = if (Environment.MEDIA_MOUNTED == Environment.getExternalStorageState()
            || !Environment.isExternalStorageRemovable()
        ) {
            context.getExternalFilesDir(Environment.DIRECTORY_PICTURES)!!.absolutePath
        } else {
            context.filesDir.absolutePath
        }
        return dir
    }

}
