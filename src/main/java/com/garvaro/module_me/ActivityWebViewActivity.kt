/*
 * Shows an in-app invite web page and turns a share request from that page into a native share.
 * initViews sets up the WebView and loads the page with user and device parameters. The page calls
 * toShare on the bridge named android, which posts on event key 038. The observer in createObserve
 * fetches an invite code and opens a share board. Picking a platform runs shareInviteLink, which
 * asks the tracker for a code, then shareWebLink, whose results ShareListener reports as toasts.
 */
package com.garvaro.module_me

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.net.http.SslError
import android.os.Bundle
import android.text.TextUtils
import android.webkit.JavascriptInterface
import android.webkit.SslErrorHandler
import android.webkit.WebView
import android.webkit.WebViewClient
import com.alibaba.android.arouter.facade.annotation.Route
import com.garlator.lib_base.base.BaseVMBActivity
import com.garlator.lib_base.data.local.UserManager
import com.garlator.lib_base.utils.AppVersionUtil
import com.garlator.lib_base.utils.BadgeUtil
import com.garlator.lib_base.utils.LogUtil
import com.garlator.lib_base.utils.ServerUrls
import com.garlator.lib_base.utils.TextUtil
import app.util.ThreadPoolManager
import com.garvaro.module_me.databinding.MeActivityWebViewBinding
import com.google.gson.Gson
import com.hjq.toast.Toaster
import com.jeremyliao.liveeventbus.LiveEventBus
import com.umeng.socialize.ShareAction
import com.umeng.socialize.UMShareAPI
import com.umeng.socialize.UMShareListener
import com.umeng.socialize.bean.SHARE_MEDIA
import com.umeng.socialize.media.UMImage
import com.umeng.socialize.media.UMWeb
import com.umeng.socialize.shareboard.ShareBoardConfig
import com.umeng.socialize.tracker.TrackerManager
import com.umeng.socialize.tracker.TrackerResultHandler
import webview.WebChromeClientImpl
import webview.WebViewManager

@Route(path = "/me/ActivityWebViewActivity")
class ActivityWebViewActivity :
    BaseVMBActivity<MeFragmentViewModel, MeActivityWebViewBinding>(R.layout.me_activity_web_view) {

    /**
     * Assigned only in showShareBoard, and openShareBoard reads it, so calling openShareBoard
     * first throws because the property is still uninitialized.
     */
    private lateinit var mShareAction: ShareAction
    private lateinit var bhThreadPool: ThreadPoolManager
    /**
     * Assigned in setupWebView and reused as the callback for every share sent from shareWebLink.
     */
    private lateinit var mShareListener: ShareListener
    var webViewClient: WebViewClient = object : WebViewClient() {
        // Only delegates to the base class.
        override fun onPageFinished(view: WebView, url: String) {
            super.onPageFinished(view, url)
        }

        override fun onReceivedSslError(view: WebView, handler: SslErrorHandler, error: SslError) {
            // 证书校验失败时中止加载
            handler.cancel()
        }
    }

    companion object {
        /**
         * Starts the screen with no extras, because initViews reads everything the page needs from
         * user and app state.
         */
        fun launch(context: Context) {
            val intent = Intent(context, ActivityWebViewActivity::class.java)
            context.startActivity(intent)
        }
    }

    @SuppressLint("SetJavaScriptEnabled")
    private fun setupWebView() {
        // Both clients and the WebViewManager attachment are set before initViews calls loadUrl,
        // so the first page load already goes through them.
        mBinding.webView.webViewClient = webViewClient
        mBinding.webView.webChromeClient = WebChromeClientImpl(this)
        WebViewManager.getInstance().attach(mBinding.webView, this)
        with(mBinding.webView.settings) {
            javaScriptEnabled = true
            setSupportZoom(false)
            builtInZoomControls = false
            displayZoomControls = false
        }
        // Exposes JsBridge to page scripts as the global object android, and page scripts can call
        // only its methods marked @JavascriptInterface, here toShare.
        mBinding.webView.addJavascriptInterface(JsBridge(), "android")
        // The shared pool runs the tracker callbacks. This must be set up before any share,
        // because shareInviteLink uses it.
        bhThreadPool = ThreadPoolManager.getInstance()
        mShareListener = ShareListener()
    }

    /**
     * The toolbar is set up first, then setupWebView, and only then the load, because the load
     * relies on the clients and bridge installed there.
     */
    override fun initViews(savedInstanceState: Bundle?) {
        initToolbar(mBinding.titleLayout, mBinding.ivBack)
        setupWebView()
        // The query carries the user id, deviceType=2, a device brand key and the app version
        // name, for example ?userId=42&deviceType=2&mobile=...&version=1.0.0.
        mBinding.webView.loadUrl(ServerUrls.FRIEND_H5_URL + "?userId=" + UserManager.instance.userData?.userId + "&deviceType=2&" + "mobile=" + BadgeUtil.getDeviceBrandKey() + "&version=" + AppVersionUtil.getVersionName(mContext))
    }

    @SuppressLint("NewApi")
    private fun shareInviteLink(sikongInviteCode: String, share_media: SHARE_MEDIA) {
        val context = applicationContext
        val umId = TrackerManager.getUMID(context)
        // 空安全检查
        if (TextUtils.isEmpty(umId)) {
            Toaster.show("UMID获取失败，请稍后重试！")
            return
        }
        // The base URL depends on the platform keyword, and the invite code is appended to it; it
        // is a var because the success callback rewrites it.
        var designUrl = TextUtil.appendUMengShareUrl(TextUtil.getShareBaseUrl(share_media.toSnsPlatform().mKeyword), sikongInviteCode)
        // Extra context sent with the tracking request, holding the invite code.
        val ctx = HashMap<String, String>()
        ctx["module_sikong_invite_code"] = sikongInviteCode
        // The link sent for tracking already ends in #/, while the callbacks below rebuild the
        // shared link from designUrl, which does not.
        TrackerManager.requestTrackerCode(
            context,
            "YOUR_UMENG_APPKEY",
            umId,
            "$designUrl#/",
            null,
            ctx,
            object : TrackerResultHandler {
                override fun codeGenerateSuccess(umengShareCode: String) {
                    LogUtil.debug("获取rootTrackCode成功-->$umengShareCode")
                    // runOnUiThread runs the block at once when already on the main thread and
                    // posts it otherwise, so the share always starts on the main thread.
                    runOnUiThread {
                        // With code abc the shared link becomes designUrl&um_rtc=abc#/, and an
                        // empty code gives designUrl#/, the same link as the failure path.
                        designUrl = if (!TextUtils.isEmpty(umengShareCode)) {
                            "$designUrl&um_rtc=$umengShareCode#/"
                        } else {
                            "$designUrl#/"
                        }
                        shareWebLink(share_media, designUrl)
                    }
                }

                override fun codeGenerateFailed(t: Throwable) {
                    LogUtil.debug("获取rootTrackCode失败" + t.message)
                    runOnUiThread {
                        // On failure the untracked link is rebuilt from the base URL and invite
                        // code, giving base plus code plus #/.
                        shareWebLink(share_media, TextUtil.appendUMengShareUrl(TextUtil.getShareBaseUrl(share_media.toSnsPlatform().mKeyword), sikongInviteCode) + "#/")
                    }
                }
            })
    }

    override fun onDestroy() {
        super.onDestroy()
        // Releases what the share API holds for this activity after the base class has run its own
        // teardown.
        UMShareAPI.get(this).release()
    }

    /**
     * Wraps the URL as a web card with a fixed title, description and thumbnail and sends it
     * straight to one platform, skipping the board, with results going to mShareListener.
     */
    fun shareWebLink(share_media: SHARE_MEDIA, url: String) {
        val link = UMWeb(url)
        link.title = "司空"
        link.description = "照片视频一键加密，安享云端存储，快来get司空加密神器吧！"
        link.setThumb(UMImage(this, com.garlator.lib_base.R.drawable.icon_module_share_detail))
        val action = ShareAction(this).withMedia(link).setPlatform(share_media)
        action.setCallback(mShareListener).share()
    }


    /**
     * The board offers three targets, and the click callback captures the invite code, so every
     * platform shares the same code.
     */
    fun showShareBoard(sikongInviteCode: String) {
        mShareAction = ShareAction(this)
            .setDisplayList(
                SHARE_MEDIA.WEIXIN,
                SHARE_MEDIA.WEIXIN_CIRCLE,
                SHARE_MEDIA.QQ
            )
            .setShareboardclickCallback { _, shareMedia ->
                LogUtil.debug("分享弹窗点击-->${Gson().toJson(shareMedia)}")
                LogUtil.debug("分享弹窗渠道-->${shareMedia.toSnsPlatform().mKeyword}")
                shareInviteLink(sikongInviteCode, shareMedia)
            }
        // Runs right after mShareAction is assigned, which openShareBoard requires.
        openShareBoard()
    }

    override fun createObserve() {
        super.createObserve()
        // Each post on key 038, including the one from JsBridge.toShare, logs a report event and
        // requests an invite code, and a null code is passed on as an empty string.
        LiveEventBus.get("038", String::class.java).observe(this) {
            mViewModel.report("sk_mine_inv_fd_but", "我的-邀请好友-点击立即邀请按钮")
            // 分享邀请朋友
            mViewModel.inviteCode("") { inviteCode ->
                showShareBoard(inviteCode ?: "")
            }
        }
    }

    /**
     * Uses no background shape for the board's menu items.
     */
    fun openShareBoard() {
        val config = ShareBoardConfig()
        config.setMenuItemBackgroundShape(ShareBoardConfig.BG_SHAPE_NONE)
        mShareAction.open(config)
    }

    /**
     * Receives calls from page scripts; toShare only posts an empty string on key 038 and leaves
     * the work to the lifecycle-bound observer in createObserve.
     */
    class JsBridge {
        @JavascriptInterface
        fun toShare() {
            LiveEventBus.get("038", String::class.java).post("")
        }
    }

    /**
     * Every result is logged, but success and error toasts are skipped for the eleven platforms
     * listed in the conditions.
     */
    class ShareListener : UMShareListener {
        override fun onStart(platform: SHARE_MEDIA) {
            LogUtil.debug("分享弹窗点击-->${platform}")
        }

        override fun onResult(platform: SHARE_MEDIA) {
            LogUtil.error("分享结果" + Gson().toJson(platform))

            // WEIXIN_FAVORITE is matched by enum name and gets a saved-to-favorites message
            // instead of the shared message.
            if (platform.name == "WEIXIN_FAVORITE") {
                Toaster.show(platform.toString() + " 收藏成功啦")
            } else if (platform != SHARE_MEDIA.MORE && platform != SHARE_MEDIA.SMS &&
                platform != SHARE_MEDIA.EMAIL && platform != SHARE_MEDIA.FLICKR &&
                platform != SHARE_MEDIA.FOURSQUARE && platform != SHARE_MEDIA.TUMBLR &&
                platform != SHARE_MEDIA.POCKET && platform != SHARE_MEDIA.PINTEREST &&
                platform != SHARE_MEDIA.INSTAGRAM && platform != SHARE_MEDIA.YNOTE &&
                platform != SHARE_MEDIA.EVERNOTE
            ) {
                Toaster.show(platform.toString() + " 分享成功啦")
            }
        }

        override fun onError(platform: SHARE_MEDIA, t: Throwable) {
            LogUtil.error("分享失败" + t.message)
            if (platform != SHARE_MEDIA.MORE && platform != SHARE_MEDIA.SMS &&
                platform != SHARE_MEDIA.EMAIL && platform != SHARE_MEDIA.FLICKR &&
                platform != SHARE_MEDIA.FOURSQUARE && platform != SHARE_MEDIA.TUMBLR &&
                platform != SHARE_MEDIA.POCKET && platform != SHARE_MEDIA.PINTEREST &&
                platform != SHARE_MEDIA.INSTAGRAM && platform != SHARE_MEDIA.YNOTE &&
                platform != SHARE_MEDIA.EVERNOTE
            ) {
                Toaster.show(platform.toString() + " 分享失败")
            }
        }

        override fun onCancel(platform: SHARE_MEDIA) {
            // Cancellation shows a toast for every platform, with no exclusions.
            Toaster.show(platform.toString() + " 分享取消")
        }
    }

}
