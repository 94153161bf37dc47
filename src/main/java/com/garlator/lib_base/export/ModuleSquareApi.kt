package com.garlator.lib_base.export

import androidx.fragment.app.Fragment
import com.alibaba.android.arouter.launcher.ARouter

/**
 *  提供给外部module使用
 */
object ModuleSquareApi {
    // 文章广场
    const val ROUTER_SQUARE_SQUARE_FRAGMENT = "/square/SquareFragment"

    // 文章
    fun getSquareFragment(): Fragment =
        ARouter.getInstance().build(ROUTER_SQUARE_SQUARE_FRAGMENT).navigation() as Fragment
}
