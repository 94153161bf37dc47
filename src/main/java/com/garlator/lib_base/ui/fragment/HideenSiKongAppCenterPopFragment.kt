/*
 * Shows a popup with one line of text and one image, both taken from the fragment arguments.
 * newInstance stores the text under "context" and the drawable id under "src", and initData reads
 * them back under the same keys, so the two sides must keep these keys in step.
 */
package com.garlator.lib_base.ui.fragment

import android.os.Bundle
import com.garlator.lib_base.R
import com.garlator.lib_base.base.BaseVMBFragment
import com.garlator.lib_base.base.NoViewModel
import com.garlator.lib_base.databinding.FragmentHideenSiKongAppCenterPopBinding

/**
 * @Description: 私空应用中心
 */
class HideenSiKongAppCenterPopFragment : BaseVMBFragment<NoViewModel, FragmentHideenSiKongAppCenterPopBinding>(R.layout.fragment_hideen_si_kong_app_center_pop) {

    override fun initData() {
        // The check skips binding when the fragment is not attached, because requireArguments and
        // mBinding are only used after attachment here.
        if (isAdded) {
            // If a key is missing, the text falls back to empty and the image id falls back to 0.
            mBinding.tvContent.text = requireArguments().getString("context", "")
            mBinding.img.setImageResource(requireArguments().getInt("src", 0))
        }
    }

    companion object {
        @JvmStatic
        fun newInstance(content: String, imageRes: Int) =
            HideenSiKongAppCenterPopFragment().apply {
                arguments = Bundle().apply {
                    putString("context", content)
                    putInt("src", imageRes)
                }
            }
    }
}
