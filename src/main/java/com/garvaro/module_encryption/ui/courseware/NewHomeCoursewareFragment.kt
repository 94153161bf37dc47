/*
 * Shows the course-package list for the user's organisation type, and reloads it on every resume
 * and on every pull-to-refresh. initView wires the adapter and the refresh listener once. load
 * shows the progress bar and asks the view model for the tree list. On success it fills the
 * adapter and toggles the empty image and hint. Both the success and the failure path hide the
 * progress bar and stop the refresh spinner.
 */
package com.garvaro.module_encryption.ui.courseware

import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import app.route.EncryptionRoutes
import com.alibaba.android.arouter.facade.annotation.Route
import com.garlator.lib_base.base.BaseVMBFragment
import com.garlator.lib_base.data.local.UserManager
import com.garlator.lib_base.ext.toJson
import com.garvaro.module_encryption.R
import com.garvaro.module_encryption.adapter.NewHomeCoursewareAdapter
import com.garvaro.module_encryption.databinding.EncryptionFragmentNewHomeCoursewareBinding

/**
 * 课件首页（课程包列表）：每个机构的课件包，点开进入课件列表
 */
@Route(path = EncryptionRoutes.newHomeCoursewareFragmentPath)
class NewHomeCoursewareFragment :
    BaseVMBFragment<CoursewareViewModel, EncryptionFragmentNewHomeCoursewareBinding>(R.layout.encryption_fragment_new_home_courseware) {

    private val adapter = NewHomeCoursewareAdapter()

    override fun initData() {}

    override fun initView() {
        initTitleBar(mBinding.headerLayout, null)
        initRefreshLayout(mBinding.refreshLayout)
        mBinding.recyclerView.layoutManager = LinearLayoutManager(requireActivity())
        mBinding.recyclerView.adapter = adapter
        mBinding.refreshLayout.setOnRefreshListener { load() }
    }

    override fun onResume() {
        super.onResume()
        load()
    }

    private fun load() {
        mBinding.progressBar.visibility = View.VISIBLE
        // The request body is a JSON map whose orgType is the user's feeType, or 1 when no user
        // data is loaded.
        mViewModel.getTreeList(hashMapOf("orgType" to (UserManager.userData?.feeType ?: 1)).toJson(), { list ->
            mBinding.progressBar.visibility = View.GONE
            mBinding.refreshLayout.isRefreshing = false
            adapter.setList(list)
            mBinding.emptyImage.visibility = if (list.isEmpty()) View.VISIBLE else View.GONE
            // The hint copies the empty image's visibility, so both show or hide together: an
            // empty list shows both.
            mBinding.hintView.visibility = mBinding.emptyImage.visibility
        }, {
            mBinding.progressBar.visibility = View.GONE
            mBinding.refreshLayout.isRefreshing = false
        })
    }
}
