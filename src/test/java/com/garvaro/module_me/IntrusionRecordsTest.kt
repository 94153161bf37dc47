/*
 * Checks that the intrusion-records screen lists the photo files in the folder FileManager gives
 * for INTRUSION_RECORDS, and that deleting a selected row removes its file. Two files are written,
 * the list must show two rows, and after edit, a tap on row 0, delete and the dialog's confirm,
 * only the older file may remain. rows() lays the RecyclerView out at 1080×1920 before counting,
 * so childCount reflects the bound rows.
 */
package com.garvaro.module_me

import android.view.View.MeasureSpec
import android.widget.TextView
import com.garlator.lib_base.data.bean.FileManager
import com.garlator.lib_base.data.bean.User
import com.garlator.lib_base.data.local.UserManager
import com.garvaro.module_me.intrusionRecords.IntrusionRecordsActivity
import com.garvaro.my.Screens
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog
import java.io.File

@RunWith(RobolectricTestRunner::class)
class IntrusionRecordsTest {

    @Test
    fun theRecordsScreenListsThePhotosOfItsFolderAndDeletesTheSelectedOne() {
        Screens.fresh()
        UserManager.setUserData(User(userId = "u1", userPhone = "13900003335"))
        // The folder is emptied first, so files left over from another run cannot raise the row
        // count above two.
        val folder = File(FileManager.getPath(FileManager.INTRUSION_RECORDS)).apply { deleteRecursively(); mkdirs() }
        // Modification times of 1,000,000 and 2,000,000 ms make new.jpg the newer file. The final
        // assertion expects the tapped row 0 to be new.jpg, so the list must sort newest first.
        File(folder, "old.jpg").apply { writeText("photo"); setLastModified(1_000_000) }
        File(folder, "new.jpg").apply { writeText("photo"); setLastModified(2_000_000) }

        val screen = Robolectric.buildActivity(IntrusionRecordsActivity::class.java).setup().get()
        val list = screen.mBinding.recycler
        fun rows(): Int {
            Screens.idle()
            list.measure(MeasureSpec.makeMeasureSpec(1080, MeasureSpec.EXACTLY), MeasureSpec.makeMeasureSpec(1920, MeasureSpec.EXACTLY))
            list.layout(0, 0, 1080, 1920)
            return list.childCount
        }
        Screens.waitFor { rows() == 2 }

        // 编辑, tap the newest photo, 删除, then confirm in the dialog
        screen.mBinding.tvRight.performClick()
        // The list is laid out again after edit mode, so row 0 is a current child when it is
        // tapped.
        rows()
        list.getChildAt(0).performClick()
        screen.mBinding.llModuleDelete.performClick()
        ShadowDialog.getLatestDialog().findViewById<TextView>(com.garlator.lib_base.R.id.tv_suer).performClick()

        Screens.waitFor { rows() == 1 }
        // folder.list() is non-null because the folder was created above. If only old.jpg is left,
        // the tapped row 0 was new.jpg.
        assertEquals(listOf("old.jpg"), folder.list()!!.toList())
    }
}
