/*
 * Returns the wechat fragment that ARouter builds from its path; the cast throws if the route
 * yields null or a non-Fragment.
 */
package app.route

import androidx.fragment.app.Fragment
import com.alibaba.android.arouter.launcher.ARouter

object WechatRoutes {
    const val wechatFragmentPath = "/wechat/WechatFragment"


    fun openWechatFragment(): Fragment {
        return ARouter.getInstance().build(wechatFragmentPath)
            .navigation() as Fragment
    }
}
