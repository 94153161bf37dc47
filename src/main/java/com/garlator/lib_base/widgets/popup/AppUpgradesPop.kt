/*
 * Shows a centered upgrade prompt from an AppUpDataBean. Once the popup inflates
 * app_upgradres_pop, initPopupContent binds the views, fills in the version and reminder text, and
 * wires both buttons. The upgrade button calls the optional onUpClickListener and then dismisses
 * the popup.
 */
package com.garlator.lib_base.widgets.popup

import android.annotation.SuppressLint
import android.content.Context
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import com.garlator.lib_base.R
import com.garlator.lib_base.data.bean.AppUpDataBean
import com.lxj.xpopup.core.CenterPopupView

@SuppressLint("ViewConstructor")
class AppUpgradesPop(context: Context, val appUpDataBean: AppUpDataBean, private var mOnUpClickListener: onUpClickListener?) :
    CenterPopupView(context) {
    /**
     * All four are assigned in initPopupContent, and because they are lateinit, reading one before
     * that runs throws.
     */
    private lateinit var close:ImageView
    private lateinit var version:TextView
    private lateinit var reminder:TextView
    private lateinit var upgradeNow:TextView

    override fun getImplLayoutId(): Int {
        return R.layout.app_upgradres_pop
    }

    override fun initPopupContent() {
        super.initPopupContent()

        close = findViewById(R.id.close)
        version = findViewById(R.id.version)
        reminder = findViewById(R.id.reminder)
        upgradeNow = findViewById(R.id.upgradeNow)

        // Only force == 2 hides close, which leaves upgrade as the only button. INVISIBLE keeps
        // the space close takes up, so the layout does not shift.
        if (appUpDataBean.force != 2) {
            close.visibility = View.VISIBLE
        }else{
            close.visibility = View.INVISIBLE
        }

        // Ignore clicks arriving within 1500 ms of the previous one
        var closeLastClick = 0L
        close.setOnClickListener {
            val elapsed = System.currentTimeMillis() - closeLastClick
            // The stamp is updated even for ignored taps, so taps 1 s apart keep being ignored.
            // The first tap always goes through because elapsed is measured from 0.
            closeLastClick = System.currentTimeMillis()
            if (elapsed < 1500L) {
                return@setOnClickListener
            }
            dismiss()
        }

        version.text=("v"+appUpDataBean.version)
        reminder.text= appUpDataBean.reminder
        var upgradeLastClick = 0L
        upgradeNow.setOnClickListener {
            val elapsed = System.currentTimeMillis() - upgradeLastClick
            upgradeLastClick = System.currentTimeMillis()
            if (elapsed < 1500L) {
                return@setOnClickListener
            }
            // The listener runs before dismiss, and a null listener just closes the popup.
            mOnUpClickListener?.onclick()
            dismiss()
        }

    }
    interface onUpClickListener {
        fun onclick()
    }
}
