package webview

import android.view.ViewGroup
import android.webkit.WebView
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner

/**
 * Ties a web view to its screen's lifecycle: paused and resumed with it, and taken down and
 * destroyed when the screen is destroyed.
 */
class WebViewManager private constructor() {

    fun attach(webView: WebView, owner: LifecycleOwner) {
        owner.lifecycle.addObserver(object : DefaultLifecycleObserver {
            override fun onResume(owner: LifecycleOwner) {
                webView.onResume()
            }

            override fun onPause(owner: LifecycleOwner) {
                webView.onPause()
            }

            override fun onDestroy(owner: LifecycleOwner) {
                (webView.parent as? ViewGroup)?.removeView(webView)
                webView.stopLoading()
                webView.destroy()
            }
        })
    }

    companion object {
        private val instance = WebViewManager()

        @JvmStatic
        fun getInstance(): WebViewManager = instance
    }
}
