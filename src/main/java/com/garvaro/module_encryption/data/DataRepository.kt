/*
 * Gives the encryption module one shared entry point for its remote calls. The object implements
 * the Retrofit interface imported as ApiService and also holds a generated instance of that
 * interface, so callers can use DataRepository anywhere an ApiService is expected. Each override
 * passes its request body unchanged to that instance inside the apiCall block inherited from
 * BaseRepository, and returns the ApiResponse<String> that apiCall gives back. The object itself
 * declares no state other than the lazily built service.
 */
package com.garvaro.module_encryption.data

import com.garvaro.module_encryption.data.http.Api as ApiService
import com.garlator.lib_base.data.bean.ApiResponse
import com.garlator.lib_base.http.BaseRepository
import com.garlator.lib_base.http.RetrofitManager
import okhttp3.RequestBody

object DataRepository : BaseRepository(), ApiService {

    /**
     * Built through RetrofitManager on first access, so no service exists until an override runs.
     * Kotlin's default lazy mode is synchronized, so concurrent first calls share one instance.
     * Calls must go to this instance rather than to this object, because this object's own
     * overrides would call themselves and never return.
     */
    private val service: ApiService by lazy { RetrofitManager.createService(ApiService::class.java) }

    /**
     * Every override below has this same shape: the suspend call to the generated service runs
     * inside apiCall, and apiCall's result is returned to the caller as it is.
     */
    override suspend fun treeList(body: RequestBody): ApiResponse<String> = apiCall {
        service.treeList(body)
    }

    override suspend fun decode(body: RequestBody): ApiResponse<String> = apiCall {
        service.decode(body)
    }

    override suspend fun classify(body: RequestBody): ApiResponse<String> = apiCall {
        service.classify(body)
    }

    override suspend fun friendPage(body: RequestBody): ApiResponse<String> = apiCall {
        service.friendPage(body)
    }

    override suspend fun limitFree(body: RequestBody): ApiResponse<String> = apiCall {
        service.limitFree(body)
    }

    override suspend fun deleteFile(body: RequestBody): ApiResponse<String> = apiCall {
        service.deleteFile(body)
    }

    override suspend fun fileNamePage(body: RequestBody): ApiResponse<String> = apiCall {
        service.fileNamePage(body)
    }

    override suspend fun applyDecode(body: RequestBody): ApiResponse<String> = apiCall {
        service.applyDecode(body)
    }

    override suspend fun fileAccreditCancel(body: RequestBody): ApiResponse<String> = apiCall {
        service.fileAccreditCancel(body)
    }

    override suspend fun androidPlay(body: RequestBody): ApiResponse<String> = apiCall {
        service.androidPlay(body)

    }

    override suspend fun property(body: RequestBody): ApiResponse<String> = apiCall {
        service.property(body)
    }

    override suspend fun orgPage(body: RequestBody): ApiResponse<String> = apiCall {
        service.orgPage(body)
    }

    override suspend fun fileAccreditPage(body: RequestBody): ApiResponse<String> = apiCall {
        service.fileAccreditPage(body)
    }

    override suspend fun downloadBurialPoint(body: RequestBody): ApiResponse<String> = apiCall {
        service.downloadBurialPoint(body)
    }

    override suspend fun fileAccreditAuth(body: RequestBody): ApiResponse<String> = apiCall {
        service.fileAccreditAuth(body)
    }

    override suspend fun marketInfo(body: RequestBody): ApiResponse<String> = apiCall {
        service.marketInfo(body)
    }

    override suspend fun getPackageDetail(body: RequestBody): ApiResponse<String> = apiCall {
        service.getPackageDetail(body)
    }

    override suspend fun directoryTreeList(body: RequestBody): ApiResponse<String> = apiCall {
        service.directoryTreeList(body)
    }

    override suspend fun course(requestBody: RequestBody): ApiResponse<String> = apiCall {
        service.course(requestBody)
    }

    override suspend fun orgInfo(requestBody: RequestBody): ApiResponse<String> = apiCall {
        service.orgInfo(requestBody)
    }

    override suspend fun externalUrl(body: RequestBody): ApiResponse<String> = apiCall {
        service.externalUrl(body)
    }
}
