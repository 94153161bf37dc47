/*
 * Returns the square fragment that ARouter builds from its path; the cast throws if the route
 * yields null or a non-Fragment.
 */
package app.route

import androidx.fragment.app.Fragment
import com.alibaba.android.arouter.launcher.ARouter

object SquareRoutes {
    const val squareFragmentPath = "/square/SquareFragment"


    fun openSquareFragment(): Fragment {
        return ARouter.getInstance().build(squareFragmentPath)
            .navigation() as Fragment
    }
}
