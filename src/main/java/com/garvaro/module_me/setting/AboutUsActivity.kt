/*
 * Shows the installed version, opens the two agreement pages in the in-app web view, and asks the
 * server for version information on each resume. The observed result drives a red dot and the
 * version row's click action, which shows a toast, does nothing, or opens an upgrade popup that
 * downloads the APK.
 */
package com.garvaro.module_me.setting

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import com.azhon.appupdate.manager.DownloadManager
import com.garlator.lib_base.R
import com.garlator.lib_base.base.BaseVMBActivity
import com.garlator.lib_base.base.NoViewModel
import com.garlator.lib_base.ext.singleClick
import com.garlator.lib_base.ext.toJson
import com.garlator.lib_base.utils.AppVersionUtil
import com.garlator.lib_base.utils.ServerUrls
import com.garlator.lib_base.web.InWebViewActivity
import com.garlator.lib_base.widgets.popup.AppUpgradesPop
import com.garvaro.module_me.databinding.MeActivityAboutUsBinding
import com.hjq.bar.TitleBar
import com.hjq.toast.Toaster
import com.lxj.xpopup.XPopup

class AboutUsActivity : BaseVMBActivity<NoViewModel, MeActivityAboutUsBinding>(com.garvaro.module_me.R.layout.me_activity_about_us) {

    override fun initViews(savedInstanceState: Bundle?) {
        // The title bar's left button closes the screen.
        initToolbar(mBinding.titleBar, null)
        mBinding.titleBar.run {
            setOnTitleBarListener(object : com.hjq.bar.OnTitleBarListener {
                override fun onLeftClick(bar: TitleBar) = finish()
            })
        }
        setupViews()
    }

    fun setupViews() {
        mBinding.appVersion.text = "V${AppVersionUtil.getVersionName(mContext)}"
        mBinding.privateContract.singleClick {
            intent = Intent(this, InWebViewActivity::class.java)
            // Passes the agreement URL to the web view under the "url" extra.
            intent.putExtra("url", ServerUrls.AGREEMENT_H5_URL.replace("type=2","type=2"))
            startActivity(intent)
        }
        mBinding.serviceContract.singleClick {
            val intent = Intent(this, InWebViewActivity::class.java)
            // Swaps type=2 for type=1 in the agreement URL to pick the service agreement page.
            intent.putExtra("url", ServerUrls.AGREEMENT_H5_URL.replace("type=2","type=1"))
            startActivity(intent)
        }

    }

    private var downloadManager: DownloadManager? = null

    fun checkAppVersion() {
        val reqMap = hashMapOf<String, Any>()
        // The request body is a JSON string holding deviceType and the installed version name.
        reqMap["deviceType"] = 2
        reqMap["version"] = AppVersionUtil.getVersionName(mContext)
        mViewModel.information(reqMap.toJson())
    }

    override fun onResume() {
        super.onResume()
        // Because the check runs on every resume, returning from the web view or an installer
        // queries the server again.
        checkAppVersion()
    }

    override fun createObserve() {
        super.createObserve()
        mViewModel.appUpDataBeanLiveData.observe(this) {
            // The dot shows only when the server's code is strictly greater, e.g. server 12
            // against installed 11; equal codes hide it.
            if (it.versionCode > AppVersionUtil.getVersionCode(mContext)) {
                mBinding.dot.visibility = View.VISIBLE
            } else {
                mBinding.dot.visibility = View.GONE
            }
            // The listener is set again on each emission, so a click uses the latest version data;
            // force 0 always gives the toast.
            mBinding.imprint.singleClick { _ ->
                if (it.force == 0) {
                    Toaster.show("当前版本为最新版本")
                } else {
                    // With a nonzero force and no newer code, the click does nothing; force 2
                    // stops touch-outside and back from closing the popup.
                    if (it.versionCode > AppVersionUtil.getVersionCode(mContext)) XPopup.Builder(this)
                        .atView(mBinding.imprint)
                        .isViewMode(true)
                        .dismissOnTouchOutside(it.force != 2)
                        .dismissOnBackPressed(it.force != 2)
                        .asCustom(AppUpgradesPop(this@AboutUsActivity, it!!, object : AppUpgradesPop.onUpClickListener {
                            override fun onclick() {
                                 // For version "1.2.0" the APK is saved as Sikong1.2.0.apk.
                                 DownloadManager.Builder(this@AboutUsActivity)
                                    .apkUrl(it.path)
                                    .apkName("Sikong"+it.version+".apk")
                                    .smallIcon(R.drawable.icon_module_sikong_logo)
                                    .build().run {
                                        downloadManager = this
                                        download()
                                    }
                            }
                        }))
                        .show()
                }
            }
        }
    }


    companion object{
        fun start( context: Context) {
            context.startActivity(Intent(context, AboutUsActivity::class.java))
        }
    }



}
