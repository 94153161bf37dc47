/*
 * When invoked, loads user info with an empty argument and hands the result to UserLoadedHandler.
 */
package com.garvaro.module_encryption.ui.courseware

internal class ReloadCoursewareLambda(
    private val fragment: HomeCoursewareFragment
) : Function0<Unit> {
    override fun invoke() {
        fragment.viewModel
            .loadUserInfo("", UserLoadedHandler(fragment))
    }
}
