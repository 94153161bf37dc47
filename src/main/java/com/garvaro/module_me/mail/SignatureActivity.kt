/*
 * Edits the user's mail signature and a flag that is shown inverted as a checkbox. The cached
 * email info is loaded once, fills the text field and checkbox, and a watcher keeps a length
 * counter current. Tapping tvModule sends the account, trimmed signature and flag as JSON through
 * the view model. On success, the same values are copied into the cached info, saved back to
 * UserManager, and the screen closes.
 */
package com.garvaro.module_me.mail

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.TextView
import com.alibaba.android.arouter.facade.annotation.Route
import com.garlator.lib_base.base.BaseVMBActivity
import com.garlator.lib_base.data.local.UserManager
import com.garlator.lib_base.ext.toJson
import com.garvaro.module_me.R
import com.garvaro.module_me.databinding.MeActivitySignatureBinding
import com.hjq.bar.TitleBar
import com.hjq.toast.Toaster
import com.hjq.bar.OnTitleBarListener

@Route(path = "/me/SignatureActivity")
class SignatureActivity :
    BaseVMBActivity<AddMailViewModel, MeActivitySignatureBinding>(R.layout.me_activity_signature) {


    override fun initViews(savedInstanceState: Bundle?) {
        initToolbar(mBinding.titleBar, null)
        mBinding.titleBar.setOnTitleBarListener(object : OnTitleBarListener {
            override fun onLeftClick(titleBar: TitleBar?) {
                super.onLeftClick(titleBar)
                finish()
            }
        })
        setupFields()

    }

    /**
     * Read lazily on first use in setupFields. The same instance is changed and saved after a
     * successful submit.
     */
    private val model by lazy {
        UserManager.getUserEmailInfo()
    }

    fun setupFields() {
        val tvModule = mBinding.tvModule
        mBinding.edSignature.setText(model?.signature)
        // The double-bang throws if there is no stored info or its signflag is null, so this
        // screen expects both to exist.
        mBinding.cb.isChecked = !model?.signflag!!
        mBinding.edSignature.addTextChangedListener(LengthWatcher(mBinding))






        // Setting the text again after the watcher is attached makes the counter show the loaded
        // length. For example, a signature "abc" shows "3/80".
        mBinding.edSignature.setText(model?.signature)
        tvModule.setOnClickListener(
            SingleClickListener(
                tvModule,
                this,
                mBinding
            )
        )

    }

    /**
     * Save handler that ignores taps closer than 500 ms apart and submits the form.
     */
    class SingleClickListener(
        view: View,
        activity: SignatureActivity,
        binding: MeActivitySignatureBinding
    ) : View.OnClickListener {
        private val view: View
        private var lastClickTime = 0L
        private val activity: SignatureActivity
        private val binding: MeActivitySignatureBinding

        init {
            this.view = view
            this.activity = activity
            this.binding = binding
        }

        override fun onClick(v: View?) {
            val currentTime = System.currentTimeMillis()
            val diff = currentTime - lastClickTime
            // The timestamp is updated even for ignored taps. So taps at 0, 300 and 700 ms submit
            // only at 0, because 700 is measured from 300 and gives 400.
            lastClickTime = System.currentTimeMillis()
            // Ignore repeated clicks within 500 ms
            if (diff < 500) return
            val tvModule = view as TextView

            val map = mutableMapOf<String, Any?>()
            map["emailName"]= activity.model?.account
            map["signature"] =  binding.edSignature.text.toString().trim()
            // The flag sent is the inverse of the checkbox. The view is checked when signflag is
            // false.
            map["signflag"] = !binding.cb.isChecked


            activity.mViewModel.signature(toJson(map), {
                activity.model?.signature =binding.edSignature.text.toString().trim()

                // Stored as sent: the inverse of the checkbox, as setupFields reads it into the checkbox.
                activity.model?.signflag =  !binding.cb.isChecked
                UserManager.setUserEmailInfo(activity.model!!)

                Toaster.show("修改成功")
                activity.finish()

            }
            )

        }
    }

    /**
     * Updates tvModuleStr to "length/80" on every edit. It only displays the count and does not
     * limit input.
     */
    class LengthWatcher(bind: MeActivitySignatureBinding) : TextWatcher {
        private val binding: MeActivitySignatureBinding

        init {
            this.binding = bind
        }

        override fun beforeTextChanged(sr: CharSequence, start: Int, count: Int, after: Int) {
        }

        override fun onTextChanged(sr: CharSequence, start: Int, before: Int, count: Int) {
            binding.tvModuleStr.text = StringBuffer("${sr.toString().length}").append("/80")
        }

        override fun afterTextChanged(s: Editable) {
            binding.tvModuleStr.text = StringBuffer("${s.toString().length}").append("/80")
        }

    }

    companion object {
        /**
         * Opens this screen with a plain explicit intent. A route path for the router is also
         * declared on the class.
         */
        fun start(context: Context) {
            context.startActivity(
                Intent(
                    context,
                    SignatureActivity::class.java
                )
            )
        }
    }
}
