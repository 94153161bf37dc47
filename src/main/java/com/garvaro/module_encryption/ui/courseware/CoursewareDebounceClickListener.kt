/*
 * Opens the classify popup anchored at the module search bar when the bound view is clicked,
 * dropping rapid repeat clicks; the popup starts at the activity's current tab index and reports
 * picks through CoursewareClassifyListener.
 */
package com.garvaro.module_encryption.ui.courseware

import android.view.View
import android.widget.TextView
import com.garvaro.module_encryption.ui.popup.ClassIfyPop
import kotlin.jvm.internal.Ref
import com.lxj.xpopup.XPopup

class CoursewareDebounceClickListener(
    private val ref: Ref.LongRef,
    private val view: View,
    private val activity: CoursewareActivity,
    private val list: List<*>?
) :
    View.OnClickListener {
    override fun onClick(view: View) {
        val time = System.currentTimeMillis()
        val duration = time - ref.element
        // The stamp updates even for dropped clicks, so taps at 1000, 1300 and 1700 ms are all
        // dropped after the first, since each gap is under 500.
        ref.element = System.currentTimeMillis()
        // ignore clicks within 500 ms of the previous one
        if (duration < 500L) return

        val modulesTv = this.view as TextView

        // The list must be non-null by now, or the !! throws.
        XPopup.Builder(activity.mContext)
            .atView(activity.mBinding.llModuleSearch)
            .hasShadowBg(false)
            .setPopupCallback(CoursewarePopupCallback())
            .asCustom(ClassIfyPop(
                activity.mContext, activity.currentTabIndex, list!!, CoursewareClassifyListener(activity)
            ))
            .show()
    }
}
