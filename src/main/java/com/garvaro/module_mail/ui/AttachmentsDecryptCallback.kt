/*
 * Receives a map of file keys indexed by file id and decrypts one attachment of a mail on a
 * background pool. The result is stored in the database unless the mail is marked destroyed. The
 * attachment list is then refreshed on the UI thread.
 */
package com.garvaro.module_mail.ui

import com.garlator.lib_base.base.App
import com.garlator.lib_base.data.bean.SubmitFileKdRelationRequestBean
import com.garlator.lib_base.db.EmailMessageBean
import com.garlator.lib_base.mailkit.Tools
import com.garlator.lib_base.utils.BHThreadPool
import com.garlator.lib_base.utils.ThreadUtils
import com.drake.brv.utils.models

internal class AttachmentsDecryptCallback(
    private val model: EmailMessageBean,
    private val i: Int,
    private val activity: EmailContentShowActivity,
) : (Map<String, SubmitFileKdRelationRequestBean>) -> Any? {
    /**
     * Returns whatever commitTask returns, and the work inside runs later on the pool thread.
     */
    override fun invoke(files: Map<String, SubmitFileKdRelationRequestBean>): Any? =
        BHThreadPool.getInstance().commitTask {
            if (!model.isDestroy) {
                // The key is looked up by the attachment's file id after trimming whitespace and
                // removing NUL characters. If no entry matches, null is passed on.
                App.database.emailMessageDao()
                    .update(
                        Tools.decryptMailFile(
                            model,
                            i,
                            files[model.attachmentList[i].fileId.trim()
                                .replace("\u0000", "")]
                        )
                    )
            } else {
                // A destroyed mail is still decrypted, but nothing is written to the database.
                Tools.decryptMailFile(
                    model,
                    i,
                    files[model.attachmentList[i].fileId.trim()
                        .replace("\u0000", "")]
                )
            }
            // The list views must not be touched from the pool thread, so the refresh is posted to
            // the UI thread.
            ThreadUtils.runOnUiThread {
                activity.mBinding.recyclerView.models = model.attachmentList
            }
        }
}
