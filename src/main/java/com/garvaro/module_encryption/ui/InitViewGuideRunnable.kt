/*
 * Builds and shows a three-page NewbieGuide walkthrough over the fragment's screen, then stores a
 * per-user false flag that stops the guide being forced on later runs. The pages highlight, in
 * order, the recycler view's first child, the encryption view and the view returned by the host
 * EncryptionActivity. Each page uses its own layout and a rectangle with a 25dp value converted to
 * pixels. Clicks on the first two highlights go to OptionsClickListener and SecondClickListener.
 */
package com.garvaro.module_encryption.ui

import com.app.hubert.guide.NewbieGuide
import com.app.hubert.guide.model.GuidePage
import com.app.hubert.guide.model.HighLight
import com.app.hubert.guide.model.HighlightOptions
import com.garlator.lib_base.data.local.UserManager
import com.garlator.lib_base.utils.SPSystemInfoUtils
import com.garvaro.module_encryption.R
import com.luck.picture.lib.utils.DensityUtil

/**
 * The fragment must be attached when this runs, since requireActivity throws otherwise, and its
 * activity must be an EncryptionActivity for the third page's cast.
 */
class InitViewGuideRunnable(val fragment: UnEncryptedFragment): Runnable {
    override fun run() {
        // Only the first page uses these options; the second page builds its own with a draw
        // listener, and the third passes none.
        val highlightOptions: HighlightOptions = HighlightOptions.Builder()
            .setOnClickListener(OptionsClickListener(fragment))
            .build()
        // alwaysShow reads a per-user flag that defaults to true, so the guide is forced until the
        // write below stores false.
        NewbieGuide.with(fragment.requireActivity())
            .setLabel("guide1")
            .alwaysShow(SPSystemInfoUtils.getParam("sp_module_encrypted_boot" + UserManager.userData?.userId, true) as Boolean)
            .addGuidePage(
                GuidePage.newInstance()
                    .addHighLightWithOptions(
                        fragment.mBinding?.recyclerView?.getChildAt(0),
                        HighLight.Shape.RECTANGLE,
                        DensityUtil.dip2px(fragment.requireActivity(), 25f),
                        0,
                        highlightOptions
                    )
                    .setLayoutRes(R.layout.encryption_boot02_layout)
            )
            .addGuidePage(
                GuidePage.newInstance()
                    .addHighLightWithOptions(
                        fragment.mBinding?.encryption,
                        HighLight.Shape.RECTANGLE,
                        DensityUtil.dip2px(fragment.requireActivity(), 25f),
                        0,
                        HighlightOptions.Builder()
                            .setOnHighlightDrewListener(HighlightDrewListener)
                            .setOnClickListener(SecondClickListener(fragment))
                            .build()
                    )
                    .setLayoutRes(R.layout.encryption_boot01_layout)
            )
            .addGuidePage(
                GuidePage.newInstance()
                    .addHighLightWithOptions(
                        (fragment.requireActivity() as EncryptionActivity).getView(),
                        HighLight.Shape.RECTANGLE,
                        DensityUtil.dip2px(fragment.requireActivity(), 25f),
                        0,
                        null
                    )
                    .setLayoutRes(R.layout.encryption_boot03_layout)
            )
            .show()
        // The key matches the read above: userId 42 gives sp_module_encrypted_boot42, and a
        // missing user appends the text null in both places.
        SPSystemInfoUtils.setParam("sp_module_encrypted_boot" + (UserManager.userData?.userId ?: null), false)
    }
}
