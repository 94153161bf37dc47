/*
 * On a throttled tap, shows a RedeemCoursesPop through XPopup; the entered code is sent to
 * redeemCourse, and the completion block closes the popup, flags a refresh and returns to the main
 * screen.
 */
package com.garvaro.module_me

import android.view.View
import android.widget.LinearLayout
import com.garlator.lib_base.base.App
import com.garlator.lib_base.base.NoViewModel
import com.garlator.lib_base.data.local.UserManager
import com.garlator.lib_base.ext.toJson
import com.garlator.lib_base.utils.ScreenUtils
import com.garlator.lib_base.widgets.popup.RedeemCoursesPop
import com.hjq.toast.Toaster
import com.lxj.xpopup.util.XPopupUtils
import app.route.MainRoutes
import kotlin.jvm.internal.Ref
import com.lxj.xpopup.XPopup

class RedeemClickListener(private val lastClickTime: Ref.LongRef, private val target: View, private val fragment: NewMeFragment) : View.OnClickListener {
    override fun onClick(v: View?) {
        val currentTime = System.currentTimeMillis()
        val elapsed = currentTime - lastClickTime.element
        lastClickTime.element = System.currentTimeMillis()
        if (elapsed < 500) return
        val view = target as LinearLayout
        // Width cap is 300 dp in pixels on a pad, otherwise 90% of XPopupUtils.getAppWidth truncated by toInt, so
        // 1081 gives 972. A null isPad counts as not a pad.
        val pop = XPopup.Builder(fragment.requireActivity())
                .maxWidth((if (UserManager.isPad() == true) ScreenUtils.dpToPx(fragment.requireActivity(),300f) else XPopupUtils.getAppWidth(fragment.requireActivity()) * 0.9f).toInt())
                .asCustom(RedeemCoursesPop(fragment.requireActivity(), object : RedeemCoursesPop.OnRedeemListener {
                    // question holds the code the user typed; it goes into a one-entry map under
                    // authCode, which toJson turns into the request body.
                    override fun onRedeem(question: String, pop: RedeemCoursesPop) {
                        val params = HashMap<String, String>()
                        params["authCode"] = question
                        // The trailing block is the handler passed to redeemCourse, and all
                        // follow-up work after a redemption happens inside it.
                        fragment.getViewModel<NoViewModel>().redeemCourse(params.toJson()) {
                            pop.dismiss()
                            // Marks App for refresh and updates its stored value before showing
                            // the success toast and navigating.
                            App.needRefresh = true
                            App.updateStoredValue("")
                            Toaster.show("兑换成功")
                            // Opens the main screen with index 0.
                            MainRoutes.openMain(0)
                        }
                    }
                }))
        // The builder only configures the popup; nothing appears until show is called.
        pop.show()
    }
}
