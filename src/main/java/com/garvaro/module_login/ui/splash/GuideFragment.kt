/*
 * Shows one page of a three-page guide, chosen by the "module_img_index" argument, and puts an
 * agreement popup in front of the way out of the guide. initData sets which page layout is
 * visible. The third page adds an experience button and hides the skip button; both buttons open
 * the same AgreementPopup. Agreeing marks the user as not first-time, runs app initialization,
 * opens login and finishes the host activity. Disagreeing closes all activities. onStop clears the
 * page's Glide images once the fragment is no longer visible.
 */
package com.garvaro.module_login.ui.splash

import android.view.View
import com.garlator.lib_base.base.App
import com.garlator.lib_base.base.BaseVMBFragment
import com.garlator.lib_base.base.NoViewModel
import com.garlator.lib_base.data.local.UserManager
import com.garlator.lib_base.export.ModuleLoginApi
import com.garlator.lib_base.utils.ActivityStack
import com.garlator.lib_base.utils.ScreenUtils
import com.bumptech.glide.Glide
import com.garvaro.module_login.R
import com.garvaro.module_login.databinding.LoginFragmentGuideBinding
import com.garvaro.module_login.widgets.AgreementPopup
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.util.XPopupUtils

class GuideFragment :
    BaseVMBFragment<NoViewModel, LoginFragmentGuideBinding>(R.layout.login_fragment_guide) {

    override fun initData() {
        // A missing key falls back to "first". If arguments itself is null, toString() turns the
        // null into "null", which matches no branch, so the layouts keep their inflated
        // visibility.
        val moduleImgIndex = arguments?.getString("module_img_index", "first").toString()
        mBinding.apply {
            when (moduleImgIndex) {
                "first" -> {
                    rlModuleFirst.visibility = View.VISIBLE
                    rlModuleSecond.visibility = View.GONE
                    rlModuleThird.visibility = View.GONE
                }

                "second" -> {
                    rlModuleFirst.visibility = View.GONE
                    rlModuleSecond.visibility = View.VISIBLE
                    rlModuleThird.visibility = View.GONE
                }

                "third" -> {
                    // Only the third page hides skip, because the experience button below takes
                    // its place as the way into the agreement.
                    skip.visibility = View.GONE
                    rlModuleFirst.visibility = View.GONE
                    rlModuleSecond.visibility = View.GONE
                    rlModuleThird.visibility = View.VISIBLE
                    ivModuleExperience.visibility = View.VISIBLE

                    // Builds the same popup as the skip button, but this path sends no report
                    // event.
                    ivModuleExperience.setOnClickListener {
                        XPopup.Builder(requireActivity())
                            .popupWidth(if (UserManager.isPad() == true) {
                                // On a pad the popup is a fixed 300 dp. Otherwise it is 90% of the
                                // app width, so 1080 px gives 972 px. maxWidth gets the same
                                // value, which keeps the popup from growing past it.
                                ScreenUtils.dpToPx(requireActivity(), 300f)
                            } else {
                                (XPopupUtils.getAppWidth(requireActivity()) * 0.9f).toInt()
                            })
                            .maxWidth(if (UserManager.isPad() == true) {
                                ScreenUtils.dpToPx(requireActivity(), 300f)
                            } else {
                                (XPopupUtils.getAppWidth(requireActivity()) * 0.9f).toInt()
                            })
                            .asCustom(
                                AgreementPopup(
                                    requireActivity(), object : AgreementPopup.AgreementListener {
                                        override fun onDisagree() {
                                            // Declining leaves the first-time flag unset, so the
                                            // guide state is not marked as done.
                                            ActivityStack.finishAll()
                                        }

                                        override fun onAgree() {
                                            UserManager.setUnFirst(true)
                                            // Runs after setUnFirst, so the app initialization
                                            // already sees the user as no longer first-time.
                                            App.instance.initData()
                                            ModuleLoginApi.navToLoginActivity()
                                            // Finishing the host activity after starting login
                                            // takes the guide off the back stack, so Back from
                                            // login does not return here.
                                            requireActivity().finish()
                                        }

                                    }
                                )
                            ).show()
                    }
                }
            }

            // 防抖跳过按钮

            // 记录上一次点击的时间（初始为0）
            var lastClickTime: Long = 0
            skip.setOnClickListener { view ->
                val currentTime = System.currentTimeMillis()
                // lastClickTime starts at 0, so the first click always has a huge gap and passes.
                // Each ignored click still refreshes lastClickTime. With clicks at 1000, 2000 and
                // 3600 ms, the second (gap 1000) is ignored and the third (gap 1600) opens the
                // popup.
                val timeGap = currentTime - lastClickTime

                // 更新上一次点击时间
                lastClickTime = System.currentTimeMillis()

                // 1500毫秒内的重复点击不处理
                if (timeGap < 1500) {
                    return@setOnClickListener // 如果点击间隔小于这个值，则忽略这次点击
                }

                XPopup.Builder(requireActivity())
                    .popupWidth(if (UserManager.isPad() == true) {
                        ScreenUtils.dpToPx(requireActivity(), 300f)
                    } else {
                        (XPopupUtils.getAppWidth(requireActivity()) *0.9f).toInt()
                    })
                    .maxWidth(if (UserManager.isPad() == true) {
                        // Same width rule as the experience button: 300 dp on a pad, otherwise 90%
                        // of the app width.
                        ScreenUtils.dpToPx(requireActivity(), 300f)
                    } else {
                        (XPopupUtils.getAppWidth(requireActivity()) *0.9f).toInt()
                    })
                    .asCustom(
                        AgreementPopup(
                            requireActivity(), object : AgreementPopup.AgreementListener {
                                override fun onDisagree() {
                                    ActivityStack.finishAll()
                                }

                                // Unlike the experience-button path, this one reports the event
                                // before changing user state and leaving.
                                override fun onAgree() {
                                    // 事件ID：sk_lead_exp_now （查看新用户到引导页的流失程度）
                                    // 事件名称 ：查看新用户到引导页的流失程度
                                    mViewModel.report(
                                        "sk_lead_exp_now",
                                        "查看新用户到引导页的流失程度"
                                    )

                                    UserManager.setUnFirst(true)
                                    App.instance.initData()
                                    ModuleLoginApi.navToLoginActivity()
                                    requireActivity().finish()
                                }

                            }
                        )
                    ).show()



            }
        }
    }

    override fun onStop() {
        super.onStop()
        // Reads the same argument as initData, so it clears only the image views that belong to
        // the page this fragment shows.
        arguments?.getString("module_img_index", "first").toString().let { index ->
            when (index) {
                "first" -> {
                    Glide.with(requireActivity()).clear(mBinding.ivModuleFirst)
                    // System.gc() is only a request to the runtime, made after Glide has released
                    // the image references.
                    System.gc()
                }

                "second" -> {
                    Glide.with(requireActivity()).clear(mBinding.ivModuleSecond)
                    Glide.with(requireActivity()).clear(mBinding.ivModuleThird)
                    System.gc()
                }

                "third" -> {
                    Glide.with(requireActivity()).clear(mBinding.ivModuleForth)
                    System.gc()
                }
            }
        }
    }

    companion object
}
