/*
 * Builds and shows a three-page guide over the fragment, highlighting in turn the list's first
 * row, the encryption view and the activity's encrypted tab, each with its own layout. A per-user
 * preference decides whether the guide is forced to show, and it is cleared after every run.
 */
package com.garvaro.module_encryption.ui

import com.app.hubert.guide.model.HighLight
import com.garlator.lib_base.data.local.UserManager
import com.garlator.lib_base.utils.SPSystemInfoUtils
import com.garvaro.module_encryption.R
import com.luck.picture.lib.utils.DensityUtil
import com.app.hubert.guide.NewbieGuide
import com.app.hubert.guide.model.GuidePage
import com.app.hubert.guide.model.HighlightOptions

class ShowGuideRunnable(
    private val fragment: UnEncryptedFragment
): Runnable {
    override fun run() {
        // Clicks on the first page's highlighted row go to SizeResetClickListener.
        val onOptionViewListener = HighlightOptions.Builder().setOnClickListener(SizeResetClickListener(fragment)).build()
        NewbieGuide.with(fragment.requireActivity())
            .setLabel("guide1")
            .alwaysShow(
                SPSystemInfoUtils.getParam(
                    "sp_module_encrypted_boot" + UserManager.userData?.userId,
                    true
                ) as Boolean)
            .addGuidePage(
                GuidePage.newInstance()
                    .addHighLightWithOptions(
                        fragment.mBinding?.recyclerView?.getChildAt(0),
                        HighLight.Shape.RECTANGLE,
                        DensityUtil.dip2px(fragment.requireActivity(), 25f),
                        0,
                        onOptionViewListener
                    )
                    .setLayoutRes(R.layout.encryption_boot02_layout)
            )
            .addGuidePage(
                GuidePage.newInstance()
                    .addHighLightWithOptions(
                        fragment.mBinding?.encryptionView,
                        HighLight.Shape.RECTANGLE,
                        DensityUtil.dip2px(fragment.requireActivity(), 25f),
                        0,
                        HighlightOptions.Builder().setOnHighlightDrewListener(DashedCircleDrawer)
                            .setOnClickListener(ClickThroughListener(fragment)).build()
                    )
                    .setLayoutRes(R.layout.encryption_boot01_layout)
            )
            .addGuidePage(
                GuidePage.newInstance()
                    .addHighLightWithOptions(
                        (fragment.requireActivity() as EncryptionActivity).getEncryptedTabView(),
                        HighLight.Shape.RECTANGLE,
                        DensityUtil.dip2px(fragment.requireActivity(), 25f),
                        0,
                        null
                    )
                    .setLayoutRes(R.layout.encryption_boot03_layout)
            )
            .show()
        // The flag is written false right after show() returns, so later runs for this user no
        // longer force the guide.
        SPSystemInfoUtils.setParam(
            "sp_module_encrypted_boot" + UserManager.userData?.userId,
            false
        )
    }

}
