package com.garvaro.module_mail.ui

import android.view.View
import kotlin.jvm.internal.Ref

class SecondaryClickListener(
    private val lastClickTime: Ref.LongRef,
    private val targetView: View,
    private val activity: EmailContentShowActivity
) : View.OnClickListener {

    override fun onClick(v: View) {
        // The last click time is updated on every click; clicks less than 500 ms apart are ignored
        val interval = System.currentTimeMillis() - lastClickTime.element
        lastClickTime.element = System.currentTimeMillis()
        // For taps at t, t+300 and t+600, both later taps drop. Each gap is measured from the
        // previous tap, not the last handled one.
        if (interval < 500) {
            return
        }

        val iv_secondary = targetView as android.widget.ImageView

        activity.showSecondaryOptions()
    }

}
