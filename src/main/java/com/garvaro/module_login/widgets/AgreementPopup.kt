/*
 * Shows a centered consent popup and passes the user's choice to an AgreementListener. onCreate
 * wires both buttons and fills the hint text. A tap calls the listener first and then dismisses
 * the popup.
 */
package com.garvaro.module_login.widgets

import android.app.Activity
import android.content.Context
import android.text.method.LinkMovementMethod
import android.view.View
import android.widget.TextView
import com.garlator.lib_base.utils.AgreementSpanHelper
import com.garvaro.module_login.R
import com.lxj.xpopup.core.CenterPopupView

class AgreementPopup(
    context: Context,
    onClickListener: AgreementListener
) : CenterPopupView(context) {
    private var clickListener: AgreementListener? = null
    interface  AgreementListener{
        fun onAgree()
        fun onDisagree()
    }
    init {  this.clickListener=onClickListener  }

    override fun onCreate() {
        super.onCreate()
        val disagree = findViewById<View>(R.id.unconsent_userprivite)
        disagree.setOnClickListener(object :View.OnClickListener{
            // Each button's listener keeps its own timestamp, so the two buttons are throttled
            // separately. The start value of 0 lets the first tap always pass.
            var lastClick=0L
            override fun onClick(v: View?) {
                // ignore repeated clicks within 500 ms
                val currentTime = System.currentTimeMillis()
                val elapsed = currentTime-lastClick
                // This is updated even when a tap is dropped. Taps at 1000, 1300 and 1700 ms pass
                // only the first, because the gaps are 300 and 400 ms.
                lastClick = System.currentTimeMillis()
                if (elapsed<500L){
                    return
                }
                clickListener?.onDisagree()
                dismiss()
            }

        })
        val agree = findViewById<View>(R.id.consent_user_privite)
        agree.setOnClickListener(object :View.OnClickListener{
            var lastClick=0L
            override fun onClick(v: View?) {
                // ignore repeated clicks within 500 ms
                val currentTime = System.currentTimeMillis()
                val elapsed = currentTime-lastClick
                lastClick = System.currentTimeMillis()
                if (elapsed<500L){
                    return
                }
                clickListener?.onAgree()
                dismiss()
            }

        })
        val tvmHint = findViewById<TextView>(R.id.tvModuleHint)
        // Clickable spans in the agreement text react to taps only with a LinkMovementMethod set.
        tvmHint.movementMethod = LinkMovementMethod()
        tvmHint.text =
            AgreementSpanHelper.createAgreementText(context as Activity)
    }

    override fun getImplLayoutId(): Int {
        return R.layout.login_layout_userprotocolreminder
    }
}
