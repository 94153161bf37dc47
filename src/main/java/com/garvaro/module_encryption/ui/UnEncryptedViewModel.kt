/*
 * Builds a flow of paged FileEntity lists for a file type, a search text and an encryption flag.
 * Each request calls showLoading and then creates a new Pager, whose factory builds a
 * FileEntityDataSource that shares one repository. Pages and the first load hold 36 items each,
 * with no placeholders.
 */
package com.garvaro.module_encryption.ui

import android.content.Context
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import com.garlator.lib_base.base.NoViewModel
import com.garlator.lib_base.data.bean.FileEntity
import com.garvaro.module_encryption.data.paging.FileEntityDataSource
import com.garvaro.module_encryption.data.paging.PersonRepository
import kotlinx.coroutines.flow.Flow

class UnEncryptedViewModel (
) : NoViewModel() {
    private val repository = PersonRepository()
    fun getPagedFiles(context: Context, selectType: Int,searchContent: String,isEncryption:Boolean = false): Flow<PagingData<FileEntity>> {
        showLoading("")
        return Pager(
            config = PagingConfig(
                pageSize = 36,
                enablePlaceholders = false,
                initialLoadSize = 36
            ),
            pagingSourceFactory = { FileEntityDataSource(repository,context, selectType,searchContent,null,isEncrypted = isEncryption) }
        ).flow
    }
}
