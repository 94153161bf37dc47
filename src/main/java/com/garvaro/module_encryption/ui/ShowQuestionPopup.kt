/*
 * A function object that takes a count and shows a FileQuestionAndNotesPop for the activity's
 * course. PopupListener handles the popup's show and dismiss events.
 */
package com.garvaro.module_encryption.ui

import com.garvaro.module_encryption.ui.popup.FileQuestionAndNotesPop
import com.lxj.xpopup.XPopup

internal class ShowQuestionPopup(
    private val activity: PptWebViewActivity
) : (Int) -> Any? {

    override fun invoke(it: Int): Any? {
        // If there is no report data, the popup gets an empty course number.
        val builder = XPopup.Builder(activity.getContext())
            .isViewMode(true).setPopupCallback(PopupListener(activity))
            .asCustom(
                FileQuestionAndNotesPop(
                    activity.getContext(),
                    activity.getReportData()?.courseNumber ?: "", it
                )
            )
        // Dragging is turned off in the built popup's info before show is called.
        builder.popupInfo.enableDrag = false
        return builder.show()
    }
}
