/*
 * Shows the course package description passed in through create as the "description" argument. A
 * missing argument shows empty text, and nothing is loaded.
 */
package com.garvaro.module_encryption.ui.courseware

import androidx.core.os.bundleOf
import com.garlator.lib_base.base.BaseVMBFragment
import com.garlator.lib_base.base.NoViewModel
import com.garvaro.module_encryption.R
import com.garvaro.module_encryption.databinding.EncryptionFragmentCoursewareListDetailsBinding

/**
 * 课程包详情页（课件列表的第二个页签）：显示课程包介绍
 */
class CoursewareListDetailsFragment :
    BaseVMBFragment<NoViewModel, EncryptionFragmentCoursewareListDetailsBinding>(R.layout.encryption_fragment_courseware_list_details) {

    companion object {
        fun create(description: String) = CoursewareListDetailsFragment().apply {
            arguments = bundleOf("description" to description)
        }
    }

    override fun initData() {}

    override fun initView() {
        mBinding.detailsText.text = arguments?.getString("description") ?: ""
    }
}
