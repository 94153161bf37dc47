/*
 * Sends the first picked media item as a file message of type 1.
 */
package com.garvaro.module_chat.ui

import com.luck.picture.lib.entity.LocalMedia

internal class ResolveMediaPath(
    private val activity: IMDetailsActivity,
    private val result: ArrayList<LocalMedia>?,
) : () -> Unit {
    override fun invoke() {
        // Prefers compressPath and falls back to realPath when it is null or empty; result must
        // hold at least one item.
        val path = if (result?.get(0)?.compressPath.isNullOrEmpty()) {
            result?.get(0)?.realPath!!
        } else {
            result?.get(0)?.compressPath!!
        }
        activity.sendFileMessage(path, 1)
    }
}
