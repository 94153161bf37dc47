/*
 * A callable that opens a question-and-notes popup for a given file type, with a shadow background
 * and PopupStateListener toggling fileQa; a null report or course number becomes an empty string.
 */
package com.garvaro.module_encryption.ui

import com.garvaro.module_encryption.ui.popup.FileQuestionAndNotesPop
import com.lxj.xpopup.core.BasePopupView
import com.lxj.xpopup.XPopup

internal class QuestionPopupLauncher(private val activity: FileDetailsActivity) : (Int) -> Any? {
    override fun invoke(fileType: Int): Any? {
        val popupView: BasePopupView = XPopup.Builder(activity.mContext)
            .hasShadowBg(true)
            .setPopupCallback(PopupStateListener(activity))
            .asCustom(
                FileQuestionAndNotesPop(
                    activity.mContext,
                    activity.reportData?.courseNumber ?: "",
                    fileType,
                ),
            )
        // This is set after building but before show, so outside taps cannot close the popup.
        popupView.popupInfo.isDismissOnTouchOutside = false
        return popupView.show()
    }
}
