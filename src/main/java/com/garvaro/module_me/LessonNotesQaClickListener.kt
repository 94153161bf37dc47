/*
 * Opens the lesson notes Q&A route from EncryptionRoutes on a tap; a tap within 500 ms of the last
 * recorded one does nothing.
 */
package com.garvaro.module_me

import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import app.route.EncryptionRoutes
import kotlin.jvm.internal.Ref

class LessonNotesQaClickListener(private val lastClickTime: Ref.LongRef, private val target: View) : View.OnClickListener {
    override fun onClick(v: View?) {
        val currentTime = System.currentTimeMillis()
        val elapsed = currentTime - lastClickTime.element
        lastClickTime.element = System.currentTimeMillis()
        if (elapsed < 500) return
        // If target is not a ConstraintLayout, this cast throws ClassCastException before the
        // route opens.
        val view = target as ConstraintLayout
        EncryptionRoutes.openLessonNotesQa()
    }
}
