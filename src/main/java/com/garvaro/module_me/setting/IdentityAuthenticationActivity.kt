/*
 * Runs a two-step phone change through SMS codes, with the mode picked by the "title" extra. With
 * the title "身份验证" it sends code type "1" for the entered phone and validates with type 9. When
 * the callback reports 9, it opens a fresh instance titled "新手机号验证", passing on "module_type" and
 * the code, then finishes. In any other mode it sends code type "2", validates with type 8 and
 * calls updatePhone. After that it copies the stored gesture and box passwords to the new phone's
 * keys, logs out and opens login. Text changes in both fields re-run checkNextMethod, which also
 * recolors the next button.
 */
package com.garvaro.module_me.setting

import android.content.Intent
import android.os.Bundle
import android.os.CountDownTimer
import android.text.TextUtils
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.PopupWindow
import android.widget.TextView
import androidx.lifecycle.lifecycleScope
import com.garlator.lib_base.base.BaseVMBActivity
import com.garlator.lib_base.data.local.UserManager
import com.garlator.lib_base.export.ModuleLoginApi
import com.garlator.lib_base.ext.textChangeFlow
import com.garlator.lib_base.ext.toJson
import com.garlator.lib_base.utils.LogUtil
import com.garlator.lib_base.utils.SPSystemInfoUtils
import com.garvaro.module_me.R
import com.garvaro.module_me.databinding.MeActivityIdentityAuthenticationBinding
import com.google.gson.JsonObject
import com.hjq.toast.Toaster
import com.luck.picture.lib.utils.DensityUtil
import com.noober.background.drawable.DrawableCreator
import com.tencent.mm.opensdk.modelbiz.WXOpenCustomerServiceChat
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

/**
 * @description:身份验证
 */
class IdentityAuthenticationActivity: BaseVMBActivity<SettingViewModel,MeActivityIdentityAuthenticationBinding>(R.layout.me_activity_identity_authentication) {
    /**
     * Lateinit and replaced on every help tap, so each use checks isInitialized first.
     */
    lateinit var mPopupWindow: PopupWindow
    /**
     * Picks the mode: "身份验证" means the current phone is being verified, and anything else means a
     * new phone.
     */
    var titleName=""
    /**
     * Null until the first code request succeeds, and replaced on each later one.
     */
    private var countDownTimer: CountDownTimer? = null
    override fun initViews(savedInstanceState: Bundle?) {
        initToolbar(mBinding.titleContainer, mBinding.backContainer)
        // A missing extra turns into the string "null" through toString(), so the screen falls
        // into the new-phone mode.
        titleName=intent.getStringExtra("title").toString()
        mBinding.titleText.text=titleName
       initView()
    }
    fun initView(){
        setEditTextChange(mBinding.phoneEditText)
        setEditTextChange(mBinding.codeEditText)
        mBinding.modulePhoneText.text= if(titleName.equals("身份验证"))"现手机号" else "新手机号"
        // A local captured by the listener, so the throttle state lives only as long as this
        // listener. It starts at 0, so the first click always passes.
        var lastServiceClick = 0L
        mBinding.onlineCustomerServiceText.setOnClickListener {
            // 1.5 秒内的重复点击忽略
            val interval = System.currentTimeMillis() - lastServiceClick
            // The time is stored before the check, so a rejected click still restarts the 1.5 s
            // window. Taps made steadily faster than that keep being ignored.
            lastServiceClick = System.currentTimeMillis()
            if (interval < 1500L) return@setOnClickListener
            try {
                LogUtil.d("友盟埋点*微信客服-->sk_mine_wechat_customer")
                val api = WXAPIFactory.createWXAPI(mContext, "YOUR_WECHAT_APP_ID")
                // The customer service request is sent only when the installed WeChat reports at
                // least this API level. Otherwise nothing happens and nothing is shown.
                if (api.getWXAppSupportAPI() >= 671090490) {
                    val req = WXOpenCustomerServiceChat.Req()
                    req.corpId = "YOUR_CORP_ID"
                    req.url = "https://work.weixin.qq.com/kfid/YOUR_KF_ID"
                    api.sendReq(req)
                }
            } catch (e: Exception) {
                e.printStackTrace()
                LogUtil.d("联系微信客服 发生异常-->" + e.message)
            }
        }
        var lastGetCodeClick = 0L
        mBinding.getCodeButton.setOnClickListener {
            // 1.5 秒内的重复点击忽略
            val interval = System.currentTimeMillis() - lastGetCodeClick
            lastGetCodeClick = System.currentTimeMillis()
            if (interval < 1500L) return@setOnClickListener
            // The isEmpty test is covered by the length test. Only a trimmed length of exactly 11
            // passes, for example "138 0000 0000" with inner spaces fails at 13.
            if (mBinding.phoneEditText.text.trim().toString().isEmpty()
                || mBinding.phoneEditText.text.trim().toString().length != 11
            ) {
                Toaster.show("请输入正确手机号")
                return@setOnClickListener
            }
            // The loading dialog is closed only in the success callback, together with the start
            // of the countdown.
            showLoading("发送中...")
           val obj= JsonObject()
            obj.addProperty("phone",mBinding.phoneEditText.text.trim().toString())
            // Codes requested here must match the validation type chosen below: "1" pairs with 9
            // and "2" pairs with 8.
            obj.addProperty("codeType",if(titleName.equals("身份验证"))"1" else "2")
            mViewModel.getCode(obj.toJson()) {
                dismissLoadPop()
                startTime()
            }
        }
        var lastNextClick = 0L
        mBinding.nextButton.setOnClickListener {
            // 1.5 秒内的重复点击忽略
            val interval = System.currentTimeMillis() - lastNextClick
            lastNextClick = System.currentTimeMillis()
            if (interval < 1500L) return@setOnClickListener
            // Besides gating the request, this call repaints the button, so a tap with bad input
            // also turns it pale.
            if(checkNextMethod()){
              val obj= JsonObject()
                obj.addProperty("phone",mBinding.phoneEditText.text.trim().toString())
                obj.addProperty("code",mBinding.codeEditText.text.trim().toString())
                mViewModel.valid(obj.toJson(),if(titleName.equals("身份验证"))9 else 8) {
                        if(it==9){
                            // The new instance gets the verified code, while its own title makes
                            // it ask for a code of type "2" on the new number.
                            startActivity(Intent(mContext, IdentityAuthenticationActivity::class.java).putExtra("title","新手机号验证").putExtra("module_type",intent.getStringExtra("module_type"))
                                .putExtra("code",mBinding.codeEditText.text.trim().toString())
                            )
                            finish()
                        }else{
                            changeAuthUserByPhone()
                        }
                }
            }
        }
        // The window is dimmed before the popup shows, and only the popup's button sets the alpha
        // back to 1.0.
        mBinding.hint1Text.setOnClickListener {
            setWindowBg(0.7f)
            helppopwind()
        }
    }

    /***
     * 修改手机号
     */
    internal fun changeAuthUserByPhone() {
        val map = HashMap<String, String>()
        // The phone entered on this screen becomes the new number and also the suffix of the keys
        // the passwords are copied to.
        map["phone"] = mBinding.phoneEditText.text.toString().trim()
        map["code"] = mBinding.codeEditText.text.trim().toString()
        mViewModel.updatePhone(map.toJson()){
            Toaster.show(it.message)
            // The keys are read while UserManager.userData still holds the old phone, before
            // toLoginOut. A null user makes the key end in "null".
            val cipher = SPSystemInfoUtils.getParam(
                "sp_module_setting_gestrue_cipher_" + UserManager.userData?.userPhone,
                ""
            ) as String
            val boxPassword = SPSystemInfoUtils.getParam(
                "box_password_" + UserManager.userData?.userPhone,
                ""
            ) as String
            // The values read under the old phone's keys are written under the new phone's keys.
            // Empty strings are copied as they are when nothing was stored.
            SPSystemInfoUtils.setParam("sp_module_setting_gestrue_cipher_" + mBinding.phoneEditText.text.toString().trim(), cipher)
            SPSystemInfoUtils.setParam("box_password_"+mBinding.phoneEditText.text.toString().trim(), boxPassword)
            // Runs only after the copies, because logout clears the session that the old keys were
            // built from.
            toLoginOut()
        }
    }

    /**
     * 帮助提示的弹框
     */
    private fun helppopwind() {
        //利用layoutInflater获得View
        val inflater = LayoutInflater.from(this)
        val view: View =
            inflater.inflate(com.garlator.lib_base.R.layout.layout_writeuserhelp, null)
        val btn = view.findViewById<View>(com.garlator.lib_base.R.id.tv_suer) as TextView

        // Closes the previous popup before its reference is overwritten, so at most one stays on
        // screen.
        if (::mPopupWindow.isInitialized && mPopupWindow.isShowing) {
            mPopupWindow.dismiss()
        }
        mPopupWindow = PopupWindow(
            view,
            ViewGroup.LayoutParams.WRAP_CONTENT,
            ViewGroup.LayoutParams.WRAP_CONTENT,
            true
        )

        //设置是否允许在外点击使其消失，让点击事件可以传递
        mPopupWindow.isFocusable = false
        // Outside touches do not close the popup, so its button is the only way to close it and
        // restore the window alpha.
        mPopupWindow.isOutsideTouchable = false
        //true:允许点击
        mPopupWindow.isTouchable = true
        //将window视图显示在指定位置
        mPopupWindow.showAtLocation(mBinding.hint1Text, Gravity.CENTER, 0, 0)

        //设置按钮点击事件
        btn.setOnClickListener {
            setWindowBg(1.0f)
            mPopupWindow.dismiss()
        }

    }


    /**
     * Changes the alpha of the whole activity window, not just a background view, and reassigns
     * attributes so the change takes effect.
     */
    private fun setWindowBg(bg: Float) {
        val attributes = window.attributes
        attributes.alpha = bg
        window.attributes = attributes
    }

    internal fun checkNextMethod(): Boolean {
        // The next step needs a trimmed code of exactly 6 characters and a trimmed phone of
        // exactly 11. Any other input gives false and a pale button.
        return if (TextUtils.isEmpty(mBinding.codeEditText.text.trim().toString())
            || TextUtils.isEmpty(mBinding.phoneEditText.text.trim().toString())||mBinding.codeEditText.text.trim().toString().length!=6||mBinding.phoneEditText.text.trim().toString().length!=11
        ) {
            val drawable = DrawableCreator.Builder()
                .setCornersRadius(DensityUtil.dip2px(mContext, 8f).toFloat())
                .setSolidColor(resources.getColor(com.garlator.lib_base.R.color._50_16ADFF))
                .build()
            mBinding.nextButton.background = drawable
            false
        } else {
            val drawable = DrawableCreator.Builder()
                .setCornersRadius(DensityUtil.dip2px(mContext, 8f).toFloat())
                .setSolidColor(resources.getColor(com.garlator.lib_base.R.color._16ADFF))
                .build()
            mBinding.nextButton.background = drawable
            true
        }
    }
    private fun toLoginOut() {
            UserManager.logout()
           ModuleLoginApi.navToLoginActivity()
    }

    private fun setEditTextChange(editText: EditText) {
        // flowOn moves only the upstream text flow to IO. onEach runs in lifecycleScope's main
        // context, so changing the button there is allowed, and collection stops when the activity
        // is destroyed.
        editText.textChangeFlow()
            .debounce(300)
            .flowOn(Dispatchers.IO)
            .onEach {
                checkNextMethod()
            }
            .launchIn(lifecycleScope)
    }
    fun startTime(){
        // The button stays disabled for the whole countdown, so another timer cannot start while
        // one is running.
        mBinding.getCodeButton.isEnabled=false
            countDownTimer=object : CountDownTimer(60000,1000) {
                override fun onTick(millisUntilFinished: Long) {
                            // Integer division drops the fraction, so the first tick at about
                            // 59999 ms shows 59.
                            mBinding.getCodeButton.text=getString(com.garlator.lib_base.R.string.time,(millisUntilFinished/1000).toString())
                }
                override fun onFinish() {
                    mBinding.getCodeButton.text="获取验证码"
                    mBinding.getCodeButton.isEnabled=true
                }
            }
        countDownTimer?.start()
    }

    override fun onDestroy() {
        super.onDestroy()
        if (::mPopupWindow.isInitialized) mPopupWindow.dismiss()
        if(countDownTimer!=null){
            // onFinish is called by hand to reset the label and enable the button, and cancel then
            // stops further ticks.
            countDownTimer?.onFinish()
            countDownTimer?.cancel()
        }
    }
}
