/*
 * Returns the project module's Fragment by ARouter path; a null navigation result makes the
 * non-null cast throw.
 */
package com.garlator.lib_base.export

import androidx.fragment.app.Fragment
import com.alibaba.android.arouter.launcher.ARouter

/**
 *  提供给外部module使用
 */
object ModuleProjectApi {
    const val ROUTER_PROJECT_PROJECT_FRAGMENT = "/project/ProjectFragment"

    // 工程
    fun getProjectFragment(): Fragment =
        ARouter.getInstance().build(ROUTER_PROJECT_PROJECT_FRAGMENT).navigation() as Fragment
}
