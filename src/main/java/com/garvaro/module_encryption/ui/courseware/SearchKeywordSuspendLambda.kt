/*
 * Runs a keyword search on the current tab's page, passing the courseware type and true to
 * loadPage.
 */
package com.garvaro.module_encryption.ui.courseware

internal class SearchKeywordSuspendLambda(
    private val fragment: HomeCoursewareFragment
) {
    suspend operator fun invoke(keyword: String) {
        val currentFragment = fragment.pageFragments[fragment.currentTabIndex]
        (currentFragment as HomeCoursewareItemFragment)
            .loadPage(keyword, fragment.coursewareType, true)
    }
}
