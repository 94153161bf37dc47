/*
 * Loads both counts, then shows their sum in the title and each count on tabs 0 and 1.
 */
package com.garvaro.module_encryption.ui.recycleBin

import com.garlator.lib_base.utils.FileUtils

suspend fun RecycleBinActivity.updateRecycleBinCounts() {
    val unencryptedCount = loadUnencryptedCount()
    val encryptedCount = loadEncryptedCount()
    val baseTitle = getBaseTitle()
    // Counts of 3 and 5 give the display name followed by （8）.
    setTitle("${FileUtils.getDisplayName(baseTitle)}（${unencryptedCount + encryptedCount}）")
    mBinding.titleText.text = buildSubtitle()
    mBinding.tabLayout.getTabAt(0)?.text = "未加密（$unencryptedCount）"
    mBinding.tabLayout.getTabAt(1)?.text = "已加密（$encryptedCount）"
}
