/*
 * Renders one onboarding page, chosen by the "module_img_index" argument, and leads the user
 * through the agreement popup into login. initData picks pad or phone backgrounds, shows the
 * handshake image on "first" or the enter button on "second", and wires both to
 * showAgreementPopup. Agreeing marks the app as no longer first-run, initialises App data, opens
 * login and finishes the host activity. Disagreeing calls ActivityStack.finishAllAndReset.
 */
package com.garvaro.module_login.ui.splash

import android.view.View
import com.garlator.lib_base.base.App
import com.garlator.lib_base.base.BaseVMBFragment
import com.garlator.lib_base.base.NoViewModel
import com.garlator.lib_base.data.local.UserManager
import com.garlator.lib_base.utils.ActivityStack
import com.garlator.lib_base.utils.ScreenUtils
import com.garvaro.module_login.R
import com.garvaro.module_login.databinding.LoginFragmentNewGuideBinding
import com.garvaro.module_login.widgets.AgreementPopup
import com.lxj.xpopup.util.XPopupUtils
import app.route.LoginRouter
import com.lxj.xpopup.XPopup

class NewGuideFragment :
    BaseVMBFragment<NoViewModel, LoginFragmentNewGuideBinding>(R.layout.login_fragment_new_guide) {

    companion object {}

    override fun onStop() {
        super.onStop()
        // With no arguments, toString yields "null", which matches no branch. Any listed tag
        // requests a garbage collection when the page stops.
        when (arguments?.getString("module_img_index", "first").toString()) {
            "first", "second", "third" -> {
                System.gc()
            }
        }
    }

    override fun initData() {
        // With no arguments nothing matches, so no images are set, but the handshake listener
        // below is still attached.
        when (arguments?.getString("module_img_index", "first").toString()) {
            "first" -> {
                mBinding.ivHandshake.visibility = View.VISIBLE
                mBinding.btnEnter.visibility = View.GONE
                // Only an explicit true picks the pad images. Anything else falls to the phone
                // branch, which also sets the bottom image.
                if(UserManager.isPad() == true){
                    mBinding.clRoot.setBackgroundResource(R.drawable.icon_guide_pad_bg)
                    mBinding.ivTitle.setBackgroundResource(R.drawable.icon_guide_center_pad_bg_1)
                }else{
                    mBinding.clRoot.setBackgroundResource(R.drawable.icon_guide_bg)
                    mBinding.ivTitle.setBackgroundResource(R.drawable.icon_guide_center_bg_1)
                    mBinding.ivBottom.setBackgroundResource(R.drawable.icon_guide_bottom_bg)
                }
            }

            "second" -> {
                if(UserManager.isPad() == true){
                    mBinding.clRoot.setBackgroundResource(R.drawable.icon_guide_pad_bg)
                    mBinding.ivTitle.setBackgroundResource(R.drawable.icon_guide_center_pad_bg_2)
                }else{
                    mBinding.clRoot.setBackgroundResource(R.drawable.icon_guide_bg)
                    mBinding.ivTitle.setBackgroundResource(R.drawable.icon_guide_center_bg_2)
                }
                mBinding.ivHandshake.visibility = View.GONE
                mBinding.btnEnter.visibility = View.VISIBLE
                // The enter button passes false, so only the handshake path sends the lead-exit
                // report.
                mBinding.btnEnter.setOnClickListener { showAgreementPopup(false) }
            }
        }
        //初始化点击时间
        var lastClick = 0L
        // lastClick is captured by this listener and updated on every tap, even on ignored ones.
        // Taps at 1000 and 1300 ms give an interval of 300, so the second tap is dropped. A tap at
        // 1900 then gives 600 and opens the popup.
        mBinding.ivHandshake.setOnClickListener {
            val currentTime = System.currentTimeMillis()
            val timeInterval = currentTime - lastClick
            lastClick = System.currentTimeMillis()
            if (timeInterval < 500) {
                return@setOnClickListener
            }
            showAgreementPopup(true)
        }
    }

    /** 显示协议弹窗，trackLeadExit 为 true 时在同意后上报引导页流失事件 */
    private fun showAgreementPopup(trackLeadExit: Boolean) {
        // On pads both widths are a fixed 300 dp. Otherwise they are 90% of XPopupUtils.getAppWidth, so 1080
        // becomes 972.
        XPopup.Builder(requireActivity()).maxWidth(
            if (UserManager.isPad() == true) {
                ScreenUtils.dpToPx(requireActivity(), 300f).toInt()
            } else {
                (XPopupUtils.getAppWidth(requireActivity()) * 0.9f).toInt()
            }
        ).popupWidth(
            if (UserManager.isPad() == true) {
                ScreenUtils.dpToPx(requireActivity(), 300f).toInt()
            } else {
                (XPopupUtils.getAppWidth(requireActivity()) * 0.9f).toInt()
            }
        ).asCustom(
            AgreementPopup(requireActivity(), object : AgreementPopup.AgreementListener {
                override fun onAgree() {
                    if (trackLeadExit) {
                        //查看新用户到引导页的流失程度
                        mViewModel.report("sk_lead_exp_now", "查看新用户到引导页的流失程度")
                    }
                    // The first-run flag and App data are set before login opens. Finishing the
                    // activity afterwards takes the guide screen off the back stack.
                    UserManager.setUnFirst(true)
                    App.instance.initData()
                    LoginRouter.instance.navigateToLogin()
                    requireActivity().finish()
                }

                override fun onDisagree() {
                    ActivityStack.finishAllAndReset()
                }

            })
        ).show()
    }


}
