package webview

import android.app.Activity
import android.webkit.WebChromeClient

/**
 * Chrome client of an activity's web view; the platform's default handling of page dialogs,
 * titles and progress.
 */
class WebChromeClientImpl(val activity: Activity) : WebChromeClient()
