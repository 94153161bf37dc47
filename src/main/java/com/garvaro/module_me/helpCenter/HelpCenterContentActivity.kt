/*
 * Shows one help article. The title comes from the "title" extra, and the "id" extra is sent as
 * JSON under "helpId" through the view model. The returned HTML string is then rendered in the
 * WebView. The WebView is configured before the request so the content loads with these settings,
 * and tapping the customer service text opens a confirm dialog.
 */
package com.garvaro.module_me.helpCenter

import android.os.Bundle
import android.webkit.WebSettings
import com.garlator.lib_base.base.BaseVMBActivity
import com.garlator.lib_base.ext.singleClick
import com.garlator.lib_base.ext.toJson
import com.garlator.lib_base.utils.XUtil
import com.garvaro.module_me.R
import com.garvaro.module_me.databinding.MeActivityHelpCenterContentBinding

class HelpCenterContentActivity :
    BaseVMBActivity<HelpCenterViewModel, MeActivityHelpCenterContentBinding>(R.layout.me_activity_help_center_content) {

    override fun initViews(savedInstanceState: Bundle?) {
        initToolbar(mBinding.titleContainer,mBinding.backContainer)
        // The launching intent must carry a "title" extra, because !! throws when it is missing.
        mBinding.titleText.text = intent.getStringExtra("title")!!
        mBinding.webView.settings.run {
            // 启用Javascript支持
            javaScriptEnabled = true;
            // 设置支持DOM存储
            domStorageEnabled = true;
            // 启用文件访问
            allowFileAccess = true;
            // 启用数据库
            databaseEnabled = true;

            // 设置支持缩放
            setSupportZoom(true);

            // 启用缩放控件
            builtInZoomControls = true;

            // 隐藏缩放控件
            displayZoomControls = false;

            // 以概览模式加载并适配屏幕宽度
            loadWithOverviewMode = true;
            useWideViewPort = true;

            cacheMode = WebSettings.LOAD_DEFAULT
            layoutAlgorithm = WebSettings.LayoutAlgorithm.SINGLE_COLUMN
            // Text is drawn at 300 percent of its normal size.
            textZoom = 300
        }
        val param = hashMapOf<String,String?>()
        // The map's value type is nullable because getStringExtra returns null when the "id" extra
        // is absent.
        param["helpId"] = intent.getStringExtra("id")
        mViewModel.helpCenterContent(param.toJson(), successCall = {
            mBinding.webView.loadDataWithBaseURL(
                null,
                it,
                "text/html",
                "UTF-8",
                null)
        })

        mBinding.onlineCustomerServiceText.singleClick {
            XUtil.showWechatConfirmDialog(mContext)
        }
    }
}
