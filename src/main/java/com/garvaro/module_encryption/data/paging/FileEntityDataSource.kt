package com.garvaro.module_encryption.data.paging

import android.content.Context
import androidx.paging.PagingSource
import androidx.paging.PagingState
import com.garlator.lib_base.data.bean.FileEntity
import com.garvaro.module_encryption.ui.EncryptedViewModel

/**
 * One page (key 0) holds the whole list: one repository call with the type, search text and
 * encrypted flag.
 */
class FileEntityDataSource(
    private val repository: PersonRepository,
    private val context: Context,
    private val mType: Int,
    private val searchContent: String,
    private val mViewModel: EncryptedViewModel? = null,
    private val isEncrypted: Boolean = false
) : PagingSource<Int, FileEntity>() {

    companion object {
        private const val START_INDEX = 0
    }

    /**
     * Refresh always restarts at page 0 rather than near the anchor position.
     */
    override fun getRefreshKey(state: PagingState<Int, FileEntity>): Int? {
        return START_INDEX
    }

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, FileEntity> {
        // The key is null on the first load.
        val position = params.key ?: START_INDEX
        return try {
            val users = repository.getFileList(
                context,
                mType,
                position,
                searchContent,
                isEncrypted,
                mViewModel
            )
            // An empty page ends paging. A page after 0 can still go back one.
            LoadResult.Page(
                data = users,
                prevKey = if (position > 0) position - 1 else null,
                // The repository returns the whole list in one call, so there is no next page.
                nextKey = null
            )
        } catch (e: Exception) {
            // Any failure becomes an error result, so the list shows a load error instead of
            // crashing.
            LoadResult.Error(e)
        }
    }
}
