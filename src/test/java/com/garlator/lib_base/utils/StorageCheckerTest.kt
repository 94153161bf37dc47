/*
 * Registers filesystem stats for the files directory through ShadowStatFs and checks
 * StorageChecker's space checks and byte formatting against them.
 */
package com.garlator.lib_base.utils

import org.robolectric.RuntimeEnvironment
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowStatFs

@RunWith(RobolectricTestRunner::class)
class StorageCheckerTest {

    @Test
    fun reportsShortSpaceAgainstTheThresholdPlusTheExtraBytes() {
        val context = RuntimeEnvironment.getApplication()
        // 200 MB free in 4 KB blocks
        ShadowStatFs.registerStats(context.filesDir, 100_000, 51_200, 51_200)
        assertEquals(false, StorageChecker.isEnoughSpace(context))
        assertEquals(true, StorageChecker.isEnoughSpace(context, extraBytes = 150L * 1024 * 1024))
        // isLowSpace with a limit of 100 is false when 200 MB are available.
        assertEquals(false, StorageChecker.isLowSpace(context, 100))
        // formatBytes renders 209,715,200 bytes as "200 MB".
        assertEquals("200 MB", StorageChecker.formatBytes(StorageChecker.getAvailableBytes(context)))
    }
}
