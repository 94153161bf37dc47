/*
 * Builds a title-less, full-width agreement dialog whose hint text carries clickable links, with a
 * submit and a cancel button. Everything is set up in the constructor, so the dialog is ready to
 * show once created. Submit closes the dialog and then notifies the optional listener; cancel,
 * back or an outside touch only close it.
 */
package com.garvaro.lib_base.widgets

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import android.view.View
import android.view.Window
import android.view.WindowManager
import android.widget.TextView
import com.garlator.lib_base.R
import com.garlator.lib_base.utils.SpannableStringUtils

/**
 * The context must be an Activity, because the hint-text setup casts it and would throw otherwise.
 */
class UseServiceAgreementAndPrivacyDialog(private val mcontext: Context) : Dialog(mcontext),
    View.OnClickListener {


    private lateinit var tvModuleShareHint: TextView
    private lateinit var tvModuleSubmit: TextView
    private lateinit var tvModuleCancel: TextView

    private var onDialogClickListener: OnDialogClickListener? = null

    fun setOnDialogClickListener(onDialogClickListener: OnDialogClickListener?) {
        this.onDialogClickListener = onDialogClickListener
    }

    init {
        initView()
    }

    interface OnDialogClickListener {
        fun setOnSubmitClickListener()
    }

    fun initView() {
        val view = LayoutInflater.from(context).inflate(R.layout.dialog_use_service_agreement_and_privacy, null)
        tvModuleSubmit = view.findViewById(R.id.tvModuleSubmit);
        tvModuleCancel = view.findViewById(R.id.tvModuleCancel);
        tvModuleShareHint = view.findViewById(R.id.tvModuleShareHint);
        tvModuleSubmit.setOnClickListener(this)
        tvModuleCancel.setOnClickListener(this)
        // Must run before setContentView, or Android rejects the feature request.
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        val dialogWindow = window!!
        val lp: WindowManager.LayoutParams? = dialogWindow.attributes
        // Stretches the dialog to the screen width while its height follows the content.
        lp?.width = WindowManager.LayoutParams.MATCH_PARENT
        lp?.height = WindowManager.LayoutParams.WRAP_CONTENT

        window!!.attributes = lp
        setCancelable(true)
        setCanceledOnTouchOutside(true)
        setContentView(view)
        window!!.setBackgroundDrawable(mcontext.getDrawable(R.drawable.userpriviteminder))

        // Without a link movement method, spans in the hint text would not react to taps.
        tvModuleShareHint.movementMethod = LinkMovementMethod()
        tvModuleShareHint.text=SpannableStringUtils.toJump(mcontext as Activity)

    }


    override fun onClick(v: View) {
        when (v.id) {
            R.id.tvModuleSubmit -> {
                // Closes the dialog first; with no listener set, submit behaves like cancel.
                dismiss()
                onDialogClickListener?.setOnSubmitClickListener()

            }
            R.id.tvModuleCancel -> dismiss()

        }
    }

}
