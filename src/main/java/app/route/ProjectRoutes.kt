/*
 * Returns the project fragment that ARouter builds from its path; the cast throws if the route
 * yields null or a non-Fragment.
 */
package app.route

import androidx.fragment.app.Fragment
import com.alibaba.android.arouter.launcher.ARouter

object ProjectRoutes {
    const val projectFragmentPath = "/project/ProjectFragment"


    fun openProjectFragment(): Fragment {
        return ARouter.getInstance().build(projectFragmentPath)
            .navigation() as Fragment
    }
}
