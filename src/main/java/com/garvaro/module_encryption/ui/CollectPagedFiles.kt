/*
 * Feeds the fragment's paged files for its type and event into the list. collectLatest cancels an
 * unfinished submission when newer paging data arrives.
 */
package com.garvaro.module_encryption.ui

import kotlinx.coroutines.flow.collectLatest

internal suspend fun UnEncryptedFragment.collectPagedFiles(event: String) {
    mViewModel.getPagedFiles(requireContext(), mType, event, false)
        .collectLatest {
            this.submitPagingData(it)
        }
}
