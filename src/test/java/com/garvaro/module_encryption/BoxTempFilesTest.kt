/*
 * Checks that decrypted previews under FileManager.ENCYPT are deleted once the file list stops. A
 * preview is written, the list activity is built from the intent that ModuleEncryptionApi queued,
 * and pausing then stopping the activity must remove the file.
 */
package com.garvaro.module_encryption

import com.garlator.lib_base.data.bean.FileManager
import com.garlator.lib_base.export.ModuleEncryptionApi
import com.garvaro.module_encryption.ui.EncryptionActivity
import com.garvaro.my.Screens
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import java.io.File

/** The box's temporary files (decrypted previews under FileManager.ENCYPT) go when the file list stops. */
@RunWith(RobolectricTestRunner::class)
class BoxTempFilesTest {

    @Test
    fun theTempFilesGoWhenTheListStops() {
        Screens.fresh()
        val preview = File(FileManager.ENCYPT).apply { mkdirs() }.resolve("cat.jpg.png").apply { writeText("decrypted") }

        ModuleEncryptionApi.navToEncryptionActivity(6, 0)
        // The activity is built from Screens.nextIntent(), so its lifecycle can be driven by hand
        // below.
        val list = Robolectric.buildActivity(EncryptionActivity::class.java, Screens.nextIntent()).setup()
        Screens.idle()
        // The preview must still exist while the list is running, so only the stop removes it.
        assertTrue(preview.exists())
        list.pause().stop() // the user leaves the box

        Screens.waitFor { !preview.exists() }
    }
}
